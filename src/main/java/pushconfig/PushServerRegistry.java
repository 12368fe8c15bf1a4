package pushconfig;

import com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.Message;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The push servers of the older push pipeline, by server id, each with the listener that hears
 * the taps on its messages. The program registers no such server (its push runs on Braze), so a
 * tap's server id is unknown and the tap is not recorded.
 */
public class PushServerRegistry {

    public interface TapListener {
        void onTap(Message message);
    }

    public interface Server {
        TapListener getTapListener();
    }

    private final Map<String, Server> servers = new HashMap<>();

    @Inject
    public PushServerRegistry() {
    }

    public boolean hasServer(String serverId) {
        return servers.containsKey(serverId);
    }

    public Server getServer(String serverId) {
        return servers.get(serverId);
    }
}

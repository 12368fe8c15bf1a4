package pushnotifications;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.pelnenix.R;
import com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.Message;
import com.pelnenix.pushnotifications.NotificationChannel2;

import javax.inject.Inject;

/**
 * The older push pipeline's last step: shows a received message as a notification whose tap
 * runs the message's action.
 */
public class MessageSender {

    @Inject
    public MessageSender() {
    }

    public void handleMessage(String senderId, Message message, Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                NotificationChannel2.QUESTIONS_CHANNEL_ID.toString())
                .setSmallIcon(R.drawable.rem_ic_pelnenix_app)
                .setContentTitle(message.getTitle())
                .setContentText(message.getBody())
                .setPriority(message.getPriority())
                .setAutoCancel(true);
        if (message.getAction() != null) {
            builder.setContentIntent(message.getAction().createPendingIntent(context));
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification per sender: a later message from the same sender replaces it.
        manager.notify(senderId.hashCode(), builder.build());
    }
}

package experiment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds callbacks keyed by an integer id.
 *
 * @param <T> The type of the callback being registered.
 */
public final class CallbackRegistry<T> {
  public static final Logger LOGGER = LoggerFactory.getLogger(CallbackRegistry.class);

  public final AtomicInteger nextId;
  public final Map<Integer, ThrowingConsumer<T>> callbacks;

  public CallbackRegistry() {
    this(new AtomicInteger());
  }

  /**
   * Passing in a shared counter keeps ids distinct across registries.
   */
  public CallbackRegistry(AtomicInteger nextId) {
    this.nextId = nextId;
    // LinkedHashMap keeps registration order. The synchronized wrapper guards single calls, but
    // iterating still requires locking on the map.
    this.callbacks = Collections.synchronizedMap(new LinkedHashMap<>());
  }
}

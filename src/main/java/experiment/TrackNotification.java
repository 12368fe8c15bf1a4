package experiment;

import java.util.Map;

import events.LoggedEvent;

public final class TrackNotification {
  /** The attributes of the event. */
  public final Map<String, ?> attributes;
  /** The tags of the event. */
  public final Map<String, ?> eventTags;

  /** The event key to dispatch. */
  public final String eventKey;

  /** The user id provided by the caller. */
  public final String userId;
  /**
   * May be null, as with the no-argument constructor.
   */
  public final LoggedEvent event;

  /**
   * Every field is null; toString prints each as null.
   */
  public TrackNotification() {
    this(null, null, null, null, null);
  }

  /**
   * Creates a TrackNotification instance based on the key details from its arguments.
   *
   * @param eventKey The key of the event to dispatch, provided by the caller
   * @param userId the user id of the user, provided by the caller
   * @param attributes the attributes of an event
   * @param eventTags the tags of an event
   */
  public TrackNotification(
      String eventKey,
      String userId,
      Map<String, ?> attributes,
      Map<String, ?> eventTags,
      LoggedEvent event) {

    this.eventKey = eventKey;
    this.userId = userId;
    // The maps are kept by reference, not copied, so later changes by the caller show here.
    this.attributes = attributes;
    this.eventTags = eventTags;
    this.event = event;
  }

  @Override
  public String toString() {
    // The key and user id are printed inside single quotes, so a null user id prints as
    // userId='null'. Maps and the event use their own toString.
    return "TrackNotification{"
        + "eventKey='"
        + eventKey
        + '\''
        + ", userId='"
        + userId
        + '\''
        + ", attributes="
        + attributes
        + ", eventTags="
        + eventTags
        + ", event="
        + event
        + '}';
  }
}

/*
 * Immutable value pairing an event type with session data and application info. Equality, hashing
 * and text form cover all three fields.
 */
package unnamed;

import com.google.firebase.sessions.EventType;

public final class SessionEvent {
  public final EventType eventType;

  public final SessionData sessionData;

  public final AppInfo applicationInfo;

  public SessionEvent(
      EventType eventType, SessionData sessionData, AppInfo appInfo) {
    this.eventType = eventType;
    this.sessionData = sessionData;
    this.applicationInfo = appInfo;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SessionEvent)) {
      return false;
    }
    SessionEvent otherEvent = (SessionEvent) other;
    // The event type is compared by identity, since EventType is an enum. The other two fields use
    // equals, so a null sessionData or applicationInfo throws.
    return eventType == otherEvent.eventType
        && sessionData.equals(otherEvent.sessionData)
        && applicationInfo.equals(otherEvent.applicationInfo);
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier combination over the same three fields that equals compares.
    int result = eventType.hashCode();
    result = 31 * result + sessionData.hashCode();
    return 31 * result + applicationInfo.hashCode();
  }

  @Override
  public final String toString() {
    return "SessionEvent(eventType="
        + eventType
        + ", sessionData="
        + sessionData
        + ", applicationInfo="
        + applicationInfo
        + ")";
  }
}

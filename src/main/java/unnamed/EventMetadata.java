/*
 * Value object for a session id, a timestamp and a map of custom keys, with equality and hashing
 * over all three fields.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
    public final Map additionalCustomKeys;
    public final String sessionId;
    public final long timestamp;

    public EventMetadata(String str, long j, Map map) {
        // Throws NullPointerException for a null map before any field is set.
        map.getClass();
        this.sessionId = str;
        this.timestamp = j;
        this.additionalCustomKeys = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventMetadata)) {
            return false;
        }
        EventMetadata eventMetadata = (EventMetadata) obj;
        // The map is compared through ObjectsUtil.areEqual, the session id and timestamp directly.
        return this.sessionId.equals(eventMetadata.sessionId) && this.timestamp == eventMetadata.timestamp && ObjectsUtil.areEqual(this.additionalCustomKeys, eventMetadata.additionalCustomKeys);
    }

    public final int hashCode() {
        long j = this.timestamp;
        // Feeds the session hash times 31 and the timestamp through HashUtil.combineHash, then
        // adds the map's hash.
        return this.additionalCustomKeys.hashCode() + HashUtil.combineHash(this.sessionId.hashCode() * 31, 31, j);
    }

    public final String toString() {
        return "EventMetadata(sessionId=" + this.sessionId + ", timestamp=" + this.timestamp + ", additionalCustomKeys=" + this.additionalCustomKeys + ")";
    }
}

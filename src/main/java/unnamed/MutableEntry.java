/*
 * Map.Entry with a fixed key and a replaceable value. It compares equal to any Map.Entry whose key
 * and value match under ObjectsUtil.areEqual.
 */
package unnamed;

import java.util.Map;

public final class MutableEntry implements Map.Entry, MutableMapMarker {
    public final Object key;
    public Object value;

    public MutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry) obj;
            if (ObjectsUtil.areEqual(entry.getKey(), this.key) && ObjectsUtil.areEqual(entry.getValue(), this.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object keyObject = this.key;
        // getClass forces a NullPointerException on a null key or value. The hash is key hash +
        // 527 + value hash, so for a key hash of 3 and a value hash of 4 it is 534.
        keyObject.getClass();
        int hashCode = keyObject.hashCode() + 527;
        Object valueObject = this.value;
        valueObject.getClass();
        return valueObject.hashCode() + hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        // Returns the value just stored.
        this.value = obj;
        return obj;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

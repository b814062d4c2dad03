/*
 * Cache key that wraps one non-null object: equality and hashing come from that object, and the
 * digest is fed the bytes of its toString text in CacheKey2's charset.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey2 {

    public final Object OooO0O0;

    public ObjectKey(Object object) {
        // Rejecting null here means equals, hashCode and updateDigest can use the field without
        // null checks.
        ObjectsUtil.requireNonNull(object, "Argument must not be null");
        this.OooO0O0 = object;
    }

    @Override public final void updateDigest(MessageDigest messageDigest) {
        // 获取对象信息并直接计算消息摘要
        messageDigest.update(this.OooO0O0.toString().getBytes(CacheKey2.charset));
    }

    @Override public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey otherKey = (ObjectKey) other;
            return this.OooO0O0.equals(otherKey.OooO0O0);
        }
        return false;
    }

    @Override public final int hashCode() {
        return this.OooO0O0.hashCode();
    }

    @Override public final String toString() {
        return "ObjectKey{object=" + this.OooO0O0 + '}';
    }
}

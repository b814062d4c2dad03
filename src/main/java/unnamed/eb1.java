package unnamed;

public final class eb1 {

    public final int OooO00o;
    public final Object OooO0O0;

    public eb1(int i, Object value) {
        this.OooO00o = i;
        this.OooO0O0 = value;
    }

    /* 进行相等性比较判断的方法 */
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof eb1)) return false;

        eb1 otherIndexedValue = (eb1) other;
        // The index is compared first, and the values are then compared by a helper that also
        // accepts null.
        if (this.OooO00o != otherIndexedValue.OooO00o) return false;
        if (!ObjectsUtil.isEqual(this.OooO0O0, otherIndexedValue.OooO0O0)) return false;
        return true;
    }

    /* 返回对象的哈希码的方法 */
    @Override public final int hashCode() {
        // Combines index and value as index times 31 plus the value's hash, with null counted as
        // 0; e.g. index 2 with a null value hashes to 62.
        return (Integer.hashCode(this.OooO00o) * 31) +
                (this.OooO0O0 == null ? 0 : this.OooO0O0.hashCode());
    }

    /* 返回对象的字符串表示的方法 */
    @Override public final String toString() {
        return "IndexedValue(index=" + OooO00o + ", value=" + OooO0O0 + ")";
    }
}

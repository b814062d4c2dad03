package unnamed;

public final class FieldListUtil {
    // Replaces a list that is no longer mutable with a larger mutable copy stored at the same offset.
    public static RandomAccessList getMutableList(long offset, Object message) {
        RandomAccessList list = (RandomAccessList) UnsafeAccess.MEMORY.getObject(offset, message);
        if (!((MutableArrayList) list).isMutable) {
            int capacity = ((MutableArrayList) list).length;
            // An empty list grows to 10, otherwise capacity doubles, so 10 becomes 20.
            if (capacity == 0) {
                capacity = 10;
            } else {
                capacity *= 2;
            }

            list = ((MutableArrayList) list).copyWithCapacity(capacity);
            // Written back so later reads at this offset get the mutable copy.
            UnsafeAccess.putObject(offset, message, list);
        }

        return list;
    }
}

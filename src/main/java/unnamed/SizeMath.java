/*
 * Capacity arithmetic for a hash table: shrinkCapacity maps 16 to 14 and 7 to 6, nextCapacity maps
 * 15 to 17 and 7 to 8, and expandCapacity maps 0 to 6 and 7 to 15.
 */
package unnamed;

public abstract class SizeMath {
    final public static int shrinkCapacity(final int requiredCapacity) {
        return requiredCapacity == 7
                ? 6
                : requiredCapacity - (requiredCapacity / 8);
    }

    final public static int nextCapacity(final int currentCapacity) {
        return currentCapacity == 7
                ? 8
                : currentCapacity + ((currentCapacity - 1) / 7);
    }

    final public static int expandCapacity(final int currentCapacity) {
        return currentCapacity == 0
                ? 6
                : (currentCapacity * 2) + 1;
    }

    public static final int highestBitMask(int bitCount) {
        // Fills every bit up to the highest set bit of bitCount, so 5 (101) gives 7 (111); zero or
        // a negative count gives 0.
        return bitCount > 0
                ? 0xFFffFFff >>> (Integer.numberOfLeadingZeros(bitCount))
                : 0;
    }

    public final static long[] MASK_BITS = {-9187201950435737345L, -1L};

    static {
        // Built only for its construction side effects, after MASK_BITS is set.
        new MutableHashTable(0);
    }
}

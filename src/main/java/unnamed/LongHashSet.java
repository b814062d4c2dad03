/*
 * Open-addressing set of long keys. Each slot has one control byte, packed eight to a long: a byte
 * below 128 means the slot is full and holds the low 7 bits of the key's hash, and bytes with the
 * high bit set are not full. contains hashes the key, reads eight control bytes at once, matches
 * them all in one step with bit tricks, and probes further groups with a step that grows by 8.
 * setCapacity sizes both arrays. equals, hashCode and toString walk the control words and visit
 * only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
    public long[] control;
    public long[] slots;
    public int size;
    public int growthLeft;
    /**
     * Holds the slot count and is used to wrap probe indices with a bitwise AND; setCapacity makes
     * it at least 7 when the requested value is positive.
     */
    public int mask;

    public LongHashSet(int capacity) {
        control = v73.OooO00o;
        slots = jv1.OooO00o;
        if (capacity < 0) {
            // A negative capacity is rejected through gk1.OooOOO; the throw null after it is
            // reached only if that call returns.
            gk1.OooOOO("Capacity must be a positive value.");
            throw null;
        }
        capacity = v73.OooO0Oo(capacity);
        setCapacity(capacity);
    }

    public final boolean contains(long key) {
        int hash = Long.hashCode(key) * -862048943;
        // XOR-ing the hash with itself shifted left 16 mixes its bits; the low 7 bits become the
        // control tag h2, and the bits above them pick the first slot.
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int m = mask;
        int startSlot = spread >>> 7 & m;
        int probeOffset = 0;
        while (true) {
            // read the 8 control bytes starting at startSlot
            long[] c = control;
            int index = startSlot >> 3;
            int shift = (startSlot & 7) << 3;
            long t1 = c[index] >>> shift;
            // Reads eight bytes starting at any byte offset. For startSlot 10: index 1 and shift
            // 16, so t1 supplies six bytes of c[1] and c[2] << 48 supplies the last two. When
            // shift is 0, Java treats a shift by 64 as a shift by 0, so the all-ones-or-zero mask
            // from -(long)shift >> 63 drops that term.
            long t2 = c[index + 1] << 64 - shift & -(long) shift >> 63 | t1;
            long t3 = h2 * 0x101010101010101L ^ t2;
            // Bytes equal to h2 are zero in t3; this sets the high bit of each such byte. False
            // hits are harmless because each one is checked against slots.
            long t4 = ~t3 & t3 - 0x101010101010101L & 0x8080808080808080L;
            while (t4 != 0L) {
                // Trailing zeros divided by 8 give the byte offset in the group; for example, bit
                // 23 gives offset 2.
                int slot = (Long.numberOfTrailingZeros(t4) >> 3) + startSlot & m;
                if (slots[slot] == key) {
                    return true;
                }
                t4 &= t4 - 1L;
            }
            // an empty slot in this group ends the probe sequence
            if ((t2 & ~t2 << 6 & 0x8080808080808080L) != 0L) {
                // This test passes only for a byte with the high bit set and bit 1 clear, so a
                // 0xFF byte does not end the search.
                return false;
            }
            // The step grows each round (8, 16, 24), so groups start 8, 24 and 48 slots past the
            // first one.
            probeOffset += 8;
            startSlot = startSlot + probeOffset & m;
        }
    }

    /**
     * Returns the first slot in the probe whose control byte has the high bit set and bit 0 clear,
     * and loops until one is found. The argument is masked directly, so passing spread >>> 7 gives
     * the same sequence contains uses.
     */
    public final int findInsertSlot(int hash) {
        int m = mask;
        int startSlot = hash & m;
        int probeOffset = 0;
        while (true) {
            long[] c = control;
            int index = startSlot >> 3;
            int shift = (startSlot & 7) << 3;
            long t1 = c[index] >>> shift;
            long t2 = c[index + 1] << 64 - shift & -(long) shift >> 63 | t1;
            long maskBits = t2 & ~t2 << 7 & 0x8080808080808080L;
            if (maskBits != 0L) {
                return startSlot + (Long.numberOfTrailingZeros(maskBits) >> 3) & m;
            }
            probeOffset += 8;
            startSlot = startSlot + probeOffset & m;
        }
    }

    public final void setCapacity(int value) {
        int intCapacity;
        if (value > 0)
        {
            intCapacity = Math.max(7, v73.OooO0OO(value));
        }
        else
        {
            intCapacity = 0;
        }
        mask = intCapacity;
        if (intCapacity == 0)
        {
            control = v73.OooO00o;
        }
        else
        {
            // Leaves room for mask + 1 bytes plus 8 more, so an eight-byte read at any slot stays
            // in bounds; mask 7 gives (7 + 15 & ~7) >> 3 = 2 longs.
            int groups = (mask + 15 & ~7) >> 3;
            control = new long[groups];
            // Every byte starts as 0x80, high bit set, so no slot is full.
            Arrays.fill(control, 0, groups, 0x8080808080808080L);
        }
        // mark the sentinel control byte at the end of the table
        long[] c = control;
        // For mask 7, this gives i 0 and shift 56, so the top byte of c[0] becomes 0xFF.
        int i = mask >> 3;
        long t = c[i];
        int shift = (mask & 7) << 3;
        long bitMask = 0xFFL << shift;
        c[i] = (t & ~bitMask) | bitMask;

        growthLeft = v73.OooO00o(mask) - size;
        slots = new long[mask];
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LongHashSet)) {
            return false;
        }
        LongHashSet that = (LongHashSet) o;
        // Sizes are compared first, so finding every full slot here in that is enough to show the
        // sets are equal.
        if (that.size != size) {
            return false;
        }
        long[] s = slots;
        final long[] c = control;
        // The last long is never read; with mask 7 the array has 2 longs and only c[0] is scanned.
        int end = c.length - 2;
        if (end >= 0) {
            for (int i = 0; ; i++) {
                long t = c[i];
                // Skips a word whose eight bytes all have the high bit set and bit 0 clear, since
                // none of them is full.
                if ((~t << 7 & t & 0x8080808080808080L) != 0x8080808080808080L) {
                    // This is 1 only when i equals end, where 7 bytes are read instead of 8. For
                    // mask 7 that covers slots 0 to 6 and skips the 0xFF byte.
                    int mask = ~(i - end) >>> 31;
                    for (int j = 0; j < 8 - mask; j++) {
                        if (((t & 0xFF) < 128) && !that.contains(s[(i << 3) + j])) {
                            return false;
                        }
                        t >>= 8;
                    }
                    if (mask != 0) {
                        break;
                    }
                }
                if (i == end) {
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums Long.hashCode of full slots, so the result does not depend on slot order and agrees
        // with equals.
        int h = 0;
        long[] s = slots;
        final long[] c = control;
        int end = c.length - 2;
        if (end >= 0) {
            for (int i = 0; ; i++) {
                long t = c[i];
                if ((~t << 7 & t & 0x8080808080808080L) != 0x8080808080808080L) {
                    int mask = ~(i - end) >>> 31;
                    for (int j = 0; j < 8 - mask; j++) {
                        if ((t & 0xFF) < 128) {
                            h += Long.hashCode(s[(i << 3) + j]);
                        }
                        t >>= 8;
                    }
                    if (mask != 0) {
                        break;
                    }
                }
                if (i == end) {
                    break;
                }
            }
        }
        return h;
    }

    @Override
    public String toString() {
        // Lists full slots in slot order inside brackets, separated by commas, for example [3, 9].
        StringBuilder b = new StringBuilder();
        b.append("[");
        long[] s = slots;
        final long[] c = control;
        int end = c.length - 2;
        if (end >= 0) {
            int k = 0;
            for (int i = 0; ; i++) {
                long t = c[i];
                if ((~t << 7 & t & 0x8080808080808080L) != 0x8080808080808080L) {
                    int mask = ~(i - end) >>> 31;
                    for (int j = 0; j < 8 - mask; j++) {
                        if ((t & 0xFF) < 128) {
                            long v = s[(i << 3) + j];
                            if (k == -1) {
                                b.append("...");
                                return b.toString();
                            }
                            if (k != 0) {
                                b.append(", ");
                            }
                            b.append(v);
                            ++k;
                        }
                        t >>= 8;
                    }
                    if (mask != 0) {
                        break;
                    }
                }
                if (i == end) {
                    break;
                }
            }
        }
        b.append("]");
        return b.toString();
    }
}

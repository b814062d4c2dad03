/*
 * The key's hash is split into a 7-bit tag, kept in the slot's control byte, and a start slot. A
 * probe walks groups of eight slots from that start until the key matches or a group holds an
 * empty slot. The maps compare equal, hash and print by visiting only full slots, so the map's
 * values depend on its entries and not on their slot order. These methods only read the arrays.
 */
package unnamed;

/**
 * Open-addressing map from int keys to object values. Each control byte marks a slot;
 * lookups scan eight control bytes at a time.
 */
public abstract class IntObjectMap {
    /**
     * One control byte per slot, eight per long, lowest byte first; a byte below 128 marks a full
     * slot and holds its 7-bit tag.
     */
    public long[] controls;
    /**
     * keys and values share slot indexes with the control bytes.
     */
    public int[] keys;
    public Object[] values;
    /**
     * Entry count; equals compares it first, and toString uses it to place separators.
     */
    public int size;
    /**
     * Slot indexes are reduced with & mask, so mask must keep every index inside keys and values.
     */
    public int mask;

    public final boolean containsKey(int key) {
        int hash;
        // The key is multiplied by a constant and its low half is then mixed into the high half;
        // for key 0 the hash is 0, giving tag 0 and start slot 0.
        hash = Integer.hashCode(key) * -862048943;
        hash = hash ^ hash << 16;

        // The low 7 bits become the tag stored in control bytes, and the bits above them pick the
        // first slot.
        int h0 = hash & 0x7f;
        int h1 = hash >>> 7 & mask;
        int step = 0;

        // Copies the tag into all eight bytes, so tag 0x2A becomes 0x2A2A2A2A2A2A2A2A for
        // comparing a whole group at once.
        long pattern = h0 * 0x101010101010101L;
        long e, m, s;
        while(true) {
            // the eight control bytes starting at slot h1
            e = (
                controls[h1 >> 3] >>> (h1 & 0x7) * 8
                | controls[(h1 >> 3) + 1] << 64 - (h1 & 0x7) * 8 & -(h1 & 0x7) >> 63
            );

            // Bytes equal to the tag become zero here.
            m = pattern ^ e;
            // Flags the high bit of each zero byte. A flag is only a candidate, because borrows
            // can flag a byte above a real match, so the key comparison below decides.
            m = ~m & m - 0x101010101010101L & 0x8080808080808080L;

            // Flags bytes whose high bit is set and whose bit 1 is clear, the empty marker that
            // stops the probe.
            s = ~e << 6 & e & 0x8080808080808080L;

            while(m != 0L) {
                // Each flagged bit's byte number is the slot offset; a flag at bit 23 gives offset
                // 2, slot h1 + 2, wrapped by mask.
                int eIdx = ((Long.numberOfTrailingZeros(m) >> 3) + h1) & mask;
                int isContains = keys[eIdx] != key ? -1 : eIdx;
                if(isContains > -1) return true;
                // Clears the lowest flag to move on to the next candidate.
                m &= m - 1;
            }

            // an empty slot in the group ends the probe
            if((s & 0x8080808080808080L) != 0L) return false;

            // The step grows by 8 each round, so with mask 31 a start of 5 goes to 13, then 29,
            // then 53 & 31 = 21.
            h1 = (h1 + (step += 8)) & mask;
        }
    }

    public final Object get(int key) {
        int hash;
        hash = Integer.hashCode(key) * -862048943;
        hash = hash ^ hash << 16;

        int h0 = hash & 0x7f;
        int h1 = hash >>> 7 & mask;
        int step = 0;

        long pattern = h0 * 0x101010101010101L;
        long e, m, s;
        while(true) {
            // Joins the word holding slot h1 with the low bytes of the next word. When h1 is a
            // multiple of 8 the -(0) >> 63 mask is 0 and drops the second term, because a Java
            // shift by 64 shifts by nothing. controls therefore needs one word past the last
            // group.
            e = (
                controls[h1 >> 3] >>> (h1 & 0x7) * 8
                | controls[(h1 >> 3) + 1] << 64 - (h1 & 0x7) * 8 & -(h1 & 0x7) >> 63
            );

            m = pattern ^ e;
            m = ~m & (m - 0x101010101010101L) & 0x8080808080808080L;

            s = ~e << 6 & e & 0x8080808080808080L;

            while(m != 0L) {
                int eIdx = ((Long.numberOfTrailingZeros(m) >> 3) + h1) & mask;
                int isContains = keys[eIdx] != key ? -1 : eIdx;
                if(isContains > -1) return values[isContains];
                m &= m - 1;
            }

            if((s & 0x8080808080808080L) != 0L) return null;

            h1 = (h1 + (step += 8)) & mask;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) return true;
        if(! (o instanceof IntObjectMap)) return false;
        IntObjectMap map = (IntObjectMap) o;
        if(map.size != size) return false;

        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controls = this.controls;

        long e;
        int eIdx, idx;

        // Stops before the final word; in the word at index last, the count below drops to seven
        // slots.
        for(int i = 0, last = controls.length - 2; i <= last; i++) {

            e = controls[i];

            // Skips a word whose eight bytes all have the high bit set and bit 0 clear, since it
            // holds no full slot.
            if((~e << 7 & e & 0x8080808080808080L) != 0x8080808080808080L) {
                eIdx = (i << 3);

                // ~(i - last) >>> 31 is 1 only when i equals last, so count is 7 there and 8
                // elsewhere.
                for(int slot = 0, count = 8 - (~(i - last) >>> 31); slot < count; slot++) {
                    if((e & 0xFFL) < 128) {
                        idx = eIdx + slot;
                        int k = keys[idx];
                        Object value = values[idx];
                        // A null value matches only when the other map holds the key with a null
                        // value, so both get and containsKey are needed.
                        if(value == null) {
                            if(map.get(k) != null || ! map.containsKey(k))
                                return false;
                        } else if(! value.equals(map.get(k))) {
                            return false;
                        }
                    }
                    e >>= 8;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controls = this.controls;

        long e;
        int eIdx;

        int hash = 0;

        for(int i = 0, last = controls.length - 2; i <= last; i++) {

            e = controls[i];

            if((~e << 7 & e & 0x8080808080808080L) != 0x8080808080808080L) {
                eIdx = i << 3;

                for(int slot = 0, count = 8 - (~(i - last) >>> 31); slot < count; slot++) {
                    if((e & 0xFFL) < 128) {
                        int idx = eIdx + slot;
                        int k = keys[idx];
                        Object value = values[idx];
                        // Addition makes the sum independent of slot order, so equal maps give
                        // equal hashes; a null value adds only the key.
                        hash += Integer.hashCode(k) ^ (value == null ? 0 : value.hashCode());
                    }
                    e >>= 8;
                }
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Returns "{}" at once for an empty map.
        if(size == 0) return "{}";
        StringBuilder s = new StringBuilder();
        s.append('{');
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controls = this.controls;
        long e;
        int eIdx, idx;
        int count = 0;
        for(int i = 0, last = controls.length - 2; i <= last; i++) {
            e = controls[i];
            if((~e << 7 & e & 0x8080808080808080L) != 0x8080808080808080L) {
                eIdx = i << 3;
                for(int slot = 0, slots = 8 - (~(i - last) >>> 31); slot < slots; slot++) {
                    if((e & 0xFFL) < 128) {
                        idx = eIdx + slot;
                        int k = keys[idx];
                        Object value = values[idx];
                        s.append(k);
                        s.append('=');
                        // A map stored as its own value prints as "(this)" instead of recursing
                        // without end.
                        s.append(value == this ? "(this)" : value);
                        // The separator goes only before another entry, so a map holding 1=a and
                        // 2=b prints {1=a, 2=b}.
                        if(++count < size) s.append(',').append(' ');
                    }
                    e >>= 8;
                }
            }
        }
        s.append('}');
        return s.toString();
    }
}

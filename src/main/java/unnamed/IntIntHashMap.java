/*
 * Maps int keys to int values by open addressing over parallel keys and values arrays. A control
 * array packs one byte per slot, eight to a long: 0x80 empty, 0xFE deleted, 0xFF the end sentinel,
 * and 0x00–0x7F the low 7 hash bits of a full slot. put, indexOfKey and findInsertSlot share one
 * hash mix and one probe order, testing eight control bytes at once with bit tricks. When
 * growthLeft reaches zero, put either rehashes in place to turn deleted slots back into empty
 * ones, or calls allocate for a bigger table and reinserts. equals, hashCode and toString walk the
 * control words group by group and read only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntHashMap {
    /**
     * Slot-indexed keys; the length equals capacityMask, so slot numbers run from 0 to
     * capacityMask − 1.
     */
    public int[] keys;

    /**
     * Value for the key in the same slot; only slots whose control byte is below 0x80 hold live
     * data.
     */
    public int[] values;

    /**
     * Empty slots that may still be filled before put must reclaim or grow; reusing a deleted slot
     * does not consume any.
     */
    public int growthLeft;

    public int size;

    /**
     * After allocate this is 2^k − 1 with k ≥ 3, or 0 without a table; it masks probe positions,
     * and control byte number capacityMask is the 0xFF sentinel.
     */
    public int capacityMask;

    /**
     * Holds capacityMask + 1 bytes followed by a copy of the first group, so an 8-byte read
     * starting near the end still sees real bytes.
     */
    public long[] control;

    public IntIntHashMap() {
        this(6);
    }

    public IntIntHashMap(int capacity) {
        this.control = SizeMath.MASK_BITS;
        this.keys = EmptyArrays.EMPTY_INTS;
        this.values = EmptyArrays.EMPTY_INTS;
        if (capacity < 0) {
            Preconditions3.throwIllegalArgument("Capacity must be a positive value.");
        }

        allocate(SizeMath.nextCapacity(capacity));
    }

    public void clear() {
        this.size = 0;
        long[] ctrl = this.control;
        // The shared MASK_BITS array is left untouched when no table was allocated.
        if (ctrl != SizeMath.MASK_BITS) {
            // Marking every byte empty also wipes the sentinel, which the next lines write back as
            // 0xFF; e.g. with capacityMask 15 that is word 1, top byte.
            ArrayUtils.fill(ctrl, 0x8080808080808080L);
            long[] cleared = this.control;
            int cap = this.capacityMask;
            int index = cap >> 3;
            long mask = 0xFFL << ((cap & 7) << 3);
            cleared[index] = (cleared[index] & ~mask) | mask;
        }
        this.growthLeft = SizeMath.shrinkCapacity(this.capacityMask) - this.size;
    }

    public int get(int key) {
        int index = indexOfKey(key);
        // -1 is also returned for a key stored with value -1; indexOfKey tells the two cases
        // apart.
        return index >= 0 ? this.values[index] : -1;
    }

    public void put(int key, int value) {
        int hash = Integer.hashCode(key);

        // The multiplier equals 0xcc9e2d51 as an int, so put, indexOfKey and the rehash loops all
        // derive the same slots and tags.
        hash *= -862048943;
        hash ^= hash << 16;

        // The upper 25 bits choose the starting slot; the low 7 bits become the tag kept in the
        // control byte.
        int full_slot = hash >>> 7;
        int tag = hash & 0x7F;

        // Group starts advance by 8, 16, 24… slots, wrapped by the mask; e.g. with mask 63 and
        // start 5 the groups begin at 5, 13, 29, 53.
        for (int i = full_slot & this.capacityMask, stride = 0; ; stride += 8, i += stride, i &= this.capacityMask) {
            int offset = i & 7;
            int shift = offset << 3;
            // All ones when offset > 0, zero when 0: Java shifts a long by (64 − shift) mod 64, so
            // an aligned read would otherwise OR in control[index + 1] unshifted.
            long mask = -(long) offset >> 63;
            int index = i >> 3;

            long base = this.control[index] >>> shift;
            long word = base | mask & this.control[index + 1] << (64 - shift);

            // XOR zeroes each byte equal to the tag, and the subtract-and-mask step flags zero
            // bytes in their high bit. A byte next to a true match can be flagged falsely, so keys
            // are still compared.
            long xorWord = word ^ tag * 0x101010101010101L;
            long candidates = xorWord - 0x101010101010101L & ~xorWord & 0x8080808080808080L;
            while (candidates != 0) {
                long bit = candidates & -candidates;
                candidates &= candidates - 1;
                // Byte position 0–7 of the flagged candidate within the group.
                int t = Long.numberOfTrailingZeros(bit) >> 3;
                int found = i + t & this.capacityMask;

                if (this.keys[found] == key) {
                    this.values[found] = value;
                    return;
                }
            }

            // Stops once the group holds an empty byte (high bit set, bit 1 clear); 0xFE and 0xFF
            // have bit 1 set, so probing continues past deleted slots and the sentinel.
            if ((word & ~word << 6 & 0x8080808080808080L) != 0) {
                break;
            }
        }

        int slotIndex = findInsertSlot(full_slot);

        if (this.growthLeft == 0) {
            long curBase = this.control[slotIndex >> 3];
            int curShift = (slotIndex & 7) << 3;
            long curSlot = (curBase >> curShift) & 0xFF;

            // A deleted target (254) can be reused even with no growth left, because filling it
            // does not lower growthLeft; only an empty target forces reclaim or growth.
            if (curSlot != 254) {
                int cap = this.capacityMask;
                // Reclaims in place when capacityMask exceeds 8 and size is at most 25/32 of it;
                // e.g. with mask 127, size 99 passes (3168 ≤ 3175) while size 100 makes the table
                // grow.
                if (cap > 8 && Long.compareUnsigned(this.size * 32L, cap * 25L) <= 0) {
                    // Reclaim deleted slots in place instead of growing
                    long[] old_ctrl = this.control;
                    int oldMask = this.capacityMask;
                    int[] oldKeys = this.keys;
                    int[] oldValues = this.values;
                    int oldGroups = (oldMask + 7) >> 3;

                    for (int x = 0; x < oldGroups; x++) {
                        long wordValue = old_ctrl[x];

                        // Per byte, a full byte becomes 0xFE and any byte with the high bit set
                        // becomes 0x80, so every live entry is marked for placement and deleted
                        // slots turn empty; the sentinel also becomes 0x80 here.
                        wordValue &= 0x8080808080808080L;
                        wordValue = 0xFEFEFEFEFEFEFEFEL & (~wordValue + (wordValue >>> 7));

                        old_ctrl[x] = wordValue;
                    }

                    // The pass above overwrote the sentinel and the cloned tail, so both are
                    // rebuilt before any probe runs.
                    int lastIndex = ArrayUtils.findNextFreeIndex(old_ctrl);
                    int idx = lastIndex - 1;
                    old_ctrl[idx] = (old_ctrl[idx] & 0xFFFFFFFFFFFFFFL) | ((long) -1 << 56);
                    old_ctrl[lastIndex] = old_ctrl[0];

                    int iter = 0;
                    while (iter != oldMask) {
                        int numWord = iter >> 3;
                        long word2 = old_ctrl[numWord];
                        int numOffset = (iter & 7) << 3;
                        long markerValue = (word2 >> numOffset) & 0xFF;
                        // A 0xFE byte now marks a live entry still to be placed; 0x80 slots need
                        // no work.
                        if (markerValue != 0x80) {
                            if (markerValue == 0xFE) {
                                int hashVal = Integer.hashCode(oldKeys[iter]);
                                hashVal *= 0xcc9e2d51;
                                hashVal ^= hashVal << 16;
                                int slotIndexNew = findInsertSlot(hashVal >>> 7);
                                int originalIndex = (hashVal >>> 7) & oldMask;

                                // Distances from the hashed start, counted in groups of 8; e.g.
                                // mask 63, start 10, free slot 12, current slot 15 both give 0, so
                                // the entry stays where it is.
                                int probeLen = ((slotIndexNew - originalIndex) & oldMask) / 8;
                                int currentProbe = ((iter - originalIndex) & oldMask) / 8;

                                if (probeLen == currentProbe) {
                                    old_ctrl[numWord] = ((long) (hashVal & 0x7F) << numOffset) | (old_ctrl[numWord] & ~((long) 0xFF << numOffset));
                                } else {
                                    int si = slotIndexNew >> 3;
                                    long sb = old_ctrl[si];
                                    int soff = (slotIndexNew & 7) << 3;

                                    // An empty target receives the entry, and the old slot becomes
                                    // empty.
                                    if (((sb >> soff) & 0xFF) == 0x80) {
                                        old_ctrl[si] = (sb & ~((long) 0xFF << soff)) | ((long) (hashVal & 0x7F) << soff);
                                        old_ctrl[numWord] = (old_ctrl[numWord] & ~((long) 0xFF << numOffset)) | ((long) 0x80 << numOffset);
                                        oldKeys[slotIndexNew] = oldKeys[iter];
                                        oldKeys[iter] = 0;
                                        oldValues[slotIndexNew] = oldValues[iter];
                                        oldValues[iter] = 0;
                                    } else {
                                        // The target holds another entry still marked 0xFE; it is
                                        // swapped into the current slot, which stays 0xFE so the
                                        // loop revisits it.
                                        old_ctrl[si] = (sb & ~((long) 0xFF << soff)) | ((long) (hashVal & 0x7F) << soff);

                                        int tmpKey = oldKeys[slotIndexNew];
                                        oldKeys[slotIndexNew] = oldKeys[iter];
                                        oldKeys[iter] = tmpKey;

                                        int tmpVal = oldValues[slotIndexNew];
                                        oldValues[slotIndexNew] = oldValues[iter];
                                        oldValues[iter] = tmpVal;

                                        iter--; // To recheck the current index with the new value
                                    }
                                }

                                // Refreshes the cloned last word from word 0 so that probes which
                                // wrap see the current first-group bytes.
                                old_ctrl[old_ctrl.length - 1] = (old_ctrl[0] & 0xFFFFFFFFFFFFFFL) | Long.MIN_VALUE;
                            }
                        }
                        iter++;
                    }

                    // Deleted slots are empty again, so the budget is recomputed from size alone.
                    this.growthLeft = SizeMath.shrinkCapacity(this.capacityMask) - this.size;
                } else {
                    // Grow and reinsert all live entries
                    int newCapacity = SizeMath.expandCapacity(this.capacityMask);
                    long[] oldCtrl = this.control;
                    int[] oldK = this.keys;
                    int[] oldV = this.values;
                    int oldMask = this.capacityMask;

                    // allocate swaps in new arrays and sets growthLeft from the unchanged size, so
                    // the loop below only copies entries and never counts them.
                    allocate(newCapacity);

                    long[] newCtrl = this.control;
                    int[] newKeys = this.keys;
                    int[] newValues = this.values;
                    int newMask = this.capacityMask;

                    for (int i = 0; i < oldMask; i++) {
                        long marker = (oldCtrl[i >> 3] >> ((i & 7) << 3)) & 0xFF;
                        // Only full bytes (below 0x80) carry entries; deleted and empty slots are
                        // dropped.
                        if (marker < 0x80) {
                            int k = oldK[i];
                            int h = Integer.hashCode(k);
                            h *= 0xcc9e2d51;
                            h ^= h << 16;
                            // findInsertSlot already reads the new control array; the first
                            // assignment target below keeps the cloned tail in step.
                            int slotIndexInsert = findInsertSlot(h >>> 7);
                            int wordIndex = slotIndexInsert >> 3;
                            int byteShift = (slotIndexInsert & 7) << 3;
                            newCtrl[(slotIndexInsert - 7 & newMask) + (newMask & 7) >> 3] = newCtrl[wordIndex] = (newCtrl[wordIndex] & ~(0xFFL << byteShift)) | ((long) (h & 0x7F) << byteShift);

                            newKeys[slotIndexInsert] = k;
                            newValues[slotIndexInsert] = oldV[i];
                        }
                    }
                }

                // The table was rebuilt, so the slot found earlier no longer applies.
                slotIndex = findInsertSlot(full_slot);
            }
        }

        this.size++;
        long slotWord = this.control[slotIndex >> 3];
        int slotShift = (slotIndex & 7) << 3;
        // Only filling an empty byte uses up growth; overwriting a deleted byte does not.
        this.growthLeft -= (slotWord >> slotShift & 0xFF) == 0x80 ? 1 : 0;

        // The updated word is also stored at the cloned position
        int currentMask = this.capacityMask;
        // The clone word index is (((slot − 7) & mask) + (mask & 7)) >> 3; with mask 15, slot 3
        // gives (12 + 7) >> 3 = 2, the word copying bytes 0–7, while slot 10 gives 1, its own
        // word.
        this.control[(slotIndex - 7 & currentMask) + (currentMask & 7) >> 3] = this.control[slotIndex >> 3] = (slotWord & ~(0xFFL << slotShift)) | ((long) tag << slotShift);

        this.keys[slotIndex] = key;
        this.values[slotIndex] = value;
    }

    /**
     * Uses the same hash and probe as put, returning the slot holding key, or -1 once a probed
     * group has an empty byte and no match.
     */
    public int indexOfKey(int key) {
        int hash = Integer.hashCode(key);
        hash *= 0xcc9e2d51;
        hash ^= hash << 16;

        int fullSlot = hash >>> 7;
        int tag = hash & 0x7F;

        for (int i = fullSlot & this.capacityMask, stride = 0; ; stride += 8, i += stride, i &= this.capacityMask) {
            int offset = i & 7;
            int shift = offset << 3;
            long mask = -(long) offset >> 63;
            int index = i >> 3;

            long base = this.control[index] >>> shift;
            long word = base | mask & this.control[index + 1] << (64 - shift);

            long xorWord = word ^ tag * 0x101010101010101L;
            long candidates = xorWord - 0x101010101010101L & ~xorWord & 0x8080808080808080L;

            while (candidates != 0) {
                long bit = candidates & -candidates;
                candidates &= candidates - 1;
                int t = Long.numberOfTrailingZeros(bit) >> 3;
                int found = i + t & this.capacityMask;

                if (this.keys[found] == key) {
                    return found;
                }
            }

            if ((word & ~word << 6 & 0x8080808080808080L) != 0) {
                return -1;
            }
        }
    }

    // Returns the first empty or deleted slot on the probe sequence of the hash
    public int findInsertSlot(int fullSlotIndex) {
        int capMask = this.capacityMask;
        // The loop has no other exit, so it relies on an empty or deleted slot being reachable.
        for (int i = fullSlotIndex & capMask, stride = 0; ; stride += 8, i = (i + stride) & capMask) {
            int shift = (i & 7) << 3;
            int index = i >> 3;

            long base = this.control[index] >>> shift;
            long word = base | (this.control[index + 1] << (64 - shift) & -(long) shift >> 63);

            // Flags bytes with the high bit set and bit 0 clear, which are 0x80 and 0xFE but
            // neither full bytes nor the 0xFF sentinel.
            long candidates = 0x8080808080808080L & word & ~word << 7;

            if (candidates != 0) {
                long p = Long.numberOfTrailingZeros(candidates);
                // The lowest flagged byte is the first usable slot in probe order.
                return i + (int) (p >> 3) & capMask;
            }
        }
    }

    public void allocate(int capacity) {
        int highestBit;
        if (capacity > 0) {
            // A mask of at least 7 keeps the clone indexing in put valid, since it needs mask & 7
            // to equal 7.
            highestBit = Math.max(7, SizeMath.highestBitMask(capacity));
        } else {
            highestBit = 0;
        }

        this.capacityMask = highestBit;
        // mask + 1 bytes plus 7 clone bytes, rounded up to whole longs; e.g. mask 15 gives (15 +
        // 15) >> 3 = 3 words.
        this.control = (highestBit == 0) ? SizeMath.MASK_BITS : new long[(highestBit + 8 + 7) >> 3];
        if (highestBit != 0) {
            Arrays.fill(this.control, 0, (highestBit + 8 + 7) >> 3, 0x8080808080808080L);
        }
        long mask = 0xFFL << ((highestBit & 7) << 3);
        this.control[highestBit >> 3] = (this.control[highestBit >> 3] & ~mask) | mask;
        // Uses the current size, so after a grow the budget already accounts for the entries about
        // to be copied in.
        this.growthLeft = SizeMath.shrinkCapacity(this.capacityMask) - this.size;
        this.keys = new int[highestBit];
        this.values = new int[highestBit];
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IntIntHashMap)) {
            return false;
        } else {
            IntIntHashMap compareMap = (IntIntHashMap) other;

            int otherSize = compareMap.size;
            if (otherSize != this.size) {
                return false;
            } else {
                int[] localKeys = this.keys;
                int[] localValues = this.values;
                long[] localControl = this.control;

                // Skips the final clone word; group groupsCount is the one holding the sentinel
                // byte.
                int groupsCount = localControl.length - 2;
                if (groupsCount >= 0) {
                    int i = 0;

                    while (true) {
                        long word = localControl[i];
                        // Skips groups where every byte is empty or deleted.
                        if ((word & ~(word << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                            // count is 7 for the last group, leaving out the sentinel, and 8
                            // otherwise; e.g. with mask 15, group 0 checks slots 0–7 and group 1
                            // checks slots 8–14.
                            int count = 8 - (~(i - groupsCount) >>> 31);
                            for (int j = 0; j < count; ++j) {
                                if (((int) word & 0x80) < 0x80) {
                                    int index = j + (i << 3);
                                    int key = localKeys[index];
                                    int value = localValues[index];
                                    // Given equal sizes, finding every entry here in other with
                                    // the same value means both maps hold the same pairs.
                                    int otherIndex = compareMap.indexOfKey(key);
                                    if (otherIndex < 0) {
                                        return false;
                                    }

                                    if (value != compareMap.values[otherIndex]) {
                                        return false;
                                    }
                                }

                                word >>= 8;
                            }

                            if (count != 8) {
                                return true;
                            }
                        }
                        if (i == groupsCount) {
                            break;
                        }
                        ++i;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int[] localKeys = this.keys;
        int[] localValues = this.values;
        long[] localControl = this.control;
        int groupsCount = localControl.length - 2;

        if (groupsCount >= 0) {
            int hash = 0;
            int i = 0;

            while (true) {
                long word = localControl[i];
                if ((word & ~(word << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8 - (~(i - groupsCount) >>> 31);
                    for (int j = 0; j < count; ++j) {
                        if (((int) word & 0x80) < 0x80) {
                            int index = j + (i << 3);
                            int key = localKeys[index];
                            int value = localValues[index];

                            int keyHashCode = Integer.hashCode(key);
                            int valueHashCode = Integer.hashCode(value);
                            // The sum of key XOR value does not depend on slot order, so maps
                            // equal under equals hash alike even when their layouts differ.
                            hash += keyHashCode ^ valueHashCode;
                        }

                        word >>= 8;
                    }

                    if (count != 8) {
                        return hash;
                    }
                }
                if (i == groupsCount) {
                    break;
                }

                ++i;
            }
            return hash;
        }
        // Reached when control has fewer than two words.
        return 0;
    }

    @Override
    public String toString() {
        if (this.size == 0) {
            return "{}";
        } else {
            StringBuilder builder = (new StringBuilder()).append('{');

            int[] localKeys = this.keys;
            int[] localValues = this.values;
            long[] localControl = this.control;
            int groupsCount = localControl.length - 2;

            if (groupsCount >= 0) {
                int d = 0;
                int c = 0;

                while (true) {
                    long word = localControl[d];
                    if ((word & ~(word << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                        int count = 8 - (~(d - groupsCount) >>> 31);
                        for (int j = 0; j < count; ++j) {
                            if (((int) word & 0x80) < 0x80) {
                                int index = j + (d << 3);
                                int key = localKeys[index];
                                int value = localValues[index];

                                builder.append(key);
                                builder.append("=");
                                builder.append(value);
                                ++c;
                                // A separator follows every entry except the size-th one.
                                if (c < this.size) {
                                    builder.append(", ");
                                }
                            }

                            word >>= 8;
                        }

                        if (count != 8) {
                            break;
                        }
                    }
                    if (d == groupsCount) {
                        break;
                    }

                    ++d;
                }
            }

            builder.append('}');
            String result = builder.toString();
            return result;
        }
    }
}

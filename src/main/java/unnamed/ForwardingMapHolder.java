/*
 * Wraps a source result and forwards its entries, size, capacity and stats unchanged, adding
 * behaviour only to eviction. Eviction records an index on the shared MeasureState, runs the
 * delegate's eviction and then compacts. Mode 0 stores the index as the limit and, before
 * compacting, sweeps the state's slot map, removing live entries whose key is missing from the key
 * pool or sits at or past the limit. Other modes store the index as lastIndex and compact only
 * when no fallback option is set.
 */
package unnamed;

import java.util.Map;

public final class ForwardingMapHolder implements MeasureResultBase {
    public final int mode;
    public final MeasureState cache;
    public final int index;
    public final MeasureResultBase delegate;
    public final MeasureResultBase source;

    public ForwardingMapHolder(MeasureResultBase source, MeasureState cache, int index, MeasureResultBase delegate, int mode) {
        this.mode = mode;
        this.cache = cache;
        this.index = index;
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public final Map getEntries() {
        // Both branches read from the source, so mode doesn't change what this or the other
        // accessors return.
        switch (mode) {
            default: {
                return source.getEntries();
            }
            case 0: {
                return source.getEntries();
            }
        }
    }

    @Override
    public final void evictStale() {
        int currentMode = mode;
        MeasureResultBase next = delegate;
        int currentIndex = index;
        MeasureState state = cache;
        switch (currentMode) {
            case 0: {
                // Stored before the delegate runs; the sweep below rereads state.limit for each
                // slot, so whatever value is there after the delegate returns decides which
                // entries survive.
                state.limit = currentIndex;
                next.evictStale();
                KeyIndex pool = state.pool;
                SlotHashMap slots = state.slots;
                long[] controlBytes = slots.controlBytes;
                // lastGroup is the last control word the sweep visits; with fewer than two control
                // words it is negative, so the sweep is skipped and the method goes straight to
                // compaction.
                int lastGroup = controlBytes.length - 2;
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    // Walk the control bytes eight slots at a time and drop entries that fall outside the limit
                    while (true) {
                        long bits = controlBytes[groupIndex];
                        // Words that fail this bit test are skipped without looking at any of
                        // their slots.
                        if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every word before lastGroup and 7 for lastGroup itself:
                            // with groupIndex 0 and lastGroup 2, ~(-2) is 1 and shifts to 0, while
                            // at groupIndex 2, ~0 is -1 and shifts to 1.
                            int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only a low control byte with its high bit clear counts as an
                                // occupied slot whose key and value are read.
                                if ((0xffL & bits) < 128L) {
                                    // Each word covers eight slots, so word 2, slot 3 maps to slot
                                    // index 19.
                                    int slotIndex = (groupIndex << 3) + slot;
                                    Object key = slots.keys[slotIndex];
                                    PagedItemProvider entry = (PagedItemProvider) slots.values[slotIndex];
                                    int keyIndex = pool.indexOf(key);
                                    // A key the pool doesn't know (negative index) or one at or
                                    // beyond the limit is evicted.
                                    if (keyIndex < 0 || keyIndex >= state.limit) {
                                        // Only a key found in the pool has its pool entry
                                        // overwritten with the tombstone; the pool position itself
                                        // is kept.
                                        if (keyIndex >= 0) {
                                            Object tombstone = NodeTraverser.TOMBSTONE;
                                            Object[] entries = pool.entries;
                                            Object previous = entries[keyIndex];
                                            entries[keyIndex] = tombstone;
                                        }
                                        // The eviction policy decides whether the value is
                                        // disposed; the slot is removed either way.
                                        if (state.evictionPolicy.shouldEvict(key)) {
                                            entry.dispose();
                                        }
                                        slots.removeAt(slotIndex);
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits; the
                                // sign-extended upper bits are never tested.
                                bits >>= 8;
                            }
                            // Only the shortened final word ends the loop here; otherwise the
                            // index check below ends it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Compaction uses lastIndex, not the limit just stored.
                state.compact(state.lastIndex);
                return;
            }
            default: {
                // Non-zero modes record the index as lastIndex instead of the limit.
                state.lastIndex = currentIndex;
                next.evictStale();
                if (state.options.fallback == null) {
                    state.compact(state.lastIndex);
                }
                return;
            }
        }
    }

    @Override
    public final int getSize() {
        switch (mode) {
            default: {
                return source.getSize();
            }
            case 0: {
                return source.getSize();
            }
        }
    }

    @Override
    public final int getCapacity() {
        switch (mode) {
            default: {
                return source.getCapacity();
            }
            case 0: {
                return source.getCapacity();
            }
        }
    }

    @Override
    public final StatsFunction getStats() {
        switch (mode) {
            default: {
                return source.getStats();
            }
            case 0: {
                return source.getStats();
            }
        }
    }
}

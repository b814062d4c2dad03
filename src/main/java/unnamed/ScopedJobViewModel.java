/*
 * A view model that owns an int-keyed JobMap. When onCleared runs, it walks the occupied slots of
 * the map's table. For each job entry in a slot's bucket, it cancels and drops the handle, then
 * marks the request state cancelled and not pending before resetting it.
 */
package unnamed;

public final class ScopedJobViewModel extends ViewModelCloseables {

    public final JobMap jobs;

    public ScopedJobViewModel() {
        JobMap empty = IntObjectMaps.EMPTY;
        jobs = new JobMap();
    }

    @Override
    public final void onCleared() {
        IntKeyMap map = jobs;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // lastIndex is metadata.length minus two, so the final metadata word is never scanned. A
        // table with fewer than two words is skipped entirely.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups in which every slot is empty or deleted
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // The shifted term is 0 for groups before lastIndex and 1 at lastIndex. For
                    // example, with lastIndex 2, group 0 gives ~(-2)=1, then 1>>>31=0, so
                    // slotCount is 8. At group 2 it gives ~0=-1, then -1>>>31=1, so slotCount is
                    // 7.
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // A slot holding an entry has its high bit clear
                        if ((0xffL & slots) < 128L) {
                            // The slot index is the group times eight plus the byte position,
                            // which addresses the keys and values arrays in parallel.
                            int index = (group << 3) + j;
                            int key = keys[index];
                            ElementList bucket = (JobBucket) values[index];
                            Object[] elements = bucket.elements;
                            int size = bucket.size;
                            for (int i = 0; i < size; i++) {
                                JobEntry entry = (JobEntry) elements[i];
                                CancelHandle handle = entry.handle;
                                if (handle != null) {
                                    handle.cancel();
                                }
                                entry.handle = null;
                                // Mark the request state as cancelled and no longer pending
                                RequestState state = (RequestState) entry.request.state;
                                state.cancelled = true;
                                state.pending = false;
                                state.reset();
                            }
                        }
                        // The shift brings the next slot's metadata byte into the low eight bits
                        // tested above.
                        slots >>= 8;
                    }
                    // Only the group at lastIndex scans fewer than eight slots, so the walk ends
                    // here.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }
}

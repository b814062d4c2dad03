/*
 * Implements a two-argument function whose behaviour is fixed by the kind given to the
 * constructor. Kind 0 builds a gallery item from an index and image info. Kinds 1 and 2 work as
 * fold steps over context elements, counting or finding thread-bound ones. Any other kind records
 * thread-bound elements into a snapshot.
 */
package unnamed;

import android.os.Trace;

import com.ixmevan.colour.printer.bean.FtImageInfo;
import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;

public final class DispatchFunction2 implements SuspendFunction2 {
    public final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return TfGalleryScreenKt.galleryItem((Integer) obj, (FtImageInfo) obj2);
            case 1:
                // Counts thread-bound elements; a count of 0 is replaced by the element itself
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadBoundElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    // With no Integer accumulator the count starts at 1, so the first thread-bound
                    // element yields 2, and an accumulator of 3 yields 4; elements that are not
                    // thread-bound return the accumulator unchanged.
                    int id = num != null ? num.intValue() : 1;
                    if (id != 0) {
                        obj = Integer.valueOf(id + 1);
                    } else {
                        obj = element;
                    }
                }
                return obj;
            case 2:
                ThreadBoundElement found = (ThreadBoundElement) obj;
                ContextElement candidate = (ContextElement) obj2;
                // Keeps the first thread-bound element seen: once found is non-null, later
                // candidates are ignored.
                if (found == null && candidate instanceof ThreadBoundElement) {
                    return (ThreadBoundElement) candidate;
                }
                return found;
            default:
                // Records the element in the snapshot with a placeholder value
                ThreadContextSnapshot snapshot = (ThreadContextSnapshot) obj;
                ContextElement next = (ContextElement) obj2;
                if (next instanceof ThreadBoundElement) {
                    ThreadBoundElement bound = (ThreadBoundElement) next;
                    CoroutineContextRef context = snapshot.context;
                    Trace.beginSection(null);
                    Object[] values = snapshot.values;
                    // Each thread-bound element fills the slot at the current index in both
                    // parallel arrays, then the index advances by one, so the arrays must have
                    // room for every such element.
                    int i = snapshot.index;
                    values[i] = UnitValue.INSTANCE;
                    ThreadBoundElement[] elements = snapshot.elements;
                    snapshot.index = i + 1;
                    elements[i] = bound;
                }
                return snapshot;
        }
    }
}

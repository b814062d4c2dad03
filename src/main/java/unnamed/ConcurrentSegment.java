/*
 * Base for segments of a linked concurrent structure that packs a pointer count and a cleaned-slot
 * count into one volatile int, updated atomically through a field updater. A segment counts as
 * removed once that packed value equals maxSlots and it has a successor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ConcurrentSegment extends SegmentBase implements SegmentInterface {
    // Looks the field up by its name, so the field below must keep that name
    public static final AtomicIntegerFieldUpdater POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");
    public final long index;

    // Pointer count in the upper 16 bits, cleaned slot count in the lower bits
    private volatile int cleanedAndPointers$volatile;

    public ConcurrentSegment(long index, ConcurrentSegment previous, int initialPointers) {
        super(previous);
        this.index = index;
        // Starts with the given pointers in the upper half and zero cleaned slots.
        this.cleanedAndPointers$volatile = initialPointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        // The successor check keeps the last segment from ever counting as removed.
        return POINTERS_UPDATER.get(this) == maxSlots() && getNext() != null;
    }

    public final boolean decPointers() {
        // Subtracting 65536 drops one pointer. The result reports whether that left the segment
        // removable, and acting on it is left to the caller.
        return POINTERS_UPDATER.addAndGet(this, -65536) == maxSlots() && getNext() != null;
    }

    public final boolean tryIncPointers() {
        int currentValue;
        do {
            currentValue = POINTERS_UPDATER.get(this);
            // Re-reads and retries whenever another thread changed the value between the read and
            // the compare-and-set; a removed segment is never revived.
            if (currentValue == maxSlots() && getNext() != null) {
                return false;
            }
        } while (!POINTERS_UPDATER.compareAndSet(this, currentValue, currentValue + 65536));
        return true;
    }

    public final void incPointers() {
        // Adds one to the lower, cleaned-slot half and calls tryRemove when the packed value
        // reaches maxSlots.
        if (POINTERS_UPDATER.incrementAndGet(this) == maxSlots()) {
            tryRemove();
        }
    }

    public abstract int maxSlots();

    public abstract void cleanSlot(int slot, CoroutineContext context);
}

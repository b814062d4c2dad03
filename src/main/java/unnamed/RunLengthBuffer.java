/*
 * Buffers slot-editing commands before writing them into the owner queue's operation stack.
 * Consecutive removals at one index merge into a single run, up-moves are counted and pending
 * items collected, and seek emits forward advances. flushRun calls flushPending before pushing its
 * own op, so earlier pending work lands first in the stack.
 */
package unnamed;

import java.util.ArrayList;

public final class RunLengthBuffer {
    public final ArrayList pendingItems;
    public final IndexStack buffer;
    public final CompositionHost target;
    public ChangeQueue owner;
    public boolean seeking;
    public int seekPosition;
    public int pendingCount;
    public int runLength;
    public boolean canMerge;
    public int removeIndex;
    public int moveFrom;
    public int moveTo;

    public RunLengthBuffer(CompositionHost composer, ChangeQueue opQueue) {
        this.target = composer;
        this.owner = opQueue;
        this.buffer = new IndexStack();
        this.canMerge = true;
        this.pendingItems = new ArrayList();
        // A value of -1 means no run is active; flushRun tests removeIndex >= 0 to choose between
        // a remove and a move.
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    /**
     * Any open run is written first; then the last pending item is cancelled if one exists,
     * otherwise one more up-move is counted for flushPending to emit.
     */
    public final void removeLast() {
        flushRun();
        ArrayList list = this.pendingItems;
        if (!list.isEmpty()) {
            list.remove(list.size() - 1);
        } else {
            this.pendingCount++;
        }
    }

    public final void flushPending() {
        int count = this.pendingCount;
        if (count > 0) {
            OperationStack stack = this.owner.operations;
            stack.push(MoveUpOp.INSTANCE);
            // The pushed op's argument slot is argTop minus that op's offsetX, and the up-move
            // count goes there.
            stack.sizes[stack.argTop - stack.ops[stack.opCount - 1].offsetX] = count;
            this.pendingCount = 0;
        }
        ArrayList list = this.pendingItems;
        if (!list.isEmpty()) {
            ChangeQueue ops = this.owner;
            int size = list.size();
            // Items are copied into a fresh array so the list can be cleared and reused
            // afterwards.
            Object[] objArr = new Object[size];
            for (int i = 0; i < size; i++) {
                objArr[i] = list.get(i);
            }
            ops.getClass();
            if (size != 0) {
                OperationStack stack = ops.operations;
                stack.push(ArrayElementsNode.DEFAULT);
                OperationArgs.setObject(stack, 0, objArr);
            }
            list.clear();
        }
    }

    public final void flushRun() {
        int i = this.runLength;
        if (i > 0) {
            int i2 = this.removeIndex;
            if (i2 >= 0) {
                flushPending();
                OperationStack stack = this.owner.operations;
                stack.push(RemoveNodesOp.INSTANCE);
                int index = stack.argTop - stack.ops[stack.opCount - 1].offsetX;
                int[] iArr = stack.sizes;
                iArr[index] = i2;
                iArr[index + 1] = i;
                this.removeIndex = -1;
            } else {
                int i3 = this.moveTo;
                int i4 = this.moveFrom;
                flushPending();
                OperationStack stack2 = this.owner.operations;
                // Move arguments are laid out as source at index, target at index+1 and run length
                // at index+2.
                stack2.push(IntTripleWriter.DEFAULT_VERSION);
                int index2 = stack2.argTop - stack2.ops[stack2.opCount - 1].offsetX;
                int[] iArr2 = stack2.sizes;
                iArr2[index2 + 1] = i3;
                iArr2[index2] = i4;
                iArr2[index2 + 2] = i;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.runLength = 0;
        }
    }

    public final void seek(boolean z) {
        SlotCursor cursor = this.target.reader;
        int position;
        if (z) {
            position = cursor.parentGroup;
        } else {
            position = cursor.currentGroup;
        }
        // For example, seekPosition 3 and currentGroup 7 give a distance of 4, which is written as
        // one advance, and seekPosition becomes 7; a distance of 0 writes nothing.
        int distance = position - this.seekPosition;
        if (distance < 0) {
            RuntimeChecks.fail("Tried to seek backward");
        }
        if (distance > 0) {
            OperationStack stack = this.owner.operations;
            stack.push(AdvanceSlotsOp.INSTANCE);
            stack.sizes[stack.argTop - stack.ops[stack.opCount - 1].offsetX] = distance;
            this.seekPosition = position;
        }
    }

    /**
     * A count of 0 or less does nothing. For example, remove(5, 2) then remove(5, 3) leaves one
     * run of length 5 at index 5, while a removal at another index first flushes the open run and
     * then starts a new one.
     */
    public final void remove(int i, int i2) {
        if (i2 > 0) {
            if (!(i >= 0)) {
                RuntimeChecks.fail("Invalid remove index " + i);
            }
            if (this.removeIndex == i) {
                this.runLength += i2;
                return;
            }
            flushRun();
            this.removeIndex = i;
            this.runLength = i2;
        }
    }
}

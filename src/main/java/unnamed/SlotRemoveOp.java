/*
 * Removes the last count slots of the current group, where count is read at reader index 0. Each
 * slot's content is released first: ScopeEntry values go to effects.forget and ReleasableEntry
 * values are released. The slots are then removed and slotIndex is shifted back.
 */
package unnamed;

public final class SlotRemoveOp extends OffsetNode {
  public static final SlotRemoveOp REMOVE_OP = new SlotRemoveOp(1, 0, 2);

  public SlotRemoveOp(int clipX, int clipY, int clipW) {
    super(clipX, clipY, clipW);
  }

  @Override
  public final void draw(ProtoReader reader, NodeApplier applier, Constraints constraints, CompositionChanges effects, IndexedListSource diffApplier1) {
    int count = reader.getIntAt(0);
    int group = constraints.currentGroup;
    int slotsStart = constraints.startOf(constraints.groups, constraints.groupOffset(group));
    int slotsEnd = constraints.findEnd(constraints.groups, constraints.groupOffset(group + 1));

    // Starts at slotsEnd − count but never before the group's first slot; for example, start 10,
    // end 15 and count 3 visit 12, 13 and 14.
    for (int slotIndex = Math.max(slotsStart, slotsEnd - count); slotIndex < slotsEnd; slotIndex++) {
      // Slot positions are mapped through dataIndexOf before the slots array is read.
      Object slot = constraints.slots[constraints.dataIndexOf(slotIndex)];
      if (slot instanceof ScopeEntry) {
        effects.forget((ScopeEntry) slot);
      } else if (slot instanceof ReleasableEntry) {
        ((ReleasableEntry) slot).release();
      }
    }

    // count must be positive, and the removed range must start at or after the group's first slot.
    if (count <= 0) {
      ComposeChecks.fail("Check failed");
    }

    int currentGroup = constraints.currentGroup;
    int groupStart = constraints.startOf(constraints.groups, constraints.groupOffset(currentGroup));
    int removeFrom = constraints.findEnd(constraints.groups, constraints.groupOffset(currentGroup + 1)) - count;
    if (removeFrom < groupStart) {
      ComposeChecks.fail("Check failed");
    }

    constraints.removeSlots(removeFrom, count, currentGroup);
    int slotIndex = constraints.slotIndex;
    // A slot cursor at or after the group start moves back by count.
    if (slotIndex >= groupStart) {
      constraints.slotIndex = slotIndex - count;
    }
  }
}

/*
 * Appends one value, read at reader index 1, to the slots of the group located by the
 * CursorLocation at index 0. The writer's saved slot window is kept, shifted by one where the
 * insert lands before it.
 */
package unnamed;

public final class SlotAppendOp extends OffsetNode {
  public static final SlotAppendOp APPEND_OP = new SlotAppendOp(0, 2, 1);

  public SlotAppendOp(int clipX, int clipY, int clipW) {
    super(clipX, clipY, clipW);
  }

  @Override
  public final void draw(ProtoReader reader, NodeApplier applier, Constraints constraints, CompositionChanges effects, IndexedListSource diffApplier1) {
    CursorLocation key = (CursorLocation) reader.getObjectAt(0);
    Object value = reader.getObjectAt(1);
    // A ScopeEntry being appended moves from the active scopes to the pending scopes.
    if (value instanceof ScopeEntry) {
      ScopeEntry entry = (ScopeEntry) value;
      effects.activeScopes.remove(entry);
      effects.pendingScopes.add(entry);
    }

    if (constraints.insertDepth != 0) {
      ComposeChecks.fail("Can only append a slot if not current inserting");
    }

    int oldSlotIndex = constraints.slotIndex;
    int oldSlotEnd = constraints.slotEnd;
    int groupIndex = constraints.locate(key);
    // The insertion point is the end of the located group's slots.
    int insertIndex = constraints.findEnd(constraints.groups, constraints.groupOffset(groupIndex + 1));
    // The slot window points at the insertion point while adjustGroup grows the group by one, and
    // is restored afterwards.
    constraints.slotIndex = insertIndex;
    constraints.slotEnd = insertIndex;
    constraints.adjustGroup(1, groupIndex);
    // A saved position at or after the insert moves up by one; for example, saved 7 with an insert
    // at 5 becomes 8.
    if (oldSlotIndex >= insertIndex) {
      oldSlotIndex++;
      oldSlotEnd++;
    }

    constraints.slots[insertIndex] = value;
    constraints.slotIndex = oldSlotIndex;
    constraints.slotEnd = oldSlotEnd;
  }
}

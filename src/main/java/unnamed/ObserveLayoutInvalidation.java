/*
 * Zero-argument callback that first compares the size of the root's node list with the measure
 * state's lastVersion. When they differ, it sets invalidated on every occupied slot state and then
 * calls one of two methods on the root. Slots are scanned in groups of eight, with one metadata
 * byte per slot.
 */
package unnamed;

public final class ObserveLayoutInvalidation extends LambdaBase implements Provider2
{
    final SubcomposeHolder state;

    public ObserveLayoutInvalidation(SubcomposeHolder subcomposeHolder)
    {
        super(0);
        this.state = subcomposeHolder;
    }

    @Override
    public final Object invoke()
    {
        MeasureState measureState = this.state.getState();

        androidx.compose.ui.node.OooO0O0 lookaheadRoot =
                                                                         measureState.root;

        int version = ((ConnectionPool) ((NodeList) lookaheadRoot.OooOOOO()).vector).size;

        if (measureState.lastVersion != version)
        {
            SlotMap slotMap = measureState.slotStates;

            Object[] values   = slotMap.values;
            long[]   metadata = slotMap.metadata;

            // Groups 0 through metadata.length - 2 are scanned: a length of 3 gives groups 0 and
            // 1, and a length below 2 scans nothing.
            int lastGroup = metadata.length - 2;

            if (lastGroup >= 0)
            {
                int group = 0;

                // Each metadata byte below 0x80 marks an occupied slot.
                while (true)
                {
                    long word = metadata[group];

                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L)
                    {
                        // Gives 8 for each group before lastGroup and 7 for lastGroup. With group
                        // 0 and lastGroup 1, ~(-1) is 0, so nothing is subtracted. At group ==
                        // lastGroup, ~0 is -1, and its top bit subtracts 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++)
                        {
                            // Slot s of group g maps to values index g*8 + s, so group 2 slot 3 is
                            // index 19, and the word shifts down one byte per slot.
                            if ((word & 0xffL) < 128L)
                            {
                                ((StateHolder3) values[(group << 3) + slot]).invalidated = true;
                            }

                            word >>= 8;
                        }

                        if (slotCount != 8)
                        {
                            break;
                        }
                    }

                    if (group == lastGroup)
                    {
                        break;
                    }

                    group++;
                }
            }

            // If OooOo00 is set, OoooO runs only while OoooO0O.OooO0o0 is false. Otherwise
            // o000oOoO runs only when OooOOo0() returns false. Both calls get false and 7.
            if (lookaheadRoot.OooOo00 != null)
            {
                if (!lookaheadRoot.OoooO0O.OooO0o0)
                {
                    androidx.compose.ui.node.OooO0O0.OoooO(lookaheadRoot, false, 7);
                }
            }
            else if (!lookaheadRoot.OooOOo0())
            {
                androidx.compose.ui.node.OooO0O0.o000oOoO(lookaheadRoot, false, 7);
            }
        }

        return UnitValue.INSTANCE;
    }
}

/*
 * Two-argument function that runs a block inside a keyed group of the composer passed as its first
 * argument, keyed by a Boolean read from nodeState. When the Boolean is true the content runs.
 * When it is false, outside insert mode, the group's old contents are skipped, or are recorded for
 * removal when updateBoolean returns true. It then ends reuse if the reader is back at the reuse
 * group, and closes the group.
 */
package unnamed;

public final class ContentGroupLambda extends LambdaBase implements SuspendFunction2 {

    final StateHolder3 nodeState;
    final SuspendFunction2 content;

    public ContentGroupLambda(StateHolder3 nodeState, SuspendFunction2 content) {
        super(2);
        this.nodeState = nodeState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        xw localcomposer = (xw)arg1;
        int changed = ((Number)arg2).intValue();
        // The body may be skipped only when the low two bits of changed equal 2: changed 6 gives 6
        // & 3 = 2, while 0 or 1 forces a run.
        boolean shouldRun = (changed & 0x3) != 2;
        if (!((b21)localcomposer).shouldRunBody(changed & 0x1, shouldRun)) {
            ((b21)localcomposer).skipBody();
            return UnitValue.INSTANCE;
        }

        Boolean isComposable = (Boolean)((wi3)this.nodeState.continuation).getValue();
        SuspendFunction2 contentTemp = this.content;

        b21 composer = (b21)localcomposer;
        boolean keyHash = isComposable;
        composer.startKeyedGroup(isComposable);

        boolean InsertMovableContentBit = composer.updateBoolean(keyHash);
        if (keyHash) {
            contentTemp.invoke(composer, 0);
        }
        else {
            if (composer.pendingNodes != 0) {
                RuntimeHelpersKt.invalidApiArgument("No nodes can be emitted before calling deactivateToEndGroup");
            }
            if (!composer.insertMode) {
                if (!InsertMovableContentBit) {
                    composer.skipRemainingGroup();
                }
                else {
                    // Removal covers the reader's current group range: a REMOVE operation is
                    // queued, invalidations between its start and end are dropped, and the reader
                    // jumps past the group.
                    GroupCursor currentGroupRef = composer.groupReader;
                    int currentGroup = currentGroupRef.groupStart;
                    int parentRef = currentGroupRef.groupEnd;

                    RunLengthBuffer bufferRef = composer.changeListWriter;
                    bufferRef.seek(false);

                    PendingChanges reader = bufferRef.owner;
                    reader.operations.push(GroupOperations.REMOVE);

                    UtilsKt.removeEntriesBelow(composer.pendingInvalidations, currentGroup, parentRef);
                    composer.groupReader.skipToGroupEnd();
                }
            }
        }

        // Reuse ends once the reader's parent is the group where it began.
        if (composer.reuseActive) {
            if (composer.groupReader.parent == composer.reuseGroupIndex) {
                composer.reuseGroupIndex = -1;
                composer.reuseActive = false;
            }
        }
        composer.finishGroup(false);
        return UnitValue.INSTANCE;
    }
}

/*
 * A two-argument composable lambda whose body is chosen by type. Type 0 shows ContentHost with a
 * nested wrapper of type 1. Any other type renders the owner's current value with the content
 * lambda. Both branches read change bits from the int argument and skip the group when
 * shouldExecute declines.
 */
package unnamed;

public final class FunctionWrapper implements SuspendFunction2 {
    public final int type;
    public final ContentState owner;
    public final SuspendFunction2 content;

    public FunctionWrapper(ContentState owner, SuspendFunction2 content, int i) {
        this.type = i;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // Only the low two bits are used. The body runs when shouldExecute accepts the
                // lowest bit together with whether those bits differ from 2; otherwise the
                // composer skips to the end of the group.
                int intValue = (Integer) obj2;
                int i = intValue & 3;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                if (composerImpl.shouldExecute(intValue & 1, i != 2)) {
                    // The nested wrapper reuses the same owner and content, so the inner type-1
                    // body renders the same state inside the shown host.
                    ContentHost.show(KeyboardCapitalization.composableLambda(-241536773, new FunctionWrapper(this.owner, this.content, 1), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                int intValue2 = (Integer) obj2;
                int i2 = intValue2 & 3;
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                if (composerImpl2.shouldExecute(intValue2 & 1, i2 != 2)) {
                    // The owner's value is read at render time, so each execution uses its current
                    // value rather than one captured at construction.
                    StateContent.render(this.owner.value, this.content, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }


}

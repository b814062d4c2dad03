/*
 * Restricted coroutine step that validates its incoming result with PainterKind.checkResult and
 * returns it unchanged.
 */
package unnamed;

public final class SuspendBlock extends RestrictedSuspensionCoroutine {

    @Override
    public final Object invokeSuspend(Object o) {
        PainterKind.checkResult(o);
        return o;
    }

    public SuspendBlock(CoroutineContinuation completion) {
        super(completion);
    }
}

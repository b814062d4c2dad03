/*
 * Continuation for a suspended VersionRepository.execute call. On resume it stores the result,
 * sets the top bit of label and calls execute again with this object.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationBase {
    Object first;
    Object second;
    int label;
    Object result;
    final VersionRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on top of the current label, leaving the lower bits unchanged.
        this.label |= 0x80000000;
        return VersionRepository.execute(this.owner, this);
    }

    public ResumeContinuation6(VersionRepository versionRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = versionRepository;
    }
}

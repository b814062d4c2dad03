/*
 * Value holder for a resumed continuation: its result, optional cancel handler, cancellation
 * callback, idempotent-resume token and cancel cause. Equality, hashing and toString cover all
 * five fields. copy makes a new instance in which the handler and cause are either kept or
 * replaced, as chosen by bit flags.
 */
package unnamed;

public final class CompletedContinuation {
    
    public final Object result;
    public final FutureHolder cancelHandler;
    public final TriFunction onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;
    
    public CompletedContinuation(Object obj, FutureHolder handler, TriFunction onCancel, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = handler;
        this.onCancellation = onCancel;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
    
    /**
     * A set mask bit nulls the matching argument: 2 drops the handler, 4 drops onCancel and 16
     * drops th, while idempotentResume is always null. For example, i = 6 keeps only obj and th.
     */
    public CompletedContinuation(Object obj, FutureHolder handler, TriFunction onCancel, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : onCancel, null, (i & 16) != 0 ? null : th);
    }
    
    /**
     * In copy a set bit keeps the original field instead: bit 2 keeps the old handler and bit 16
     * keeps the old cause; otherwise the passed values are used. Result, onCancellation and
     * idempotentResume are always carried over, so i = 18 gives an identical copy.
     */
    public static CompletedContinuation copy(CompletedContinuation continuation, FutureHolder handler, Throwable th, int i) {
        Object obj = continuation.result;
        FutureHolder newHandler = (i & 2) != 0 ? continuation.cancelHandler : handler;
        TriFunction onCancel = continuation.onCancellation;
        Object obj2 = continuation.idempotentResume;
        if ((i & 16) != 0) {
            th = continuation.cancelCause;
        }
        return new CompletedContinuation(obj, newHandler, onCancel, obj2, th);
    }
    
    @Override
    public boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation other = (CompletedContinuation) obj;
        if (!ObjectsUtil.equal(this.result, other.result)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.cancelHandler, other.cancelHandler)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.onCancellation, other.onCancellation)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.idempotentResume, other.idempotentResume)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.cancelCause, other.cancelCause)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        Object obj = this.result;
        int i = 0;
        // Fields are folded in equals order with multiplier 31, and a null field contributes 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        FutureHolder handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        TriFunction onCancel = this.onCancellation;
        int hashCode3 = (hashCode2 + (onCancel == null ? 0 : onCancel.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }
    
    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}

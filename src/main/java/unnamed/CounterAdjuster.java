/*
 * Moves one integer counter up or down by one, chosen by kind: kind 0 uses a ComposerImpl's
 * childrenComposing, and any other kind uses a DependencyTracker's derivedStateDepth.
 */
package unnamed;

public final class CounterAdjuster {
    public final int kind;
    /**
     * Cast on every call to the type that kind selects, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object target;

    public CounterAdjuster(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void decrement() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ComposerImpl) obj).childrenComposing--;
                break;
            default:
                ((DependencyTracker) obj).derivedStateDepth--;
                break;
        }
    }

    public final void increment() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ComposerImpl) obj).childrenComposing++;
                break;
            default:
                ((DependencyTracker) obj).derivedStateDepth++;
                break;
        }
    }
}

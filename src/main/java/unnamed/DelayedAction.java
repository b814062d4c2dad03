/*
 * Runnable that defers one action on a target: kind 0 calls setActive(false) when run, and every
 * other kind calls refresh.
 */
package unnamed;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final ActionTarget target;

    public DelayedAction(final ActionTarget target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int n = this.kind;
        final ActionTarget target = this.target;
        switch (n) {
            default: {
                target.refresh();
                break;
            }
            case 0: {
                target.setActive(false);
                break;
            }
        }
    }
}

/*
 * Runs one of two actions on a fragment: action 0 starts its postponed enter transition, and any
 * other value calls its start-transition listener with false.
 */
package unnamed;

public final class PostponedTransitionRunnable implements Runnable {
    public final int action;
    public final androidx.fragment.app.Oooo0 fragment;

    public PostponedTransitionRunnable(androidx.fragment.app.Oooo0 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.action != 0) {
            this.fragment.callStartTransitionListener(false);
        } else {
            this.fragment.startPostponedEnterTransition();
        }
    }
}

/*
 * Mutable record grouping a view with its name, transition, window id, listener and animator; it
 * has public fields and no behavior.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
    public View view;
    public String name;
    public TransitionHandle transition;
    public WindowId windowId;
    public TransitionInterface listener;
    public Animator animator;
}

/*
 * Declares a callback that reports a change through one boolean argument.
 */
package unnamed;

public interface ChangeListener2 {
    void onChanged(boolean z);
}

/*
 * Abstract base that stores an integer mode, fixed at construction, for subclasses.
 */
package unnamed;

public abstract class ModeHolder {
    public final int mode;

    public ModeHolder(int mode) {
        this.mode = mode;
    }

}

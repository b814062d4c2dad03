/*
 * Holds a mutable timeMillis value on top of EmptyInsets.
 */
package unnamed;

public final class TimedTask extends EmptyInsets {
    public long timeMillis;
}

/*
 * Decodes a mask into two flags, each true when its bit is clear.
 */
package unnamed;

public abstract class FlagPair {

    public final boolean firstEnabled;

    public final boolean secondEnabled;

    public FlagPair(int mask) {
        firstEnabled = (mask & 1) == 0;
        secondEnabled = (mask & 2) == 0;
    }
}

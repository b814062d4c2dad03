/*
 * Holds one eagerly created instance in INSTANCE and carries no state.
 */
package unnamed;

public final class SelfHolder {

    public static final SelfHolder INSTANCE = new SelfHolder();

}

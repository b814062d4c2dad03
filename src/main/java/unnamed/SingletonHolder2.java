/*
 * Shared instance whose only method returns TelemetryHelper's current value.
 */
package unnamed;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

    public final int getCurrentValue() {
        return TelemetryHelper.getValue();
    }
}

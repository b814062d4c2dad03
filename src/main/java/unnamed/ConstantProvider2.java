/*
 * Singleton whose getValue() returns TelemetryHelper.currentValue() fresh on each call.
 */
package unnamed;

public final class ConstantProvider2 {
    public static final ConstantProvider2 INSTANCE = new ConstantProvider2();

    public final int getValue() {
        return TelemetryHelper.currentValue();
    }
}

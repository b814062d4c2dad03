/*
 * Reads Android's Build.VERSION.SDK_INT by reflection once, at class load; sdkInt stays null off
 * Android, on any failure, or when the value is not positive.
 */
package unnamed;

public abstract class AndroidSdk {
    public static final Integer sdkInt;

    static {
        Integer num = null;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            num = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable unused) {
        }
        sdkInt = num != null && num.intValue() > 0 ? num : null;
    }
}

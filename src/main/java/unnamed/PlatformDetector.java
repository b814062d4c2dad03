/*
 * Decides once, when the class loads, whether code runs on the Android runtime and not under
 * Robolectric, by looking up two classes by name.
 */
package unnamed;

public abstract class PlatformDetector {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;
    
    /**
     * True only when libcore.io.Memory was found and the Robolectric class was not.
     */
    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }
    
    static {
        Class<?> clazz;
        // Any Throwable from the lookup, not just ClassNotFoundException, counts as the class
        // being absent.
        try {
            clazz = Class.forName("libcore.io.Memory");
        }
        catch (Throwable t) {
            clazz = null;
        }
        memoryClass = clazz;
        try {
            clazz = Class.forName("org.robolectric.Robolectric");
        }
        catch (Throwable t) {
            clazz = null;
        }
        isRobolectric = clazz != null;
    }
}

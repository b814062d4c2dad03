/*
 * Singleton property reference for TimeAccessor's isoDayOfWeek, whose get and setValue call the
 * accessor's getter and setter directly instead of the base class versions.
 */
package unnamed;

public final class IsoDayOfWeekProperty extends ReflectedPropertyBase {
    /**
     * The signature string describes the getter, returning a nullable Integer.
     */
    public static final IsoDayOfWeekProperty INSTANCE = new IsoDayOfWeekProperty(TimeAccessor.class, "isoDayOfWeek", "getIsoDayOfWeek()Ljava/lang/Integer;", 0);

    @Override
    public final void setValue(Object obj, Object obj2) {
        ((TimeAccessor) obj).setIsoDayOfWeek((Integer) obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((TimeAccessor) obj).getIsoDayOfWeek();
    }

    public IsoDayOfWeekProperty(Class cls, String name, String signature, int i) {
        super(cls, name, signature, i);
    }
}

/*
 * A reflective property object for totalHoursAbs on OffsetFields. Reads and writes forward to the
 * getter and setter, whose value type is a nullable Integer.
 */
package unnamed;

public final class TotalHoursAbsProperty extends ReflectedPropertyBase {
    public static final TotalHoursAbsProperty INSTANCE = new TotalHoursAbsProperty(OffsetFields.class, "totalHoursAbs", "getTotalHoursAbs()Ljava/lang/Integer;", 0);

    public TotalHoursAbsProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public final void setValue(Object obj, Object obj2) {
        ((OffsetFields) obj).setTotalHoursAbs((Integer) obj2);
    }
    @Override
    public final Object get(Object obj) {
        return ((OffsetFields) obj).getTotalHoursAbs();
    }
}

/*
 * Property reference for the timeZoneId string on g80, reading and writing its OooO0Oo field
 * directly through casts. A single shared instance is kept in TIME_ZONE_ID.
 */
package unnamed;

public final class TimeZoneIdProperty extends v62 {
    public static final TimeZoneIdProperty TIME_ZONE_ID = new TimeZoneIdProperty(g80.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    public TimeZoneIdProperty(Class type, String name, String signature, int flags) {
        super(type, name, signature, flags);
    }

    @Override
    public void OooO0o0(Object receiver, Object value) {
        ((g80) receiver).OooO0Oo = (String) value;
    }

    @Override
    public Object get(Object receiver) {
        return ((g80) receiver).OooO0Oo;
    }
}

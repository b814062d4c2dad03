/*
 * Declares bounds for the hour, minute and second fields; each reads an absolute total through a
 * required accessor, and all three share one PropertyBinding.
 */
package unnamed;

public abstract class TimeFieldRanges {
    public static final FieldRange hours;
    public static final FieldRange minutes;
    public static final FieldRange seconds;

    static {
        PropertyBinding propertyBinding = new PropertyBinding();
        // Hours allow 0 to 18, while minutes and seconds allow 0 to 59.
        hours = new FieldRange(new RequiredFieldAccessor(TotalHoursAbsProperty.INSTANCE), 0, 18, propertyBinding, 8);
        minutes = new FieldRange(new RequiredFieldAccessor(TotalMinutesAbsProperty.INSTANCE), 0, 59, propertyBinding, 8);
        seconds = new FieldRange(new RequiredFieldAccessor(TotalSecondsAbsProperty.INSTANCE), 0, 59, propertyBinding, 8);
    }
}

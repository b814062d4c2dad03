/*
 * Defines shared time-of-day field descriptors: hour bounded 0 to 23, minute and second 0 to 59,
 * and fraction of second over a FractionValue of 0 and 9.
 */
package unnamed;

public abstract class DateTimeFields {
    public static final BoundedIntField hourField = new BoundedIntField(new FieldAccessor(HourProperty.INSTANCE), 0, 23, null, 56);
    public static final BoundedIntField minuteField = new BoundedIntField(new FieldAccessor(MinuteProperty.INSTANCE), 0, 59, null, 56);
    public static final BoundedIntField secondField = new BoundedIntField(new FieldAccessor(SecondProperty.INSTANCE), 0, 59, null, 40);
    public static final ObjectField fractionOfSecondField = new ObjectField(new FieldAccessor(FractionOfSecondProperty.INSTANCE), new FractionValue(0, 9), 10);

    static {
        // Reads both names when the class loads; a null name throws NullPointerException here.
        AmPmProperty.INSTANCE.getName().getClass();
        HourOfAmPmProperty.INSTANCE.getName().getClass();
    }
}

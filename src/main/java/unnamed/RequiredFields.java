/*
 * Provides two shared lazy values built from date-time parser factories and a DateFields instance
 * with all four fields null. It also offers a check that throws when a named input field is
 * missing.
 */
package unnamed;

public abstract class RequiredFields {
    public static final LazyValue lazyFirst = new LazyValue(ValueFactory.DASHED_DATE_TIME_PARSER);
    public static final LazyValue lazySecond = new LazyValue(ValueFactory.DATE_TIME_PARSER);
    public static final DateFields nullInstance = new DateFields(null, null, null, null);

    public static final Accessor getConfig() {
        // Reads only the first lazy value and casts it to Accessor.
        return (Accessor) lazyFirst.getValue();
    }

    public static final void requireField(Object value, String fieldName) {
        if (value == null) {
            // For a fieldName of "year", the message reads "Can not create a year from the given
            // input: the field year is missing".
            throw new BadArgumentException("Can not create a " + fieldName + " from the given input: the field " + fieldName + " is missing");
        }
    }
}

package unnamed;

/**
 * Describes a field with a default value.
 */
public abstract class FieldDefault {
    /** Returns the name of the field. */
    public abstract String getName();

    /**
     * Binding describing the field's type.
     */
    public abstract PropertyBinding getType();

    /** Get the default value of the field. */
    public abstract Object getDefaultValue();

    public abstract RequiredFieldAccessor getOwner();

    /**
     * Returns a string representation of the field name and its default value.
     */
    @Override
    public final String toString() {

        // Calls both getters each time; a null default prints as "null".
        return "The field " + getName() +
                " (default value is " + getDefaultValue() + ")";
    }
}

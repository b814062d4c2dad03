/*
 * Month field tied to a MonthNames table. Two such fields are equal exactly when their names lists
 * are equal, and hashCode uses the same list so equality and hashing agree.
 */
package unnamed;

public final class MonthNameField extends MonthDescriptor
{
    public final MonthNames chronology;

    public MonthNameField(MonthNames chronology)
    {
        super(DateTimeFormatDefaults.MONTH, chronology.names, "monthName");

        this.chronology = chronology;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object instanceof MonthNameField)
        {
            return chronology.names.equals(((MonthNameField) object).chronology.names);
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        return chronology.names.hashCode();
    }
}

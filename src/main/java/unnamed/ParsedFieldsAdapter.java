/*
 * Presents one flat accessor for parsed date and time values by forwarding each getter and setter
 * to one of two holders. Year, month and day of month go to dateFields, while hour, minute,
 * second, millis, nanos, the AM/PM marker and the format holder go to timeFields. The adapter
 * stores no value of its own, so reads always show the holders' current state, and the Integer
 * boxes let null pass through unchanged.
 */
package unnamed;

import kotlinx.datetime.format.AmPmMarker;

public final class ParsedFieldsAdapter implements TimeAccessor, TimeFieldsWriter, Descriptor {
    public final TimeFields timeFields;

    public final DateFields dateFields;

    /**
     * Keeps the given references rather than copies, so writes through this adapter change objects
     * the caller may still hold.
     */
    public ParsedFieldsAdapter(DateFields dateFields, TimeFields timeFields) {
        this.dateFields = dateFields;
        this.timeFields = timeFields;
    }

    @Override
    public final Integer getMillis() {
        return this.timeFields.millis;
    }

    @Override
    public final void setAmPm(AmPmMarker amPmMarker) {
        this.timeFields.amPm = amPmMarker;
    }

    @Override
    public final Object copyFields() {
        // The copies come from each holder's copy(), so setters called on the returned adapter
        // reach those results and not this adapter's holders.
        return new ParsedFieldsAdapter(dateFields.copy(), this.timeFields.copy());
    }

    @Override
    public final void setFormat(FormatHolder formatHolder) {
        this.timeFields.setFormat(formatHolder);
    }

    @Override
    public final AmPmMarker getAmPm() {
        return this.timeFields.amPm;
    }

    @Override
    public final void setSecond(Integer n) {
        this.timeFields.second = n;
    }

    @Override
    public final void setYear(Integer n) {
        this.dateFields.year = n;
    }

    @Override
    public final void setMillisField(Integer n) {
        this.timeFields.millis = n;
    }

    @Override
    public final Integer getYear() {
        return this.dateFields.year;
    }

    @Override
    public final void setMonth(Integer n) {
        this.dateFields.month = n;
    }

    @Override
    public final Integer getSecond() {
        return this.timeFields.second;
    }

    @Override
    public final FormatHolder getFormat() {
        return this.timeFields.getFormat();
    }

    @Override
    public final Integer getDayOfMonth() {
        return this.dateFields.dayOfMonth;
    }

    @Override
    public final void setDayOfMonth(Integer n) {
        this.dateFields.dayOfMonth = n;
    }

    @Override
    public final Integer getMonth() {
        return this.dateFields.month;
    }

    @Override
    public final Integer getMinute() {
        return this.timeFields.minute;
    }

    @Override
    public final Integer getNanos() {
        return this.timeFields.nanos;
    }

    @Override
    public final void setMinute(Integer n) {
        this.timeFields.minute = n;
    }

    @Override
    public final void setHour(Integer n) {
        this.timeFields.hour = n;
    }

    @Override
    public final Integer getHour() {
        return this.timeFields.hour;
    }

    @Override
    public final void setNanos(Integer n) {
        this.timeFields.nanos = n;
    }

}

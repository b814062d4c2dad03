/*
 * Immutable triple of a schedule context, an event and an int attempt number. It has no behaviour
 * of its own.
 */
package unnamed;

public final class ScheduleRecord {
    public final ScheduleContext context;
    public final ScheduleEvent event;
    public final int attempt;

    public ScheduleRecord(ScheduleContext context, ScheduleEvent event, int attempt) {
        this.context = context;
        this.event = event;
        this.attempt = attempt;
    }
}

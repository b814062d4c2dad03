/*
 * Runnable that, when run, posts TaskWrapper(3, this) to the dispatcher reached through
 * owner.second's measurement context, after checking that dispatcher. The owner must be non-null
 * at construction, and the two long values are stored alongside it.
 */
package unnamed;

import java.util.Objects;

public final class ScheduledTask implements Runnable {
    public final TaggedPair owner;
    public final long delayMillis;
    public final long timeoutMillis;

    public ScheduledTask(TaggedPair owner, long j, long j2) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        this.delayMillis = j;
        this.timeoutMillis = j2;
    }

    @Override // java.lang.Runnable
    public void run() {
        QuadConsumer quadConsumer = (QuadConsumer) this.owner.second;
        DispatcherProvider dispatcher = ((AppMeasurementContext) quadConsumer.measurement).dispatcher;
        AppMeasurementContext.checkDispatcher(dispatcher);
        dispatcher.post(new TaskWrapper(3, this));
    }
}

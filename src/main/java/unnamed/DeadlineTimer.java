package unnamed;

public final class DeadlineTimer {

    public boolean infinite;
    public long deadlineNanos;

    // Time left until the deadline, or Long.MAX_VALUE when there is no deadline
    public long getRemainingNanos() {
        if (infinite) return Long.MAX_VALUE;
        long now = System.nanoTime();
        // Clamped at zero, so a passed deadline never yields a negative wait.
        return Math.max(0, deadlineNanos - now);
    }
}

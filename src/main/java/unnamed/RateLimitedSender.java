/*
 * Sends report events to an EventTransport at highest priority and keeps a rate between 0 and 100
 * that rises while the executor's bounded queue is full and falls otherwise. The queue and the
 * executor are sized from the throttle's maxBurst. computeRate moves the rate once per whole
 * elapsed interval and restarts the interval only when the rate changes. Each send wraps the
 * completion in a SendCallback, which also learns whether the sender is less than two seconds old.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.datatransport.Priority;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedSender {
    public final double maxBurst;
    public final double refillRate;
    public final long intervalMillis;
    public final EventTransport sink;
    public final MultiTypeHolder2 callback;
    public final long startTime;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public long lastUpdate;
    public int currentRate;

    public RateLimitedSender(EventTransport sink, ThrottleSettings throttle, MultiTypeHolder2 callback) {
        double maxBurst = (double) throttle.maxBurst;
        double refillRate = (double) throttle.refillRate;
        long intervalMillis = (long) (throttle.intervalSeconds * 1000L);

        this.maxBurst = maxBurst;
        this.refillRate = refillRate;
        this.intervalMillis = intervalMillis;
        this.sink = sink;
        this.callback = callback;
        startTime = SystemClock.elapsedRealtime();
        // maxBurst is truncated, so a burst of 2.9 gives a capacity of 2; ArrayBlockingQueue
        // rejects any capacity below 1.
        queueCapacity = (int) (this.maxBurst);
        queue = new ArrayBlockingQueue(this.queueCapacity);
        executor = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                queue);
        currentRate = 0;
        lastUpdate = 0L;
    }

    // Raises the rate while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int computeRate() {
        int rate;
        if (lastUpdate == 0) {
            lastUpdate = System.currentTimeMillis();
        }

        long shotPointTime = lastUpdate;
        // Counts whole intervals since lastUpdate, so 7500 ms elapsed with a 2000 ms interval
        // gives 3. An intervalMillis of 0 throws ArithmeticException.
        int refillInterval = (int) ((long) (System.currentTimeMillis() - shotPointTime) / intervalMillis);

        int queueCount = queue.size();
        int queueCapacity = this.queueCapacity;

        if (queueCount == queueCapacity) {
            rate = Math.min(100, currentRate + refillInterval);
        } else {
            int newRate = currentRate - refillInterval;
            rate = Math.max(0, newRate);
        }

        // lastUpdate moves only when the rate changes, so a partial interval keeps building up
        // until it is large enough to move the rate.
        if (currentRate != rate) {
            currentRate = rate;
            lastUpdate = System.currentTimeMillis();
        }

        return rate;
    }

    public final void send(ReportEvent event, ResultTask completion) {
        long start = startTime;
        // True for sends made within 2000 ms of construction, measured on the elapsed-realtime
        // clock.
        boolean fallbackToTransportFromHarness =
                ((SystemClock.elapsedRealtime() - start) < 2000L) ? true : false;

        Report transportEvent = event.report;

        TransportEvent sendRequest = new TransportEvent(
                transportEvent,
                Priority.HIGHEST);

        SendCallback timedCallback = new SendCallback(
                this,
                completion, fallbackToTransportFromHarness, event);

        EventTransport finalSink = sink;
        finalSink.schedule(sendRequest, timedCallback);
    }
}

/*
 * Implements PlaybackService by turning each call into a task posted to the MeasurementHost. The
 * event, command, extras and callback-registration calls only post a task and return. The query
 * calls create a ConditionalPropertyCallback and post a task that receives it. They then block on
 * await for a fixed number of milliseconds and cast the reply bundle to the expected type. An
 * integer argument picks the task variant: EventTask uses 0 for events and 1 for commands, and
 * AdUnitExposureAction uses 1 to register and 0 to unregister. AnalyticsCallTask uses 0 to 4 for
 * token, version, timestamp, session id and package name.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class BundleClient implements PlaybackService {

    public final MeasurementHost transport;

    public BundleClient(MeasurementHost transport) {
        this.transport = transport;
    }

    @Override
    public final void notifyEvent(String category, String action, Bundle extras) {
        transport.post(new EventTask(transport, category, action, extras, 0));
    }

    @Override
    public final void sendCommand(String category, String action, Bundle extras) {
        transport.post(new EventTask(transport, category, action, extras, 1));
    }

    @Override
    public final void setExtras(Bundle conditional) {
        transport.post(new AnalyticsTask(transport, conditional, 0));
    }

    @Override
    public final List queryItems(String origin, String category) {
        ConditionalPropertyCallback callback = new ConditionalPropertyCallback();
        transport.post(new MeasurementEventTask(transport, origin, category, callback));
        // Blocks the calling thread for up to 5000 ms. If the cast yields null, callers get an
        // empty list instead of null.
        Bundle result = callback.await(5000L);
        List items = (List)ConditionalPropertyCallback.cast(result, List.class);
        return items != null ? items : Collections.emptyList();
    }

    @Override
    public final Map getSettings(String category, String isReset, boolean session) {
        ConditionalPropertyCallback callback = new ConditionalPropertyCallback();
        transport.post(new UserPropertiesTask(transport, category, isReset, session, callback));
        // Waits up to 5000 ms. A null or empty bundle short-circuits to the immutable
        // Collections.emptyMap().
        BaseBundle raw = callback.await(5000L);
        if (raw == null || raw.size() == 0) {
            return Collections.emptyMap();
        }
        int size = raw.size();
        HashMap map = new HashMap(size);
        Iterator iter = raw.keySet().iterator();
        while (iter.hasNext()) {
            Object key = iter.next();
            // Keys are read as strings. Values of any other type, such as Integer or Boolean, fail
            // the check below and are left out, so {a=1L, b=true} becomes {a=1L}.
            Object value = raw.get((String) key);
            // Only doubles, longs and strings are passed on.
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                map.put(key, value);
            }
        }
        return map;
    }

    @Override
    public final void registerCallback(String scriptText) {
        transport.post(new AdUnitExposureAction(transport, scriptText, 1));
    }

    @Override
    public final void unregisterCallback(String scriptText) {
        transport.post(new AdUnitExposureAction(transport, scriptText, 0));
    }

    @Override
    public final String getSessionId() {
        ConditionalPropertyCallback callback = new ConditionalPropertyCallback();
        transport.post(new AnalyticsCallTask(transport, callback, 3));
        // Waits only 500 ms, and the cast string is returned as is, so the result may be null.
        Bundle result = callback.await(500L);
        return (String) ConditionalPropertyCallback.cast(result, String.class);
    }

    @Override
    public final int getCount(String event) {
        ConditionalPropertyCallback callback = new ConditionalPropertyCallback();
        transport.post(new MeasurementTask(transport, event, callback, 1));
        // This is the longest wait in the class, 10000 ms. If no Integer comes back, the count
        // defaults to 25.
        Bundle result = callback.await(10000L);
        Integer count = (Integer) ConditionalPropertyCallback.cast(result, Integer.class);
        return count != null ? count.intValue() : 25;
    }

    @Override
    public final String getPackageName() {
        ConditionalPropertyCallback callback = new ConditionalPropertyCallback();
        transport.post(new AnalyticsCallTask(transport, callback, 4));
        Bundle result = callback.await(500L);
        return (String) ConditionalPropertyCallback.cast(result, String.class);
    }

    @Override
    public final long getTimestamp() {
        ConditionalPropertyCallback callback = new ConditionalPropertyCallback();
        transport.post(new AnalyticsCallTask(transport, callback, 2));
        Bundle result = callback.await(500L);
        // The fallback below uses a pre-increment, so each fallback raises
        // transport.eventIdCounter by one before adding it to the random value.
        Long ts = (Long) ConditionalPropertyCallback.cast(result, Long.class);
        // Without an answer, fall back to a random value offset by a running counter.
        return ts != null ? ts.longValue()
                : new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++transport.eventIdCounter;
    }

    @Override
    public final String getToken() {
        ConditionalPropertyCallback callback = new ConditionalPropertyCallback();
        transport.post(new AnalyticsCallTask(transport, callback, 0));
        Bundle result = callback.await(500L);
        return (String) ConditionalPropertyCallback.cast(result, String.class);
    }

    @Override
    public final String getVersion() {
        ConditionalPropertyCallback callback = new ConditionalPropertyCallback();
        transport.post(new AnalyticsCallTask(transport, callback, 1));
        // Only 50 ms is allowed here, the shortest wait in the class, and the returned string may
        // be null.
        Bundle result = callback.await(50L);
        return (String) ConditionalPropertyCallback.cast(result, String.class);
    }
}

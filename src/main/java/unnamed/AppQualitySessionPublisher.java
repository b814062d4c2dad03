/*
 * Sends app-quality session events through a transport taken from the injected provider. Each
 * event is encoded as JSON under a fixed event name and scheduled with default priority.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class AppQualitySessionPublisher {
    public final TransportFactoryProvider transportFactory;

    public AppQualitySessionPublisher(TransportFactoryProvider transportFactoryProvider) {
        // getClass() throws NullPointerException on a null provider, so a missing provider fails
        // at construction instead of at publish.
        transportFactoryProvider.getClass();
        this.transportFactory = transportFactoryProvider;
    }

    public final void publish(SessionEventData event) {
        // The factory is fetched on every publish call and is not cached.
        EventTransportFactory factory = (EventTransportFactory) this.transportFactory.get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        MultiAdapter transformFunction = new MultiAdapter(this);
        ((EventTransportFactoryImpl) factory).send("FIREBASE_APPQUALITY_SESSION", encoding, transformFunction).schedule(new EventEnvelope(event, Priority.DEFAULT), new IndexedCallback(9));
    }
}

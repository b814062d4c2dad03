/*
 * Runnable that hands one payload to the service held by an fs4 client, with kind choosing among a
 * user property, an event and a conditional user property. Each branch reads client.OooOOOo. If it
 * is null, the branch writes a discard message to the MeasurementService log. Otherwise it passes
 * the service, the payload (or null when flag is set) and appMetadata to client.OoooO00, and then
 * calls client.Oooo0o0.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class ServiceDispatchRunnable implements Runnable {
    public final int kind;
    public final zzr request;
    public final boolean flag;
    public final AbstractSafeParcelable payload;
    public final fs4 owner;

    /**
     * This constructor fixes kind at 2, so run takes the conditional user property branch. It also
     * null-checks client, which the general constructor does not.
     */
    public ServiceDispatchRunnable(fs4 client, zzr appMetadata, boolean omitPayload, zzah conditionalProperty) {
        kind = 2;
        request = appMetadata;
        flag = omitPayload;
        payload = conditionalProperty;
        Objects.requireNonNull(client);
        owner = client;
    }

    @Override
    public final void run() {
        int selected = kind;
        AbstractSafeParcelable data = payload;
        AbstractSafeParcelable noPayload = null;
        boolean omitPayload = flag;
        zzr appMetadata = request;
        fs4 client = owner;
        switch (selected) {
            case 0:
                {
                    rk4 service = client.OooOOOo;
                    if (service == null) {
                        pl4 log = ((MeasurementService) client.OooOOO0).OooOOo;
                        // MeasurementService.OooOO0o is applied to the log before the message is
                        // written through its OooOOo.
                        MeasurementService.OooOO0o(log);
                        log.OooOOo.OooO00o("Discarding data. Failed to set user property");
                    } else {
                        // When flag is set, null is sent instead of the payload. Otherwise the
                        // payload is cast to zzpl, which throws ClassCastException if kind 0 was
                        // paired with another payload type.
                        client.OoooO00(service, !omitPayload ? (zzpl) data : noPayload, appMetadata);
                        client.Oooo0o0();
                    }
                    return;
                }
            case 1:
                {
                    rk4 service = client.OooOOOo;
                    if (service == null) {
                        pl4 log = ((MeasurementService) client.OooOOO0).OooOOo;
                        MeasurementService.OooOO0o(log);
                        log.OooOOo.OooO00o("Discarding data. Failed to send event to service");
                    } else {
                        // Same pattern as kind 0, but the payload is cast to zzbg.
                        client.OoooO00(service, !omitPayload ? (zzbg) data : noPayload, appMetadata);
                        client.Oooo0o0();
                    }
                    return;
                }
            // Any kind other than 0 and 1 lands here, including the 2 set by the four-argument
            // constructor.
            default:
                {
                    rk4 service = client.OooOOOo;
                    if (service == null) {
                        pl4 log = ((MeasurementService) client.OooOOO0).OooOOo;
                        MeasurementService.OooOO0o(log);
                        log.OooOOo.OooO00o("Discarding data. Failed to send conditional user property to service");
                    } else {
                        client.OoooO00(service, !omitPayload ? (zzah) data : noPayload, appMetadata);
                        client.Oooo0o0();
                    }
                }
        }
    }

    /**
     * General constructor. The payload type must match the branch that kind selects.
     */
    public ServiceDispatchRunnable(fs4 client, zzr appMetadata, boolean omitPayload, AbstractSafeParcelable data, int kind) {
        this.kind = kind;
        request = appMetadata;
        flag = omitPayload;
        payload = data;
        owner = client;
    }
}

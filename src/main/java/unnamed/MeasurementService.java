/*
 * Interface of a measurement service. It extends IInterface so an implementation can be handed
 * across a Binder, and each of its 22 methods carries data types from the library's internal
 * package. Eighteen of them take a zzr argument; the other four work from strings, an event or a
 * long alone. Results come back as raw lists, a byte array, a string or a zzao, and two methods
 * also take a handler object.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public interface MeasurementService extends IInterface {

    void setUserProperty(zzpl zzpl,
                         zzr  zzr);

    /**
     * The only method returning raw bytes; it takes an event and a string instead of a zzr.
     */
    byte[] logEventBytes(zzbg paramZzbg,
                         String       paramString);

    void onAppForeground(zzr zzr);

    void resetAnalyticsData(zzr zzr);

    void setDefaultEventParameters(Bundle bundle, zzr zzr);

    void registerApp(zzr zzr);

    zzao getAppInstanceId(zzr zzr);

    void runCallback(zzr zzr, Bundle bundle,
                     ListTransactInterface handler);

    List getUserPropertiesByApp(String paramString1, String paramString2,
                                boolean paramBoolean,
                                zzr     paramZzr);

    void setConditionalUserProperty(zzah zzah,
                                    zzr zzr);

    void setConsent(zzr zzr, zzaf bundle);

    List getUserProperties(String paramString1, String paramString2,
                           String  paramString3, boolean paramBoolean);

    void clearUserData(zzr zzr);

    String getAppName(zzr zzr);

    void unregisterApp(zzr zzr);

    void onAppBackground(zzr zzr);

    List getConditionalUserProperties(String paramString1, String paramString2, zzr zzr);

    void logEventToApp(zzbg event, zzr zzr);

    void onAppStart(zzr zzr);

    /**
     * Like runCallback, passes a handler along with its zzr argument.
     */
    void fetchTimedEvents(zzr zzr, zzoo zzoo,
                          ResultTransactInterface callback);

    List getConditionalUserPropertiesByApp(String paramString1, String paramString2,
                                           String  paramString3);

    void logEvent(long paramLong, String paramString1, String paramString2,
                  String       paramString3);

}

/*
 * Runs one of three measurement calls as a Runnable, picked by which constructor built it: each
 * constructor stores a mode number in type_entries and packs its arguments into the same shared
 * fields, whose types differ per mode, and run() switches on that number to cast them back. Mode 1
 * fills an AtomicReference with conditional properties from the bound service and wakes the thread
 * waiting on it. Mode 2 fetches the same data and hands it to a request through DeviceUtils. Mode
 * 0 asks the host's trigger URI provider for a list and sends it through a ListTransactInterface.
 * In modes 1 and 2, a missing service or a RemoteException ends with an empty list rather than a
 * thrown exception.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    /**
     * Mode selector read by run(): 0 for trigger URIs, 1 for the AtomicReference lookup and 2 for
     * the request lookup.
     */
    public final int type_entries;
    public final zzr onLeftContainer;
    /**
     * Holds the Bundle in mode 0, the second lookup key in mode 1 and the
     * ConditionalPropertyRequest in mode 2.
     */
    public final Object onLeftContainer$;
    /**
     * Holds the MeasurementHost in mode 0, the AtomicReference in mode 1 and the second lookup key
     * in mode 2.
     */
    public final Object onLeftEntity;
    /**
     * Used as the tag for error logs in mode 0 and as the first key passed to the service in modes
     * 1 and 2.
     */
    public final String onLeftEntity$;
    /**
     * Holds the ListTransactInterface in mode 0 and the ConnectionManager in modes 1 and 2.
     */
    public final Object onLeftPreview;

    public ConditionalPropertiesTask(MeasurementHost measurementHost, zzr metadata, Bundle bundle, ListTransactInterface listTransactInterface, String string) {
        this.type_entries = 0;
        this.onLeftEntity = measurementHost;
        this.onLeftContainer = metadata;
        this.onLeftContainer$ = bundle;
        this.onLeftPreview = listTransactInterface;
        this.onLeftEntity$ = string;
    }

    /**
     * string is stored in onLeftEntity$ and string2 in onLeftEntity, so run() passes them to the
     * service in that same order, string first.
     */
    public ConditionalPropertiesTask(ConnectionManager connectionManager, String string, String string2, zzr metadata, ConditionalPropertyRequest conditionalPropertyRequest) {
        this.type_entries = 2;
        this.onLeftEntity$ = string;
        this.onLeftEntity = string2;
        this.onLeftContainer = metadata;
        this.onLeftContainer$ = conditionalPropertyRequest;
        this.onLeftPreview = connectionManager;
    }

    /**
     * string becomes the first service key and string2 the second, matching the argument order of
     * the call in run().
     */
    public ConditionalPropertiesTask(ConnectionManager connectionManager, AtomicReference atomicReference, String string, String string2, zzr metadata) {
        this.type_entries = 1;
        this.onLeftEntity = atomicReference;
        this.onLeftEntity$ = string;
        this.onLeftContainer$ = string2;
        this.onLeftContainer = metadata;
        this.onLeftPreview = connectionManager;
    }

    @Override
    public final void run() {
        switch (this.type_entries) {
            case 1: {
                AtomicReference atomicReference = (AtomicReference) this.onLeftEntity;
                // The lookup runs while holding the reference's monitor, which notify() in the
                // finally block needs; calling notify without it throws
                // IllegalMonitorStateException.
                synchronized (atomicReference) {
                    try {
                        try {
                            ConnectionManager connectionManager = (ConnectionManager) this.onLeftPreview;
                            MeasurementService service = connectionManager.service;
                            // A null service means no connection; the reference still receives a
                            // list, so the waiting caller is not left without a value.
                            if (service != null) {
                                if (TextUtils.isEmpty(null)) {
                                    atomicReference.set(service.getConditionalProperties(this.onLeftEntity$, (String) this.onLeftContainer$, this.onLeftContainer));
                                } else {
                                    atomicReference.set(service.getConditionalPropertiesForApp(null, this.onLeftEntity$, (String) this.onLeftContainer$));
                                }
                                // Reached only after the service call returns; a RemoteException
                                // skips this release.
                                connectionManager.release();
                            } else {
                                MeasurementLogger logger = ((MeasurementRuntime) connectionManager.runtime).logger;
                                // The logger must pass this initialization check before its
                                // errorLogger is used.
                                MeasurementRuntime.requireInitialized(logger);
                                logger.errorLogger.logError("(legacy) Failed to get conditional properties; not connected to service", null, this.onLeftEntity$, (String) this.onLeftContainer$);
                                atomicReference.set(Collections.emptyList());
                            }
                        }
                        catch (RemoteException remoteException) {
                            MeasurementLogger logger = ((MeasurementRuntime) ((ConnectionManager) this.onLeftPreview).runtime).logger;
                            MeasurementRuntime.requireInitialized(logger);
                            logger.errorLogger.logError("(legacy) Failed to get conditional properties; remote exception", null, this.onLeftEntity$, remoteException);
                            ((AtomicReference) this.onLeftEntity).set(Collections.emptyList());
                        }
                    }
                    finally {
                        // Wakes up the caller waiting on the reference for the result
                        ((AtomicReference) this.onLeftEntity).notify();
                    }
                }
                return;
            }
            // Handles mode 2, the only value the constructors set besides 0 and 1.
            default: {
                ConditionalPropertyRequest conditionalPropertyRequest = (ConditionalPropertyRequest) this.onLeftContainer$;
                String string = (String) this.onLeftEntity;
                String string2 = this.onLeftEntity$;
                ConnectionManager connectionManager = (ConnectionManager) this.onLeftPreview;
                // Starts empty, so a missing service or a RemoteException still delivers an empty
                // list from the finally block.
                ArrayList arrayList = new ArrayList<>();
                try {
                    MeasurementService service = connectionManager.service;
                    if (service != null) {
                        arrayList = DeviceUtils.convertToList(service.getConditionalProperties(string2, string, this.onLeftContainer));
                        connectionManager.release();
                    } else {
                        MeasurementLogger logger = ((MeasurementRuntime) connectionManager.runtime).logger;
                        MeasurementRuntime.requireInitialized(logger);
                        logger.errorLogger.logErrorWithTag(string2, "Failed to get conditional properties; not connected to service", string);
                    }
                }
                catch (RemoteException remoteException) {
                    MeasurementLogger logger = ((MeasurementRuntime) connectionManager.runtime).logger;
                    MeasurementRuntime.requireInitialized(logger);
                    logger.errorLogger.logError("Failed to get conditional properties; remote exception", string2, string, remoteException);
                }
                finally {
                    // Delivery sits in finally, so the request receives an answer on every path,
                    // including a failed lookup.
                    DeviceUtils deviceUtils = ((MeasurementRuntime) connectionManager.runtime).utils;
                    MeasurementRuntime.requireUtilsInitialized(deviceUtils);
                    deviceUtils.deliverResult(conditionalPropertyRequest, arrayList);
                }
                return;
            }
            case 0: {
                MeasurementHost measurementHost = (MeasurementHost) this.onLeftEntity;
                zzr metadata = this.onLeftContainer;
                Bundle bundle = (Bundle) this.onLeftContainer$;
                ListTransactInterface listTransactInterface = (ListTransactInterface) this.onLeftPreview;
                String string = this.onLeftEntity$;
                com.google.android.gms.measurement.internal.OooO0o triggerUriProvider = measurementHost.triggerUriProvider;
                triggerUriProvider.OooOoo0();
                List list = triggerUriProvider.Ooooo0o(bundle, metadata);
                try {
                    // A RemoteException here means the list could not reach the receiver; it is
                    // logged under string and not retried.
                    listTransactInterface.deliverTriggerUris(list);
                    return;
                }
                catch (RemoteException remoteException) {
                    triggerUriProvider.OooO00o().errorLogger.logErrorWithTag(string, "Failed to return trigger URIs for app", remoteException);
                    return;
                }
            }
        }
    }

}

/*
 * Binder interface to a measurement service. Most methods take an app data argument, and between
 * them they read conditional and user properties, log event bundles, record timed events, set
 * consent and user properties, and register handlers. The lists are raw types, so their element
 * types are not checked at compile time.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {
    String getAppInstanceId(com.google.android.gms.measurement.internal.t appData);

    /**
     * Unlike the filtered user property variants, this takes no app data argument, only the
     * package name, origin and name.
     */
    List getConditionalUserProperties(String packageName, String origin, String name);

    List getSessionEvents(com.google.android.gms.measurement.internal.t appData, boolean includeAll);

    List getUserProperties(String packageName, String origin, String name, boolean includeAll);

    List getUserPropertiesFiltered(String origin, String name, com.google.android.gms.measurement.internal.t appData);

    List getUserPropertiesWithFlag(String origin, String name, boolean includeAll,
            com.google.android.gms.measurement.internal.t appData);

    void initiateSession(com.google.android.gms.measurement.internal.t appData);

    void logEventBundle(Bundle bundle, com.google.android.gms.measurement.internal.t appData);

    void onAppForeground(com.google.android.gms.measurement.internal.t appData);

    /**
     * Returns a byte array built from a payload and a package name.
     */
    byte[] getSerializedPayload(com.google.android.gms.measurement.internal.o0ooOOo payload, String packageName);

    /**
     * Puts the timestamp first, followed by three strings, and takes no app data argument.
     */
    void recordTimedEvent(long timestamp, String name, String origin, String value);

    void setConsent(com.google.android.gms.measurement.internal.o0ooOOo payload, String packageName, String origin);

    void storeEventRecord(com.google.android.gms.measurement.internal.i record,
            com.google.android.gms.measurement.internal.t appData);

    void setUserProperty(com.google.android.gms.measurement.internal.o0ooOOo payload,
            com.google.android.gms.measurement.internal.t appData);

    void disconnect(com.google.android.gms.measurement.internal.t appData);

    void resetAnalyticsData(com.google.android.gms.measurement.internal.t appData);

    void registerEventHandler(com.google.android.gms.measurement.internal.OooO0o handler,
            com.google.android.gms.measurement.internal.t appData);

    /**
     * Takes only a handler, unlike registerEventHandler, which also takes app data.
     */
    void registerListener(com.google.android.gms.measurement.internal.OooO0o handler);
}

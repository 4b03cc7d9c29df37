/*
 * Builds string-keyed signal maps. baseSignals gathers values from AppInfo, IdentityProvider and
 * UptimeProvider; getTimingSignals adds the visible duration; getSignals adds identity values and,
 * when a monitor was given, the network type. Each call builds a new HashMap, so callers may
 * change the result freely. reportView hands a view to the Initializer.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

final class SignalCollector3 implements SignalProvider {
    private final Initializer ini;

    @Override
    public final Map<String, Object> getTimingSignals() {
        Map baseSignals = baseSignals();
        // The duration is added on top of a fresh base map, so all the base keys are present too.
        baseSignals.put("lts", ini.getVisibleDuration());
        return baseSignals;
    }

    private final IdentityProvider identityProvider;
    private final AppInfo info;
    private final UptimeProvider uptime;
    private final NetworkMonitor networkMonitor;

    private final Map<String, Object> baseSignals() {
        HashMap hashMap = new HashMap();
        // The int entry comes from the identity provider's package version.
        com.google.android.gms.internal.ads.n3 packageVersion = identityProvider.getPackageVersion();
        hashMap.put("v", info.getVersionSignal());
        hashMap.put("gms", info.getGmsSignal());
        hashMap.put("int", packageVersion.o00oO0O());
        hashMap.put("up", uptime.getUptime());

        hashMap.put("t",new Throwable());
        return hashMap;
    }

    @Override
    public final Map<String, Object> getBaseSignals() {
        return baseSignals();
    }

    @Override
    public final Map<String, Object> getSignals() {
        Map<String, Object> baseSignals = baseSignals();
        com.google.android.gms.internal.ads.n3 uuid = identityProvider.getUuid();
        baseSignals.put("gai", info.getGaiSignal());
        baseSignals.put("did", uuid.o0ooOO0());
        // dst is stored as the returned value minus one.
        baseSignals.put("dst", uuid.o00O0O() - 1);
        baseSignals.put("doo", uuid.o0ooOOo());

        // networkMonitor may be null, in which case nt is left out.
        if(networkMonitor!=null){
            baseSignals.put("nt", networkMonitor.getNetworkType());
        }
        return baseSignals;
    }

    final void reportView(View view) {
        ini.setView(view);
    }

    SignalCollector3(AppInfo appInfo, IdentityProvider identityProvider,
                     Initializer initializer,
                     UptimeProvider uptimeProvider,
                     final NetworkMonitor networkMonitor) {
        this.info = appInfo;
        this.identityProvider = identityProvider;
        this.ini = initializer;
        this.uptime = uptimeProvider;
        this.networkMonitor = networkMonitor;
    }
}

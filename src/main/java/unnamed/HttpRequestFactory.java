/*
 * Supplies DRM session managers for media entries. Each manager is built from the entry's DRM
 * config, with an HTTP license callback carrying the configured headers. load is the entry point:
 * it caches the last config and its manager under a lock, so callers reuse one manager until a
 * different config arrives.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map;

public final class HttpRequestFactory implements DrmManagerProvider
{
    private final Object lock;
    /**
     * Used for license requests when set; otherwise createManager builds a default HTTP source
     * with userAgent.
     */
    private DataSource.Factory dataSourceFactory;
    private String userAgent;
    /**
     * currentConfig and manager change together and are touched only inside the lock in load.
     */
    private MediaEntry.DrmConfig currentConfig;
    private DrmManager manager;
    
    public HttpRequestFactory() {
        lock = new Object();
    }
    
    private final DrmManager createManager(final MediaEntry.DrmConfig config) {
        DataSource.Factory factory;
        if ((factory = dataSourceFactory) == null) {
            factory = new DefaultHttpSource.Factory().setUserAgent(userAgent);
        }
        final Uri licenseUri = config.licenseUri;
        // A null license URI is passed on as null rather than as a string.
        final HttpDrmCallback callback = new HttpDrmCallback((licenseUri == null) ? null : licenseUri.toString(), config.forceDefaultLicenseUri, factory);
        // Each configured request header is copied onto the license callback as a key request
        // property.
        final Iterator iterator = config.requestHeaders.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            callback.setKeyRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
        final SessionDrmManager sessionManager = new SessionDrmManager.Builder().setSchemeAndProvider(config.schemeUuid, MediaDrmFactory.DEFAULT_PROVIDER).setMultiSession(config.multiSession).setPlayClearSamplesWithoutKeys(config.playClearContentWithoutKey).setSessionTrackTypes(IntLists.toArray(config.sessionForClearTypes)).build(callback);
        // Mode 0 is playback
        sessionManager.setMode(0, config.getKeySetId());
        return sessionManager;
    }
    
    @Override
    public final DrmManager load(final MediaEntry entry) {
        Assertions.checkNotNull(entry.properties);
        final MediaEntry.DrmConfig config = entry.properties.drmConfig;
        // Entries without a DRM config, and devices below API 18, get the unsupported manager.
        if (config != null && PlatformUtil.SDK_INT >= 18) {
            synchronized (lock) {
                // A config equal to the previous one reuses the existing manager, while any other
                // config replaces both fields.
                if (!PlatformUtil.areEqual(config, currentConfig)) {
                    currentConfig = config;
                    manager = this.createManager(config);
                }
                return Assertions.checkNotNull(manager);
            }
        }
        return DrmManager.UNSUPPORTED;
    }
}

/*
 * Implements the settings stub by delegating to the initializer, signal manager, configuration
 * manager and runtime singletons. stop performs one-time start-up under the object lock and
 * triggers initialize2. start instead disables that initializer, so it matters only if called
 * before stop. initialize and setAppId forward an app id to the ad sender depending on flags, and
 * initRewardedAds starts rewarded mediation adapters on the main thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class MobileAdsService extends MobileAdsSettingManagerStub {
    private final Context context;
    private final AdLogger2 versionInfo;
    private final MediationAdapterManager configManager;
    private final AdapterFactory<MediationAdapter, AdapterConfig> adapterRegistry;
    private final SignalManager signalManager;
    private final MobileAdsInitializer initializer;
    private final FirebaseBridge adLoader;
    private final ConfigSource2 mediationManager;
    private final AdListenerConfig appSettings;
    /**
     * Set by stop under the object lock, so start-up runs once per service.
     */
    @GuardedBy("this")
    private boolean initialized;

    MobileAdsService(Context context, AdLogger2 versionInfo, MediationAdapterManager configManager, AdapterFactory<MediationAdapter, AdapterConfig> adapterRegistry, SignalManager signalManager, MobileAdsInitializer initializer, FirebaseBridge adLoader, ConfigSource2 mediationManager, AdListenerConfig appSettings) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.configManager = configManager;
        this.adapterRegistry = adapterRegistry;
        this.signalManager = signalManager;
        this.initializer = initializer;
        this.adLoader = adLoader;
        this.mediationManager = mediationManager;
        this.appSettings = appSettings;
        this.initialized = false;
    }

    /**
     * When a mute restore is pending and the saved app id fails validation for this context and
     * version name, mute is cleared along with the saved id.
     */
    final void restoreAppMute() {
        if (CrashReporter.getRuntime().getState().isMuteRestorePending()) {
            String savedAppId = CrashReporter.getRuntime().getState().getSavedAppId();
            if (!CrashReporter.getAppIdValidator().check(this.context, savedAppId, this.versionInfo.versionName)) {
                CrashReporter.getRuntime().getState().setAppMuted(false);
                CrashReporter.getRuntime().getState().setSavedAppId("");
            }
        }
    }

    @Override
    public final synchronized void stop() {
        if (this.initialized) {
            Logger2.logInfo("Mobile ads is initialized already.");
            return;
        }

        // Flags and the runtime are set up before initialize2, which reads flag values and runtime
        // state. initialized is set before that call, so even if it throws, a second stop still
        // returns early.
        ConfigFlags.init(this.context);
        CrashReporter.getRuntime().initialize(this.context, this.versionInfo);
        CrashReporter.getContextHolder().attach(this.context);
        this.initialized = true;
        this.initializer.initialize2();
        this.signalManager.init();
        if (FlagProvider.getInstance().get(ConfigFlags.preloadMediation)) {
            this.mediationManager.load();
        }

        this.appSettings.apply();
        // restoreAppMute runs on BackgroundExecutor.executor rather than under this lock.
        if (FlagProvider.getInstance().get(ConfigFlags.rewardedInitOnBackground)) {
            BackgroundExecutor.executor.execute(this::restoreAppMute);
        }

    }

    @Override
    public final synchronized float getVolume() {
        return CrashReporter.getVolumeController().getVolume();
    }

    @Override
    public final synchronized boolean isMuted() {
        return CrashReporter.getVolumeController().isMuted();
    }

    @Override
    public final String getVersion() {
        return this.versionInfo.versionName;
    }

    @Override
    public final List<AdapterStatus> getAdSlots() {
        return this.initializer.getAdapterStatuses();
    }

    @Override
    public final void start() {
        // Has no effect once stop has started initialization, since initialize2 ignores later
        // calls.
        this.initializer.disable();
    }

    @Override
    public final synchronized void setAppId(String appId) {
        ConfigFlags.init(this.context);
        // Sends only for a non-empty id with the appIdEnabled flag on, and with no completion
        // callback.
        if (!TextUtils.isEmpty(appId)) {
            if (FlagProvider.getInstance().get(ConfigFlags.appIdEnabled)) {
                CrashReporter.getAdSender().send(this.context, this.versionInfo, appId, null);
                return;
            }
        }

    }

    @Override
    public final synchronized void setVolume(float volume) {
        CrashReporter.getVolumeController().setVolume(volume);
    }

    @Override
    public final void initialize(String baseUrl, ObjectWrapper3 onCompleteRunnable) {
        ConfigFlags.init(this.context);
        String appId;
        // A non-empty device app id, read only when useDeviceAppId is on, replaces baseUrl.
        if (FlagProvider.getInstance().get(ConfigFlags.useDeviceAppId)) {
            CrashReporter.ensureDeviceReady();
            appId = InitializationManager.getSystemAppId(this.context);
        } else {
            appId = "";
        }
        baseUrl = TextUtils.isEmpty(appId) ? baseUrl : appId;
        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }
        // Example: with appIdEnabled on and rewardedInitEnabled off, the id is sent with a null
        // callback. With rewardedInitEnabled on, the caller's runnable is wrapped in InitRunnable
        // and the id is always sent.
        boolean check = FlagProvider.getInstance().get(ConfigFlags.appIdEnabled)  | FlagProvider.getInstance().get(ConfigFlags.rewardedInitEnabled);
        InitRunnable callback = null;
        if (FlagProvider.getInstance().get(ConfigFlags.rewardedInitEnabled)) {
            callback = new InitRunnable(this,(Runnable)ObjectWrapper.unwrap(onCompleteRunnable));
            check = true;
        }

        if (check) {
            CrashReporter.getAdSender().send(this.context, this.versionInfo, baseUrl, callback);
        }
    }

    @Override
    public final void setAdListener(InitListener callback) {
        this.initializer.addListener(callback);
    }

    @Override
    public final void setRewardedListener(ResultListener callback) {
        this.configManager.addRewardListener(callback);
    }

    @Override
    public final void setCallback(ObjectWrapper3 wrappedContext, String proto) {
        // Opens the debug menu for the unwrapped context, with proto as subtitle and the version
        // name; a null wrapper or context only logs a warning.
        if (wrappedContext == null) {
            Logger2.logWarning("Wrapped context is null. Failed to open debug menu.");
            return;
        }

        Context context = (Context)ObjectWrapper.unwrap(wrappedContext);
        if (context == null) {
            Logger2.logWarning("Context is null. Failed to open debug menu.");
            return;
        }

        DebugMenu ui = new DebugMenu(context);
        ui.setSubtitle(proto);
        ui.setVersion(this.versionInfo.versionName);
        ui.show();
    }

    @Override
    public final void setAdTemplate(MetricEvent d3) {
        this.adLoader.registerListener(this.context, d3);
    }

    /**
     * Must run on the main thread. Returns early when there are no adapter entries, after the
     * runnable throws (which is logged), or when the configuration manager reports ads disabled;
     * the runnable runs only when entries exist.
     */
    final void initRewardedAds(Runnable onCompleteRunnable) {
        Preconditions2.checkMainThread("Adapters must be initialized on the main thread.");
        Map<String, AdapterGroup> adaptersMap = CrashReporter.getRuntime().getState().getMediation().getAdapterEntries();
        if (adaptersMap.isEmpty()) {
            return;
        }

        if (onCompleteRunnable != null) {
            try {
                onCompleteRunnable.run();
            } catch (Throwable error) {
                Logger2.logError("Could not initialize rewarded ads.", error);
                return;
            }
        }

        if (!this.configManager.isAdsEnabled()) {
            return;
        }

        // Maps each adapter class to the non-null values of the entries listing it. Example: entry
        // A with value t1 and keys X and Y, plus entry B with a null value and key X, gives X to
        // [t1] and Y to [t1]. A class seen only with null values gets an empty list.
        Map<String, List<String>> mediationAdaptersWithSignalsMap = new HashMap<>();
        Iterator<AdapterGroup> groups = adaptersMap.values().iterator();

        while(groups.hasNext()) {
            for (AdapterEntry adapterEntry : groups.next().entries) {
                String templateId = adapterEntry.value;

                for (String adapterClass : adapterEntry.keys) {
                    if (!mediationAdaptersWithSignalsMap.containsKey(adapterClass)) {
                        mediationAdaptersWithSignalsMap.put(adapterClass, new ArrayList<>());
                    }

                    if (templateId != null) {
                        mediationAdaptersWithSignalsMap.get(adapterClass).add(templateId);
                    }
                }
            }
        }

        JSONObject emptySettings = new JSONObject();

        for (Map.Entry<String, List<String>> entry : mediationAdaptersWithSignalsMap.entrySet()) {
            String key = entry.getKey();

            try {
                // Adapters are fetched with empty settings, and only those not yet initialized and
                // supported get initializeRewarded. An AdapterException is logged for that class
                // while the loop continues.
                Callback4<MediationAdapter, AdapterConfig> adapterPair = this.adapterRegistry.getAdapter(key, emptySettings);
                if (adapterPair != null) {
                    MediationAdapter adapter = adapterPair.adapter;
                    if (!adapter.isInitialized() && adapter.isSupported()) {
                        AdapterConfig paramsBundle = adapterPair.config;
                        List<String> configs = entry.getValue();
                        adapter.initializeRewarded(this.context, paramsBundle, configs);
                        String adapterName = String.valueOf(key);
                        Logger2.logDebug(adapterName.length() != 0 ? "Initialized rewarded video mediation adapter ".concat(adapterName) : new String("Initialized rewarded video mediation adapter "));
                    }
                }
            } catch (AdapterException e) {
                int keyLength = String.valueOf(key).length();
                Logger2.logError(new StringBuilder(keyLength + 56).append("Failed to initialize rewarded video mediation adapter \"").append(key).append("\"").toString(), e);
            }
        }

    }

    @Override
    public final synchronized void setMuted(boolean mute) {
        CrashReporter.getVolumeController().setMuted(mute);
    }

    @Override
    public final void setAppEventListener(AppEventListener proxy) {
        // Registers the listener with source type API.
        this.appSettings.register(proxy, AdSourceType.API);
    }

    @Override
    public final void setUnitId(String unitId) {
        this.signalManager.setUnitId(unitId);
    }
}

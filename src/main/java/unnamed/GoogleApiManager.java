/*
 * Coordinates API clients keyed by AdRequest3 through one process-wide instance. Public methods
 * post messages to a handler on a dedicated thread, and handleMessage does the work there: it
 * creates, connects, refreshes and removes ApiClient2 entries, routes queued calls, fails calls
 * after connection errors and batches telemetry. The constructor posts message 6 before anything
 * else, so foreground tracking is set up before later messages. Each call carries the client
 * generation current when it was queued. A connected client rejects a call whose generation no
 * longer matches. Telemetry features collect in one pending batch, which is flushed after a delay,
 * when it fills or when the version changes.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public class GoogleApiManager implements Handler.Callback {
    /**
     * Set once by getInstance while holding lock, then reused.
     */
    @GuardedBy("lock")
    private static GoogleApiManager sInstance;
    private TelemetryLogger telemetryLogger;
    private t91 telemetryData;
    final ComponentVersionChecker versionChecker;
    @NotOnlyInitialized
    final Handler handler;
    final Context context;
    /**
     * Starts at 1, so the first request id handed out is 1.
     */
    private final AtomicInteger sequenceGenerator = new AtomicInteger(1);
    /**
     * The constructor clears this on wearable devices.
     */
    volatile boolean enabled = true;
    final r10 apiAvailability;
    @GuardedBy("lock")
    private final Set<AdRequest3<?>> activeClients = new oO0O0<>();
    /**
     * Holds keys of clients that getOrCreateClient found already connected. Message 10 removes and
     * disconnects those clients, then empties the set.
     */
    private final Set<AdRequest3<?>> pendingRemovalClients = new oO0O0<>();
    @RecentlyNonNull
    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
    static final Status signInRequiredStatus = new Status(4, "The user must be signed in to make this API call.");
    /**
     * A concurrent map, so lookups through getClient from other threads see entries written on the
     * handler thread. Initial capacity is 5 and concurrency level is 1.
     */
    final Map<AdRequest3<?>, ApiClient2<?>> clients = new ConcurrentHashMap(5, 0.75f, 1);
    long baseDelay = 5000;
    long maxDelay = 120000;
    /**
     * Delay before each per-client message 12 check. Message 1 sets it to 10000 ms when its flag
     * is true and to 300000 ms otherwise.
     */
    long reconnectDelay = 10000;
    /**
     * enqueueTask stamps this value on each queued call. handleMessage compares the stamp against
     * the current value for connected clients.
     */
    private final AtomicInteger clientGeneration = new AtomicInteger(0);
    /**
     * While true, canUseServices returns false; message 19 resets it.
     */
    boolean bypassServiceCheck = false;
    /**
     * Guards creation of sInstance.
     */
    static final Object lock = new Object();

    /**
     * Runs only inside getInstance, with the looper of the newly started handler thread.
     */
    private GoogleApiManager(Context context, Looper looper, r10 googleApiAvailability) {
        this.context = context;
        this.handler = new LooperHandler(looper, this);
        this.apiAvailability = googleApiAvailability;
        this.versionChecker = new ComponentVersionChecker(googleApiAvailability);
        if (DeviceUtils.isWearable(context)) {
            this.enabled = false;
        }
        // Message 6 is the first message queued, so foreground tracking starts before any client
        // work on the handler thread.
        this.handler.sendMessage(this.handler.obtainMessage(6));
    }

    /**
     * The first call creates the singleton with the application context, so an Activity passed in
     * is not retained. Later calls ignore the argument and return the same instance.
     */
    @RecentlyNonNull
    public static GoogleApiManager getInstance(@RecentlyNonNull Context context) {
        GoogleApiManager instance;
        synchronized (lock) {
            if (sInstance == null) {
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive.
                HandlerThread handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                sInstance = new GoogleApiManager(context.getApplicationContext(), looper, r10.getInstance());
            }
            instance = sInstance;
        }
        return instance;
    }

    /**
     * Returns 1, 2, 3 and so on, with no duplicates across threads until the int wraps.
     */
    public final int generateRequestId() {
        return this.sequenceGenerator.getAndIncrement();
    }

    /**
     * Posts message 7, so the client is created or connected on the handler thread.
     */
    public final void registerClient(@RecentlyNonNull o10<?> googleApi) {
        this.handler.sendMessage(this.handler.obtainMessage(7, googleApi));
    }

    final ApiClient2 getClient(AdRequest3<?> key) {
        return this.clients.get(key);
    }

    /**
     * Runs on the handler thread. If the client was already connected, its key joins
     * pendingRemovalClients. connect() is then called in every case.
     */
    private final ApiClient2<?> getOrCreateClient(o10<?> googleApi) {
        AdRequest3<?> apiKey = googleApi.getApiKey();
        ApiClient2 client = this.clients.get(apiKey);
        if (client == null) {
            client = new ApiClient2<>(this, googleApi);
            this.clients.put(apiKey, client);
        }
        if (client.isConnected()) {
            this.pendingRemovalClients.add(apiKey);
        }
        client.connect();
        return client;
    }

    /**
     * First attaches the auto-resolve completion listener. Then posts message 4 with an
     * ApiCallRequest stamped with the current clientGeneration, which handleMessage reads back as
     * requestId.
     */
    public final <O extends ApiClient.AnyClient, ResultT> void enqueueTask(@RecentlyNonNull o10<O> googleApi, int i, @RecentlyNonNull l91<ApiClient.Client, ResultT> taskApiCall, @RecentlyNonNull PendingTask<ResultT> pendingTask, @RecentlyNonNull Completion completion) {
        deliverTaskResult(pendingTask, taskApiCall.getAutoResolve(), googleApi);
        ApiCallRequest<?> apiCallRequest = new ApiCallRequest<>(i, taskApiCall, pendingTask, completion);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new ApiRequest(apiCallRequest, this.clientGeneration.get(), googleApi)));
    }

    /**
     * Message 3 clears each client's stored connection result and reconnects it.
     */
    public final void refreshClients() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(@RecentlyNonNull Message message) {
        long longValue;
        int i;
        int what = message.what;
        switch (what) {
            case 1:
                if (((Boolean) message.obj).booleanValue()) {
                    longValue = 10000;
                } else {
                    longValue = 300000;
                }
                this.reconnectDelay = longValue;
                // Pending checks are cancelled first, so each key gets one check rescheduled with
                // the new delay.
                this.handler.removeMessages(12);
                for (AdRequest3<?> key : this.clients.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, key), this.reconnectDelay);
                }
                return true;
            case 2:
                // For each key, records success with the endpoint package name if the client is
                // connected. Otherwise it records the stored connection result if there is one, or
                // else registers the results object as a listener and connects. An unknown key
                // records a result built with code 13.
                TaskResults taskResults = (TaskResults) message.obj;
                for (AdRequest3 next : taskResults.getRequestKeys()) {
                    ApiClient2<?> client = this.clients.get(next);
                    if (client == null) {
                        taskResults.putResult(next, new ka(13), null);
                        break;
                    } else if (client.isConnected()) {
                        taskResults.putResult(next, ka.SUCCESS, client.getClient().getEndpointPackageName());
                    } else {
                        ka connectionResult = client.getConnectionResult();
                        if (connectionResult != null) {
                            taskResults.putResult(next, connectionResult, null);
                        } else {
                            client.addListener(taskResults);
                            client.connect();
                        }
                    }
                }
                return true;
            case 3:
                for (ApiClient2<?> existingClient : this.clients.values()) {
                    existingClient.clearConnectionResult();
                    existingClient.connect();
                }
                return true;
            case 4:
            case 8:
            case 13:
                // Shared by ids 4, 8 and 13. A call for a key with no client first creates and
                // connects that client.
                ApiRequest apiRequest = (ApiRequest) message.obj;
                ApiClient2<?> targetClient = this.clients.get(apiRequest.api.getApiKey());
                if (targetClient == null) {
                    targetClient = getOrCreateClient(apiRequest.api);
                }
                // A disconnected client queues the call whatever its stamp. A connected client
                // accepts it only if the stamp equals the current generation. Otherwise the call
                // fails with signOutStatus and the client is disconnected.
                if (!targetClient.isConnected() || this.clientGeneration.get() == apiRequest.requestId) {
                    targetClient.enqueueCall(apiRequest.request);
                } else {
                    apiRequest.request.fail(signOutStatus);
                    targetClient.disconnectClient();
                }
                return true;
            case 5:
                // arg1 holds the client id posted by onConnectionFailure, and the matching client
                // is found by a linear search over the map.
                i = message.arg1;
                ka connectionResult2 = (ka) message.obj;
                ApiClient2<?> failedClient = null;
                for (ApiClient2<?> candidate : this.clients.values()) {
                    if (candidate.getClientId() == i) {
                        failedClient = candidate;
                        break;
                    }
                }
                if (failedClient != null) {
                    // Error code 13 produces status 17, whose message joins the error string and
                    // the original message. Any other code uses createUnavailableStatus.
                    if (connectionResult2.getErrorCode() == 13) {
                        String valueOf = String.valueOf(this.apiAvailability.getErrorString(connectionResult2.getErrorCode()));
                        String errorMessage = connectionResult2.getErrorMessage();
                        StringBuilder sb = new StringBuilder(valueOf.length() + 69 + String.valueOf(errorMessage).length());
                        sb.append("Error resolution was canceled by the user, original error message: ");
                        sb.append(valueOf);
                        sb.append(": ");
                        sb.append(errorMessage);
                        failedClient.failAllCalls(new Status(17, sb.toString()));
                    } else {
                        failedClient.failAllCalls(createUnavailableStatus(failedClient.clientKey, connectionResult2));
                    }
                } else {
                    StringBuilder sb2 = new StringBuilder(76);
                    sb2.append("Could not find API instance ");
                    sb2.append(i);
                    sb2.append(" while trying to fail enqueued calls.");
                    // An id with no client is only logged, and no calls are failed.
                    Log.wtf("GoogleApiManager", sb2.toString(), new Exception());
                }
                return true;
            case 6:
                // Foreground tracking needs an Application context. If the app is not in the
                // foreground, reconnectDelay starts at 300000 ms.
                if (this.context.getApplicationContext() instanceof Application) {
                    ForegroundTracker.init((Application) this.context.getApplicationContext());
                    ForegroundTracker.getInstance().addListener(new BooleanMessageListener(this));
                    if (!ForegroundTracker.getInstance().isForeground(true)) {
                        this.reconnectDelay = 300000;
                    }
                }
                return true;
            case 7:
                getOrCreateClient((o10) message.obj);
                return true;
            case 9:
                // Messages 9, 11 and 12 carry a key and do nothing once that key's client has been
                // removed.
                if (this.clients.containsKey(message.obj)) {
                    this.clients.get(message.obj).retryIfResumed();
                }
                return true;
            case 10:
                // Removes and disconnects every pending key, then clears the set, so each removal
                // happens once.
                for (AdRequest3<?> key : this.pendingRemovalClients) {
                    ApiClient2<?> removedClient = this.clients.remove(key);
                    if (removedClient != null) {
                        removedClient.disconnectClient();
                    }
                }
                this.pendingRemovalClients.clear();
                return true;
            case 11:
                if (this.clients.containsKey(message.obj)) {
                    this.clients.get(message.obj).onResumeTimeout();
                }
                return true;
            case 12:
                if (this.clients.containsKey(message.obj)) {
                    this.clients.get(message.obj).isTimedOut();
                }
                return true;
            case 14:
                SignalHolder signalHolder = (SignalHolder) message.obj;
                AdRequest3<?> request = signalHolder.getRequest();
                // The caller's ready result is false for an unknown key; otherwise it is the value
                // returned for the client.
                if (!this.clients.containsKey(request)) {
                    signalHolder.getReady().setResult(false);
                } else {
                    signalHolder.getReady().setResult(Boolean.valueOf(ApiClient2.access$200(this.clients.get(request), false)));
                }
                return true;
            case 15:
                ClientRequest clientRequest = (ClientRequest) message.obj;
                if (this.clients.containsKey(clientRequest.key)) {
                    ApiClient2.access$300(this.clients.get(clientRequest.key), clientRequest);
                }
                return true;
            case 16:
                ClientRequest otherClientRequest = (ClientRequest) message.obj;
                if (this.clients.containsKey(otherClientRequest.key)) {
                    ApiClient2.access$100(this.clients.get(otherClientRequest.key), otherClientRequest);
                }
                return true;
            case 17:
                flushTelemetryData();
                return true;
            case 18:
                TelemetryRequest telemetryRequest = (TelemetryRequest) message.obj;
                // A period of 0 logs the feature at once as a one-item batch and leaves any
                // pending batch untouched.
                if (telemetryRequest.periodMillis == 0) {
                    int version = telemetryRequest.version;
                    List asList = Arrays.asList(telemetryRequest.feature);
                    t91 data = new t91(version, asList);
                    getTelemetryLogger().log(data);
                } else {
                    t91 pending = this.telemetryData;
                    if (pending != null) {
                        List<lh0> features = pending.getFeatures();
                        // A version change or a full batch flushes the pending batch now and
                        // cancels its timer, and the current feature starts a new batch below.
                        // Example: with maxFeatures 3 and 3 queued features of the same version,
                        // those 3 are logged and this feature starts a batch of 1.
                        if (this.telemetryData.getVersion() != telemetryRequest.version || (features != null && features.size() >= telemetryRequest.maxFeatures)) {
                            this.handler.removeMessages(17);
                            flushTelemetryData();
                        } else {
                            this.telemetryData.addFeature(telemetryRequest.feature);
                        }
                    }
                    // Null here either because no batch existed or because one was just flushed.
                    // The new batch gets a flush scheduled periodMillis later.
                    if (this.telemetryData == null) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(telemetryRequest.feature);
                        int newVersion = telemetryRequest.version;
                        this.telemetryData = new t91(newVersion, arrayList);
                        Handler handler2 = this.handler;
                        handler2.sendMessageDelayed(handler2.obtainMessage(17), telemetryRequest.periodMillis);
                    }
                }
                return true;
            case 19:
                this.bypassServiceCheck = false;
                return true;
            default:
                StringBuilder sb3 = new StringBuilder(31);
                sb3.append("Unknown message id: ");
                sb3.append(what);
                // Unknown ids return false, leaving the message to the Handler's own handling.
                return false;
        }
    }

    /**
     * Returns false when bypassed, or when a stored config exists and is disabled; a null config
     * does not block. Otherwise the version check result must be -1 or 0.
     */
    final boolean canUseServices() {
        if (this.bypassServiceCheck) {
            return false;
        }
        Config value = ConfigStore.getInstance().getConfig();
        if (value != null && !value.isEnabled()) {
            return false;
        }
        int checkGooglePlayServices = this.versionChecker.checkGooglePlayServices(this.context, 203390000);
        return checkGooglePlayServices == -1 || checkGooglePlayServices == 0;
    }

    /**
     * If a resolution is launched, nothing else happens. Otherwise message 5 carries the client id
     * in arg1, so that client's calls fail on the handler thread.
     */
    public final void onConnectionFailure(@RecentlyNonNull ka connectionResult, int i) {
        if (tryResolveError(connectionResult, i)) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(5, i, 0, connectionResult));
    }

    /**
     * An autoResolve value of 0, or a null factory, attaches no listener.
     */
    private final <T> void deliverTaskResult(PendingTask<T> pendingTask, int i, o10 googleApi) {
        TaskCompletionFactory completionFactory;
        if (i != 0 && (completionFactory = TaskCompletionFactory.create(this, i, googleApi.getApiKey())) != null) {
            Task2<T> task = pendingTask.getTask();
            Handler handler = this.handler;
            task.addOnCompleteListener(tq1.of(handler), completionFactory);
        }
    }

    final boolean tryResolveError(ka connectionResult, int i) {
        return this.apiAvailability.launchErrorResolution(this.context, connectionResult, i);
    }

    /**
     * Produces "API: <name> is not available on this device. Connection failed with: <result>".
     * The builder capacity adds the 63 fixed characters to both variable lengths.
     */
    static Status createUnavailableStatus(AdRequest3<?> key, ka connectionResult) {
        String apiName = key.getName();
        String valueOf = String.valueOf(connectionResult);
        StringBuilder sb = new StringBuilder(String.valueOf(apiName).length() + 63 + valueOf.length());
        sb.append("API: ");
        sb.append(apiName);
        sb.append(" is not available on this device. Connection failed with: ");
        sb.append(valueOf);
        return new Status(connectionResult, sb.toString());
    }

    /**
     * Posts message 18, so batching state changes only on the handler thread.
     */
    final void queueTelemetry(lh0 feature, int version, long periodMillis, int maxFeatures) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(18, new TelemetryRequest(feature, version, periodMillis, maxFeatures)));
    }

    /**
     * Logs the batch only when its version is positive or services are usable, and drops it in
     * both cases, so a failed check discards those features.
     */
    private final void flushTelemetryData() {
        t91 data = this.telemetryData;
        if (data != null) {
            if (data.getVersion() > 0 || canUseServices()) {
                getTelemetryLogger().log(data);
            }
            this.telemetryData = null;
        }
    }

    /**
     * Created on first use, from handler-thread code in cases 17 and 18.
     */
    private final TelemetryLogger getTelemetryLogger() {
        if (this.telemetryLogger == null) {
            this.telemetryLogger = TelemetryLoggerFactory.create(this.context);
        }
        return this.telemetryLogger;
    }
}

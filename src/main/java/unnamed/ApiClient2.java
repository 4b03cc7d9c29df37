/*
 * Manages one API client's connection and the calls waiting on it, on the manager's handler
 * thread. Calls enter through enqueueCall: with the client connected they run at once unless a
 * required feature is missing, otherwise they wait in pendingCalls while connect() starts a
 * connection. Connection callbacks may arrive on any thread and are re-posted to the handler's
 * looper. handleConnected then drains the queue, while handleConnectionFailure and
 * handleConnectionSuspended fail calls, keep the failure for later, or post delayed handler
 * messages keyed by clientKey. Many entry points assert the handler thread because the queue,
 * listener set and feature-check list are unsynchronized collections.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ApiClient2<O extends ApiClient.ApiOptions> implements ClientRegistry.ClientListener, ClientRegistry.ClientCallbacks {
   @NotOnlyInitialized
   final ApiClient.Client client;
   /**
    * Passed as the obj of every handler message this class posts or removes, so removeMessages
    * cancels only this client's messages.
    */
   final AdRequest3<O> clientKey;
   /**
    * Non-null only when the client required sign-in at construction; connect() relies on that
    * through checkNotNull.
    */
   private final SignInCoordinator resolver;
   /**
    * Calls waiting for a connection or a missing feature; entries leave only when run or failed.
    */
   final Queue<ApiTask> pendingCalls;
   private final int clientId;
   /**
    * One-shot listeners: notifyListeners hands each the next connection result and then empties
    * the set.
    */
   private final Set<TaskResults> listeners;
   private final Map<RegistrationKey<?>, TaskHolder> clientRegistrations;
   private final PendingResultTracker timeoutTracker;
   /**
    * Outstanding feature checks, found with indexOf, contains and remove, so deduplication follows
    * FeatureCheck equality.
    */
   final List<FeatureCheck> pendingFeatureChecks;
   /**
    * Last connection failure, kept only when it arrived with no calls queued; the connected,
    * suspended and failure paths clear it.
    */
   private ConnectionResult connectionResult;
   final GoogleApiManager apiManager;
   /**
    * Changed only through incrementFailureCount and read only through getFailureCount.
    */
   private int failureCount;
   /**
    * True while the delayed messages 9 and 11 may be pending; cancelTimeouts removes them and
    * resets it, and retryFeatureCheck skips work while it is set.
    */
   boolean retryScheduled;

   public ApiClient2(GoogleApiManager manager, GoogleApi api) {
      this.apiManager = manager;
      this.pendingCalls = new LinkedList();
      this.listeners = new HashSet();
      this.clientRegistrations = new HashMap();
      this.pendingFeatureChecks = new ArrayList();
      this.connectionResult = null;
      this.failureCount = 0;
      // The client runs on the handler's looper and reports its connection events back to this
      // object.
      this.client = api.buildClient(manager.handler.getLooper(), this);
      this.clientKey = api.getApiKey();
      this.timeoutTracker = new PendingResultTracker();
      this.clientId = api.getInstanceId();
      // Whether a sign-in coordinator exists is decided once here and never changes.
      if (this.client.requiresSignIn()) {
         this.resolver = api.createSignInCoordinator(manager.context, manager.handler);
      } else {
         this.resolver = null;
      }
   }

   /**
    * Fails every queued call, with no featureId filter, and empties the queue.
    */
   final void failAllCalls(Status status) {
      Checks.checkHandlerThread(this.apiManager.handler);
      this.failPendingCalls(status, null, false);
   }

   /**
    * Clears the stored failure and gives listeners success before cancelling retry messages, then
    * runs queued calls and restarts the idle health check.
    */
   final void handleConnected() {
      this.clearConnectionResult();
      this.notifyListeners(ConnectionResult.RESULT_SUCCESS);
      this.cancelTimeouts();
      Iterator<TaskHolder> holders = this.clientRegistrations.values().iterator();

      if (holders.hasNext()) {
         holders.next();
         throw null;
      } else {
         this.runPendingCalls();
         this.scheduleHealthCheck();
      }
   }

   /**
    * Marks a resume retry and posts message 9 after baseDelay and 11 after maxDelay, both keyed by
    * clientKey so cancelTimeouts can withdraw them if the client reconnects first; then runs each
    * registration holder's task.
    */
   final void handleConnectionSuspended(int cause) {
      this.clearConnectionResult();
      this.retryScheduled = true;
      this.timeoutTracker.onSuspended(cause, this.client.getLastDisconnectMessage());
      this.apiManager.handler.sendMessageDelayed(Message.obtain(this.apiManager.handler, 9, this.clientKey), this.apiManager.baseDelay);
      this.apiManager.handler.sendMessageDelayed(Message.obtain(this.apiManager.handler, 11, this.clientKey), this.apiManager.maxDelay);
      this.apiManager.versionChecker.clear();
      Iterator<TaskHolder> holders = this.clientRegistrations.values().iterator();

      while (holders.hasNext()) {
         holders.next().task.run();
      }
   }

   private final boolean tryHandleError(ConnectionResult result) {
      synchronized (GoogleApiManager.lock) {
         GoogleApiManager.getErrorResolver(this.apiManager);
         return false;
      }
   }

   /**
    * Returns true when the call is finished, either run or failed with
    * UnsupportedFeatureException, so the caller may drop it; false means it stays queued until a
    * feature check retries or fails it.
    */
   private final boolean runOrDeferCall(ApiTask call) {
      if (!(call instanceof FeatureCall)) {
         this.runCall(call);
         return true;
      } else {
         FeatureCall featureCall = (FeatureCall)call;
         // A null result means every required feature is available at a high enough version.
         Feature missingFeature = this.findMissingFeature(featureCall.getRequiredFeatures(this));
         if (missingFeature == null) {
            this.runCall(call);
            return true;
         } else {
            String clientName = this.client.getClass().getName();
            String featureName = missingFeature.getName();
            long featureVersion = missingFeature.getVersion();
            int nameLength = clientName.length();
            int featureLength = String.valueOf(featureName).length();

            (new StringBuilder(nameLength + 77 + featureLength)).append(clientName).append(" could not execute call because it requires feature (").append(featureName).append(", ").append(featureVersion).append(").");
            // Automatic resolution needs both the manager enabled and the call's consent;
            // otherwise the call fails at once.
            if (this.apiManager.enabled && featureCall.shouldAutoResolve(this)) {
               FeatureCheck check = new FeatureCheck(this.clientKey, missingFeature, null);
               // An existing check for the same key and feature only has its message 15 pushed
               // back by baseDelay; its message 16 keeps the original maxDelay deadline.
               int index = this.pendingFeatureChecks.indexOf(check);
               if (index >= 0) {
                  FeatureCheck existingCheck = (FeatureCheck)this.pendingFeatureChecks.get(index);
                  this.apiManager.handler.removeMessages(15, existingCheck);
                  this.apiManager.handler.sendMessageDelayed(Message.obtain(this.apiManager.handler, 15, existingCheck), this.apiManager.baseDelay);
               } else {
                  // A new check gets message 15 after baseDelay and message 16 after maxDelay, and
                  // the manager is asked to resolve a ConnectionResult with code 2 for this client
                  // id.
                  this.pendingFeatureChecks.add(check);
                  this.apiManager.handler.sendMessageDelayed(Message.obtain(this.apiManager.handler, 15, check), this.apiManager.baseDelay);
                  this.apiManager.handler.sendMessageDelayed(Message.obtain(this.apiManager.handler, 16, check), this.apiManager.maxDelay);
                  ConnectionResult serviceVersionResult = new ConnectionResult(2, null);
                  if (!this.tryHandleError(serviceVersionResult)) {
                     this.apiManager.tryResolveError(serviceVersionResult, this.clientId);
                  }
               }

               return false;
            } else {
               featureCall.fail(new UnsupportedFeatureException(missingFeature));
               return true;
            }
         }
      }
   }

   /**
    * Works on a copy so pendingCalls can shrink during the loop, and stops once the client is
    * disconnected, keeping the rest in order; e.g. queue [A, B, C] with B lacking a feature: A
    * runs and is removed, B stays, C runs, leaving [B].
    */
   final void runPendingCalls() {
      ArrayList calls = new ArrayList(this.pendingCalls);
      int count = calls.size();

      for(int i = 0; i < count; ++i) {
         ApiTask call = (ApiTask)calls.get(i);
         if (!this.client.isConnected()) {
            break;
         }

         if (this.runOrDeferCall(call)) {
            this.pendingCalls.remove(call);
         }
      }

   }

   /**
    * The call's listener is set up with timeoutTracker before it executes. A DeadObjectException
    * is handled as a suspension with cause 1 plus a disconnect; any other Throwable is rethrown
    * wrapped in IllegalStateException.
    */
   private final void runCall(ApiTask call) {
      call.notifyListener(this.timeoutTracker, this.isConnected());

      try {
         call.execute(this);
      } catch (DeadObjectException e) {
         this.onConnectionSuspended(1);
         this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
      } catch (Throwable e) {
         String message = String.format("Error in GoogleApi implementation for client %s.", this.client.getClass().getName());
         throw new IllegalStateException(message, e);
      }
   }

   /**
    * Exactly one of status and exception must be non-null, else IllegalArgumentException. With
    * filtered set, only calls whose featureId is 2 are failed and removed; the others stay queued.
    */
   private final void failPendingCalls(Status status, Exception exception, boolean filtered) {
      Checks.checkHandlerThread(this.apiManager.handler);
      if ((status == null) == (exception == null)) {
         throw new IllegalArgumentException("Status XOR exception should be null");
      } else {
         Iterator iterator = this.pendingCalls.iterator();

         while(true) {
            ApiTask call;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               call = (ApiTask)iterator.next();
            } while(filtered && call.featureId != 2);

            if (status != null) {
               call.setFailure(status);
            } else {
               call.fail(exception);
            }

            // Removal goes through the iterator, since removing from the LinkedList directly
            // during iteration would throw ConcurrentModificationException.
            iterator.remove();
         }
      }
   }

   /**
    * A no-op unless retryScheduled is set.
    */
   private final void cancelTimeouts() {
      if (this.retryScheduled) {
         this.apiManager.handler.removeMessages(11, this.clientKey);
         this.apiManager.handler.removeMessages(9, this.clientKey);
         this.retryScheduled = false;
      }

   }

   /**
    * Removes any pending message 12 for this key before posting, so repeated calls restart the
    * reconnectDelay instead of stacking messages.
    */
   private final void scheduleHealthCheck() {
      this.apiManager.handler.removeMessages(12, this.clientKey);
      this.apiManager.handler.sendMessageDelayed(this.apiManager.handler.obtainMessage(12, this.clientKey), this.apiManager.reconnectDelay);
   }

   /**
    * Disconnects only when the client is connected, has no registrations and timeoutTracker
    * reports no pending results, returning true just then; with results pending it may re-arm the
    * health check and returns false.
    */
   final boolean checkTimedOutConnection(boolean reschedule) {
      Checks.checkHandlerThread(this.apiManager.handler);
      if (this.client.isConnected() && this.clientRegistrations.size() == 0) {
         if (this.timeoutTracker.hasPendingResults()) {
            if (reschedule) {
               this.scheduleHealthCheck();
            }

            return false;
         } else {
            this.client.disconnect("Timing out service connection.");
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Maps each available feature name to its version, a later duplicate name overwriting an
    * earlier one, then returns the first required feature whose name is absent or whose available
    * version is lower; e.g. available (x, 3) and required (x, 4) returns (x, 4). Null or empty
    * requirements give null.
    */
   private final Feature findMissingFeature(Feature[] requiredFeatures) {
      if (requiredFeatures != null && requiredFeatures.length != 0) {
         Feature[] availableFeatures = this.client.getAvailableFeatures();
         // A client reporting no features is treated as offering none, so any requirement counts
         // as missing.
         if (availableFeatures == null) {
            availableFeatures = new Feature[0];
         }

         int count = availableFeatures.length;
         Map<String, Long> versions = new JsonMap<>(count);

         int i;
         Feature feature;
         for(i = 0; i < count; ++i) {
            feature = availableFeatures[i];
            versions.put(feature.getName(), feature.getVersion());
         }

         for(i = 0; i < requiredFeatures.length; ++i) {
            feature = requiredFeatures[i];
            Long version = (Long)versions.get(feature.getName());
            if (version == null || version < feature.getVersion()) {
               return feature;
            }
         }
      }

      return null;
   }

   private final void notifyListeners(ConnectionResult result) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         TaskResults listener = (TaskResults)iterator.next();
         // Only a success result carries the client's endpoint name; failures pass null.
         String endpoint = ObjectHelper.objectsEqual(result, ConnectionResult.RESULT_SUCCESS) ? this.client.getEndpointName() : null;
         listener.putResult(this.clientKey, result, endpoint);
      }

      this.listeners.clear();
   }

   /**
    * Disconnects with a message naming the client and result, then runs the usual failure path
    * with no exception.
    */
   public final void onSignInFailed(ConnectionResult result) {
      Checks.checkHandlerThread(this.apiManager.handler);
      ApiClient.Client signInClient = this.client;
      String clientName = signInClient.getClass().getName();
      String resultText = String.valueOf(result);
      int nameLength = clientName.length();
      int resultLength = resultText.length();
      signInClient.disconnect((new StringBuilder(nameLength + 25 + resultLength)).append("onSignInFailed for ").append(clientName).append(" with ").append(resultText).toString());
      this.handleConnectionFailure(result, null);
   }

   /**
    * First stops sign-in, clears the stored failure and notifies listeners. Then, in order: code 4
    * fails all calls with signInRequiredStatus; an empty queue just stores the result; an
    * exception fails all calls with it; with the manager enabled, calls with featureId 2 fail, and
    * if calls remain unresolved, code 18 or a scheduled retry posts message 9 after baseDelay and
    * keeps them, else all fail; a disabled manager fails all.
    */
   public final void handleConnectionFailure(ConnectionResult result, Exception exception) {
      Checks.checkHandlerThread(this.apiManager.handler);
      if (this.resolver != null) {
         this.resolver.stopSignIn();
      }

      this.clearConnectionResult();
      this.apiManager.versionChecker.clear();
      this.notifyListeners(result);
      // A telemetry client failing with any code but 24 disables telemetry in the manager and
      // posts message 19 after 300000 ms, five minutes.
      if (this.client instanceof TelemetryClient && result.getErrorCode() != 24) {
         GoogleApiManager.setTelemetryDisabled(this.apiManager, true);
         this.apiManager.handler.sendMessageDelayed(this.apiManager.handler.obtainMessage(19), 300000L);
      }

      if (result.getErrorCode() == 4) {
         this.failAllCalls(GoogleApiManager.signInRequiredStatus);
      } else if (this.pendingCalls.isEmpty()) {
         // Kept so a later enqueueCall can replay it if it has a resolution.
         this.connectionResult = result;
      } else if (exception != null) {
         Checks.checkHandlerThread(this.apiManager.handler);
         this.failPendingCalls(null, exception, false);
      } else if (this.apiManager.enabled) {
         this.failPendingCalls(GoogleApiManager.createUnavailableStatus(this.clientKey, result), null, true);
         // Returns when the filtered failure emptied the queue, so no resolution is attempted.
         if (this.pendingCalls.isEmpty()) {
            return;
         }

         if (this.tryHandleError(result)) {
            return;
         }

         if (!this.apiManager.tryResolveError(result, this.clientId)) {
            if (result.getErrorCode() == 18) {
               this.retryScheduled = true;
            }

            if (this.retryScheduled) {
               this.apiManager.handler.sendMessageDelayed(Message.obtain(this.apiManager.handler, 9, this.clientKey), this.apiManager.baseDelay);
               return;
            }

            this.failAllCalls(GoogleApiManager.createUnavailableStatus(this.clientKey, result));
         }
      } else {
         this.failAllCalls(GoogleApiManager.createUnavailableStatus(this.clientKey, result));
      }

   }

   /**
    * Queued calls fail with signOutStatus before any UnregisterCall is queued, so the new
    * unregister calls escape that step. Keys are copied to an array first so the registration map
    * may change while calls are enqueued.
    */
   public final void disconnectClient() {
      Checks.checkHandlerThread(this.apiManager.handler);
      this.failAllCalls(GoogleApiManager.signOutStatus);
      this.timeoutTracker.onSignOut();
      RegistrationKey[] keys = (RegistrationKey[])this.clientRegistrations.keySet().toArray(new RegistrationKey[0]);
      int count = keys.length;

      for(int i = 0; i < count; ++i) {
         RegistrationKey key = keys[i];
         UnregisterCall unregisterCall = new UnregisterCall(key, new PendingTask<>());
         this.enqueueCall(unregisterCall);
      }

      // Listeners receive code 4 as their one result.
      this.notifyListeners(new ConnectionResult(4));
      if (this.client.isConnected()) {
         this.client.onUserSignOut(new ServiceConnectionState(this));
      }

   }

   /**
    * While connected, a finished call restarts the idle health check and a deferred one is queued.
    * While disconnected, the call is queued and a stored failure with a resolution is replayed
    * instead of starting a new connection.
    */
   public final void enqueueCall(ApiTask call) {
      Checks.checkHandlerThread(this.apiManager.handler);
      if (this.client.isConnected()) {
         if (this.runOrDeferCall(call)) {
            this.scheduleHealthCheck();
            return;
         }

         this.pendingCalls.add(call);
      } else {
         this.pendingCalls.add(call);
         if (this.connectionResult != null && this.connectionResult.hasResolution()) {
            this.handleConnectionFailure(this.connectionResult, null);
            return;
         }

         this.connect();
      }
   }

   /**
    * A no-op while connected or connecting. Unavailability reported by versionChecker fails the
    * connection with that code; an IllegalStateException from the check or a SecurityException
    * from client.connect fails it with code 10 and the exception, which handleConnectionFailure
    * uses to fail queued calls.
    */
   public final void connect() {
      Checks.checkHandlerThread(this.apiManager.handler);
      if (!this.client.isConnected() && !this.client.isConnecting()) {
         try {
            int availability = this.apiManager.versionChecker.getClientAvailability(this.apiManager.context, this.client);
            if (availability != 0) {
               ConnectionResult result = new ConnectionResult(availability, null);
               String clientName = this.client.getClass().getName();
               String resultText = String.valueOf(result);
               int capacity = clientName.length() + 35 + resultText.length();
               (new StringBuilder(capacity)).append("The service for ").append(clientName).append(" is not available: ").append(resultText);
               this.handleConnectionFailure(result, null);
               return;
            }
         } catch (IllegalStateException e) {
            ConnectionResult result = new ConnectionResult(10);
            this.handleConnectionFailure(result, e);
            return;
         }

         ConnectionRequest request = new ConnectionRequest(this.apiManager, this.client, this.clientKey);
         // The sign-in coordinator starts before the client connects.
         if (this.client.requiresSignIn()) {
            Checks.checkNotNull(this.resolver).startSignIn(request);
         }

         try {
            this.client.connect(request);
         } catch (SecurityException e) {
            ConnectionResult result = new ConnectionResult(10);
            this.handleConnectionFailure(result, e);
            return;
         }

      }
   }

   /**
    * Same as checkTimedOutConnection but re-arms the health check when results are still pending.
    */
   public final boolean isTimedOut() {
      return this.checkTimedOutConnection(true);
   }

   /**
    * Acts only while a resume retry is scheduled: cancels its messages, fails all calls with
    * status 21 when availability is 18, else 22, and disconnects.
    */
   public final void onResumeTimeout() {
      Checks.checkHandlerThread(this.apiManager.handler);
      if (this.retryScheduled) {
         this.cancelTimeouts();
         Status status;
         if (this.apiManager.apiAvailability.getAvailabilityStatus(this.apiManager.context) == 18) {
            status = new Status(21, "Connection timed out waiting for Google Play services update to complete.");
         } else {
            status = new Status(22, "API failed to connect while resuming due to an unknown error.");
         }

         this.failAllCalls(status);
         this.client.disconnect("Timing out connection while resuming.");
      }
   }

   public final void clearConnectionResult() {
      Checks.checkHandlerThread(this.apiManager.handler);
      this.connectionResult = null;
   }

   public final ConnectionResult getConnectionResult() {
      Checks.checkHandlerThread(this.apiManager.handler);
      return this.connectionResult;
   }

   /**
    * Reconnects only while a resume retry is outstanding.
    */
   public final void retryIfResumed() {
      Checks.checkHandlerThread(this.apiManager.handler);
      if (this.retryScheduled) {
         this.connect();
      }

   }

   public final void addListener(TaskResults listener) {
      Checks.checkHandlerThread(this.apiManager.handler);
      this.listeners.add(listener);
   }

   public final boolean isConnected() {
      return this.client.requiresSignIn();
   }

   final boolean isConnecting() {
      return this.client.isConnected();
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.handleConnectionFailure(result, null);
   }

   /**
    * May be called off the handler thread; such calls are re-posted so state changes happen on the
    * handler's looper.
    */
   @Override
   public final void onConnected(Bundle connectionHint) {
      if (Looper.myLooper() == this.apiManager.handler.getLooper()) {
         this.handleConnected();
      } else {
         this.apiManager.handler.post(new OwnerRunnable(this));
      }
   }

   /**
    * Same thread hop as onConnected, carrying the cause along.
    */
   @Override
   public final void onConnectionSuspended(int cause) {
      if (Looper.myLooper() == this.apiManager.handler.getLooper()) {
         this.handleConnectionSuspended(cause);
      } else {
         this.apiManager.handler.post(new SuspendedRunnable(this, cause));
      }
   }

   // Drops the pending feature check and fails every queued call that needs the missing feature.
   static void failFeatureCheck(ApiClient2<?> apiClient, FeatureCheck check) {
      // remove returns false once the check was handled, so a repeat message does nothing.
      // Matching calls are collected first and removed afterwards, since removing during the
      // for-each over the LinkedList would throw ConcurrentModificationException.
      if (apiClient.pendingFeatureChecks.remove(check)) {
         apiClient.apiManager.handler.removeMessages(15, check);
         apiClient.apiManager.handler.removeMessages(16, check);
         Feature feature = check.feature;
         ArrayList<ApiTask> matchingCalls = new ArrayList<>(apiClient.pendingCalls.size());
         for (ApiTask call : apiClient.pendingCalls) {
            if (call instanceof FeatureCall) {
               Feature[] requiredFeatures = ((FeatureCall) call).getRequiredFeatures(apiClient);
               if (requiredFeatures != null && ArrayHelper.contains(requiredFeatures, feature)) {
                  matchingCalls.add(call);
               }
            }
         }

         int count = matchingCalls.size();
         for (int i = 0; i < count; i++) {
            ApiTask call = matchingCalls.get(i);
            apiClient.pendingCalls.remove(call);
            call.fail(new UnsupportedFeatureException(feature));
         }
      }
   }

   /**
    * The boolean argument is ignored, and this path never re-arms the health check.
    */
   static boolean checkIdleConnection(ApiClient2<?> apiClient, boolean ignored) {
      return apiClient.checkTimedOutConnection(false);
   }

   /**
    * Acts only while the check is pending and no resume retry is scheduled: a disconnected client
    * is reconnected, leaving the queue to handleConnected, and a connected one reruns the queue so
    * deferred calls recheck their features.
    */
   static void retryFeatureCheck(ApiClient2<?> apiClient, FeatureCheck check) {
      if (apiClient.pendingFeatureChecks.contains(check) && !apiClient.retryScheduled) {
         if (!apiClient.client.isConnected()) {
            apiClient.connect();
            return;
         }

         apiClient.runPendingCalls();
      }
   }

   public final ApiClient.Client getClient() {
      return this.client;
   }

   public final Map<RegistrationKey<?>, TaskHolder> getClientRegistrations() {
      return this.clientRegistrations;
   }

   public final int getClientId() {
      return this.clientId;
   }

   final int getFailureCount() {
      return this.failureCount;
   }

   final void incrementFailureCount() {
      ++this.failureCount;
   }
}

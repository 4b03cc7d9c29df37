/*
 * Keeps one connection to a measurement service and sends every outgoing operation through it.
 * Most operations first write their data to the local database, then build request parameters with
 * createSessionParams and pass a task object to runOrQueue. runOrQueue runs the task at once while
 * a service interface is held; otherwise it queues the task and starts binding. onServiceConnected
 * stores the interface, schedules the inactivity task and replays the queue in insertion order,
 * while a disconnect clears the interface and binds again. shouldUseService picks remote binding
 * or a local service and caches that choice, saving it in shared preferences under "use_service".
 */
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AbstractSafeParcelable;
import unnamed.ConnectionTracker;
import unnamed.IMeasurementService;
import unnamed.Preconditions2;
import unnamed.ResultCallback;

public final class MeasurementServiceManager extends AbstractInitializer {

   /**
    * Cached result of shouldUseService, null until the first call computes it. Being volatile, a
    * value written on one thread is seen by reads on any other.
    */
   private volatile Boolean useServiceCache;
   private final ConnectionManager connectionHelper;
   /**
    * Non-null exactly while connected: onServiceConnected sets it, and unbindService,
    * onServiceDisconnected and clearServiceInterface null it. isConnected only tests this field.
    */
   private IMeasurementService serviceInterface;
   /**
    * Runnables waiting for a connection, in arrival order. runOrQueue caps the list at 1000
    * entries and flushPendingTasks empties it.
    */
   private final List pendingTasks = new ArrayList<>();
   /**
    * Marked at each connection by scheduleUploadTask.
    */
   private final TimeGate timer;
   /**
    * Rescheduled with the UPLOAD_INTERVAL flag on every connection.
    */
   private final ScheduledTask uploadScheduler;
   /**
    * Scheduled for 60 seconds whenever a task is queued, and cancelled when the queue is flushed.
    */
   private final ScheduledTask delayedScheduler;

   /**
    * The connection helper and both scheduled tasks get a back-reference to this manager, so they
    * are created after the clock-based timer.
    */
   protected MeasurementServiceManager(MeasurementContext context) {
      super(context);
      this.timer = new TimeGate(context.getClock());
      this.connectionHelper = new ConnectionManager(this);
      this.uploadScheduler = new InactivityDisconnectTask(this, context);
      this.delayedScheduler = new LongQueueWarningTask(this, context);
   }

   /**
    * Does no initialization work of its own.
    */
   @Override
   protected final boolean doInitialize() {
      return false;
   }

   /**
    * Builds the parameters sent along with each service call.
    * @param newSession whether to attach the stored session value
    */
   private final ResultPacket createSessionParams(boolean newSession) {
      this.component.getSettings();
      SessionManager sessionManager = this.component.getSessionManager();
      String sessionData = null;
      // Only when newSession is true and the stored pair is neither null nor the EMPTY_PAIR
      // sentinel is a session string built, as second + ":" + first. For example, first "abc" and
      // second 42 give "42:abc".
      if (newSession) {
         ServiceComponentBase logger = this.component.getLogger();
         if (logger.component.getPreferenceStore().sessionState != null) {
            Pair sessionInfo = logger.component.getPreferenceStore().sessionState.getSession();
            if (sessionInfo != null && sessionInfo != PreferenceStore.EMPTY_PAIR) {
               sessionData = sessionInfo.second + ":" + (String)sessionInfo.first;
            }
         }
      }
      // sessionData stays null for read-style requests and whenever no session is stored.
      return sessionManager.buildParams(sessionData);
   }

   /**
    * Runs on each new connection: it marks the timer start, then schedules the inactivity task
    * with the interval read from UPLOAD_INTERVAL.
    */
   private final void scheduleUploadTask() {
      this.checkMainThread();
      this.timer.markStart();
      ScheduledTask scheduler = this.uploadScheduler;
      this.component
         .getAppInfo();
      scheduler.schedule((Long)MeasurementFlags.UPLOAD_INTERVAL.get(null));
   }

   /**
    * Replays the queued tasks in insertion order while connected.
    */
   private final void flushPendingTasks() {
      this.checkMainThread();
      ServiceComponentBase logger = this.component.getLogger();
      String msg = "Processing queued up service tasks";
      int numTasks = this.pendingTasks.size();
      logger.info().logWithValue(msg, numTasks);

      for (Runnable task : (List<Runnable>)this.pendingTasks) {
         try {
            task.run();
         } catch (RuntimeException runtimeException) {
            ServiceComponentBase logger1 = this.component.getLogger();
            String errMsg = "Task exception while flushing queue";
            logger1.error().logWithValue(errMsg, runtimeException);
         }
      }

      // The list is cleared only after every task has run, so none runs twice. Cancelling the
      // delayed task then stops the long-queue warning once the queue is empty.
      this.pendingTasks.clear();
      this.delayedScheduler.cancel();
   }

   /**
    * Runs the task directly while connected; otherwise it queues the task and starts connecting.
    */
   private final void runOrQueue(Runnable task) {
      this.checkMainThread();
      if (this.isConnected()) {
         task.run();
      } else {
         List taskList = this.pendingTasks;
         int numQueuedTasks = taskList.size();
         this.component
            .getAppInfo();
         // With 999 tasks waiting, the new task becomes the 1000th; with 1000 already waiting it
         // is dropped and an error is logged.
         if ((long)numQueuedTasks >= 1000L) {
            this.component
               .getLogger()
               .error()
               .log("Discarding data. Max runnable queue size reached");
         } else {
            this.pendingTasks.add(task);
            // Every queued task restarts the 60-second timer, so the warning counts from the most
            // recent enqueue.
            this.delayedScheduler.schedule(60000L);
            // startSessionRequest does nothing once connected, so calling it for each queued task
            // is harmless.
            this.startSessionRequest();
         }
      }
   }

   /**
    * Reads settings and always returns true.
    */
   private final boolean verifyAllowed() {
      this.component.getSettings();
      return true;
   }

   /**
    * Decided once per instance. A stored true returns true with no availability check. A stored
    * false or no stored value leads to a fresh check, unless the session manager mode is 1, which
    * gives true directly.
    */
   final boolean shouldUseService() {
      this.checkMainThread();
      this.checkInitialized();
      if (this.useServiceCache == null) {
         this.checkMainThread();
         this.checkInitialized();
         PreferenceStore prefs = this.component.getPreferenceStore();
         prefs.checkMainThread();
         // contains separates "never stored" (null) from a stored false, and the out-of-date
         // branch below depends on that difference.
         boolean hasUseService = prefs.getPreferences().contains("use_service");
         boolean result = false;
         Boolean storedUseService;
         if (!hasUseService) {
            storedUseService = null;
         } else {
            storedUseService = prefs.getPreferences().getBoolean("use_service", false);
         }
         boolean useService = true;
         if (storedUseService == null || !storedUseService) {
            boolean persistNeeded = true;
            this.component.getSettings();
            if (this.component.getSessionManager().getMode() != 1) {
               this.component.getLogger().info().log("Checking service availability");
               int status = this.component
                  .getPlayServices()
                  .checkPlayServicesAvailability(12451000);
               // Statuses 0 ("available") and 18 ("updating") give true and are saved. Status 1
               // ("missing") gives false and is saved. Statuses 3, 9 and any other value give
               // false and are not saved.
               switch (status) {
                  case 0:
                     this.component.getLogger().info().log("Service available");
                     result = true;
                     break;
                  case 1:
                     this.component.getLogger().info().log("Service missing");
                     break;
                  case 2:
                     this.component.getLogger().debug().log("Service container out of date");
                     // With an out-of-date container at service version 17443 or higher, the
                     // result is true only if no preference was stored before, and it is not
                     // saved. A lower version leaves false and saves it.
                     if (this.component.getPlayServices()
                           .getServiceVersion() >= 17443) {
                        // only fall back to the service when no choice was stored before
                        result = storedUseService == null;
                        persistNeeded = false;
                     }
                     break;
                  case 3:
                     this.component.getLogger().warn().log("Service disabled");
                     persistNeeded = false;
                     break;
                  case 9:
                     this.component.getLogger().warn().log("Service invalid");
                     persistNeeded = false;
                     break;
                  case 18:
                     this.component.getLogger().warn().log("Service updating");
                     result = true;
                     break;
                  default:
                     this.component.getLogger().warn().logWithValue("Unexpected service status", status);
                     persistNeeded = false;
               }
            } else {
               result = true;
            }

            // When no service path was found but a local implementation exists, an error is logged
            // and nothing is saved. For example, stored false, status 1 and no local
            // implementation writes false and returns false.
            if (!result && this.component.getAppInfo().isLocalImplementationAvailable()) {
               this.component
                  .getLogger()
                  .error()
                  .log("No way to upload. Consider using the full version of Analytics");
            } else if (persistNeeded) {
               PreferenceStore prefs1 = this.component.getPreferenceStore();
               prefs1.checkMainThread();
               SharedPreferences.Editor editor = prefs1.getPreferences().edit();
               editor.putBoolean("use_service", result);
               editor.apply();
            }
            useService = result;
         }

         // Cached even when nothing was saved, so later calls on this instance skip the
         // availability check.
         this.useServiceCache = useService;
      }

      return this.useServiceCache;
   }

   /**
    * Returns true when the remote service is not used. Otherwise the installed service version
    * must reach the SERVICE_MIN_VERSION flag.
    */
   final boolean isServiceVersionSupported() {
      this.checkMainThread();
      this.checkInitialized();
      if (!this.shouldUseService()) {
         return true;
      } else {
         return this.component.getPlayServices().getServiceVersion()
            >= ((Integer)MeasurementFlags.SERVICE_MIN_VERSION.get(null)).intValue();
      }
   }

   /**
    * Does nothing while connected. A remote service is bound through bindRemote. In the local
    * case, binding happens only when isLocalImplementationAvailable is false and the package
    * manager resolves AppMeasurementService in this app.
    */
   final void startSessionRequest() {
      this.checkMainThread();
      this.checkInitialized();
      if (!this.isConnected()) {
         if (!this.shouldUseService()) {
            if (!this.component.getAppInfo().isLocalImplementationAvailable()) {
               this.component.getSettings();
               List<ResolveInfo> services = this.component.getContext().getPackageManager().queryIntentServices(
                  new Intent().setClassName(
                     this.component.getContext(), "com.google.android.gms.measurement.AppMeasurementService"
                  ),
                  65536
               );
               // An explicit START intent targeting this app's own service is bound only if the
               // manifest declares it. Otherwise an error is logged and no connection is
               // attempted.
               if (services != null && !services.isEmpty()) {
                  Intent intent = new Intent(
                     "com.google.android.gms.measurement.START"
                  );
                  Context context = this.component.getContext();
                  this.component.getSettings();
                  intent.setComponent(
                     new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService")
                  );
                  this.connectionHelper.bind(intent);
               } else {
                  this.component
                     .getLogger()
                     .error()
                     .log(
                        "Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest"
                     );
               }
            }
         } else {
            this.connectionHelper.bindRemote();
         }
      }
   }

   /**
    * Builds the parameters, including the session string, before the database starts a new
    * session.
    */
   protected final void startSessionRequestTask() {
      this.checkMainThread();
      this.checkInitialized();
      ResultPacket params = this.createSessionParams(true);
      this.component.getDatabase().startNewSession();
      this.runOrQueue(new SessionRequestTask(this, params));
   }

   /**
    * Sends stored records to the service in batches of up to 100, and adds event to the final
    * batch.
    */
   final void drainQueuedEvents(IMeasurementService service, AbstractSafeParcelable event, ResultPacket params) {
      this.checkMainThread();
      this.checkInitialized();
      this.verifyAllowed();
      int localEventsPerBatch = 100;
      this.component
         .getAppInfo();

      int queuedCount;
      int localServiceEventsPerBatch;
      // The batch count starts at 100 so the first pass always runs. A pass repeats only while the
      // last read returned exactly 100 records, and there are at most 1001 passes.
      for (queuedCount = 0; queuedCount < 1001 && localEventsPerBatch == 100; queuedCount++) {
         ArrayList pendingEvents = new ArrayList();
         List events = this.component
            .getDatabase()
            .getEventBatch(100);
         if (events != null) {
            pendingEvents.addAll(events);
            localEventsPerBatch = events.size();
         } else {
            // A null read counts as an empty batch, which ends the loop after this pass.
            localEventsPerBatch = 0;
         }

         // event joins only a batch shorter than 100, which is the final one. For example, 230
         // stored records give batches of 100, 100 and 30, and event is sent as the 31st item of
         // the third batch.
         if (event != null && localEventsPerBatch < 100) {
            pendingEvents.add(event);
         }

         localServiceEventsPerBatch = pendingEvents.size();

         // Items are sent by runtime type. A RemoteException on one item is logged and the next
         // item is still sent.
         for (int i = 0; i < localServiceEventsPerBatch; i++) {
            AbstractSafeParcelable parcelable = (AbstractSafeParcelable)pendingEvents.get(i);
            if (parcelable instanceof EventParcelable) {
               try {
                  service.setUserProperty((EventParcelable)parcelable, params);
               } catch (RemoteException e) {
                  this.component
                     .getLogger()
                     .error()
                     .logWithValue("Failed to send event to the service", e);
               }
            } else if (parcelable instanceof EventParams) {
               try {
                  service.storeEventRecord((EventParams)parcelable, params);
               } catch (RemoteException e) {
                  this.component
                     .getLogger()
                     .error()
                     .logWithValue("Failed to send user property to the service", e);
               }
            } else if (parcelable instanceof ConditionalUserProperty) {
               try {
                  service.registerEventHandler((ConditionalUserProperty)parcelable, params);
               } catch (RemoteException e) {
                  this.component
                     .getLogger()
                     .error()
                     .logWithValue("Failed to send conditional user property to the service", e);
               }
            } else {
               this.component
                  .getLogger()
                  .error()
                  .log("Discarding data. Unrecognized parcel type.");
            }
         }
      }
   }

   /**
    * The property is stored first, and the store result goes to the task. The task also gets a
    * copy taken before it is queued, together with the original.
    */
   protected final void sendConditionalUserProperty(ConditionalUserProperty property) {
      Preconditions2.checkNotNull(property);
      this.checkMainThread();
      this.checkInitialized();
      this.component.getSettings();
      boolean validEvent = this.component.getDatabase().storeConditionalProperty(property);
      ConditionalUserProperty copy = new ConditionalUserProperty(property);
      ResultPacket params = this.createSessionParams(true);
      this.runOrQueue(new SendConditionalPropertyTask(this, true, params, validEvent, copy, property));
   }

   protected final void sendEventToService(EventParcelable event, String origin) {
      Preconditions2.checkNotNull(event);
      this.checkMainThread();
      this.checkInitialized();
      this.verifyAllowed();
      // Whether the local store succeeded is passed to the task along with the event and its
      // origin.
      boolean validEvent = this.component.getDatabase().storeEvent(event);
      ResultPacket params = this.createSessionParams(true);
      this.runOrQueue(new SendEventTask(this, true, params, validEvent, event, origin));
   }

   protected final void sendUserProperty(EventParams userProperty) {
      this.checkMainThread();
      this.checkInitialized();
      this.verifyAllowed();
      // The user property is stored locally before the send task is built, and the store result is
      // passed in as validUserProperty.
      boolean validUserProperty = this.component.getDatabase().storeUserProperty(userProperty);
      ResultPacket params = this.createSessionParams(true);
      this.runOrQueue(new UserPropertyTask(this, params, validUserProperty, userProperty));
   }

   protected final void queueCallbackTask(ConditionalUserProperty2 callback) {
      this.checkMainThread();
      this.checkInitialized();
      // No request parameters are built for this task.
      this.runOrQueue(new ScreenReportTask(this, callback));
   }

   protected final void queryConditionalProperties(
      AtomicReference output, String origin, String eventName, String name
   ) {
      this.checkMainThread();
      this.checkInitialized();
      // Read requests pass false, so no session string is attached.
      ResultPacket params = this.createSessionParams(false);
      this.runOrQueue(new GetConditionalPropertiesLegacyTask(this, output, null, eventName, name, params));
   }

   protected final void queryForCallback(ResultCallback callback, String origin, String name) {
      this.checkMainThread();
      this.checkInitialized();
      ResultPacket params = this.createSessionParams(false);
      this.runOrQueue(new CallbackQueryTask(this, origin, name, params, callback));
   }

   protected final void queryEventsForCallback(ResultCallback callback, String origin, String eventName, boolean flag) {
      this.checkMainThread();
      this.checkInitialized();
      ResultPacket params = this.createSessionParams(false);
      this.runOrQueue(new UserPropertiesFetchTask(this, origin, eventName, params, flag, callback));
   }

   protected final void queryUserPropertiesWithFlag(
      AtomicReference reference, String origin, String eventName, String name, boolean flag
   ) {
      this.checkMainThread();
      this.checkInitialized();
      ResultPacket params = this.createSessionParams(false);
      this.runOrQueue(new GetUserPropertiesTask2(this, reference, null, eventName, name, params, flag));
   }

   protected final void clearSessionData() {
      this.checkMainThread();
      this.checkInitialized();
      ResultPacket params = this.createSessionParams(false);
      this.verifyAllowed();
      this.component.getDatabase().resetSessionState();
      this.runOrQueue(new SessionResetTask(this, params));
   }

   /**
    * Availability is checked up front. Any status other than 0 answers the callback at once with
    * an empty byte array instead of queueing a task that would wait for a connection.
    */
   public final void bundleAndSendData(ResultCallback callback, EventParcelable bundledData, String origin) {
      this.checkMainThread();
      this.checkInitialized();
      int status = this.component
         .getPlayServices()
         .checkPlayServicesAvailability(12451000);
      if (status != 0) {
         this.component
            .getLogger()
            .warn()
            .log("Not bundling data. Service unavailable or out of date");
         this.component
            .getPlayServices()
            .sendBytesResult(callback, new byte[0]);
      } else {
         this.runOrQueue(new SendBundleTask(this, bundledData, origin, callback));
      }
   }

   public final void getAppInstanceId(ResultCallback callback) {
      this.checkMainThread();
      this.checkInitialized();
      ResultPacket params = this.createSessionParams(false);
      this.runOrQueue(new AppInstanceIdCallbackTask(this, params, callback));
   }

   /**
    * Cancels the helper, then unbinds through ConnectionTracker. Queued tasks stay in the list and
    * run on the next connection.
    */
   public final void unbindService() {
      this.checkMainThread();
      this.checkInitialized();
      this.connectionHelper.cancel();

      try {
         ConnectionTracker.getInstance().unbindService(this.component.getContext(), this.connectionHelper);
      } catch (IllegalStateException | IllegalArgumentException e) {
         // ignore
      }

      // Clearing the field makes isConnected false, so later operations queue instead of running.
      this.serviceInterface = null;
   }

   public final void fetchReferencedValue(AtomicReference reference) {
      this.checkMainThread();
      this.checkInitialized();
      ResultPacket params = this.createSessionParams(false);
      this.runOrQueue(new AppInstanceIdFetchTask(this, reference, params));
   }

   public final void sendBundle(Bundle defaultParams) {
      this.checkMainThread();
      this.checkInitialized();
      ResultPacket params = this.createSessionParams(false);
      this.runOrQueue(new DefaultParamsTask(this, params, defaultParams));
   }

   /**
    * Builds parameters with the session string and queues a SessionStartTask, without touching
    * local storage.
    */
   protected final void resetDataQueue() {
      this.checkMainThread();
      this.checkInitialized();
      ResultPacket params = this.createSessionParams(true);
      this.runOrQueue(new SessionStartTask(this, params));
   }

   protected final void setSessionActive(boolean active) {
      this.checkMainThread();
      this.checkInitialized();
      // An active session first resets the database session state.
      if (active) {
         this.verifyAllowed();
         this.component.getDatabase().resetSessionState();
      }

      // The task is queued only when isServiceVersionSupported allows it, which always holds when
      // the remote service is not used.
      if (this.isServiceVersionSupported()) {
         ResultPacket params = this.createSessionParams(false);
         this.runOrQueue(new SessionPrepTask(this, params));
      }
   }

   /**
    * Acts only if an interface was held, so a repeated disconnect callback neither logs nor
    * rebinds twice.
    */
   static void onServiceDisconnected(MeasurementServiceManager manager, ComponentName name) {
      manager.checkMainThread();
      if (manager.serviceInterface != null) {
         manager.serviceInterface = null;
         manager.component.getLogger().info().logWithValue("Disconnected from device MeasurementService", name);
         manager.checkMainThread();
         // Binds again right away, so queued and future tasks can run once the connection returns.
         manager.startSessionRequest();
      }
   }

   public final boolean isConnected() {
      this.checkMainThread();
      this.checkInitialized();
      return this.serviceInterface != null;
   }

   /**
    * The interface is stored before the flush, so isConnected is already true when queued tasks
    * run. Tasks they enqueue therefore run directly instead of being added to the list being
    * replayed.
    */
   protected final void onServiceConnected(IMeasurementService service) {
      this.checkMainThread();
      Preconditions2.checkNotNull(service);
      this.serviceInterface = service;
      this.scheduleUploadTask();
      this.flushPendingTasks();
   }

   // getter for serviceInterface
   static IMeasurementService getServiceInterface(MeasurementServiceManager manager) {
      return manager.serviceInterface;
   }

   // getter for connectionHelper
   static ConnectionManager getConnectionHelper(MeasurementServiceManager manager) {
      return manager.connectionHelper;
   }

   static void flushPending(MeasurementServiceManager manager) {
      // Lets collaborating classes trigger a flush.
      manager.flushPendingTasks();
   }

   // clears serviceInterface
   static void clearServiceInterface(MeasurementServiceManager manager, IMeasurementService service) {
      // The service argument is not compared; the field is cleared whatever is passed.
      manager.serviceInterface = null;
   }

   static void scheduleUpload(MeasurementServiceManager manager) {
      // Lets collaborating classes restart the inactivity task.
      manager.scheduleUploadTask();
   }

   final Boolean getUseServiceCache() {
      // Returns the cached decision without computing it, so it is null until shouldUseService has
      // run.
      return this.useServiceCache;
   }
}

package unnamed;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.Executor;

/**
 * This class provides centralized session events reporting.
 *
 */
public class SessionReportingCoordinator {

    /**
     * Events are built by eventFactory, given logs and keys, then written through reportStore;
     * reportUploader only sends what reportStore returns as finalized.
     */
    private final EventBuilder eventFactory;
    private final LogFileManager logFileManager;
    private final ReportStore reportStore;
    private final UserMetadataProvider userMetadataProvider;
    private final ReportUploader reportUploader;

    @NonNull
    private ResourceType.Event.EventPayload withMetadata(@NonNull ResourceType.Event.EventPayload event) {
        return applyLogAndMetadata(event, logFileManager, userMetadataProvider);
    }

    /**
     * Builds a new event from the given one with log content and key lists added. When getLogs
     * returns null, the event carries no log.
     */
    private ResourceType.Event.EventPayload applyLogAndMetadata(
            @NonNull ResourceType.Event.EventPayload event,
            @NonNull LogFileManager logFiles,
            @NonNull UserMetadataProvider metadata) {
        ResourceType.Event.EventPayload.Builder eventBuilder = event.toBuilder();
        final String logs = logFiles.getLogs();
        if (logs != null) {
            final ResourceType.Event.EventPayload.Log log =
                    ResourceType.Event.EventPayload.Log.builder().setContent(logs).build();
            eventBuilder.setLog(log);
        } else {
            Logger.get().info("No log data to include with this event.");
        }
        final List<ResourceType.KeyValue> customAttributes =
                toKeyValues(metadata.getCustomKeys());
        final List<ResourceType.KeyValue> internalKeyValues =
                toKeyValues(metadata.getInternalKeys());
        // The app section is rebuilt only if some key exists. Both lists are then set, so one of
        // them may be empty.
        if (!customAttributes.isEmpty() || !internalKeyValues.isEmpty()) {
            eventBuilder.setApp(
                    event.getApp().toBuilder()
                            .setCustomAttributes(ReadOnlyList.wrap(customAttributes))
                            .setInternalKeys(ReadOnlyList.wrap(internalKeyValues))
                            .build());
        }
        return eventBuilder.build();
    }

    /**
     * Reads to the end of the stream and decodes all bytes as UTF-8; the stream is left open. Any
     * failure, checked or not, propagates unwrapped through sneakyThrow, so an IOException here
     * still reaches a caller's catch of IOException.
     */
    public static String readStream(@NonNull InputStream stream) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Only nread bytes are copied, since read may fill the buffer partly; -1 marks end of
            // stream.
            byte[] buffer = new byte[8192];
            int nread;
            while ((nread = stream.read(buffer)) != -1) {
                bos.write(buffer, 0, nread);
            }
            return bos.toString(StandardCharsets.UTF_8.name());
        } catch (Throwable e) {
            // Rethrows checked exceptions without declaring them.
            throw sneakyThrow(e);
        }
    }

    @NonNull
    @RequiresApi(Build.VERSION_CODES.R)
    private static ResourceType.ExitInfo toExitInfo(@NonNull final ApplicationExitInfo exitInfo) {
        // Stays null when there is no trace stream or reading it fails. The exit info is still
        // built, with a null trace.
        String traceRead = null;
        try {
            final InputStream traceInputStream = exitInfo.getTraceInputStream();
            if (traceInputStream != null) {
                traceRead = readStream(traceInputStream);
            }
        } catch (IOException e) {
            Logger.get()
                    .warning(
                            "Could not get input trace in application exit info: "
                                    + exitInfo.toString()
                                    + " Error: "
                                    + e);
        }
        return ResourceType.ExitInfo.builder()
                .importance(exitInfo.getImportance())
                .processName(exitInfo.getProcessName())
                .reason(exitInfo.getReason())
                .timestamp(exitInfo.getTimestamp())
                .pid(exitInfo.getPid())
                .pss(exitInfo.getPss())
                .rss(exitInfo.getRss())
                .trace(traceRead)
                .build();
    }

    /**
     * The store and the uploader receive the same sessionCache.
     */
    public static SessionReportingCoordinator create(
            final Context context,
            final IdProvider instanceVersion,
            final FileStorage fileStorage,
            final SessionStore sessionStore,
            final LogFileManager logFileManager,
            final UserMetadataProvider metadata,
            final StackTraceFilter stackTraceFilter,
            final SessionCache sessionCache,
            final CounterPair senderRegistry) {

        final EventBuilder eventFactory =
                new EventBuilder(context, instanceVersion, sessionStore, stackTraceFilter);

        final ReportStore reportStore = new ReportStore(fileStorage, sessionCache);

        final ReportUploader uploader = ReportUploader.create(context, sessionCache, senderRegistry);

        return new SessionReportingCoordinator(eventFactory, reportStore, uploader, logFileManager, metadata);
    }

    SessionReportingCoordinator(
            @NonNull EventBuilder eventFactory,
            @NonNull ReportStore reportStore,
            @NonNull ReportUploader reportUploader,
            @NonNull LogFileManager logFileManager,
            @NonNull UserMetadataProvider userMetadataProvider) {
        this.eventFactory = eventFactory;
        this.reportStore = reportStore;
        this.reportUploader = reportUploader;
        this.userMetadataProvider = userMetadataProvider;
        this.logFileManager = logFileManager;
    }

    /**
     * Returns the newest ANR exit whose timestamp is at or after the session start, or null if
     * there is none. An empty history yields null.
     */
    @Nullable
    private ApplicationExitInfo findSessionAnrInfo(
            String sessionId, @NonNull List<ApplicationExitInfo> exitInfoHistory) {
        final long sessionStartTime = reportStore.getSessionStartTime(sessionId);
        for (ApplicationExitInfo info : exitInfoHistory) {
            // history is sorted in reverse chronological order by timestamp, so once the timestamp
            // is less than the session start time, the rest can also be skipped.
            if (info.getTimestamp() < sessionStartTime) {
                return null;
            }
            // Non-ANR exits inside the session are passed over, so the first ANR met is the newest
            // one.
            if (info.getReason() != ApplicationExitInfo.REASON_ANR) {
                continue;
            }
            return info;
        }
        return null;
    }

    /**
     * Sorted by key so the output order does not depend on the map's iteration order. An empty map
     * gives an empty list, and keys must be non-null for the comparison.
     */
    @NonNull
    private static List<ResourceType.KeyValue> toKeyValues(@NonNull Map<String, String> keysAndValues) {
        final ArrayList<ResourceType.KeyValue> keyValues = new ArrayList<>();
        keyValues.ensureCapacity(keysAndValues.size());
        for (Map.Entry<String, String> entry : keysAndValues.entrySet()) {
            keyValues.add(
                    ResourceType.KeyValue.builder().key(entry.getKey()).value(entry.getValue()).build());
        }
        Collections.sort(
                keyValues,
                (first, second) -> compareByKey(first, second));
        return keyValues;
    }

    private static int compareByKey(@NonNull ResourceType.KeyValue first, @NonNull ResourceType.KeyValue second) {
        return first.getKey().compareTo(second.getKey());
    }

    /**
     * Handles the result of enqueuing a report, deleting the report file on success.
     *
     * @return Whether the report was successfully enqueued for upload.
     */
    private boolean handleUploadResult(@NonNull final Task2<ResourceSpec> task) {
        if (task.isSuccessful()) {
            final ResourceSpec report = task.getResult();
            Logger.get()
                    .debug("Crashlytics report successfully enqueued to DataTransport: " + report.getName());
            final File reportFile = report.getFile();
            // A failed delete is only logged; the report still counts as enqueued.
            if (reportFile.delete()) {
                Logger.get().debug("Deleted report file: " + reportFile.getPath());
            } else {
                Logger.get().warning("Crashlytics could not delete report file: " + reportFile.getPath());
            }
            return true;
        } else {
            Logger.get()
                    .error("Crashlytics report could not be enqueued to DataTransport", task.getException());
            return false;
        }
    }

    private void persistEvent(
            @NonNull Throwable event,
            @NonNull Thread thread,
            @NonNull String sessionId,
            @NonNull String eventType,
            long eventTime,
            boolean includeAllThreads) {
        // Only the exact type "crash" is stored as high priority.
        final boolean isHighPriority = eventType.equals("crash");
        final ResourceType.Event.EventPayload capturedEvent =
                eventFactory.createEvent(
                        event,
                        thread,
                        eventType,
                        eventTime,
                        4,
                        8,
                        includeAllThreads);
        // Logs and keys are read at this call, before persisting.
        reportStore.persistEvent(withMetadata(capturedEvent), sessionId, isHighPriority);
    }

    /**
     * Sets or updates the end time of the session.
     *
     * @param endedAtSeconds the time when the session ended
     * @param sessionId the session ID of the session being finalized
     */
    public void setSessionEndTime(long endedAtSeconds, @NonNull String sessionId) {
        reportStore.setSessionEndTime(sessionId, endedAtSeconds);
    }

    /**
     * Finalizes the session with the payloads of the given sources.
     *
     * @param sessionId the session ID of the session to finalize.
     * @param sources the sources whose payloads are attached to the session
     */
    public void finalizeSessionWithNativeEvent(
            @NonNull final String sessionId,
            @NonNull final List<StreamSource> sources) {
        Logger.get().debug("SessionReportingCoordinator#finalizeSessionWithNativeEvent");

        final List<ResourceType.Payload.Builder> payloads = new ArrayList<>();
        // Sources yielding null are dropped. An empty or all-null list still finalizes the
        // session, with an empty payload list.
        for (StreamSource source : sources) {
            final ResourceType.Payload.Builder builder = source.getSource();
            if (builder != null) {
                payloads.add(builder);
            }
        }

        reportStore.finalizeSession(
                sessionId,
                ResourceType.Payload.builder().setItems(ReadOnlyList.wrap(payloads)).build());
    }

    public boolean hasReportsToSend() {
        return reportStore.hasReports();
    }

    public SortedSet<String> getSessionIds() {
        return reportStore.getSessionIds();
    }

    /**
     * Persist a native crash.
     *
     * @param sessionId the session ID of the session to persist.
     */
    public void persistNativeEvent(@NonNull String sessionId, long timestampSeconds) {
        ResourceType event = eventFactory.createNativeEvent(sessionId, timestampSeconds);
        reportStore.persistReport(event);
    }

    /**
     * Persists the given fatal event, in the form of an exception or error.
     *
     * @param event the exception or error event to be written.
     * @param currentThread the currently executing thread that the exception/error occurred on.
     * @param sessionId the session ID of the session to persist the event under.
     * @param eventTime the time when the event occurred.
     */
    public void persistFatalEvent(
            @NonNull Throwable event, @NonNull Thread currentThread, @NonNull String sessionId, long eventTime) {
        Logger.get().info("Persisting fatal event for session " + sessionId);
        // Fatal events capture all threads, not just the crashing one.
        persistEvent(event, currentThread, sessionId, "crash", eventTime,
                /* includeAllThreads= */ true);
    }

    @RequiresApi(Build.VERSION_CODES.R)
    public void persistAnr(
            @NonNull final String sessionId,
            @NonNull final List<ApplicationExitInfo> exitInfoHistory,
            @NonNull final LogFileManager logFileManager,
            @NonNull final UserMetadataProvider keysProvider) {
        // Nothing is stored when no ANR falls within the session. A found ANR is always stored as
        // high priority, with logs and keys from the passed provider pair.
        final ApplicationExitInfo sessionAnrExitInfo = findSessionAnrInfo(sessionId, exitInfoHistory);
        if (sessionAnrExitInfo == null) {
            Logger.get().info("No relevant ApplicationExitInfo occurred during session: " + sessionId);
            return;
        }
        final ResourceType.Event.EventPayload event = eventFactory.createExitInfoEvent(toExitInfo(sessionAnrExitInfo));
        Logger.get().debug("Persisting anr for session " + sessionId);
        reportStore.persistEvent(applyLogAndMetadata(event, logFileManager, keysProvider),
                sessionId, /* isHighPriority= */ true);
    }

    /**
     * Uploads all reports.
     *
     * @param executor the executor to upload on.
     * @return a {@link Task2} which when complete, has finished this operation.
     */
    public Task2<Void> uploadReports(@NonNull final Executor executor) {
        return uploadReports(executor, /* onlySessionId= */ null);
    }

    /** Deletes all stored crash reports. */
    public void deleteAllReports() {
        reportStore.deleteAll();
    }

    /**
     * Uploads all the finalized reports, optionally only one.
     *
     * @param executor the executor to upload on.
     * @param onlySessionId an optional, single session ID to send. When {@code null}, all reports
     *     will be uploaded.
     * @return a {@link Task2} which completes when all upload attempts have finished.
     */
    public Task2<Void> uploadReports(
            @NonNull final Executor executor, @Nullable final String onlySessionId) {
        // Each matching report is prepared separately, and its result is handled on executor; the
        // returned task covers all of them.
        final List<ResourceSpec> resourceSpecs = reportStore.getFinalizedReports();
        final List<Task2<Boolean>> uploadTasks = new ArrayList<>();
        for (final ResourceSpec resourceSpec : resourceSpecs) {
            if ((onlySessionId != null) && !onlySessionId.equals(resourceSpec.getName())) {
                continue;
            }
            // A single targeted session is sent as high priority; uploading everything uses normal
            // priority.
            final boolean isHighPriority = onlySessionId != null;
            final Task2<Boolean> uploadTask = reportUploader.prepareUpload(resourceSpec, isHighPriority)
                    .continueWith(executor, task -> handleUploadResult(task));
            uploadTasks.add(uploadTask);
        }
        return Tasks2.whenAll(uploadTasks);
    }

    /**
     * T is inferred as an unchecked type at the call, so no throws clause is needed. The cast does
     * nothing at run time, so the original throwable propagates as is. Returning RuntimeException
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * For expedited work specs, unless SdkVersion.isAtLeastS() returns true, asks the worker for its
 * ForegroundInfo on the main-thread executor. On that same executor it then marks the worker as
 * running in the foreground and passes the info to the foreground updater. The exposed future then
 * completes with the updater's result; in every other case it completes with null straight away.
 * Any failure, including a null ForegroundInfo, completes the future with that exception. The
 * future settles only after run has been called.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Moves a worker to the foreground when its work spec asks for it and passes the worker's
 * foreground info on to the foreground processor.
 */
public class WorkForegroundRunnable implements Runnable {
    static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    /**
     * Created with the object and completed only by run or the listeners it adds.
     */
    final SettableFuture2<Void> future = SettableFuture2.create();
    final Context appContext;
    final WorkSpec workSpec;

    final ListenableWorker worker;
    final ForegroundUpdater foregroundProcessor;
    final TaskExecutor taskExecutor;

    @SuppressLint("LambdaLast")
    public WorkForegroundRunnable(
            Context context,
            WorkSpec workSpec,
            ListenableWorker worker,
            ForegroundUpdater foregroundProcessor,
            TaskExecutor taskExecutor) {
        this.appContext = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
    }

    public ListenableFuture<Void> getFuture() {
        return future;
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    @Override
    public void run() {
        // No foreground step is needed here, so callers waiting on the future are released right
        // away.
        if (!workSpec.expedited || SdkVersion.isAtLeastS()) {
            future.set(null);
            return;
        }

        SettableFuture2<ForegroundInfo> foreground = SettableFuture2.create();
        taskExecutor.getMainThreadExecutor().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // getForegroundInfoAsync is called on the main thread, and its future is
                        // chained so that foreground completes when it does.
                        foreground.setFuture(worker.getForegroundInfoAsync());
                    }
                });

        // Runs on the main-thread executor once foreground completes, whether it succeeded or
        // failed; get rethrows a failure, which the catch below handles.
        foreground.addListener(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ForegroundInfo foregroundInfo = foreground.get();
                            // An expedited spec requires ForegroundInfo, so a null result is
                            // treated as an error rather than skipped.
                            if (foregroundInfo == null) {
                                String message =
                                        String.format("Worker was marked important (%s) but did not provide"
                                                + " ForegroundInfo", workSpec.id);
                                throw new IllegalStateException(message);
                            }

                            Logger.get().debug(
                                    TAG, String.format("Updating notification for %s", workSpec.id));
                            // The worker is flagged as running in the foreground before the
                            // updater is asked to apply the info.
                            worker.setRunInForeground(true);

                            // The outer future adopts the updater's outcome, whether success or
                            // failure.
                            future.setFuture(
                                    foregroundProcessor.setForegroundAsync(
                                            appContext, worker.getId(), foregroundInfo));
                        } catch (Throwable throwable) {
                            // Catches the failure rethrown by get, the IllegalStateException
                            // above, and anything thrown by the updater call, so the future never
                            // stays pending.
                            future.setException(throwable);
                        }
                    }
                },
                taskExecutor.getMainThreadExecutor());
    }
}

/*
 * Stops one WorkManager work item by its id inside a single database transaction. For a foreground
 * stop it asks the Processor to stop foreground work. Otherwise, if the Processor does not report
 * the item as enqueued but its stored state is RUNNING, the state is reset to ENQUEUED before
 * stopWork is called. The result is logged, and the transaction is marked successful only if no
 * exception escapes, so a failure rolls back the state change.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

public class StopWorkRunnable implements Runnable {

    private static final String TAG = Logger.tagWithPrefix("StopWorkRunnable");
    private final WorkManagerImpl mProcessor;
    private final boolean mStopInForeground;
    private final String mWorkSpecId;


    public StopWorkRunnable(WorkManagerImpl processor, String str, boolean z) {
        this.mProcessor = processor;
        this.mWorkSpecId = str;
        this.mStopInForeground = z;
    }

    @Override
    public void run() {
        boolean stopWork;
        WorkDatabase processorDatabase = this.mProcessor.getWorkDatabase();
        Processor workerWrapperFactory = this.mProcessor.getProcessor();
        WorkSpecDao workSpecDao = processorDatabase.workSpecDao();
        processorDatabase.beginTransaction();
        try {
            boolean isEnqueued = workerWrapperFactory.isEnqueued(this.mWorkSpecId);
            if (this.mStopInForeground) {
                stopWork = this.mProcessor.getProcessor().stopForegroundWork(this.mWorkSpecId);
            } else {
                if (!isEnqueued && workSpecDao.getState(this.mWorkSpecId) == WorkInfo.State.RUNNING) {
                    workSpecDao.setState(WorkInfo.State.ENQUEUED, this.mWorkSpecId);
                }
                stopWork = this.mProcessor.getProcessor().stopWork(this.mWorkSpecId);
            }
            Logger.get().debug(TAG, String.format("StopWorkRunnable for %s; Processor.stopWork = %s", this.mWorkSpecId, Boolean.valueOf(stopWork)));
            processorDatabase.setTransactionSuccessful();
        } finally {
            // Always runs, and commits only if setTransactionSuccessful was reached.
            processorDatabase.endTransaction();
        }
    }
}

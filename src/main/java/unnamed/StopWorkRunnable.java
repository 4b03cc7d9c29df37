package unnamed;

import androidx.work.impl.WorkDatabase;

public class StopWorkRunnable implements Runnable {

    private static final String TAG = WorkLogger.tag("StopWorkRunnable");
    private final WorkController mProcessor;
    private final boolean mStopInForeground;
    private final String mWorkSpecId;


    public StopWorkRunnable(WorkController processor, String str, boolean z) {
        this.mProcessor = processor;
        this.mWorkSpecId = str;
        this.mStopInForeground = z;
    }

    @Override
    public void run() {
        boolean stopWork;
        WorkDatabase processorDatabase = this.mProcessor.getWorkDatabase();
        WorkTracker workerWrapperFactory = this.mProcessor.getWorkTracker();
        WorkSpecStore workSpecDao = processorDatabase.workSpecDao();
        // The state read and the state write must share one transaction; endTransaction in finally
        // rolls back if anything throws before setTransactionSuccessful.
        processorDatabase.beginTransaction();
        try {
            boolean isEnqueued = workerWrapperFactory.isEnqueued(this.mWorkSpecId);
            if (this.mStopInForeground) {
                stopWork = this.mProcessor.getWorkTracker().stopForeground(this.mWorkSpecId);
            } else {
                // A spec stored as RUNNING that the tracker no longer holds is returned to
                // ENQUEUED before the stop. Foreground stops leave the stored state alone.
                if (!isEnqueued && workSpecDao.getState(this.mWorkSpecId) == WorkState.RUNNING) {
                    workSpecDao.setState(WorkState.ENQUEUED, this.mWorkSpecId);
                }
                stopWork = this.mProcessor.getWorkTracker().stopWork(this.mWorkSpecId);
            }
            WorkLogger.get().log(TAG, String.format("StopWorkRunnable for %s; Processor.stopWork = %s", this.mWorkSpecId, Boolean.valueOf(stopWork)));
            processorDatabase.setTransactionSuccessful();
        } finally {
            processorDatabase.endTransaction();
        }
    }
}

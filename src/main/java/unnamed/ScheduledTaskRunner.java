/*
 * TaskRunnerBase variant that passes its scheduler, scheduled executor and event dispatcher to the
 * base class and names each task by casting it to RenderSignal; any other task type throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskRunner extends TaskRunnerBase {

    ScheduledTaskRunner(
        Scheduler scheduler,
        ScheduledExecutorService scheduledExecutorService,
        PlaybackEventDispatcher playbackEventDispatcher) {
        super(scheduler, scheduledExecutorService, playbackEventDispatcher);
    }

    @Override
    protected final String getTaskName(Object task) {
        return ((RenderSignal) task).getName();
    }
}

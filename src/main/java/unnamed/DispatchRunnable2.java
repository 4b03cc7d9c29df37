/*
 * Runnable that initializes ConfigFlags with the task context's Context when run.
 */
package unnamed;

final class DispatchRunnable2 implements Runnable {
	final TaskContext taskContext;

	@Override
	public final void run() {
		ConfigFlags.initialize(this.taskContext.context);
	}

	DispatchRunnable2(TaskContext taskContext) {
		this.taskContext = taskContext;
	}
}

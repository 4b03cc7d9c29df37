/*
 * Task that, when run, logs a tag and a value as health data through the owner's service.
 */
package unnamed;

final class HealthLogTask extends TimedTask {
    final AppOwner owner2;
    final String tag;
    final Object value;

    HealthLogTask(AppOwner appOwner, boolean activitystarter, int connected, String tag, Object value, Object string2, Object string3) {
        super(appOwner, false);
        this.owner2 = appOwner;
        this.tag = tag;
        this.value = value;
    }

    @Override // unnamed.TimedTask
    final void doWork() {
        // Code 5 goes through unchanged and the last two slots get wrapped nulls; checkNotNull
        // fails if the owner has no service.
        Preconditions2.checkNotNull(AppOwner.getService(this.owner2)).logHealthData(5, this.tag, ObjectWrapper.wrap(this.value), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}

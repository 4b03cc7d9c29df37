/*
 * Records a user property write. When the task runs, it sends the write through the app's service
 * client, wrapping the value and passing the task's startMillis as the last argument.
 */
package unnamed;

// Sets a user property on the app's client.
final class UserPropertyTask extends TimedTask {
    final AppOwner app;
    final String propertyName;
    final String origin;
    final Object value;
    final boolean enabled;

    UserPropertyTask(AppOwner context, String property, String originValue, Object value, boolean enable) {
        super(context, true);
        this.app = context;
        this.propertyName = property;
        this.origin = originValue;
        this.value = value;
        this.enabled = enable;
    }

    @Override
    final void doWork() {
        // The service client is looked up on each run rather than when the task is constructed.
        ServiceClients.getInstance(AppOwner.getClient(app)).setUserProperty(propertyName, origin, ValueWrapper.wrap(value), enabled, startMillis);
    }

}

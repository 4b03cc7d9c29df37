/*
 * Builds a new RequestEncoder on each get from the first provider's task runner, a freshly created
 * EventHandler and the third provider's snapshot; the third provider must be a
 * ConfigSnapshotProvider for the cast to succeed.
 */
package unnamed;

public final class ComponentFactory7
implements Provider3 {
    private final DependencyProvider<TaskRunner> firstProvider;
    private final DependencyProvider<EventHandler> secondProvider;
    private final DependencyProvider<ConfigSnapshot> thirdProvider;

    @Override
    public final Object get() {
        return new RequestEncoder(firstProvider.get(), new EventHandler(), ((ConfigSnapshotProvider)thirdProvider).get(), null);
    }

    public ComponentFactory7(DependencyProvider<TaskRunner> firstProvider, DependencyProvider<EventHandler> secondProvider, DependencyProvider<ConfigSnapshot> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}

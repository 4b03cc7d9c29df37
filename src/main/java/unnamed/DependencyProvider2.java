/*
 * Returns a binding of an empty anonymous DependencyModule to the DependencyModule type.
 */
package unnamed;

public class DependencyProvider2 {
    public static Binding<?> provideDependency() {
        return Binding.bind(new DependencyModule() {
        }, DependencyModule.class);
    }
}

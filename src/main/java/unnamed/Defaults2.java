/*
 * Interface whose only member is a shared DEFAULT instance, a PlaceholderModule.
 */
package unnamed;

public interface Defaults2 {
    public static final Defaults2 DEFAULT = new PlaceholderModule();
}

/*
 * Declares a fluent builder whose setters return the builder, finished by build into
 * ConfigOptions.
 */
package unnamed;

public abstract class ConfigBuilder2 {

    public abstract ConfigBuilder2 setName(String name);

    public abstract ConfigBuilder2 setEnabled(boolean enabled);

    public abstract ConfigBuilder2 setVisible(boolean visible);

    public abstract ConfigOptions build();
}

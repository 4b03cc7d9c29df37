/*
 * Abstract component factory whose subclasses must report their TaskSource.
 */
package unnamed;

public abstract class ConfiguredTask extends ComponentFactory5 {
  public abstract TaskSource getSource();
}

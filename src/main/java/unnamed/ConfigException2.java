/*
 * Checked exception with an optional detail message and no state of its own.
 */
package unnamed;

public final class ConfigException2 extends Exception {
  public ConfigException2() {
    super();
  }

  public ConfigException2(String message) {
    super(message);
  }
}

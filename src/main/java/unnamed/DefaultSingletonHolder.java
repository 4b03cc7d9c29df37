/*
 * Holds one shared DefaultSingleton, created when this class is first initialized.
 */
package unnamed;

final class DefaultSingletonHolder {
  static final DefaultSingleton INSTANCE = new DefaultSingleton();
}

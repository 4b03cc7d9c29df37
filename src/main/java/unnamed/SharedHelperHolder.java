/*
 * Holds one MsProvider, created when this class is first initialized.
 */
package unnamed;

final class SharedHelperHolder {

  static final MsProvider instance = new MsProvider();
}

/*
 * Ignores the failed handler and only logs a debug message.
 */
package unnamed;

public class BreadcrumbHandler implements BreadcrumbSource {
  @Override
  public void onHandlerFailed(StringCallback handler) {
    CrashLogger.getInstance().debug("Could not register handler for breadcrumbs events.");
  }
}

/*
 * Keeps one shared ServiceFactory, created once during class initialisation.
 */
package unnamed;

final class ServiceHolder {

  static final ServiceFactory INSTANCE = new ServiceFactory();

}

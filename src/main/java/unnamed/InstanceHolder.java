/*
 * Holds one shared AdEventOwnerFactory, created when the class initialises.
 */
package unnamed;

final class InstanceHolder {

  static final AdEventOwnerFactory INSTANCE = new AdEventOwnerFactory();

}

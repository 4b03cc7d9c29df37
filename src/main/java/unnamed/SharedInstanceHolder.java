/*
 * Creates one InstanceFactory at class initialization and shares it through a static final field.
 */
package unnamed;

final class SharedInstanceHolder {
    static final InstanceFactory INSTANCE = new InstanceFactory();
}

/*
 * Raw provider that builds a new ProvidedInstance on every get call.
 */
package unnamed;

public final class ObjectFactory3 implements Provider3 {
    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}

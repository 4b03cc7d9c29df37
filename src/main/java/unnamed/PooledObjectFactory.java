/*
 * Supplies a brand-new PooledObject on every create call, never reusing one.
 */
package unnamed;

public final class PooledObjectFactory implements InstanceProvider {

    @Override
    public final Object create() {
        return new PooledObject();
    }

}

/*
 * Factory that returns a new ObjectInstance from every create call.
 */
package unnamed;

public class ObjectFactory4 extends BaseFactory {
    @Override
    public ObjectInstance create() {
        return new ObjectInstance();
    }
}

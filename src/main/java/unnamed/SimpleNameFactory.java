/*
 * Builds an ObjectDescriber from the object's simple class name; a null object throws
 * NullPointerException.
 */
package unnamed;

public final class SimpleNameFactory {

    public static ObjectDescriber fromObjectName(Object object) {
        return new ObjectDescriber(object.getClass().getSimpleName(), null);
    }

}

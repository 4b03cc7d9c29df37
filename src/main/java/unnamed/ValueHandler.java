/*
 * Abstract handler whose subclasses define how to process a value of type S.
 */
package unnamed;

public abstract class ValueHandler<S>
{
    public abstract void process(final S p0);
}

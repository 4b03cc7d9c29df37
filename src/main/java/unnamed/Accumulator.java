/*
 * Declares one method that takes an input and a result and returns a value of the input type.
 */
package unnamed;

public interface Accumulator<TInput, TResult> {
    public TInput accumulate(TInput input, TResult result);
}

/*
 * Source reading long values at offsets and producing offset-shifted views of itself.
 */
package unnamed;

public interface CounterSource extends SourceBase {

    CounterSource withOffset(int offset);

    long readLong(int offset);
}

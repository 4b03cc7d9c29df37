/*
 * Comparable entry exposing its codec, a count and whether it is complete.
 */
package unnamed;

public interface CodecEntry extends Comparable {
    EntryCodec getCodec();

    int getCount();

    boolean isComplete();
}

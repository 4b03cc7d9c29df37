/*
 * Marker interface that combines Decoder and Encoder and declares nothing itself.
 */
package unnamed;

public interface CombinedStream<T> extends Decoder, Encoder {
}

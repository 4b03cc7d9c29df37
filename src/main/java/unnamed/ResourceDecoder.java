/*
 * Decoder contract: canHandle tests a source with Options, and decode turns it into a Request.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface ResourceDecoder<T, Z> {
   boolean canHandle(T source, Options checksum);

   Request<Z> decode(T source, int first, int second, Options checksum);
}

package unnamed;

/**
 * Callers are expected to check canHandle before calling decode on the same source and checksum.
 */
public interface ResourceDecoder<T, Z> {
   boolean canHandle(T source, Checksum checksum);

   Request<Z> decode(T source, int first, int second, Checksum checksum);
}

package unnamed;

/**
 * Holds a shared {@link ByteConstants} instance.
 */
final class ConstantsHolder {
    /**
     * Created once when the holder class is first loaded.
     */
    static final ByteConstants defaultInstance = new ByteConstants();
}

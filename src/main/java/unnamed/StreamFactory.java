package unnamed;

/**
 * Creates track outputs.
 */
public interface StreamFactory {

    /**
     * Creates a track output.
     *
     * @param id the ID of the output.
     * @param type the type of the output to create.
     * @return the created output.
     */
    TrackOutput createTrackOutput(int id, StreamDescriptor type);
}

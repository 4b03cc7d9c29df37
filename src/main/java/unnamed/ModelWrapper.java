/*
 * Container over a byte source and parser, initialized with the source's full length; toString
 * wraps the content's text in "model(...)" and close does nothing.
 */
package unnamed;

public final class ModelWrapper extends ContainerBase {

    private static final LogChannel logger = LogChannel.forClass(ModelWrapper.class);

    public ModelWrapper(ByteSource source, StreamParser parser) {
        initContainer(source, source.length(), parser);
    }

    @Override
    public final String toString() {
        final var description = content.toString();
        // The extra 7 in the capacity covers "model(" plus ")".
        return new StringBuilder(String.valueOf(description).length() + 7).append("model(").append(description).append(")").toString();
    }

    @Override
    public final void close() {

    }
}

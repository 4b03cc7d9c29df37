/*
 * Shared stateless MappingFunction that converts a RawResult into a MappedResult from its first
 * and second values.
 */
package unnamed;

final class ResultMapper implements MappingFunction {
    static final MappingFunction INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        RawResult source = (RawResult) obj;
        return new MappedResult(source.getFirst(), source.getSecond());
    }
}

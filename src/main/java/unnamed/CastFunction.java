/*
 * Mapping function that returns its input cast to TrackHolder, so a non-null object of another
 * type throws ClassCastException.
 */
package unnamed;

@SuppressWarnings("rawtypes")
final class CastFunction implements MappingFunction {
  private final TrackProvider function;

  @Override
  public final Object apply(Object listener) {
    return (TrackHolder) listener;
  }

  CastFunction(TrackProvider function) {
    this.function = function;
  }
}

package unnamed;

/**
 * Generic over the source type; onChange receives a transferred byte count.
 */
public interface DataSourceListener<S> {
  void onEvent(S source, RangeSpec dataSpec);
  void onChange(S source, int bytesTransferred);
}

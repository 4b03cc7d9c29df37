/*
 * Callbacks a source reports: DataSpec events and transferred byte counts.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface DataSourceListener<S> {
  void onEvent(S source, DataSpec dataSpec);
  void onChange(S source, int bytesTransferred);
}

/*
 * Data source contract: a source is opened against a DataSpec, read through the inherited
 * DataReader methods, and closed, while Factory builds instances on demand.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public abstract interface DataSource extends DataReader {
  public abstract long open(DataSpec paramDataSpec);

  public abstract void addTransferListener(TransferListener paramTransferListener);

  public abstract Map<String, List<String>> getResponseHeaders();

  public abstract Uri getUri();

  public abstract void close();

  public static abstract interface Factory {
    public abstract DataSource create();
  }
}

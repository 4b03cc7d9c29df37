/*
 * Callbacks that report when a DataSource's transfer of a DataSpec starts, progresses, pauses and
 * ends.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Listener for transfers of a data source.
 */
public interface TransferListener {
  /**
   * Only the start callback carries a transfer index.
   */
  void onTransferStart(DataSource mediaSource, DataSpec segment, boolean step, int transferIndex);

  void onTransferProgress(DataSource mediaSource, DataSpec segment, boolean step);

  void onTransferPause(DataSource mediaSource, DataSpec segment, boolean step);

  void onTransferEnd(DataSource mediaSource, DataSpec segment, boolean step);
}

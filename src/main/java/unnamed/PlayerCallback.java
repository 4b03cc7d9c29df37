/*
 * Callback interface covering progress with a position and a count, a status buffer, start and
 * stop, and a request carrying an ExtractorOutput and a TsPayloadReader.TrackIdGenerator.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface PlayerCallback {
  void onProgress(long current, int count);

  void onStatus(DataBuffer buffer);

  void onStart();

  void onRequest(ExtractorOutput output, TsPayloadReader.TrackIdGenerator options);

  void onStop();

}

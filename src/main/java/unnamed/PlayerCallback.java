package unnamed;

/**
 * Implementations receive progress, status, start, request and stop notifications.
 */
public interface PlayerCallback {
  void onProgress(long current, int count);

  void onStatus(DataBuffer buffer);

  void onStart();

  void onRequest(ExtractorOutput output, PayloadReader.RequestOptions options);

  void onStop();

}

/*
 * Receives a load, an error or an event notification from a source.
 */
package unnamed;

public interface Feed {
  void onLoad();
  void onError(ErrorInfo error);
  void onEvent(AdError3 event);
}

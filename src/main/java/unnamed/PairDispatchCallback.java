/*
 * Holds one key/value pair and passes it to onAppEvent of each AdEventListener given to accept.
 */
package unnamed;

final class PairDispatchCallback implements PairCallback<AdEventListener> {

  private final String key;

  private final String value;

  @Override
  public void accept(AdEventListener adHelper) {
    adHelper.onAppEvent(key, value);
  }

  PairDispatchCallback(String str, String str2) {
    this.key = str;
    this.value = str2;
  }
}

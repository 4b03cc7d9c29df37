/*
 * Callback with one method for a successful result carrying metadata and one for a failure.
 */
package unnamed;

public interface AdRequestListener {

  void onSuccess(AdMetadata metadata);

  void onFailure(AdHelper adError);
}

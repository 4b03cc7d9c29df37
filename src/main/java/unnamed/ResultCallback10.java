/*
 * Callback that gets a result source together with its payload.
 */
package unnamed;

public interface ResultCallback10 {

  void onResult(ResultSource result, CallbackPayload payload);

}

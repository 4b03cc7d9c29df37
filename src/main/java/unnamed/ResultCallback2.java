/*
 * Callback with a success signal and a failure signal that carries an Exception.
 */
package unnamed;

public interface ResultCallback2 {

  void onSuccess();

  void onFailure(Exception exception);
}

/*
 * Single-method callback that receives a result of type TResult.
 */
package unnamed;

public interface SuccessListener<TResult> {
   void onResult(TResult result);
}

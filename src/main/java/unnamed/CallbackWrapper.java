/*
 * Wraps a callback so that on success and on failure alike, TaskChain2.access$100 is run with the
 * owner first and only then the result or error is forwarded to the delegate.
 */
package unnamed;

final class CallbackWrapper implements Callback<AdHolder> {
   final Callback<AdHolder> delegate;
   final TaskChain2 owner;

   @Override
   public final void onFailure(Throwable error) {
      // The owner call comes before forwarding, so the delegate always runs after it.
      TaskChain2.access$100(this.owner);
      this.delegate.onFailure(error);
   }

   @Override
   public final void onSuccess(AdHolder result) {
      TaskChain2.access$100(this.owner);
      this.delegate.onSuccess(result);
   }

   CallbackWrapper(TaskChain2 owner, Callback<AdHolder> delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }
}

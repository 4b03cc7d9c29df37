/*
 * Gets an app set ID from a service client and, for certain failure status codes, asks a local
 * fallback source instead. Both sources are built in the constructor. getAppSetId chains on the
 * client task, so the fallback is only asked after the client task has failed.
 */
package unnamed;

import android.content.Context;

public final class AppSetIdProvider implements AppSetIdSource {
  private final AppSetIdSource fallbackSource;
  private final AppSetIdSource clientSource;

  public AppSetIdProvider(Context context) {
    AppSetOptions options = AppSetOptions.defaults();
    clientSource = new AppSetIdServiceClient(context, options);
    fallbackSource = LocalIdFallback.create(context);
  }

  @Override
  public final Task<AppSetIdInfo> getAppSetId() {
    return clientSource.getAppSetId().continueWithTask(task -> {
      // Success and cancellation pass through unchanged; only failures are inspected.
      if (task.isSuccessful() || task.isCanceled()) {
        return task;
      }

      Exception exception = task.getException();
      if (exception instanceof StatusException2) {
        int statusCode = ((StatusException2) exception).getStatusCode();

        // These four codes switch to the fallback source, whose task becomes the result; codes
        // 43000 and 15 become plain exceptions with a retry message.
        if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003
                || statusCode == 17) {
          return fallbackSource.getAppSetId();
        } else if (statusCode == 43000) {
          // Handle internal error
          return Tasks.forException(new Exception(
                  "Failed to get app set ID due to an internal error. Please try again later."));
        } else if (statusCode == 15) {
          // Handle timeout
          return Tasks.forException(new Exception(
                  "The operation to get app set ID timed out. Please try again later."));
        }
      }

      // Any other failure, including an exception with no status code, is returned as the client
      // produced it.
      return task;
    });
  }
}

/*
 * Starts work for a request id with input data and returns a Void future for the outcome.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface WorkStarter {
    ListenableFuture<Void> start(Context context, UUID requestId, androidx.work.Data input);
}

package unnamed;

import android.content.Context;

import java.util.UUID;

public interface WorkStarter {
    /**
     * Returns a future that completes when the work has started.
     */
    ResultFuture<Void> start(Context context, UUID requestId, androidx.work.OooO0O0 input);
}

/*
 * Exposes an Executor and an AdConfig, generic over a matched AdResponse and AdRequest type.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorProvider<U extends AdResponse<A>, A extends AdRequest> {
   Executor getExecutor();

   AdConfig getDispatcher();
}

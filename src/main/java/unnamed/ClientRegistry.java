/*
 * A deprecated holder for two listener interfaces and a static set of registry instances. The set
 * is backed by a WeakHashMap, so an entry drops out once nothing else references it.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

@Deprecated
public abstract class ClientRegistry {

  @Deprecated
  public interface ClientListener extends OnConnectionFailedListener {}

  @Deprecated
  public interface ClientCallbacks extends ConnectionCallbacks {}

  @GuardedBy("sAllClients")
  private static final Set<ClientRegistry> clients = Collections.newSetFromMap(new WeakHashMap<>());
}

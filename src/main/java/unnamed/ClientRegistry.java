package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

@Deprecated
public abstract class ClientRegistry {

  @Deprecated
  public interface ClientListener extends BaseClientListener {}

  @Deprecated
  public interface ClientCallbacks extends BaseClientCallbacks {}

  /**
   * Weak keys let registries be collected once unreferenced. The set itself is unsynchronized, so
   * hold the named lock when accessing it.
   */
  @GuardedBy("sAllClients")
  private static final Set<ClientRegistry> clients = Collections.newSetFromMap(new WeakHashMap<>());
}

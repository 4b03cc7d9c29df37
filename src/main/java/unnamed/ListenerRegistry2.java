package unnamed;

import android.os.Handler;

/**
 * Contract to register a RegistryListener together with a Handler, and to unregister it.
 */
public interface ListenerRegistry2 {
    public void addListener(Handler handler, RegistryListener metadataListener);

    public void removeListener(RegistryListener metadataListener);
}

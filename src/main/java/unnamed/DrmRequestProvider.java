/*
 * Produces request bytes for a DRM scheme identified by UUID, with one method per request kind.
 */
package unnamed;

import java.util.UUID;

public interface DrmRequestProvider {

  byte[] getKeyRequest(UUID uuid, MediaDrmWrapper.KeyRequest provideKeyResponseRequest);

  byte[] getProvisionRequest(UUID uuid, MediaDrmWrapper.KeyResponse provisionResponseRequest);

}

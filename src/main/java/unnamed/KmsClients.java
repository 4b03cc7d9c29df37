/*
 * Looks up a Tink KmsClient by key URI in a static registry and returns the first client that
 * reports support for that URI. Lookups iterate a CopyOnWriteArrayList, so they read a snapshot of
 * the list that concurrent changes cannot disturb. When no client matches, a
 * GeneralSecurityException is thrown even though the method does not declare it.
 */
package unnamed;

import com.google.crypto.tink.KmsClient;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClients {
    private static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

    /**
     * Returns the first client whose doesSupport(keyUri) is true.
     * When no client matches, a GeneralSecurityException escapes undeclared through rethrow.
     */
    public static KmsClient getClient(String keyUri) {
        try {
            // The iterator walks the list as it stands now, so clients added during the search are
            // not considered.
            Iterator<KmsClient> iterator = clients.iterator();

            KmsClient client;
            do {
                if (!iterator.hasNext()) {
                    String uriText = String.valueOf(keyUri);
                    // String.valueOf turns a null keyUri into the text null, so the message can be
                    // built without a separate null check.
                    throw new GeneralSecurityException(uriText.length() != 0 ? "No KMS client does support: ".concat(uriText) : new String("No KMS client does support: "));
                }

                client = iterator.next();
            } while(!client.doesSupport(keyUri));

            return client;
        } catch (Throwable undeclared) {
            // Catches everything, including unchecked exceptions from doesSupport, and throws the
            // same object again.
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception gets past the
     * compiler without a throws clause. The cast is erased at runtime, so the original Throwable
     * is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

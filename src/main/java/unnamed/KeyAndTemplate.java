/*
 * Exposes a key object together with a Tink KeyTemplate.
 */
package unnamed;

import com.google.crypto.tink.KeyTemplate;

interface KeyAndTemplate {
    Object getKey();

    KeyTemplate getTemplate();
}

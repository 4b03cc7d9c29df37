/*
 * Describes a key manager with its key and primitive classes, and returns a manager typed for a
 * requested primitive class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

interface KeyManagerInfo {

  Set<Class<?>> getSupportedPrimitives();

  KeyManager<?> getKeyManager();

  <P> KeyManager<P> getKeyManagerFor(Class<P> primitiveClass) throws GeneralSecurityException;

  Class<?> getKeyClass();

  Class<?> getPrimitiveClass();
}

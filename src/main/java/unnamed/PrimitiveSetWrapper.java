/*
 * Wraps one KeyManager as a KeyManagerInfo whose only supported primitive is that manager's
 * primitive class. A lookup for that class returns the same manager, cast to the requested type.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

final class PrimitiveSetWrapper implements KeyManagerInfo {
  @Override
  public final <Q> KeyManager<Q> getKeyManagerFor(Class<Q> primitiveClass) {
    // Any other class throws InternalError, because callers are expected to check
    // getSupportedPrimitives first.
    if (!this.primitive.getPrimitiveClass().equals(primitiveClass)) {
      throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
    }
    return (KeyManager<Q>) this.primitive;
  }

  @Override
  public final Set<Class<?>> getSupportedPrimitives() {
    return Collections.singleton(this.primitive.getPrimitiveClass());
  }

  PrimitiveSetWrapper(KeyManager<?> primitive) {
    this.primitive = primitive;
  }

  @Override
  public final KeyManager<?> getKeyManager() {
    return this.primitive;
  }

  @Override
  public final Class<?> getPrimitiveClass() {
    return this.primitive.getClass();
  }

  @Override
  public final Class<?> getKeyClass() {
    return null;
  }

  final KeyManager<?> primitive;
}

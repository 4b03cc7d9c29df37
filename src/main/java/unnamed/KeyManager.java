package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds P primitives from keys. getPrimitiveClass exposes P at runtime because generic types are
 * erased.
 */
public interface KeyManager<P> {
    Class<P> getPrimitiveClass();

    com.google.android.gms.internal.ads.oO00Oo0 toKeyData(com.google.android.gms.internal.ads.oOO0Oo00 serializedKey);

    P getPrimitive(SerializableMessage message) throws GeneralSecurityException;

    String getKeyType();

    SerializableMessage newKey(com.google.android.gms.internal.ads.oOO0Oo00 serializedKey);

    P createPrimitive(com.google.android.gms.internal.ads.oOO0Oo00 serializedKey);
}

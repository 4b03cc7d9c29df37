/*
 * Key factory whose getPrimitive casts its argument to o0OOO00 and wraps the value from
 * OooOooO().OoooO00() in a new PrimitiveKey.
 */
package unnamed;

import java.security.GeneralSecurityException;

final class KeyDerivationFactory extends AbstractKeyFactory {
  KeyDerivationFactory(Class paramClass) { super(paramClass); }

  @Override
  public final Object getPrimitive(Object paramObject) throws GeneralSecurityException {
    com.google.android.gms.internal.ads.o0OOO00 key = (com.google.android.gms.internal.ads.o0OOO00) paramObject;
    return new PrimitiveKey(key.OooOooO().OoooO00());
  }
}

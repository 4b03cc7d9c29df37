/*
 * Turns a key object into a KeyedPrimitive that pairs a SecretKeyWrapper over one part of the key
 * with a second value read from it.
 */
package unnamed;

import java.security.GeneralSecurityException;

final class CryptoKeyFactory extends KeyPrimitiveFactory {
   CryptoKeyFactory(Class primitiveClass) {
      super(primitiveClass);
   }

   @Override
   public final Object createPrimitive(Object key) throws GeneralSecurityException {
      // A key of any other type fails here with ClassCastException.
      com.google.android.gms.internal.ads.o0 typedKey = (com.google.android.gms.internal.ads.o0)key;
      return new KeyedPrimitive(
         new SecretKeyWrapper(typedKey.OooOooO().OoooO00()),
         typedKey.OooOooo().OooOoo()
      );
   }
}

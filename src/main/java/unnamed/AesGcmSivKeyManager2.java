package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * This key manager generates new {@code AesGcmSiv} keys and produces new instances of {@code AesGcmSiv}.
 */
public final class AesGcmSivKeyManager2 extends KeyTypeManager {
  AesGcmSivKeyManager2() {
    // Keys of this type produce BytesTransform primitives.
    super(com.google.android.gms.internal.ads.o0OO0O0.class, new PrimitiveClassHolder(BytesTransform.class));
  }

  @Override
  public final int getVersion() {
    return 3;
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
  }

  @Override
  public final KeyFactory<com.google.android.gms.internal.ads.o0OO0o, com.google.android.gms.internal.ads.o0OO0O0> keyFactory() {
    return new AesGcmSivKeyManager(this, com.google.android.gms.internal.ads.o0OO0o.class);
  }

  @Override
  public final void validateKey(KeyProto key) throws GeneralSecurityException {
    com.google.android.gms.internal.ads.o0OO0O0 aesKey = (com.google.android.gms.internal.ads.o0OO0O0) key;
    // The version is checked against 0, then the key format is validated; failures surface as
    // GeneralSecurityException.
    Validators.validateVersion(aesKey.OooOoo(), 0);
    Validators.validateKeyFormat(aesKey.OooOooO().OooOOo());
  }

  @Override
  public final KeyProto parseKey(com.google.android.gms.internal.ads.oOO0Oo00 byteString) {
    // Parses with an empty extension registry, so no extension fields are resolved.
    return com.google.android.gms.internal.ads.o0OO0O0.OooOooo(byteString, ProtoExtensions.emptyRegistry());
  }

  private static boolean isAesGcmSivAvailable() {
    try {
      // Probes the installed JCE providers; on platforms without AES/GCM-SIV registration is
      // skipped, so this key type stays unavailable there.
      Cipher.getInstance("AES/GCM-SIV/NoPadding");
      return true;
    } catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
      return false;
    }
  }

  /**
   * Builds a key format with the given key size and output prefix type.
   */
  static KeyFormatSpec<com.google.android.gms.internal.ads.o0OO0o> createKeyFormat(int keySize, int outputPrefixType) {
    com.google.android.gms.internal.ads.o0OO0o00 builder = com.google.android.gms.internal.ads.o0OO0o.OooOooo();
    builder.OooOOOo(keySize);
    // Only the key size is set on the format; the output prefix type travels beside it in
    // KeyFormatSpec.
    com.google.android.gms.internal.ads.o0OO0o format = (com.google.android.gms.internal.ads.o0OO0o) builder.OooOOO0();
    return new KeyFormatSpec<>(format, outputPrefixType);
  }

  /**
   * Registers the {@link AesGcmSivKeyManager2} in the {@code Registry} if AES/GCM-SIV is available.
   * The argument controls whether new keys may be created.
   */
  public static void register(boolean newKeyAllowed)
      throws GeneralSecurityException {
    if (isAesGcmSivAvailable()) {
      // newKeyAllowed is passed through to the registry.
      Registry.registerKeyManager(new AesGcmSivKeyManager2(), newKeyAllowed);
    }
  }
}

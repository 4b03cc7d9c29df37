package unnamed;

import com.google.android.gms.internal.ads.oO0O00o0;
import com.google.android.gms.internal.ads.oO0O00oO;
import com.google.android.gms.internal.ads.oO0O0O0o;
import com.google.android.gms.internal.ads.oOO0Oo00;

/** A {@link KeyTypeManager} bound to a {@link KeyFactory}. */
final class ProtoKeyManager extends KeyTypeManager {
  final KeyFactory owner;

  ProtoKeyManager(KeyFactory owner, Class classObject) {
    super(classObject);
    this.owner = owner;
  }

  /**
   * Validation is only the cast. A message of another type throws ClassCastException, and any
   * oO0O0O0o passes.
   */
  @Override
  public void validateKey(ProtoMessage message) {
    // Only checks that the message is of the expected format type.
    oO0O0O0o format = (oO0O0O0o) message;
  }

  @Override
  public ProtoMessage parseKey(oOO0Oo00 serialized) {
    return oO0O0O0o.OooOooO(serialized, Registry.get());
  }

  @Override
  public Object getPrimitive(ProtoMessage message) {
    // Each call builds a new key around the given format rather than reusing one.
    oO0O0O0o format = (oO0O0O0o) message;
    // Builds a new key around the given format.
    oO0O00o0 keyBuilder = oO0O00oO.Oooo00o();
    keyBuilder.OooOOo0(format);
    keyBuilder.OooOOOo(0);
    oO0O00oO key = (oO0O00oO) keyBuilder.OooOOO0();
    return key;
  }
}

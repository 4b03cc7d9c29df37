/*
 * Returns the key manager that KeyManagerLookup gives for a value read from the key; a key of any
 * other class throws ClassCastException.
 */
package unnamed;

final class ProtoAdapter extends BaseProtoAdapter {
  ProtoAdapter(Class cls) {
    super(cls);
  }

  @Override
  public final Object getPrimitive(Object key) {
    return KeyManagerLookup.get(((com.google.android.gms.internal.ads.oO0O00oO) key)
            .OooOooO()
            .OooOoo())
        .getKeyManager();
  }
}

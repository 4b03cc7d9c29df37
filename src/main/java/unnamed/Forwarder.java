/*
 * A builder action that, when applied, passes its stored message to the given builder's OooOoO
 * method.
 */
package unnamed;

final class Forwarder implements BuilderAction {

  private final com.google.android.gms.internal.ads.o000O0Oo message;

  @Override
  public final void apply(com.google.android.gms.internal.ads.o00000O rootConfigBuilder) {
    rootConfigBuilder.OooOoO(message);
  }

  Forwarder(com.google.android.gms.internal.ads.o000O0Oo message) {
    this.message = message;
  }
}

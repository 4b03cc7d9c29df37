/*
 * Subclass of AdInspectorClosedStub whose closed callback returns at once, whether the error is
 * null or not.
 */
package unnamed;

import javax.annotation.Nullable;

/**
 * A listener that does nothing.
 */
final class NoOpListener5 extends AdInspectorClosedStub {

  NoOpListener5(AdListenerConfig adListenerConfig) {}

  @Override
  public final void onAdInspectorClosed(@Nullable AdError3 adError) {}
}

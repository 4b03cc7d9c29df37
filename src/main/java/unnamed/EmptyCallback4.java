package unnamed;

import javax.annotation.Nullable;

/** Listener that ignores the inspector-closed callback. */
final class EmptyCallback4 extends AdInspectorClosedStub {

  /**
   * Ignores the callback, including any error.
   */
  @Override
  public final void onInspectorClosed(@Nullable AdError3 adError) {}

  /**
   * The config argument is not used.
   */
  EmptyCallback4(AdListenerConfig adListenerConfig) {}
}

/*
 * Listener that forwards mode changes to its ModeController's handleModeChange and ignores changes
 * to the enabled state.
 */
package unnamed;

final class ForwardingCallback5 implements StateListener2 {
   final ModeController owner;

   @Override
   public final void onEnabledChanged(boolean enabled) {
   }

   @Override
   public final void onModeChanged(int mode) {
      this.owner.handleModeChange(mode);
   }

   ForwardingCallback5(ModeController owner) {
      this.owner = owner;
   }
}

/*
 * Runnable that starts playback on a controller's player and prepares the player only on its first
 * run.
 */
package unnamed;

final class DelayedStarter implements Runnable
{
    final PlaybackController controller;
    
    DelayedStarter(final PlaybackController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void run() {
        // Does nothing if the controller has no player.
        if (this.controller.player != null) {
            // The started flag stops prepare from running again on later runs, while play is still
            // called on each run.
            if (!this.controller.started) {
                this.controller.player.prepare();
                PlaybackController.setStarted(this.controller, true);
            }
            this.controller.player.play();
        }
    }
}

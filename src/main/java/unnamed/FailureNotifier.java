/*
 * Runnable that hands the stored IOException to the owner's listener through onFailure when run.
 */
package unnamed;

import java.io.IOException;

final class FailureNotifier implements Runnable {
  final AdLoader3 owner;
  final IOException error;

  @Override
  public final void run() {
    this.owner.listener.onFailure(this.error);
  }

  FailureNotifier(AdLoader3 owner, IOException error) {
    this.owner = owner;
    this.error = error;
  }
}

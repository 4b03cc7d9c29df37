/*
 * Runnable that passes its stored manager to CacheServiceManager.access$000 when it runs.
 */
package unnamed;

final class OwnerRunnable3 implements Runnable {
  final CacheServiceManager owner;

  OwnerRunnable3(CacheServiceManager owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    CacheServiceManager.access$000(owner);
  }
}

package unnamed;

/** Stores a received result in a {@link ResultHolder} under its lock. */
final class SyncListener implements ResultListener {
  final ResultHolder holder;

  @Override
  public final void onResult(Object result) {
    // Locks on holder so readers that sync on it see the value; the result is released only after
    // its value is read.
    synchronized (holder) {
      holder.value = ((ReleasableResult) result).getValue();
      ((ReleasableResult) result).release();
    }
  }

  @Override
  public final void onFailure() {
    synchronized (holder) {
    }
  }

  SyncListener(ResultHolder holder) {
    this.holder = holder;
  }
}

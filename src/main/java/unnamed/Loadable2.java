package unnamed;

import java.io.IOException;

/** A task that can be loaded and canceled. */
public interface Loadable2 {

  /** Cancels the load. */
  void cancelLoad();

  /** @return Whether the load has been canceled. */
  boolean isLoadCanceled();

  /** Performs the load. */
  void load() throws IOException, InterruptedException;
}

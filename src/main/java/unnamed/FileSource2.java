package unnamed;

import java.io.File;

/**
 * A source that exposes its backing File through file().
 */
public interface FileSource2 {

  /** Returns the associated {@link File}. */
  File file();
}

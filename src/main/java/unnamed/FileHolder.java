/*
 * Holds one File for getFile; the FileFactory argument is accepted but not kept.
 */
package unnamed;

import java.io.File;

final class FileHolder implements HasFile {
  final File file;

  FileHolder(FileFactory paramFileFactory, File paramFile) { this.file = paramFile; }

  @Override
  public final File getFile() { return this.file; }
}

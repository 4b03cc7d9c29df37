package unnamed;

import java.io.File;

/**
 * A source whose value is a File.
 */
public class FileSource extends SourceBase<File> {

    public FileSource(File file) {
        super(file);
    }
}

package unnamed;

import java.io.File;

/**
 * Passes a file through unchanged, ignoring the requested size and options.
 */
public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public DecodeRequest<File> buildLoadData(File file, int width, int height, Checksum options) {
        return new FileSource(file);
    }

    @Override
    public boolean handles(File file, Checksum options) {
        // Accepts every file.
        return true;
    }
}

/*
 * Glide decoder that accepts every file and wraps it unchanged as a FileSource, ignoring width,
 * height and options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File file, int width, int height, Options options) {
        return new FileSource(file);
    }

    @Override
    public boolean handles(File file, Options options) {
        return true;
    }
}

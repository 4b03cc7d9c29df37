/*
 * Wraps a File as a Glide SimpleResource holding that file.
 */
package unnamed;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileSource extends SimpleResource<File> {

    public FileSource(File file) {
        super(file);
    }
}

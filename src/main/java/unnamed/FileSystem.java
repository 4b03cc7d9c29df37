/*
 * Instance wrappers around File construction, exists() and length(); non-final, so a subclass can
 * override each one.
 */
package unnamed;

import java.io.File;

class FileSystem {
    public boolean exists(File file) {
        return file.exists();
    }

    public File newFile(String path) {
        return new File(path);
    }

    public long lengthOf(File file) {
        return file.length();
    }
}

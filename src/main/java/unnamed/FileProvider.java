/*
 * File listener that returns no file for any cache key and ignores every file event.
 */
package unnamed;

import java.io.File;

public class FileProvider implements FileListener
{

    @Override
    public File getFile(CacheKey2 cacheKey)
    {
        return null;
    }

    @Override
    public void onFileEvent(CacheKey2 cacheKey, FileListener.FileEvent fileEvent)
    {

    }
}

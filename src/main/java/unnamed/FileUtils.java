/*
 * Static file helpers that read a whole file as text or bytes, write a string, find the newest
 * matching file and delete directory trees. Read failures are logged under the AppCenter tag and
 * yield null, while write failures are rethrown unchanged through rethrow. initContext keeps only
 * the first context it receives, in a static field.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;

public class FileUtils {
    @SuppressLint({"StaticFieldLeak"})
    private static Context appContext;

    /**
     * Both locks are on FileUtils.class; only the first context is stored and later calls do
     * nothing.
     */
    public static synchronized void initContext(Context context) {
        synchronized (FileUtils.class) {
            if (appContext == null) {
                appContext = context;
            }
        }
    }

    public static void createDirectory(String str) {
        new File(str).mkdirs();
    }

    /**
     * Returns null when the directory is missing or cannot be listed, or when no file's
     * modification time exceeds 0. Ties keep the earlier file, so times 5, 9, 9 pick the first 9.
     */
    public static File findLatestFile(File file, FilenameFilter filenameFilter) {
        if (file.exists()) {
            File file2 = null;
            long j = 0;
            File[] listFiles = file.listFiles(filenameFilter);
            if (listFiles != null) {
                for (File file3 : listFiles) {
                    long lastModified = file3.lastModified();
                    if (lastModified > j) {
                        file2 = file3;
                        j = lastModified;
                    }
                }
            }
            return file2;
        }
        return null;
    }

    public static String readFileToString(File file) {
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            try {
                // Lines are rejoined with the platform separator, so "a\r\nb\n" becomes a,
                // separator, b: terminators are normalized and the last one is dropped. An empty
                // file gives "".
                String property = System.getProperty("line.separator");
                StringBuilder sb = new StringBuilder();
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                    while (true) {
                        String readLine2 = bufferedReader.readLine();
                        if (readLine2 == null) {
                            break;
                        }
                        sb.append(property);
                        sb.append(readLine2);
                    }
                }
                return sb.toString();
            } finally {
                bufferedReader.close();
            }
        } catch (IOException e) {
            Logger4.logWarning("AppCenter", "Could not read file " + file.getAbsolutePath(), e);
            return null;
        }
    }

    public static byte[] readFileBytes(File file) {
        // A missing file fails in FileInputStream, and a file shorter than the presized buffer
        // makes readFully throw EOFException; both cases return null.
        byte[] bArr = new byte[(int) file.length()];
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                new DataInputStream(fileInputStream).readFully(bArr);
                return bArr;
            } finally {
                fileInputStream.close();
            }
        } catch (IOException e) {
            Logger4.logWarning("AppCenter", "Could not read file " + file.getAbsolutePath(), e);
            return null;
        }
    }

    public static void writeString(File file, String str) {
        try {
            // Null, empty and whitespace-only strings write nothing and leave any existing file
            // untouched; otherwise FileWriter replaces the file's contents.
            if (TextUtils.isEmpty(str) || TextUtils.getTrimmedLength(str) <= 0) {
                return;
            }
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file));
            try {
                bufferedWriter.write(str);
            } finally {
                bufferedWriter.close();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void deleteContents(File file) {
        // Clears a directory's children but keeps the directory itself.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                deleteRecursively(file2);
            }
        }
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    public static boolean deleteRecursively(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory, and plain
        // files get null from listFiles. The return value reflects only the top-level delete.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                deleteRecursively(file2);
            }
        }
        return file.delete();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw rethrow(t); the
        // erased cast lets the original throwable propagate unchanged.
        throw (T) thrown;
    }
}

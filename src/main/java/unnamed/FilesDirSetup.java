/*
 * Called with the app's files directory path; it copies each missing frame from the assets one at
 * a time, in chunks of 8192 bytes.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the ten lamp digit frames shipped under assets/lamp into filesDir/lamp, where ThemeManager
 * points; frames already there are left as they are.
 */
public final class FilesDirSetup {

    private FilesDirSetup() {
    }

    public static void init(Context context, String filesDir) {
        File dir = new File(filesDir, "lamp");
        // If the directory is missing and cannot be created, no frame is copied and the method
        // returns without error.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // One buffer serves all ten copies.
        byte[] buffer = new byte[8192];
        for (int i = 0; i < 10; i++) {
            File frame = new File(dir, "lamp_" + i);
            if (frame.exists()) {
                continue;
            }
            try (InputStream in = context.getAssets().open("lamp/lamp_" + i);
                 OutputStream out = new FileOutputStream(frame)) {
                int n;
                // read returns -1 at the end of the asset, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy leaves no partial file behind, so on the next call the exists
                // check copies that frame again instead of skipping a truncated one.
                frame.delete();
            }
        }
    }
}

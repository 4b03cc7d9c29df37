/*
 * Unpacks the zip archive shipped as the "res.dex" asset into a target directory, on a new
 * background thread. This is skipped when a "lamp" subdirectory there already holds exactly 12
 * entries. The check runs on the caller's thread, and extraction failures are only printed as a
 * stack trace.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 从 res.dex 中提取资源
 */
public class ResExtractor {

    /**
     * 在后台线程中将 res.dex 的内容解压到指定路径目录。
     */
    public static void unpackResDex(final Context context, final String targetDir) {

        // 文件夹基本检查
        File bundleDir = new File(targetDir + File.separator + "lamp");
        if (bundleDir.exists() && bundleDir.isDirectory()) {
            File[] files = bundleDir.listFiles();
            // A null listing or any count other than 12 falls through to a fresh extraction, which
            // overwrites files already present.
            if (files != null && files.length == 12) {
                return;
            }
        }

        new Thread() {
            @Override
            public void run() {
                InputStream stream;
                try {
                    stream = context.getAssets().open("res.dex");
                    ZipInputStream zipStream = new ZipInputStream(stream);
                    ZipEntry zipEntry = null;
                    while ((zipEntry = zipStream.getNextEntry()) != null) {
                        final String fileName = zipEntry.getName();
                        // Any entry whose name contains "../" ends the whole loop through the
                        // catch below, so no later entries are written.
                        if (fileName.contains("../")) {
                            //非法路径的参数抛出异常
                            throw new SecurityException(
                                    "decompress exception, filName contains path char");
                        }

                        File file = new File(targetDir + File.separator + fileName);
                        if (zipEntry.isDirectory()) {
                            file = new File(targetDir + File.separator + fileName);
                            file.mkdirs();
                            continue;
                        }
                        // 文件那一级的目录可能还没有，建立一下
                        if (file.getParentFile() != null && !file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        byte[] b = new byte[1024];
                        OutputStream os = new FileOutputStream(file);
                        int length = 0;
                        // Copies in 1024-byte chunks until read returns -1, which marks the end of
                        // the current entry rather than the end of the archive.
                        while ((length = zipStream.read(b)) != -1) {
                            os.write(b, 0, length);
                        }
                        os.close();
                    }
                    zipStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}

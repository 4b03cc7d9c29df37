/*
 * Dialog button handler that queues a system download of one picture URL into the public Pictures
 * directory under the given file name, reporting failure through the owning ImageDialog.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

final class PictureDownloadClickListener implements DialogInterface.OnClickListener {
    final ImageDialog owner;
    final String url;
    final String fileName;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // "download" is the service name that returns a DownloadManager, hence the cast.
        DownloadManager downloadManager = (DownloadManager) owner.context.getSystemService("download");
        try {
            String url = this.url;
            String fileName = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
            CrashReporter.recordDownload();
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException e) {
            owner.showError("Could not store picture.");
        }
    }

    PictureDownloadClickListener(ImageDialog owner, String url, String fileName) {
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
    }

}

/*
 * Reads a byte range of a local file through RandomAccessFile and reports progress through the
 * inherited transfer callbacks. open resolves the URI path, opens the file read-only, seeks to the
 * requested position and returns the byte count; read serves bytes until that count is used up;
 * close releases the file. Failures surface as FileSourceException carrying an integer code.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource extends TransferDataSource {
    /**
     * Bytes still allowed by the open range; read returns -1 once this reaches 0.
     */
    private long bytesRemaining;
    private RandomAccessFile file;
    private Uri uri;
    /**
     * Set only after open fully succeeds, so close calls transferEnded only for a source that was
     * actually started.
     */
    private boolean opened;

    public FileDataSource() {
        super(false);
    }

    @Override
    public final void close() throws FileSourceException {
        this.uri = null;
        try {
            RandomAccessFile randomAccessFile = this.file;
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        } catch (IOException e) {
            throw new FileSourceException(e, 2000);
        } finally {
            this.file = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws FileSourceException {
        // A zero-length request returns 0 before the end check, so it never reports end of data.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        try {
            RandomAccessFile randomAccessFile = this.file;
            int sdkInt = MathUtils.SDK_INT;
            // The read is capped by the remaining range. For example, with 10 bytes remaining and
            // length 4096, at most 10 bytes are read, and the cast is exact because the value
            // never exceeds length.
            int read = randomAccessFile.read(buffer, offset, (int) Math.min(remaining, length));
            // RandomAccessFile returns -1 at end of file, so only positive counts reduce the
            // remaining total and are reported.
            if (read > 0) {
                this.bytesRemaining -= read;
                bytesTransferred(read);
            }
            return read;
        } catch (IOException e) {
            throw new FileSourceException(e, 2000);
        }
    }

    @Override
    public final long open(SourceSpec spec) throws FileSourceException {
        Uri uri = spec.uri;
        this.uri = uri;
        transferInitializing(spec);
        String path;
        try {
            path = uri.getPath();
        } catch (SecurityException e) {
            throw new FileSourceException(e, 2006);
        } catch (RuntimeException e) {
            throw new FileSourceException(e, 2000);
        }
        if (path == null) {
            throw new NullPointerException();
        }
        try {
            this.file = new RandomAccessFile(path, "r");
        } catch (FileNotFoundException e2) {
            // If the URI has no query or fragment, a missing file gets code 2005. On SDK 21 and
            // above, a cause that FileErrors.isPermissionError accepts gets 2006 instead. A URI
            // with a query or fragment gets code 1004 with an explanatory message.
            if (TextUtils.isEmpty(uri.getQuery()) && TextUtils.isEmpty(uri.getFragment())) {
                throw new FileSourceException(e2, (MathUtils.SDK_INT < 21 || !FileErrors.isPermissionError(e2.getCause())) ? 2005 : 2006);
            }
            throw new FileSourceException(String.format("uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s", uri.getPath(), uri.getQuery(), uri.getFragment()), e2, 1004);
        } catch (SecurityException e3) {
            throw new FileSourceException(e3, 2006);
        } catch (RuntimeException e4) {
            throw new FileSourceException(e4, 2000);
        }
        try {
            this.file.seek(spec.position);
            long j = spec.length;
            // A length of -1 means read to the end of the file. For example, a 1000-byte file
            // opened at position 200 gives 800.
            if (j == -1) {
                j = this.file.length() - spec.position;
            }
            this.bytesRemaining = j;
        } catch (IOException e) {
            throw new FileSourceException(e, 2000);
        }
        // A position past the end gives a negative count (position 1200 on a 1000-byte file gives
        // -200), which is rejected with code 2008.
        if (this.bytesRemaining < 0) {
            throw new FileSourceException(null, null, 2008);
        }
        this.opened = true;
        transferStarted(spec);
        return this.bytesRemaining;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}

/*
 * Converts an InputStream into a readable ParcelFileDescriptor: creates a pipe, returns its read
 * end, and lets a StreamPipeCopier fill the write end on the shared background executor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamPipes {
    public static ParcelFileDescriptor pipeFromStream(InputStream inputStream) throws IOException {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor parcelFileDescriptor = pipe[0];
        SharedExecutors.BACKGROUND.execute(new StreamPipeCopier(inputStream, pipe[1]));
        return parcelFileDescriptor;
    }
}

/*
 * Copies a readable channel into a file channel starting at offset zero, forces the file content
 * to storage, and closes both channels even on failure. Any exception, checked ones included,
 * reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public class ChannelCopier {
	@SuppressLint(
			value = {"LambdaLast"}
	)
	public static void copyChannel(ReadableByteChannel inputChannel, FileChannel outChannel) {
		try {
			try {
				// API level 23 and below use a stream loop with a 4096-byte buffer, and later
				// levels use a single transferFrom call.
				if (Build.VERSION.SDK_INT <= 23) {
					InputStream inputStream = Channels.newInputStream(inputChannel);
					OutputStream outputStream = Channels.newOutputStream(outChannel);
					byte[] buffer = new byte[4096];

					int read;
					// The loop stops on a read of 0 or on -1, which marks end of stream.
					while ((read = inputStream.read(buffer)) > 0) {
						outputStream.write(buffer, 0, read);
					}
				} else {
					outChannel.transferFrom(inputChannel, 0L, Long.MAX_VALUE);
				}

				// Passing false flushes only the file content and skips metadata.
				outChannel.force(false);
			} finally {
				inputChannel.close();
				outChannel.close();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

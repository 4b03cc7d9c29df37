/*
 * Copies every byte from an input stream into the write end behind a ParcelFileDescriptor, on
 * whichever thread runs it, and then closes both sides.
 */
package unnamed;

import com.google.common.io.ByteStreams;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Worker class that copies an {@link InputStream} into a
 * {@link ParcelFileDescriptor} and closes both.
 */
final class StreamPipeCopier implements Runnable {
  private final InputStream input;
  private final ParcelFileDescriptor descriptor;

  StreamPipeCopier(InputStream input, ParcelFileDescriptor descriptor) {
    this.input = input;
    this.descriptor = descriptor;
  }

  @Override
  public final void run() {
    InputStream input = this.input;
    ParcelFileDescriptor descriptor = this.descriptor;
    try {
      try {
        // AutoCloseOutputStream closes the descriptor when this stream is closed, so the
        // descriptor is released on success and on failure.
        OutputStream out =
            new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
        try {
          ByteStreams.copy(input, out);
        } catch (Throwable throwable) {
          try {
            out.close();
          } catch (Throwable suppressed) {
            throwable.addSuppressed(suppressed);
          }
          throw throwable;
        }
        out.close();
      } catch (Throwable throwable) {
        if (input != null) {
          try {
            input.close();
          } catch (Throwable suppressed) {
            throwable.addSuppressed(suppressed);
          }
        }
        throw throwable;
      }
      // Only IOException is swallowed below; runtime exceptions and errors still propagate out of
      // run.
      if (input != null) {
        input.close();
      }
    } catch (IOException e) {
      // I/O failures while copying or closing are ignored.
    }
  }
}

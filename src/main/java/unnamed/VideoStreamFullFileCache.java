/*
 * Downloads a whole stream into a cache file named from the URL's md5 hash, or finds that file
 * already complete, before reporting success through notifySuccess; every other outcome goes to
 * reportStatus with a status string. A companion file with the same name plus ".done" marks a
 * download as complete, and only marked files count as cache hits. preload first evicts the oldest
 * data files until their count fits MAX_CACHED_FILES. It then uses a static set, shared by all
 * instances, to stop two parallel downloads of one URL. abort sets a flag that the download loop
 * checks after each written chunk.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A VideoStreamCache that downloads the entire stream to a cache file, or verifies that it is
 * already cached, before reporting success. The oldest files are evicted once a file count limit
 * is exceeded, and downloads above a size limit are rejected.
 */
public final class VideoStreamFullFileCache extends VideoStreamCache {

  public static final int DEFAULT_VALUE = 0;
  /**
   * Holds the keys (cache directory path followed by URL) of running downloads, shared statically
   * so two instances on one directory don't fetch the same URL at once.
   */
  private static final Set<String> activeDownloads =
      Collections.synchronizedSet(new HashSet<String>());
  /**
   * Groups thousands for log and error text, so 1048576 formats as "1,048,576".
   */
  private static final DecimalFormat sizeFormat = new DecimalFormat("#,###");
  /**
   * Set by abort, checked in the download loop after each chunk, and read again in the error path
   * to choose the log message.
   */
  private boolean aborted;
  /**
   * Null when no usable directory could be prepared, and preload then fails at once with
   * "noCacheDir".
   */
  private File cacheDirectory;

  public VideoStreamFullFileCache(TrackKey trackKey) {
    super(trackKey);
    File cacheDir = context.getCacheDir();
    if (cacheDir == null) {
      Logger2.warn("Context.getCacheDir() returned null");
      return;
    }

    cacheDirectory = new File(cacheDir, "admobVideoStreams");
    // Reuses an existing directory or creates it with its parents; a failure leaves the cache
    // disabled.
    if (!cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
      String errStr = String.valueOf(cacheDirectory.getAbsolutePath());
      Logger2.warn(errStr.length() != 0 ? "Could not create preload cache directory at ".concat(errStr) : new String("Could not create preload cache directory at "));
      cacheDirectory = null;
    } else if (!cacheDirectory.setReadable(true /* readable */, false /* not owner only */)
        || !cacheDirectory.setExecutable(true /* executable */, false /* not owner only */)) {
      // Reached when the directory exists but cannot be made readable and searchable by all users;
      // the cache is then disabled.
      String errStr = String.valueOf(cacheDirectory.getAbsolutePath());
      Logger2.warn(errStr.length() != 0 ? "Could not set cache file permissions at ".concat(errStr) : new String("Could not set cache file permissions at "));
      cacheDirectory = null;
    }
  }

  /**
   * Builds the marker path in the cache directory by appending ".done" to the data file's name, so
   * "abc" becomes "abc.done".
   */
  private final File getDoneMarkerFile(File file) {
    String valueOf = String.valueOf(".done");
    return new File(cacheDirectory, valueOf.length() != 0 ? file.getName().concat(valueOf) : new String(file.getName()));
  }

  @Override
  public final boolean preload(String url) {
    if (cacheDirectory == null) {
      reportStatus(url, null, "noCacheDir", null);
      return false;
    }

    // Make sure we have enough room in the cache
    while (true) {
      // Counts only data files, skipping markers. With a limit of 20 and 21 data files, one
      // eviction pass runs and the count is redone.
      int count = 0;
      if (cacheDirectory == null) {
        count = 0;
      } else {
        File[] listFiles = cacheDirectory.listFiles();
        int length = listFiles.length;
        for (int i = 0; i < length; ++i) {
          if (!listFiles[i].getName().endsWith(".done")) {
            ++count;
          }
        }
      }

      if (count <= FlagProvider.getInstance().get(ConfigFlags.MAX_CACHED_FILES).intValue()) {
        break;
      }

      // Picks the data file with the smallest lastModified and deletes it along with its marker.
      // The loop continues only if every delete succeeded; otherwise preload fails with
      // "expireFailed".
      if (cacheDirectory != null) {
        File[] listFiles = cacheDirectory.listFiles();
        File file = null;
        long lastModified = Long.MAX_VALUE;
        for (int i = 0; i < listFiles.length; ++i) {
          if (!listFiles[i].getName().endsWith(".done")) {
            long lastModified2 = listFiles[i].lastModified();
            if (lastModified2 < lastModified) {
              file = listFiles[i];
              lastModified = lastModified2;
            }
          }
        }
        boolean deleted = false;
        if (file != null) {
          deleted = file.delete();
          File fileDone = getDoneMarkerFile(file);
          if (fileDone.isFile()) {
            deleted &= fileDone.delete();
          }
        }
        if (deleted) {
          continue;
        }
      }
      Logger2.warn("Unable to expire stream cache");
      reportStatus(url, null, "expireFailed", null);
      return false;
    }

    // The file name depends only on the URL, so one URL always maps to the same data file and
    // marker.
    String cacheKey = AdsUtils.md5(url);
    File file = new File(cacheDirectory, cacheKey);
    File doneFile = getDoneMarkerFile(file);

    // A data file without its marker is left over from an unfinished download, so it is downloaded
    // again instead of served.
    if (file.isFile() && doneFile.isFile()) {
      int cachedLength = (int) file.length();
      String urlText = String.valueOf(url);
      Logger2.info(urlText.length() != 0 ? "Stream cache hit at ".concat(urlText) : new String("Stream cache hit at "));
      notifySuccess(url, file.getAbsolutePath(), cachedLength);
      return true;
    }

    String concurrentTaskId = String.valueOf(cacheDirectory.getAbsolutePath());
    String urlSuffix = String.valueOf(url);
    String downloadKey = urlSuffix.length() != 0 ? concurrentTaskId.concat(urlSuffix) : new String(concurrentTaskId);

    // Detect concurrent downloads
    synchronized (activeDownloads) {
      // The check and the add happen under the set's lock, so two threads cannot both start the
      // same download; each later return removes the key again.
      if (activeDownloads.contains(downloadKey)) {
        String urlText = String.valueOf(url);
        Logger2.warn(urlText.length() != 0 ? "Stream cache already in progress at ".concat(urlText) : new String("Stream cache already in progress at "));
        reportStatus(url, file.getAbsolutePath(), "inProgress", null);
        return false;
      }
      activeDownloads.add(downloadKey);
    }
    FileOutputStream stream = null;
    HttpURLConnection urlConnection = null;
    ReadableByteChannel readableByteChannel = null;
    // Default status for failures that don't set their own before throwing; errorMsg stays null
    // for them.
    String status = "error";
    String errorMsg = null;

    try {
      // Perform download to cache file.
      UrlRequest urlRequest = new UrlRequest(url);
      urlConnection = NetworkClient.getInstance().openConnection(urlRequest, 265, -1);
      // Only HTTP connections get a response-code check. A code of 400 or above becomes "badUrl"
      // and is thrown so the catch block reports it.
      if (urlConnection instanceof HttpURLConnection) {
        int responseCode = urlConnection.getResponseCode();
        if (responseCode >= 400) {
          status = "badUrl";
          String codeText = String.valueOf(Integer.toString(responseCode));
          errorMsg = codeText.length() != 0 ? "HTTP request failed. Code: ".concat(codeText) : new String("HTTP request failed. Code: ");
          int length = String.valueOf(url).length();
          StringBuilder sb0 = new StringBuilder(length + 32);
          sb0.append("HTTP status code ").append(responseCode).append(" at ").append(url);
          throw new IOException(sb0.toString());
        }
      }

      // HttpURLConnection gives -1 when the length is unknown, and then the size cannot be checked
      // up front, so the download is refused.
      int contentLength = urlConnection.getContentLength();
      if (contentLength < 0) {
        String urlText = String.valueOf(url);
        Logger2.warn(urlText.length() != 0 ? "Stream cache aborted, missing content-length header at ".concat(urlText) : new String("Stream cache aborted, missing content-length header at "));
        reportStatus(url, file.getAbsolutePath(), "contentLengthMissing", null);
        activeDownloads.remove(downloadKey);
        return false;
      }

      String formattedLength = sizeFormat.format(contentLength);
      // Checked before any byte is read. The loop checks again against the bytes actually
      // received, since the body may not match the header.
      int maximumSize = FlagProvider.getInstance().get(ConfigFlags.MAX_FILE_SIZE).intValue();
      if (contentLength > maximumSize) {
        int length = String.valueOf(formattedLength).length();
        StringBuilder sb = new StringBuilder(length + 33 + String.valueOf(url).length());
        sb.append("Content length ").append(formattedLength).append(" exceeds limit at ").append(url);
        Logger2.warn(sb.toString());
        String sizeText = String.valueOf(formattedLength);
        String errorString = sizeText.length() != 0 ? "File too big for full file cache. Size: ".concat(sizeText) : new String("File too big for full file cache. Size: ");
        reportStatus(url, file.getAbsolutePath(), "sizeExceeded", errorString);
        activeDownloads.remove(downloadKey);
        return false;
      }

      int length2 = String.valueOf(formattedLength).length();
      StringBuilder sb2 = new StringBuilder(length2 + 20 + String.valueOf(url).length());
      sb2.append("Caching ").append(formattedLength).append(" bytes from ").append(url);
      Logger2.info(sb2.toString());

      readableByteChannel = Channels.newChannel(urlConnection.getInputStream());
      stream = new FileOutputStream(file);
      FileChannel fileChannel = stream.getChannel();
      // Each read fills at most 1048576 bytes before they are written to the file.
      ByteBuffer buffer = ByteBuffer.allocate(1048576);
      int totalBytes = 0;

      Clock clock = CrashReporter.getClock();
      long startTime = clock.now();
      // Budget in seconds, compared below against differences of clock.now multiplied by 1000.
      long timeLimitSec = FlagProvider.getInstance().get(ConfigFlags.TIME_LIMIT_SEC).longValue();
      // Limits how often progress is posted to the main handler, using the
      // PROGRESS_UPDATE_INTERVAL flag.
      RateLimiter limiter = new RateLimiter(FlagProvider.getInstance().get(ConfigFlags.PROGRESS_UPDATE_INTERVAL).longValue());
      while (true) {
        // A negative count marks end of stream, which is the only normal way out of the loop.
        int read = readableByteChannel.read(buffer);
        if (read < 0) {
          stream.close();
          break;
        }

        totalBytes += read;
        // A body longer than its Content-Length still stops at maximumSize, and this chunk is not
        // written.
        if (totalBytes > maximumSize) {
          status = "sizeExceeded";
          String sizeText = String.valueOf(Integer.toString(totalBytes));
          errorMsg = sizeText.length() != 0 ? "File too big for full file cache. Size: ".concat(sizeText) : new String("File too big for full file cache. Size: ");
          throw new IOException("stream cache file size limit exceeded");
        }

        // flip switches the buffer from filling to draining. write may take only part of it, so it
        // repeats until nothing is left, and clear readies the buffer for the next read.
        buffer.flip();
        while (fileChannel.write(buffer) > 0) {
          // write until the buffer is drained
        }
        buffer.clear();

        long now = clock.now();
        long elapsed = now - startTime;
        // With a 60-second limit, the download fails once more than 60000 clock units have passed
        // since start. The check runs only after a chunk completes, so one blocked read can
        // overrun the limit.
        if (elapsed > 1000L * timeLimitSec) {
          status = "downloadTimeout";
          String limitText = String.valueOf(Long.toString(timeLimitSec));
          int length3 = limitText.length();
          StringBuilder sb3 = new StringBuilder(length3 + 29);
          sb3.append("Timeout exceeded. Limit: ").append(limitText).append(" sec");
          errorMsg = sb3.toString();
          throw new IOException("stream cache time limit exceeded");
        } else if (aborted) {
          // An abort takes effect only between chunks.
          status = "externalAbort";
          throw new IOException("abort requested");
        }

        // Posts the bytes received so far and the expected total, unless the limiter refuses.
        if (limiter.tryAcquire()) {
          AdsUtils.mainHandler.post(
              new CacheCompletionTask(this, url, file.getAbsolutePath(), totalBytes, contentLength, false));
        }
      }

      if (Logger2.isLoggable(3)) {
        String formattedTotal = sizeFormat.format(totalBytes);
        int length = String.valueOf(formattedTotal).length();
        StringBuilder sb4 = new StringBuilder(length + 22 + String.valueOf(url).length());
        sb4.append("Preloaded ").append(formattedTotal).append(" bytes from ").append(url);
        Logger2.info(sb4.toString());
      }

      // Finish caching attempt.
      file.setReadable(true, false /* allow others to read the file */);
      // Later preloads test for this marker to find a cache hit. An existing marker gets a fresh
      // timestamp, and a failed creation is ignored, so that file is downloaded again next time.
      if (doneFile.isFile()) {
        doneFile.setLastModified(System.currentTimeMillis());
      } else {
        try {
          doneFile.createNewFile();
        } catch (IOException e) {
          // Ignore.
        }
      }
      notifySuccess(url, file.getAbsolutePath(), totalBytes);

      String activeDownload = downloadKey;
      activeDownloads.remove(activeDownload);
      return true;
    } catch (RuntimeException | IOException e) {
      // Only runtime exceptions go to the crash reporter; IOExceptions here are the expected
      // download failures.
      if (e instanceof RuntimeException) {
        CrashReporter.getReporter().reportException(e, "VideoStreamFullFileCache.preload");
      }
      try {
        // stream is null when the failure came before the file was opened, so the
        // NullPointerException is caught along with close errors.
        stream.close();
      } catch (IOException | NullPointerException ex) {
        // No action, just a best effort to close the stream.
      }

      if (aborted) {
        int length = String.valueOf(url).length();
        StringBuilder sb5 = new StringBuilder(length + 26);
        sb5.append("Preload aborted for URL \"").append(url).append("\"");
        Logger2.error(sb5.toString());
      } else {
        int length = String.valueOf(url).length();
        StringBuilder sb6 = new StringBuilder(length + 25);
        sb6.append("Preload failed for URL \"").append(url).append("\"");
        Logger2.debug(sb6.toString(), e);
      }

      // Deletes the partial data file; a failed delete is only logged.
      if (file.exists() && !file.delete()) {
        String deleteFailed = file.getAbsolutePath();
        Logger2.warn(deleteFailed.length() != 0
                ? "Could not delete partial cache file at ".concat(deleteFailed) : new String("Could not delete partial cache file at "));
      }
      // status and errorMsg carry whatever the failing step set, for example "badUrl" with "HTTP
      // request failed. Code: 404".
      reportStatus(url, file.getAbsolutePath(), status, errorMsg);

      activeDownloads.remove(downloadKey);
      return false;
    } finally {
      // Runs after every return in the try block and after the catch, closing the network channel
      // and disconnecting.
      if (readableByteChannel != null) {
        try {
          readableByteChannel.close();
        } catch (IOException ex) {
          // No action, just a best effort to close the channel.
        }
      }
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
  }

  @Override
  public final void abort() {
    // Only raises the flag. A running preload stops after its current chunk and reports
    // "externalAbort".
    aborted = true;
  }
}

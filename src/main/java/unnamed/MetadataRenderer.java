/*
 * Renders timed metadata. Each render call reads samples one at a time, decodes them with the
 * decoder made for the current stream format, and flattens any nested metadata the factory can
 * also decode. The result is held until the playback position reaches its timestamp. Only one
 * decoded item is pending at a time, so reading pauses until it is dispatched. Dispatch posts to a
 * Handler on the given looper when there is one, and otherwise calls the output directly on the
 * calling thread; the renderer reports ended once end of stream was read and nothing is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
  private final MetadataOutputListener output;
  private final MetadataDecoderFactory decoderFactory;
  private final DecoderInputBuffer inputBuffer;
  private final Handler handler;
  /**
   * Decoded metadata waiting for its time; while it is non-null, readInput reads nothing more.
   */
  private Metadata pendingOutput;
  private MetadataDecoder decoder;
  /**
   * Subsample offset from the last format read, copied onto each following sample buffer before
   * decoding.
   */
  private long offsetUs;
  /**
   * Presentation time of pendingOutput; the constant set below is written back whenever
   * pendingOutput is cleared.
   */
  private long pendingOutputTimeUs;
  private boolean inputEnded;
  private boolean outputReady;
  public MetadataRenderer(MetadataOutputListener output, Looper looper) {
    this(output, looper, MetadataDecoderFactory.DEFAULT);
  }
  public MetadataRenderer(
      MetadataOutputListener output, Looper looper, MetadataDecoderFactory decoderFactory) {
    super(5);
    this.output = Checks.checkNotNull(output);
    // Without a looper the handler stays null and dispatchOutput delivers synchronously.
    handler = looper == null ? null : ByteStrings.createHandler(looper, this);
    this.decoderFactory = Checks.checkNotNull(decoderFactory);
    inputBuffer = new DecoderInputBuffer();
    pendingOutputTimeUs = -9223372036854775807L;
  }
  @Override
  public String getName() {
    return "MetadataRenderer";
  }
  @Override
  public int supportsFormat(Format format) {
    if (decoderFactory.supportsFormat(format)) {
      // A supported format reports 4 when cryptoType is 0 and 2 otherwise.
      int formatSupport = format.cryptoType == 0 ? 4 : 2;
      return RendererCapabilities.create(formatSupport);
    } else {
      return RendererCapabilities.create(0);
    }
  }
  @Override
  public boolean isEnded() {
    // Becomes true only after drainPending sees end of stream with nothing pending.
    return outputReady;
  }
  @Override
  public boolean isReady() {
    return true;
  }
  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    // Loops while something was dispatched, so items already due are all delivered in one call.
    // For example, at position 2,000,000 µs an item at 1,900,000 is dispatched and reading
    // continues, while one at 2,100,000 stays pending and ends the loop.
    boolean dispatchedOutput = true;
    while (dispatchedOutput) {
      readInput();
      dispatchedOutput = drainPending(positionUs);
    }
  }
  @Override
  protected void onPositionReset(long positionUs, boolean joining) {
    // A seek drops undelivered metadata and clears end of stream so reading resumes; the decoder
    // is kept.
    pendingOutput = null;
    pendingOutputTimeUs = -9223372036854775807L;
    inputEnded = false;
    outputReady = false;
  }
  @Override
  protected void onReset() {
    pendingOutput = null;
    pendingOutputTimeUs = -9223372036854775807L;
    // With the decoder dropped, onStreamChanged has to set one again before any sample is decoded.
    decoder = null;
  }
  @Override
  protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    // Only the first format of the stream picks the decoder.
    decoder = decoderFactory.createDecoder(formats[0]);
  }
  @Override
  public boolean handleMessage(Message message) {
    switch (message.what) {
      case 0:
        deliverOutput((Metadata) message.obj);
        return true;
      default:
        break;
    }
    // Only code 0, posted by dispatchOutput, is expected; any other code throws.
    throw new IllegalStateException();
  }
  
  private boolean drainPending(long positionUs) {
    boolean dispatchedOutput = false;
    // An item is due when its timestamp is at or before the current position.
    if (pendingOutput != null && pendingOutputTimeUs <= positionUs) {
      dispatchOutput(pendingOutput);
      pendingOutput = null;
      pendingOutputTimeUs = -9223372036854775807L;
      dispatchedOutput = true;
    }
    // Ended only after end of stream, with nothing left to dispatch.
    if (inputEnded && pendingOutput == null) {
      outputReady = true;
    }
    return dispatchedOutput;
  }
  private void dispatchOutput(Metadata metadata) {
    if (handler != null) {
      handler.obtainMessage(0, metadata).sendToTarget();
    } else {
      deliverOutput(metadata);
    }
  }
  private void deliverOutput(Metadata metadata) {
    output.onUpdate(metadata);
  }
  private void readInput() {
    // Reading waits while an item is pending, so at most one decoded item is buffered.
    if (!inputEnded && pendingOutput == null) {
      inputBuffer.clear();
      FormatHolder2 formatHolder = newFormatHolder();
      int result = readSource(formatHolder, inputBuffer, 0);
      // -5: a format was read, -4: a buffer was read
      if (result == -5) {
        Format format = Checks.checkNotNull(formatHolder.format);
        offsetUs = format.subsampleOffsetUs;
      } else if (result == -4) {
        if (inputBuffer.isEndOfStream()) {
          inputEnded = true;
        } else {
          inputBuffer.subsampleOffsetUs = offsetUs;
          inputBuffer.flip();
          Metadata metadata = ByteStrings.castNonNull(decoder).decode(inputBuffer);
          if (metadata != null) {
            List<Metadata.Entry> entries = new ArrayList<>(metadata.length());
            collectEntries(metadata, entries);
            // If flattening leaves no entries, nothing is queued and the sample is dropped.
            if (!entries.isEmpty()) {
              pendingOutput = new Metadata(entries);
              pendingOutputTimeUs = inputBuffer.timeUs;
            }
          }
        }
      }
    }
  }
  /**
   * Flattens metadata into decodedEntries. An entry carrying a format the factory supports is
   * decoded again from its wrapped bytes, and its results are added recursively. Any other entry
   * is kept as is, and a wrapped decode that returns null contributes nothing.
   */
  private void collectEntries(Metadata metadata, List<Metadata.Entry> decodedEntries) {
    for (int i = 0; i < metadata.length(); i++) {
      Format wrappedMetadataFormat = metadata.get(i).getFormat();
      if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
        MetadataDecoder wrappedMetadataDecoder = decoderFactory.createDecoder(
            wrappedMetadataFormat);
        byte[] wrappedMetadataBytes = Checks.checkNotNull(metadata.get(i).getWrappedMetadataBytes());
        // Reuses the shared input buffer, so the outer sample's data is overwritten here.
        inputBuffer.clear();
        inputBuffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
        ByteBuffer inputBuffer = ByteStrings.castNonNull(this.inputBuffer.data);
        inputBuffer.put(wrappedMetadataBytes);
        this.inputBuffer.flip();
        Metadata innerMetadata = wrappedMetadataDecoder.decode(this.inputBuffer);
        if (innerMetadata != null) {
          collectEntries(innerMetadata, decodedEntries);
        }
      } else {
        decodedEntries.add(metadata.get(i));
      }
    }
  }
}

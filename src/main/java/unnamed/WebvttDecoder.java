/*
 * Decodes a WebVTT payload into a cue timeline. decode checks the header and skips the rest of it
 * up to the first blank line. It then loops over blocks, using peekBlockType to classify each
 * block without consuming it. NOTE blocks are skipped, STYLE blocks become CSS styles, and every
 * other block is parsed as a cue with the styles collected so far.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class WebvttDecoder extends SimpleSubtitleDecoder {

  private static final int BLOCK_TYPE_UNSUPPORTED = -1;
  private static final int BLOCK_TYPE_EOF = 0;
  private static final int BLOCK_TYPE_COMMENT = 1;
  private static final int BLOCK_TYPE_STYLE = 2;
  private static final int BLOCK_TYPE_CUE = 3;

  private final DataBuffer buffer = new DataBuffer();
  private final WebvttCssParser cssParser = new WebvttCssParser();

  public WebvttDecoder() {
    super("WebvttDecoder");
  }

  @Override
  protected PlayerEvents decode(byte[] data, int size, boolean reset)
      throws DecoderException {
    // Only the first size bytes of data are decoded, and the buffer is reused across calls.
    buffer.wrapBuffer(data, size);
    List<CssStyle> styles = new ArrayList<>();
    try {
      WebvttParserUtil.validateHeader(buffer);
    } catch (RetriableIOException e) {
      throw new DecoderException(e);
    }
    // Skip the rest of the header.
    while (!TextUtils.isEmpty(buffer.readLine())) {}
    List<CueEvent> cues = new ArrayList<>();
    while (true) {
      int blockType = peekBlockType(buffer);
      switch (blockType) {
        case BLOCK_TYPE_COMMENT:
          // Skip
          skipBlock(buffer);
          break;
        case BLOCK_TYPE_STYLE:
          // A cue only sees the styles parsed before it, so a STYLE block after any parsed cue
          // aborts decoding.
          if (!cues.isEmpty()) {
            throw new DecoderException("A style block was found after the first cue.");
          }
          buffer.readLine(); // Consume "STYLE"
          styles.addAll(cssParser.parseBlock(buffer));
          break;
        case BLOCK_TYPE_CUE:
          CueEvent cue = CueParser.parseCue(buffer, styles);
          // A null cue is dropped and the loop goes on.
          if (cue != null) {
            cues.add(cue);
          }
          break;
        case BLOCK_TYPE_EOF:
          // This is the only normal exit from the loop.
          return new CueTimeline2(cues);
        case BLOCK_TYPE_UNSUPPORTED:
        default:
          // Do nothing
          break;
      }
    }
  }

  /**
   * Determines the upcoming block type.
   *
   * <p>Does not consume any lines that aren't consumed whilst determining the block type.
   *
   * @return The block type.
   */
  private static int peekBlockType(DataBuffer input) {
    int position = 0;
    int result = BLOCK_TYPE_UNSUPPORTED;
    // Every branch assigns a type other than unsupported, so the body runs once per call.
    while (result == BLOCK_TYPE_UNSUPPORTED) {
      position = input.getPosition();
      String line = input.readLine();
      if (line == null) {
        result = BLOCK_TYPE_EOF;
      } else if ("STYLE".equals(line)) {
        result = BLOCK_TYPE_STYLE;
      } else if (line.startsWith("NOTE")) {
        result = BLOCK_TYPE_COMMENT;
      } else {
        result = BLOCK_TYPE_CUE;
      }
    }
    // Rewinds to the start of the line just classified. For example, "NOTE x" is then read again
    // by skipBlock, and "STYLE" by the readLine in decode.
    input.setPosition(position);
    return result;
  }

  private static void skipBlock(DataBuffer input) {
    // At the end of input readLine gives null, and isEmpty treats null as empty, so this stops at
    // a blank line or at the end of input.
    while (!TextUtils.isEmpty(input.readLine())) {}
  }
}

package unnamed;

/** Parses headers of MP3 frames. */
public final class Mp3FrameUtil {

  static final String[] MIME_TYPES = {
    "audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"
  };
  /** Theses sample rates are indexed by {@code ID + SAMPLING_RATE} fields. */
  static final int[] SAMPLE_RATES = {44100, 48000, 32000};

  /** Theses bits rates are indexed by {@code BITRATE} field. */
  static final int[] BITRATES_V1_L1 =
      new int[] {
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000,
        416000, 448000
      };
  static final int[] BITRATES_V1_L2 =
      new int[] {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000,
        224000, 256000
      };
  static final int[] BITRATES_V1_L3 =
      new int[] {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000,
        320000, 384000
      };
  static final int[] BITRATES_V2_L3 =
      new int[] {
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
        256000, 320000
      };
  static final int[] BITRATES_V2_L1 =
      new int[] {
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
        160000
      };

  /**
   * Returns the size in bytes of the MP3 frame starting with the given header, or -1 if the header
   * is invalid.
   *
   * <p>To get the size of the frame, the following is calculated:
   *
   * <pre>
   * 144 * bitRate / sampleRate
   * </pre>
   *
   * <p>A set padding bit adds one slot to the frame.
   */
  public static int getFrameSize(int header) {
    if (!isValidHeader(header)) {
      return -1;
    }

    // MPEG version field: 3 is MPEG 1, 2 is MPEG 2, 0 is MPEG 2.5, and 1 is reserved.
    int version = (header >>> 19) & 3;
    if (version == 1) {
      return -1;
    }

    // Layer field: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is reserved.
    int layer = (header >>> 17) & 3;
    if (layer == 0) {
      return -1;
    }

    int bitRateIndex = (header >>> 12) & 15;
    // The tables are indexed by bitRateIndex - 1, so the valid range 1..14 maps to entries 0..13.
    if (bitRateIndex == 0 || bitRateIndex == 0xF) {
      // Disallow "free" bit rate.
      return -1;
    }

    int samplingRateIndex = (header >>> 10) & 3;
    if (samplingRateIndex == 3) {
      return -1;
    }

    // Version 2 halves the rate and version 2.5 quarters it; for example index 0 gives 44100,
    // 22050 or 11025.
    int sampleRate = SAMPLE_RATES[samplingRateIndex];
    if (version == 2) {
      sampleRate /= 2;
    } else if (version == 0) {
      sampleRate /= 4;
    }

    int padding = (header >>> 9) & 1;
    if (layer == 3) { // layer I (layer == 3)
      int bitrate =
          version == 3
              ? BITRATES_V1_L1[bitRateIndex - 1]
              : BITRATES_V1_L2[bitRateIndex - 1]; // version 2/2.5 layer I
      return (12 * bitrate / sampleRate + padding) * 4;
    }

    // layers II & III
    int bitrate;
    if (version == 3) {
      if (layer == 2) {
        bitrate = BITRATES_V1_L3[bitRateIndex - 1]; // version 1 layer II
      } else { // layer == 1, layer III
        bitrate = BITRATES_V2_L3[bitRateIndex - 1];
      }
    } else { // version 2/2.5 layer II & III
      bitrate = BITRATES_V2_L1[bitRateIndex - 1];
    }
    int slotFactor;
    if (version == 3) {
      // version 1 layer II & III
      slotFactor = 144;
    } else {
      // version 2/2.5 layer II & III
      slotFactor = layer == 1 ? 72 : 144;
    }
    // Integer division truncates. For example, version 3, layer 1, index 9 gives 128000, and 144 *
    // 128000 / 44100 = 417, plus padding.
    return slotFactor * bitrate / sampleRate + padding;
  }

  /** Returns the number of samples stored in the frame specified by its header. */
  public static int getSamplesPerFrame(int header) {
    if (!isValidHeader(header)) {
      return -1;
    }

    int version = (header >>> 19) & 3;
    if (version == 1) {
      return -1;
    }

    int layer = (header >>> 17) & 3;
    if (layer == 0) {
      return -1;
    }

    int bitrateIndex = (header >>> 12) & 15;
    if (bitrateIndex == 0 || bitrateIndex == 15) {
      // Disallow "free" bit rate.
      return -1;
    }

    int samplingRateIndex = (header >>> 10) & 3;
    if (samplingRateIndex == 3) {
      return -1;
    }

    // The same fields are validated as in getFrameSize, although only version and layer affect the
    // result.
    return samplesPerFrameFor(version, layer);
  }

  /** Returns whether the given header is valid. */
  static boolean isValidHeader(int header) {
    // Frame sync: the top 11 bits must all be set.
    return (header & 0xFFE00000) == 0xFFE00000;
  }

  /**
   * Any layer other than 1 or 2, including reserved 0, falls through to 384; callers reject 0
   * before calling this.
   */
  static int samplesPerFrameFor(int version, int layer) {
    switch (layer) {
      case 1: // Layer III.
        return version == 3 ? 1152 : 576;
      case 2: // Layer II.
        return 1152;
      default: // Layer I.
        return 384;
    }
  }

}

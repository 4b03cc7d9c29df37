package unnamed;

/**
 * Thrown when an audio format with the given sample rate, channel count and encoding cannot be
 * handled.
 */
public final class UnsupportedFormatException extends Exception {

  public UnsupportedFormatException(int sampleRate, int channelCount, int encoding) {
    // For example, "Unhandled format: 44100 Hz, 2 channels in encoding 3".
    super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels in encoding "
            + encoding);
  }
}

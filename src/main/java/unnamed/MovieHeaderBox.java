package unnamed;

import java.nio.ByteBuffer;

/**
 * A superclass of all movie header boxes ('mvhd').
 *
 */
public abstract class MovieHeaderBox extends BufferWriter {

  /**
   * Parses lazily on first access, so version is valid once this returns.
   */
  public final int getVersion() {
    if (!parsedDetails) {
      parseDetails();
    }
    return version;
  }

  protected MovieHeaderBox(String type) {
	  // Every subclass gets box type "mvhd", whatever type is passed in.
	  super("mvhd");

  }

  // Reads the version and flags, returning the number of bytes consumed.
  protected final long readVersionAndFlags(ByteBuffer input) {
	
    version = Mp4Io.readVersion(input.get());
    Mp4Io.readFlags(input);
	
	
    // Always reports 4 bytes consumed, matching the version byte and flags read above.
    return 4;
  }

  // Internal variables.
  private int version;
}

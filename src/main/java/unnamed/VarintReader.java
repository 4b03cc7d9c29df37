package unnamed;

/**
 * Reads Varints used in Matroska / WebM container file formats. The length of a varint is determined
 * by the position of the first set bit of its first byte.
 */
final class VarintReader {
	private static final int STATE_BEGIN_READING = 0;
	private static final int STATE_VARINT_CONTENTS = 1;

	/** All possible length mask values of Elements excluding starting zero. */
	private static final long[] VARINT_MASKS =
			new long[] {
					0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L,
			};

	private final byte[] buffer = new byte[8];

	private int state;
	private int length;

	public VarintReader() {}

	/**
	 * Bytes are big-endian. For example, with length 2, bytes 0x41 0x23 and the mask removed, 0x41
	 * & ~0x40 gives 0x01, and the result is 0x0123.
	 */
	public static long assemble(final byte[] buffer, final int length, final boolean removeLengthMask) {
		// first byte (as unsigned):
		long varint = buffer[0] & 0xFF;
		if (removeLengthMask) {
			varint &= ~VARINT_MASKS[length - 1]; // mask length mask, e.g. 10xxxxxx -> xxxxxx for length=2
		}
		for (int i = 1; i < length; i++) { // assemble remaining bytes (if any)
			varint <<= 8;
			varint |= buffer[i] & 0xFF;
		}
		return varint;
	}

	/**
	 * Returns the length of Varint by detecting the first 1 in the mask (searching from left to right) or -1
	 * if no one was found.
	 */
	public static int lengthFromMask(final int mask) {
		// For example, 0x40 gives 2 and 0x01 gives 8. A first byte of 0x00 has no marker and gives
		// -1.
		for (int i = 0; i < VARINT_MASKS.length; i++) {
			if ((VARINT_MASKS[i] & mask) != 0) {
				return i + 1;
			}
		}
		return -1;
	}

	public int getLength() {
		return length;
	}

	public long readVarint(
			final ExtractorInput input, final boolean allowEndOfInput, final boolean removeLengthMask, final int maxAllowedLength) {
		// If readFully throws, the state stays VARINT_CONTENTS, so the next call reuses the stored
		// length and first byte.
		if (state == STATE_BEGIN_READING) {
			if (!input.peekFully(buffer, 0, 1, allowEndOfInput)) {
				// This is reached only at end of input when allowEndOfInput is true.
				return -1L;
			}
			length = lengthFromMask(buffer[0] & 0xFF);
			if (length == -1) {
				throw new IllegalStateException("No valid varint length mask found");
			}
			state = STATE_VARINT_CONTENTS;
		}
		// Too-long varints return -2 and reset the state, so the next call starts at a new first
		// byte.
		if (length > maxAllowedLength) {
			state = STATE_BEGIN_READING;
			return -2L;
		}
		if (length != 1) { // already read first byte [see above]
			input.readFully(buffer, 1, length - 1);
		}
		state = STATE_BEGIN_READING;
		return assemble(buffer, length, removeLengthMask);
	}

	public void reset() {
		state = STATE_BEGIN_READING;
		length = 0;
	}
}

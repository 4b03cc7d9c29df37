/*
 * Checks that a byte array is a complete pssh box and returns its system UUID, or null when any
 * field fails validation.
 */
package unnamed;

import java.util.UUID;

/** Parser for Protocol Specific Header (PSSH) atoms. */
public final class PsshParser {
  public static UUID parseUuid(byte[] data) {
    ParsableByteArray parsableData = new ParsableByteArray(data);
    // 32 bytes is the smallest valid box: size, type and version words (12), the two UUID longs
    // (16) and the data size word (4).
    if (parsableData.limit() < 32) {
      // Data too short.
      return null;
    }
    parsableData.setPosition(0);
    // The first readInt runs before bytesLeft(), so the size field must equal the whole array
    // length; for example, a 40-byte array needs a size of 36 + 4 = 40.
    if (parsableData.readInt() != parsableData.bytesLeft() + 4
        || parsableData.readInt() != 1886614376 /* 'pssh' */) {
      // Box size or type fields are incorrect.
      return null;
    }
    int psshVersion = IntReader.toVersion(parsableData.readInt());
    if (psshVersion > 1) {
      new StringBuilder(37).append("Unsupported pssh version: ").append(psshVersion);
      return null;
    }
    UUID uuid = new UUID(parsableData.readLong(), parsableData.readLong());
    if (psshVersion == 1) {
      // Version 1 boxes carry key IDs of 16 bytes each, so a count of 2 skips 32 bytes.
      int keyIdCount = parsableData.readUnsignedIntToInt();
      parsableData.skipBytes(16 * keyIdCount);
    }
    int dataSize = parsableData.readUnsignedIntToInt();
    // The data must fill the rest of the array exactly; trailing bytes reject the box.
    if (dataSize != parsableData.bytesLeft()) {
      // Data size field is incorrect.
      return null;
    }
    byte[] psshData = new byte[dataSize];
    parsableData.readBytes(psshData, 0, dataSize);
    PsshInfo psshInfo = new PsshInfo(uuid, psshVersion, psshData);
    return psshInfo.uuid;
  }
}

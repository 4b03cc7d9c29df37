/*
 * Turns a few header bytes into a codec string built from a profile and a level. parse skips two
 * bytes and takes both values from the next two bytes. It maps the profile to a codec prefix and
 * formats the numbers into the string held in codec.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class CodecInfo {
    public final String codec;

    private CodecInfo(int profile, int level, String codec) {
        this.codec = codec;
    }

    // Reads profile and level and builds the matching codec string.
    public static CodecInfo parse(ParsableByteArray data) {
        String codecPrefix;
        data.skipBytes(2);
        int firstByte = data.readUnsignedByte();
        // The profile is the top seven bits of the byte. Its lowest bit becomes bit 5 of the
        // level, and the next byte's top five bits form the level's lower bits.
        int profile = firstByte >> 1;
        int level = (data.readUnsignedByte() >> 3) | ((firstByte & 1) << 5);
        if (profile == 4 || profile == 5 || profile == 7) {
            codecPrefix = "dvhe";
        } else if (profile == 8) {
            codecPrefix = "hev1";
        } else if (profile != 9) {
            return null;
        } else {
            codecPrefix = "avc3";
        }
        // Levels below 10 are zero-padded to two digits. For example, bytes 0x10 then 0x30 give
        // profile 8 and level 6, so the result is "hev1.08.06".
        String levelPrefix = level < 10 ? ".0" : ".";
        StringBuilder sb = new StringBuilder(codecPrefix.length() + 24 + levelPrefix.length());
        sb.append(codecPrefix);
        sb.append(".0");
        sb.append(profile);
        sb.append(levelPrefix);
        sb.append(level);
        return new CodecInfo(profile, level, sb.toString());
    }
}

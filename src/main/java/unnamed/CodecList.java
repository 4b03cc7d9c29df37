/*
 * Abstracts indexed access to media codec info, codec count and per-format capability checks.
 */
package unnamed;

import android.media.MediaCodecInfo;

interface CodecList {
    MediaCodecInfo getCodecInfoAt(int i);

    int getCodecCount();

    boolean isFormatSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isSecureDecodersExplicit();
}

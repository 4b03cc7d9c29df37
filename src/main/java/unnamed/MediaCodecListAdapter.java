/*
 * Exposes MediaCodecList's static codec enumeration through CodecCapabilityQuery, and answers the
 * capability questions with fixed rules rather than by querying codecs.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

final class MediaCodecListAdapter implements CodecCapabilityQuery
{
    @Override
    public final boolean supportsFormat(final String s, final String s2, final MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(s) && "video/avc".equals(s2);
    }

    @Override
    public final MediaCodecInfo getCodecInfo(final int n) {
        return MediaCodecList.getCodecInfoAt(n);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    MediaCodecListAdapter(final CodecListAccess codecListAccess) {
    }

    @Override
    public final boolean hasDecoderList() {
        return false;
    }

    @Override
    public final boolean isSecureSupported(final String s, final String s2, final MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }
}

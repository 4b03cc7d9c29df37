/*
 * Interface for querying media codecs: count them, fetch one by index, and test format and secure
 * support for each codec and MIME type.
 */
package unnamed;

import android.media.MediaCodecInfo;

interface CodecCapabilityQuery {

  boolean hasDecoderList();

  int getCodecCount();

  MediaCodecInfo getCodecInfo(int index);

  boolean supportsFormat(String codecName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

  boolean isSecureSupported(String codecName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}

/*
 * Wraps a MediaCodec.CryptoInfo together with one reusable Pattern that starts at zero encrypted
 * and zero clear blocks; access$000 updates that pattern's block counts and then sets it on the
 * crypto info.
 */
package unnamed;

import android.media.MediaCodec;

final class CryptoPatternHolder {

  final MediaCodec.CryptoInfo cryptoInfo;

  final MediaCodec.CryptoInfo.Pattern pattern;

  CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo, CryptoInfoAccessMarker marker) {
    this.cryptoInfo = cryptoInfo;
    pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }

  // Applies the block pattern to the wrapped crypto info.
  static void access$000(CryptoPatternHolder holder, int encryptedBlocks, int clearBlocks) {
    // The counts are set before setPattern so that the crypto info receives the updated values.
    holder.pattern.set(encryptedBlocks, clearBlocks);
    holder.cryptoInfo.setPattern(holder.pattern);
  }
}

/*
 * Pairs a MediaCodec.CryptoInfo with one reusable encryption pattern, needs API 24, and lets
 * callers change the pattern's block counts.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
final class CryptoInfoHolder {
    final MediaCodec.CryptoInfo info;
    final MediaCodec.CryptoInfo.Pattern pattern;

    CryptoInfoHolder(MediaCodec.CryptoInfo info, UtilityHolder2 holder) {
        this.info = info;
        // Starts at zero encrypted and zero skipped blocks until updatePattern is called.
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    // Sets the pattern to the block counts passed in and applies it.
    static void updatePattern(CryptoInfoHolder holder, int encryptBlocks, int skipBlocks) {
        holder.pattern.set(encryptBlocks, skipBlocks);
        holder.info.setPattern(holder.pattern);
    }
}

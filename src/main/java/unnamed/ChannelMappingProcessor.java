/*
 * Copies selected channels of interleaved two-byte samples into a new buffer, following an int
 * map. setChannelMap only stages a map, configure checks it against the input format, onEnabled
 * activates it, and processBuffer uses the active one; onReset clears both.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

final class ChannelMappingProcessor extends BaseProcessor {

    private int[] channelMap;
    private int[] pendingChannelMap;

    /**
     * For each frame, writes one sample per map entry. map[c] is added twice because each sample
     * is two bytes wide, so stereo input with map {1,0} reads bytes 2 and then 0, swapping the
     * channels. It fails when no map is active.
     */
    @Override
    public final void processBuffer(final ByteBuffer buffer) {
        final int[] map = channelMap;
        map.getClass();
        final int startPosition = buffer.position();
        final int endPosition = buffer.limit();
        final int numFrames = (endPosition - startPosition) / inputAudioFormat.bytesPerFrame;
        final int stride = outputAudioFormat.bytesPerFrame * numFrames;
        final ByteBuffer outputBuffer = replaceOutputBuffer(stride);
        int frameIndex = startPosition;
        while (frameIndex < endPosition) {
            int channelIndex = 0;
            final int n = map.length;
            while (channelIndex < n) {
                outputBuffer.putShort(buffer.getShort(frameIndex + map[channelIndex] + map[channelIndex]));
                ++channelIndex;
            }
            frameIndex += inputAudioFormat.bytesPerFrame;
        }
        ((Buffer) buffer).position(endPosition);
        ((Buffer) outputBuffer).flip();
    }

    /**
     * Returns NOT_SET when no map is staged, or for an identity map on an equal channel count (two
     * channels, {0,1}). A map of {0} or {1,0} yields a format with as many channels as the map has
     * entries. Out-of-range entries throw FormatException.
     */
    @Override
    public final AudioFormat configure(final AudioFormat inputAudioFormat) throws FormatException {
        final int[] map = pendingChannelMap;
        if (map == null) return AudioFormat.NOT_SET;
        if (inputAudioFormat.encoding != 2) throw new FormatException(inputAudioFormat);
        int changed = (inputAudioFormat.channelCount != map.length ? 1 : 0);
        int channelIndex = 0;
        while (true) {
            while (channelIndex < map.length) {
                final int right = map[channelIndex];
                if (right >= inputAudioFormat.channelCount) {
                    throw new FormatException(inputAudioFormat);
                }
                changed |= (right != channelIndex ? 1 : 0);
                ++channelIndex;
            }
            break;
        }
        if (changed != 0) {
            final int n = map.length;
            return new AudioFormat(inputAudioFormat.sampleRate, n, 2);
        }
        return AudioFormat.NOT_SET;
    }

    @Override
    protected final void onReset() {
        channelMap = null;
        pendingChannelMap = null;
    }

    /**
     * Until this runs, setChannelMap has no effect on processBuffer.
     */
    @Override
    protected final void onEnabled() {
        channelMap = pendingChannelMap;
    }

    public final void setChannelMap(final int[] channelMap) {
        pendingChannelMap = channelMap;
    }
}

/*
 * Adapts a Sonic instance to the AudioProcessor interface to change the speed and pitch of 16-bit
 * sample streams. configure records sample rate and channel count, and flush builds a fresh Sonic
 * from them and the current speed and pitch, so queueInput and queueEndOfStream need a flush after
 * configure. Each queueInput passes its input in and drains all ready output into one reusable
 * direct buffer that getOutput hands over once. reset returns everything to the unconfigured
 * state.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicAudioProcessor implements AudioProcessor {
    private Sonic sonic;
    private float speed;
    private float pitch;
    private int channelCount;
    private int sampleRate;
    private long outputBytes;
    private long inputBytes;
    private ByteBuffer byteBuffer = EMPTY_BUFFER;
    private ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
    private ByteBuffer outputBuffer = EMPTY_BUFFER;

    private boolean inputEnded;

    public SonicAudioProcessor() {
        speed = 1f;
        pitch = 1f;
        channelCount = -1;
        sampleRate = -1;
    }

    @Override
    public void reset() {
        sonic = null;
        byteBuffer = EMPTY_BUFFER;
        shortBuffer = byteBuffer.asShortBuffer();
        outputBuffer = EMPTY_BUFFER;
        channelCount = -1;
        sampleRate = -1;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }

    @Override
    public boolean isActive() {
        // Values within 0.01 of 1 count as unchanged: speed 1.005 with pitch 1 leaves the
        // processor inactive.
        boolean shouldReactivate = Math.abs(speed - 1.00f) >= 0.01f || Math.abs(pitch - 1.00f) >= 0.01f;
        return shouldReactivate;
    }

    @Override
    public void queueInput(ByteBuffer buffer) {
        if (buffer.hasRemaining()) {
            ShortBuffer shortBuffer = buffer.asShortBuffer();
            int remaining = buffer.remaining();
            inputBytes += remaining;
            sonic.queueInput(shortBuffer);
            // The short view does not move the source buffer, so its position is advanced by hand
            // to mark the input consumed.
            buffer.position(buffer.position() + remaining);
        }
        int avail = sonic.getSamplesAvailable() * channelCount;
        // Two bytes per 16-bit sample: 100 available frames in stereo give 400 bytes.
        int size = avail << 1;
        if (size > 0) {
            if (byteBuffer.capacity() < size) {
                byteBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
                shortBuffer = byteBuffer.asShortBuffer();
            } else {
                byteBuffer.clear();
                shortBuffer.clear();
            }
            sonic.getOutput(shortBuffer);
            outputBytes += size;
            // The reused buffer may be larger than this output, so the limit marks where the
            // output ends.
            byteBuffer.limit(size);
            outputBuffer = byteBuffer;
        }
    }

    @Override
    public void queueEndOfStream() {
        sonic.queueEndOfStream();
        inputEnded = true;
    }

    @Override
    public void flush() {
        sonic = new Sonic(sampleRate, channelCount);
        sonic.setSpeed(speed);
        // Speed and pitch set later only reach Sonic at the next flush.
        sonic.setPitch(pitch);
        outputBuffer = EMPTY_BUFFER;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }

    /**
     * Only encoding 2 is accepted; returns true only when sample rate or channel count changed.
     */
    @Override
    public boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException {
        if (encoding != 2) {
            throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
        } else if (this.sampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        } else {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            return true;
        }
    }

    public final float setSpeed(float speed) {
        // Clamped to 0.1 to 8.0, so 10 becomes 8.0; the stored value is returned.
        this.speed = MathUtil.constrainValue(speed, 0.1f, 8.0f);
        return this.speed;
    }

    public final float setPitch(float pitch) {
        this.pitch = MathUtil.constrainValue(pitch, 0.1f, 8.0f);
        return this.pitch;
    }

    @Override
    public int getChannelCount() {
        return channelCount;
    }

    @Override
    public boolean isEnded() {
        // A null Sonic counts as drained.
        return inputEnded && (sonic == null || sonic.getSamplesAvailable() == 0);
    }

    @Override
    public int getOutputEncoding() {
        return 2;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        // Clearing the field hands each output buffer out only once.
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    public final long getOutputByteCount() {
        return outputBytes;
    }

    public final long getInputByteCount() {
        return inputBytes;
    }
}

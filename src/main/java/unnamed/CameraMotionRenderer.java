/*
 * Renderer that reads camera-motion samples from its stream and passes each one's three floats to
 * a listener. render pulls samples until the last read timestamp is 100000 past the playback
 * position. parseMotionSample turns each 16-byte sample into floats, and the listener receives the
 * sample time minus the stream offset. Position resets and disabling tell the listener to reset,
 * and the listener arrives through handleMessage.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    private CameraMotionListener listener;
    private final DecoderInputBuffer buffer;
    /**
     * Timestamp of the most recently read sample; render stops reading once it reaches the
     * position plus 100000.
     */
    private long lastTimeUs;
    private final DataBuffer parser;
    /**
     * Offset recorded by onStreamChanged and subtracted from sample times before they reach the
     * listener.
     */
    private long streamOffsetUs;

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    public CameraMotionRenderer() {
        super(6);
        buffer = new DecoderInputBuffer(1);
        parser = new DataBuffer();
    }

    @Override
    public int supportsFormat(SignalInfo signalInfo) {
        int n;
        if ("application/x-camera-motion".equals(signalInfo.sampleMimeType)) {
            n = RendererCapabilities.create(4);
        } else {
            n = RendererCapabilities.create(0);
        }
        return n;
    }

    @Override
    public void render(long l, long l2) {
        // Reads ahead of the position: with l at 2,000,000, samples are read until one with timeUs
        // of 2,100,000 or more has been read, or the stream ends.
        while (!this.hasReadStreamToEnd() && this.lastTimeUs < 100000 + l) {
            this.buffer.resetFlags();
            // Any result other than -4, or an end-of-stream buffer, ends this pass without
            // changing lastTimeUs.
            if (this.readSource(this.getStream(), this.buffer, 0) != -4 || this.buffer.isEndOfStream()) break;
            DecoderInputBuffer decoderInputBuffer = this.buffer;
            this.lastTimeUs = decoderInputBuffer.timeUs;
            // Decode-only samples, and samples read while no listener is set, still advance
            // lastTimeUs but are not parsed.
            if (this.listener == null || decoderInputBuffer.isDecodeOnly()) continue;
            this.buffer.flip2();
            float[] motion = this.parseMotionSample(ArrayUtil2.nonNull(this.buffer.data));
            // Samples whose size is not 16 bytes are skipped.
            if (motion == null) continue;
            ArrayUtil2.nonNull(this.listener).onCameraMotion(this.lastTimeUs - this.streamOffsetUs, motion);
        }
    }

    @Override
    public void handleMessage(int n, Object object) {
        if (n == 8) {
            this.listener = (CameraMotionListener)object;
        } else {
            super.handleMessage(n, object);
        }
    }

    private void notifyListenerReset() {
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.reset();
        }
    }

    @Override
    protected void onPositionReset(long l, boolean bl) {
        // Long.MIN_VALUE lets the next render pass start reading again, however far back the new
        // position is.
        this.lastTimeUs = Long.MIN_VALUE;
        this.notifyListenerReset();
    }

    private float[] parseMotionSample(ByteBuffer byteBuffer) {
        if (byteBuffer.remaining() != 16) {
            return null;
        }
        this.parser.wrapBuffer(byteBuffer.array(), byteBuffer.limit());
        // Skips the first four bytes of the sample, counted from the backing array's offset, then
        // reads three little-endian floats.
        this.parser.setPosition(byteBuffer.arrayOffset() + 4);
        float[] result = new float[3];
        for (int n = 0; n < 3; ++n) {
            result[n] = Float.intBitsToFloat(this.parser.readIntLE());
        }
        return result;
    }

    @Override
    protected void onDisabled() {
        this.notifyListenerReset();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    protected void onStreamChanged(SignalInfo[] formats, long l, long l2) {
        this.streamOffsetUs = l2;
    }
    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }
}

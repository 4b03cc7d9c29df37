package unnamed;

/**
 * Receives video decoder, frame, size and error events; implementers must define every method.
 */
public interface MediaEventListener {
    public void onDroppedFrames(long elapsedMs, int droppedFrames);

    public void onDecoderInitialized(DecoderCounters counters);

    public void onError(Exception error);

    public void onFrameRendered(Object output, long renderTimeMs);

    public void onLoadStarted(String name, long startTimeMs, long durationMs);

    public void onDecoderDisabled(DecoderCounters counters);

    public void onVideoSizeChanged(ScaleParams params);

    public void onInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    public void onVideoFrameProcessingOffset(int count, long offsetUs);

    public void onDecoderName(String name);
}

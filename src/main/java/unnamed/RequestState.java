/*
 * Per-track state that holds the current request and callback, pushes the request's format to its
 * sink on attach, and clears fragment counters and stats between uses.
 */
package unnamed;

final class RequestState {
    public SampleDefaults callback;
    public TrackSpec request;
    public final SampleSink parent;
    public ResultData currentState;
    public int bufferedCount;
    public PendingData pendingResult;
    public int chunkIndex;
    public int sampleIndex;
    public final FragmentState stats = new FragmentState();

    public final void attach(TrackSpec request, SampleDefaults callback) {
        // getClass() here acts as a null check, throwing NullPointerException before any field
        // changes.
        request.getClass();
        this.request = request;
        callback.getClass();
        this.callback = callback;
        this.parent.setFormat(request.format);
        // Reset runs after the new request is stored, so counters and stats from an earlier
        // request never carry over.
        reset();
    }

    public RequestState(SampleSink parent) {
        this.parent = parent;
    }

    public final void reset() {
        FragmentState stats = this.stats;
        stats.runCount = 0;
        stats.nextDecodeTime = 0L;
        stats.definesEncryptionData = false;
        stats.encryptionDataNeedsFill = false;
        stats.encryptionBox = null;
        this.chunkIndex = 0;
        this.sampleIndex = 0;
        this.bufferedCount = 0;
        this.pendingResult = null;
        this.currentState = null;
    }
}

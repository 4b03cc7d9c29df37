/*
 * Buffers media samples between a loader that writes them and a reader that consumes them. Sample
 * bytes go into SampleDataQueue through sampleData or sampleDataFromInput, and sampleMetadata then
 * records each sample's time, flags, size, byte offset and crypto data in parallel ring-buffer
 * arrays. sharedSampleMetadata maps absolute sample indices to the format in force for them. read,
 * seekTo, getSkipCount and skip move readPosition over these arrays, and discardTo or discardToEnd
 * drop metadata from the front and tell SampleDataQueue which byte offset it may free. Metadata
 * access is synchronized on the queue itself, but the byte copies in read run outside that lock.
 */
package unnamed;

import android.os.Looper;

public final class SampleQueue implements TrackOutput2 {
    private ResultCallback6 formatChangeListener;
    /**
     * Last format handed to the reader. Each sample's format is compared with it by reference to
     * decide whether a format must be delivered before the sample.
     */
    private Format downstreamFormat;
    /**
     * Number of queued samples, counted from relativeFirstIndex. The arrays grow as soon as it
     * reaches capacity, so between calls it stays below capacity.
     */
    private int length;
    /**
     * Array slot of the oldest queued sample; the ring wraps at capacity.
     */
    private int relativeFirstIndex;
    /**
     * Count of samples discarded so far. absoluteFirstIndex + n is the stable index of the n-th
     * queued sample, used by sharedSampleMetadata, getReadIndex and getWriteIndex.
     */
    private int absoluteFirstIndex;
    /**
     * Next sample to read, as an offset from the first queued sample; it equals length once every
     * sample has been read.
     */
    private int readPosition;
    private boolean lastSampleQueued;
    private Format unadjustedUpstreamFormat;
    private Format upstreamFormat;
    private boolean loggedUnexpectedNonSyncSample;
    /**
     * Set when the upstream format's MIME type and codecs mark every sample as a sync sample;
     * sampleMetadata then adds flag 1 to samples that lack it.
     */
    private boolean upstreamAllSamplesAreSyncSamples;
    /**
     * Set by onFormatResult for formats that carry DRM data. While it is held, mayReadSample
     * refuses samples and maybeThrowError throws its error.
     */
    private ErrorSession errorSession;
    private final Looper playbackLooper;
    private final Factory3 sessionManager;
    private final EventDispatcher eventDispatcher;
    private final SampleDataQueue sampleDataQueue;
    private final SelectionState extrasHolder;
    private int capacity;
    /**
     * Parallel arrays indexed by ring slot; the slot of the n-th queued sample is
     * getRelativeIndex(n).
     */
    private int[] sourceIds;
    private long[] offsets;
    private long[] timesUs;
    private int[] flags;
    private int[] sizes;
    private CryptoData[] cryptoDatas;
    /**
     * Spans of absolute sample indices that share one format; commitSample opens a new span only
     * when the format changes.
     */
    private final SpannedData<SharedSampleMetadata> sharedSampleMetadata;
    /**
     * Samples earlier than this are still returned by read but carry flag Integer.MIN_VALUE;
     * Long.MIN_VALUE means no start time.
     */
    private long startTimeUs;
    private long largestDiscardedTimestampUs;
    private long largestQueuedTimestampUs;
    private boolean upstreamFormatRequired;
    private boolean upstreamKeyframeRequired;

    protected SampleQueue(Allocator allocator, Looper looper, Factory3 sessionManager, EventDispatcher eventDispatcher, byte[] bytes) {
        this.playbackLooper = looper;
        this.sessionManager = sessionManager;
        this.eventDispatcher = eventDispatcher;
        this.sampleDataQueue = new SampleDataQueue(allocator, null);
        this.extrasHolder = new SelectionState();
        // Starts with room for 1000 samples; commitSample adds 1000 more each time the ring fills.
        this.capacity = 1000;
        this.sourceIds = new int[1000];
        this.offsets = new long[1000];
        this.timesUs = new long[1000];
        this.flags = new int[1000];
        this.sizes = new int[1000];
        this.cryptoDatas = new CryptoData[1000];
        this.sharedSampleMetadata = new SpannedData<>(EmptyCallback3.INSTANCE);
        this.startTimeUs = Long.MIN_VALUE;
        this.largestDiscardedTimestampUs = Long.MIN_VALUE;
        this.largestQueuedTimestampUs = Long.MIN_VALUE;
        this.upstreamFormatRequired = true;
        this.upstreamKeyframeRequired = true;
    }

    /**
     * Drops the samples before the latest sample at or before timeUs (the latest with flag 1 if
     * toKeyframe is set). Returns the byte offset up to which SampleDataQueue may free data, or -1
     * when the queue is empty, timeUs precedes the first sample, or no qualifying sample exists.
     */
    private final synchronized long discardSampleMetadataTo(long timeUs, boolean toKeyframe, boolean stopAtReadPosition) {
        int searchLength = this.length;
        if (searchLength != 0) {
            long[] times = this.timesUs;
            int relativeFirst = this.relativeFirstIndex;
            if (timeUs >= times[relativeFirst]) {
                // Limiting the search to readPosition + 1 samples caps discardCount at
                // readPosition, so every unread sample is kept. Once all samples are read, the
                // whole queue is searched.
                if (stopAtReadPosition) {
                    int position = this.readPosition;
                    if (position != searchLength) {
                        searchLength = position + 1;
                    }
                }
                int discardCount = findSampleBefore(relativeFirst, searchLength, timeUs, toKeyframe);
                if (discardCount == -1) {
                    return -1L;
                }
                return discardSamples(discardCount);
            }
        }
        return -1L;
    }

    /**
     * Returns -5 after writing a format into formatHolder, -4 after filling the buffer's flags and
     * time (and selectionState with the sample's size, offset and crypto data), or -3 when nothing
     * can be delivered yet. A format goes out first when formatRequired is set or when the next
     * sample's format is not the same instance as downstreamFormat.
     */
    private final synchronized int readSampleMetadata(Format2 formatHolder, Buffer2 buffer, boolean formatRequired, boolean loadingFinished, SelectionState selectionState) {
        buffer.waitingForKeys = false;
        if (!hasNextSample()) {
            // With no sample available and more to come, only a pending upstream format can be
            // returned. Otherwise the reader gets an end-of-stream buffer with flag 4.
            if (!loadingFinished && !this.lastSampleQueued) {
                Format format = this.upstreamFormat;
                if (format != null && (formatRequired || format != this.downstreamFormat)) {
                    onFormatResult(format, formatHolder);
                    return -5;
                }
                return -3;
            }
            buffer.setFlags(4);
            return -4;
        }
        Format format = this.sharedSampleMetadata.get(this.absoluteFirstIndex + this.readPosition).format;
        if (!formatRequired && format == this.downstreamFormat) {
            int index = getRelativeIndex(this.readPosition);
            if (!mayReadSample(index)) {
                // waitingForKeys tells the reader that the sample exists but is held back by the
                // error session.
                buffer.waitingForKeys = true;
                return -3;
            }
            buffer.setFlags(this.flags[index]);
            buffer.timeUs = this.timesUs[index];
            if (buffer.timeUs < this.startTimeUs) {
                buffer.addFlag(Integer.MIN_VALUE);
            }
            selectionState.index = this.sizes[index];
            selectionState.timestamp = this.offsets[index];
            selectionState.holder = this.cryptoDatas[index];
            return -4;
        }
        onFormatResult(format, formatHolder);
        return -5;
    }

    /**
     * Returns true only when format differs from the current upstream format. When format equals
     * the last span's format, that span's instance is reused, so the reference comparisons in
     * readSampleMetadata and isReady report no false format change.
     */
    private final synchronized boolean setUpstreamFormat(Format format) {
        this.upstreamFormatRequired = false;
        if (Util.areEqual(format, this.upstreamFormat)) {
            return false;
        }
        if (this.sharedSampleMetadata.isEmpty() || !this.sharedSampleMetadata.getEndValue().format.equals(format)) {
            this.upstreamFormat = format;
        } else {
            this.upstreamFormat = this.sharedSampleMetadata.getEndValue().format;
        }
        Format current = this.upstreamFormat;
        this.upstreamAllSamplesAreSyncSamples = MimeTypeUtil.allSamplesAreSync(current.mimeType, current.codecs);
        this.loggedUnexpectedNonSyncSample = false;
        return true;
    }

    private final synchronized long discardSampleMetadataToEnd() {
        int count = this.length;
        if (count == 0) {
            return -1L;
        }
        return discardSamples(count);
    }

    private final void commitSample(long timeUs, int sampleFlags, long offset, int size, CryptoData cryptoData) {
        synchronized (this) {
            int count = this.length;
            if (count > 0) {
                int lastIndex = getRelativeIndex(count - 1);
                // A new sample must not start before the end of the previous sample's bytes.
                Checks.checkArgument(this.offsets[lastIndex] + this.sizes[lastIndex] <= offset);
            }
            // Flag 0x20000000 marks the final sample; a later sample without that flag clears the
            // mark.
            this.lastSampleQueued = (0x20000000 & sampleFlags) != 0;
            this.largestQueuedTimestampUs = Math.max(this.largestQueuedTimestampUs, timeUs);
            int index = getRelativeIndex(this.length);
            this.timesUs[index] = timeUs;
            this.offsets[index] = offset;
            this.sizes[index] = size;
            this.flags[index] = sampleFlags;
            this.cryptoDatas[index] = cryptoData;
            this.sourceIds[index] = 0;
            // Consecutive samples in the same format share one SharedSampleMetadata span.
            if (this.sharedSampleMetadata.isEmpty() || !this.sharedSampleMetadata.getEndValue().format.equals(this.upstreamFormat)) {
                DrmReference reference = DrmReference.EMPTY;
                SpannedData<SharedSampleMetadata> metadata = this.sharedSampleMetadata;
                int absoluteIndex = this.absoluteFirstIndex + this.length;
                Format format = this.upstreamFormat;
                format.getClass();
                metadata.appendSpan(absoluteIndex, new SharedSampleMetadata(format, reference, null));
            }
            this.length++;
            if (this.length == this.capacity) {
                // Grow the ring buffers, unwrapping them so the first sample lands at index 0.
                int newCapacity = this.capacity + 1000;
                int[] newSourceIds = new int[newCapacity];
                long[] newOffsets = new long[newCapacity];
                long[] newTimesUs = new long[newCapacity];
                int[] newFlags = new int[newCapacity];
                int[] newSizes = new int[newCapacity];
                CryptoData[] newCryptoDatas = new CryptoData[newCapacity];
                // Example: with capacity 1000 and relativeFirstIndex 300, slots 300-999 are copied
                // to 0-699 and slots 0-299 to 700-999. The result is a 2000-slot array whose free
                // slots start at 1000.
                int beforeWrap = this.capacity - this.relativeFirstIndex;
                System.arraycopy(this.offsets, this.relativeFirstIndex, newOffsets, 0, beforeWrap);
                System.arraycopy(this.timesUs, this.relativeFirstIndex, newTimesUs, 0, beforeWrap);
                System.arraycopy(this.flags, this.relativeFirstIndex, newFlags, 0, beforeWrap);
                System.arraycopy(this.sizes, this.relativeFirstIndex, newSizes, 0, beforeWrap);
                System.arraycopy(this.cryptoDatas, this.relativeFirstIndex, newCryptoDatas, 0, beforeWrap);
                System.arraycopy(this.sourceIds, this.relativeFirstIndex, newSourceIds, 0, beforeWrap);
                int afterWrap = this.relativeFirstIndex;
                System.arraycopy(this.offsets, 0, newOffsets, beforeWrap, afterWrap);
                System.arraycopy(this.timesUs, 0, newTimesUs, beforeWrap, afterWrap);
                System.arraycopy(this.flags, 0, newFlags, beforeWrap, afterWrap);
                System.arraycopy(this.sizes, 0, newSizes, beforeWrap, afterWrap);
                System.arraycopy(this.cryptoDatas, 0, newCryptoDatas, beforeWrap, afterWrap);
                System.arraycopy(this.sourceIds, 0, newSourceIds, beforeWrap, afterWrap);
                this.offsets = newOffsets;
                this.timesUs = newTimesUs;
                this.flags = newFlags;
                this.sizes = newSizes;
                this.cryptoDatas = newCryptoDatas;
                this.sourceIds = newSourceIds;
                this.relativeFirstIndex = 0;
                this.capacity = newCapacity;
            }
        }
    }

    /**
     * Records newFormat as downstreamFormat and gives formatHolder a copy tagged with the session
     * manager's crypto type. The error session is kept when the DRM data equals the previous
     * format's. Otherwise it is replaced by a session wrapping UnsupportedDrmException(1) if the
     * new format has DRM data, or cleared if it has none.
     */
    private final void onFormatResult(Format newFormat, Format2 formatHolder) {
        Format oldFormat = this.downstreamFormat;
        ErrorSession session = null;
        DrmInitData oldDrmData = oldFormat == null ? null : oldFormat.drmInitData;
        this.downstreamFormat = newFormat;
        DrmInitData newDrmData = newFormat.drmInitData;
        formatHolder.format = newFormat.withCryptoType(this.sessionManager.getCryptoType(newFormat));
        formatHolder.session = this.errorSession;
        if (oldFormat != null && Util.areEqual(oldDrmData, newDrmData)) {
            return;
        }
        if (newFormat.drmInitData != null) {
            session = new ErrorSession(new LoadException(new UnsupportedDrmException(1), 6001));
        }
        this.errorSession = session;
        formatHolder.session = session;
    }

    // Samples can only be read while no error session is held.
    private final boolean mayReadSample(int relativeIndex) {
        ErrorSession session = this.errorSession;
        boolean mayRead = false;
        if (session != null) {
            if ((this.flags[relativeIndex] & 0x40000000) == 0) {
                return false;
            }
        } else {
            mayRead = true;
        }
        return mayRead;
    }

    // Returns how many samples after the start lie before the one at or before timeUs, or -1.
    private final int findSampleBefore(int relativeStartIndex, int searchLength, long timeUs, boolean keyframe) {
        // Example: for times 0, 33 and 66 with flag 1 on 0 and 66, and timeUs 50, the result is 0
        // when keyframe is set and 1 when it is not. The scan stops at the first sample later than
        // timeUs, so samples after it are never examined.
        int sampleCountToTarget = -1;
        for (int i = 0; i < searchLength; i++) {
            long time = this.timesUs[relativeStartIndex];
            if (time > timeUs) {
                break;
            }
            if (!keyframe || (this.flags[relativeStartIndex] & 1) != 0) {
                sampleCountToTarget = i;
                if (time == timeUs) {
                    return sampleCountToTarget;
                }
            }
            relativeStartIndex++;
            if (relativeStartIndex == this.capacity) {
                relativeStartIndex = 0;
            }
        }
        return sampleCountToTarget;
    }

    /**
     * Drops discardCount samples from the front and returns the byte offset up to which
     * SampleDataQueue may discard. That offset is the new first sample's offset, or the end of the
     * last dropped sample when none remain.
     */
    private final long discardSamples(int discardCount) {
        long largestDiscarded = this.largestDiscardedTimestampUs;
        long largestTime = Long.MIN_VALUE;
        if (discardCount != 0) {
            // The walk runs backward from the last dropped sample and stops after the nearest one
            // with flag 1, so only times from that sample onward count toward
            // largestDiscardedTimestampUs.
            int index = getRelativeIndex(discardCount - 1);
            for (int i = 0; i < discardCount; i++) {
                largestTime = Math.max(largestTime, this.timesUs[index]);
                if ((this.flags[index] & 1) != 0) {
                    break;
                }
                if (--index == -1) {
                    index = this.capacity - 1;
                }
            }
        }
        this.largestDiscardedTimestampUs = Math.max(largestDiscarded, largestTime);
        this.length -= discardCount;
        int absoluteFirst = this.absoluteFirstIndex += discardCount;
        int relativeFirst = this.relativeFirstIndex + discardCount;
        this.relativeFirstIndex = relativeFirst;
        int currentCapacity = this.capacity;
        // Example: capacity 1000, relativeFirstIndex 998 and discardCount 3 give 1001, which wraps
        // to 1.
        if (relativeFirst >= currentCapacity) {
            this.relativeFirstIndex = relativeFirst - currentCapacity;
        }
        // A read position inside the dropped range moves to the new first sample.
        if ((this.readPosition -= discardCount) < 0) {
            this.readPosition = 0;
        }
        this.sharedSampleMetadata.discardTo(absoluteFirst);
        if (this.length == 0) {
            int first = this.relativeFirstIndex;
            // With the queue empty, the slot just before relativeFirstIndex (wrapping to capacity
            // - 1) holds the last dropped sample.
            int lastIndex = (first == 0 ? this.capacity : first) - 1;
            return this.offsets[lastIndex] + this.sizes[lastIndex];
        }
        return this.offsets[this.relativeFirstIndex];
    }

    static final void onSharedMetadataRemoved(SharedSampleMetadata metadata) {
        DrmReference reference = metadata.reference;
    }

    /**
     * Moves reading back to the oldest retained sample in both the metadata and the byte queue.
     */
    private final synchronized void rewind() {
        this.readPosition = 0;
        this.sampleDataQueue.resetReading();
    }

    @Override
    public final void format(Format format) {
        // The listener is told only when setUpstreamFormat reports a change.
        this.unadjustedUpstreamFormat = format;
        boolean changed = setUpstreamFormat(format);
        ResultCallback6 listener = this.formatChangeListener;
        if (listener != null && changed) {
            listener.onFormatChanged(format);
        }
    }

    @Override
    public final void sampleMetadata(long timeUs, int sampleFlags, int size, int offset, CryptoData cryptoData) {
        int keyframe = sampleFlags & 1;
        // Samples are dropped until the first one with flag 1 after construction or reset.
        if (this.upstreamKeyframeRequired) {
            if (keyframe == 0) {
                return;
            }
            this.upstreamKeyframeRequired = false;
        }
        // For formats whose samples are all sync samples, samples before startTimeUs are dropped,
        // and any sample without flag 1 gets it.
        if (this.upstreamAllSamplesAreSyncSamples) {
            if (timeUs < this.startTimeUs) {
                return;
            }
            if (keyframe == 0) {
                if (!this.loggedUnexpectedNonSyncSample) {
                    "Overriding unexpected non-sync sample for format: ".concat(String.valueOf(this.upstreamFormat));
                    this.loggedUnexpectedNonSyncSample = true;
                }
                sampleFlags |= 1;
            }
        }
        commitSample(timeUs, sampleFlags, this.sampleDataQueue.getTotalBytesWritten() - size - offset, size, cryptoData);
    }

    @Override
    public final void sampleData(ParsableByteArray data, int size, int sampleDataPart) {
        this.sampleDataQueue.writeSampleData(data, size);
    }

    @Override
    public final int sampleDataFromInput(ByteReader2 input, int size, boolean allowEndOfInput, int sampleDataPart) {
        return this.sampleDataQueue.writeFromInput(input, size, allowEndOfInput);
    }

    /**
     * Clears all samples and the upstream format, then the error session and downstreamFormat.
     */
    public final void release() {
        reset(true);
        clearErrorSession();
    }

    public final void maybeThrowError() throws LoadException {
        ErrorSession session = this.errorSession;
        if (session != null) {
            throw session.getError();
        }
    }

    /**
     * Empties the metadata and the bytes. With resetUpstreamFormat false, the upstream format is
     * kept so later samples reuse it. The error session and downstreamFormat stay as they are.
     */
    public final void reset(boolean resetUpstreamFormat) {
        this.sampleDataQueue.reset();
        this.length = 0;
        this.absoluteFirstIndex = 0;
        this.relativeFirstIndex = 0;
        this.readPosition = 0;
        this.upstreamKeyframeRequired = true;
        this.startTimeUs = Long.MIN_VALUE;
        this.largestDiscardedTimestampUs = Long.MIN_VALUE;
        this.largestQueuedTimestampUs = Long.MIN_VALUE;
        this.lastSampleQueued = false;
        this.sharedSampleMetadata.clear();
        if (resetUpstreamFormat) {
            this.unadjustedUpstreamFormat = null;
            this.upstreamFormat = null;
            this.upstreamFormatRequired = true;
        }
    }

    public final void preRelease() {
        discardToEnd();
        clearErrorSession();
    }

    /**
     * With no unread sample, this is true once loading has finished or the last sample was queued,
     * or when an upstream format that differs from downstreamFormat is waiting. With a sample, it
     * is true if that sample's format must be delivered first, and otherwise only if mayReadSample
     * allows the sample.
     */
    public final synchronized boolean isReady(boolean loadingFinished) {
        boolean hasNext = hasNextSample();
        boolean ready = true;
        if (!hasNext) {
            if (!loadingFinished && !this.lastSampleQueued) {
                Format format = this.upstreamFormat;
                if (format != null) {
                    if (format == this.downstreamFormat) {
                        return false;
                    }
                } else {
                    ready = false;
                }
            }
            return ready;
        }
        if (this.sharedSampleMetadata.get(this.absoluteFirstIndex + this.readPosition).format != this.downstreamFormat) {
            return true;
        }
        return mayReadSample(getRelativeIndex(this.readPosition));
    }

    public final int read(Format2 formatHolder, Buffer2 buffer, int readFlags, boolean loadingFinished) {
        // readFlags bit 2 forces a format read, bit 1 peeks without advancing, and bit 4 advances
        // past the sample without copying its bytes; with bits 1 and 4 both set, neither happens.
        int result = readSampleMetadata(formatHolder, buffer, (readFlags & 2) != 0, loadingFinished, this.extrasHolder);
        if (result == -4) {
            // A flags-only buffer gets no data and does not advance the read position, and neither
            // does an end-of-stream result.
            if (!buffer.isFlagsOnly() && hasNextSample()) {
                int peek = readFlags & 1;
                if ((readFlags & 4) == 0) {
                    if (peek == 0) {
                        this.sampleDataQueue.readToBuffer(buffer, this.extrasHolder);
                        this.readPosition++;
                        return -4;
                    }
                    this.sampleDataQueue.peekToBuffer(buffer, this.extrasHolder);
                } else if (peek == 0) {
                    this.readPosition++;
                    return -4;
                }
            }
            result = -4;
        }
        return result;
    }

    /**
     * Rewinds, then moves readPosition to the last sample with flag 1 at or before timeUs and
     * makes timeUs the start time. Fails when the queue is empty, when timeUs precedes the first
     * sample, when timeUs lies past the largest queued time without allowTimeBeyondBuffer, or when
     * no such sample exists. On failure readPosition is left at the first sample.
     */
    public final synchronized boolean seekTo(long timeUs, boolean allowTimeBeyondBuffer) {
        rewind();
        int index = getRelativeIndex(this.readPosition);
        if (hasNextSample() && timeUs >= this.timesUs[index] && (timeUs <= this.largestQueuedTimestampUs || allowTimeBeyondBuffer)) {
            int offset = findSampleBefore(index, this.length - this.readPosition, timeUs, true);
            if (offset == -1) {
                return false;
            }
            this.startTimeUs = timeUs;
            this.readPosition += offset;
            return true;
        }
        return false;
    }

    public final void discardToEnd() {
        this.sampleDataQueue.discardDownstreamTo(discardSampleMetadataToEnd());
    }

    /**
     * Counts samples from readPosition up to the last flag-1 sample at or before timeUs. When
     * timeUs is past the largest queued time and allowEndOfQueue is set, it counts all unread
     * samples; it gives 0 when no such sample exists.
     */
    public final int getSkipCount(long timeUs, boolean allowEndOfQueue) {
        int skipCount;
        synchronized (this) {
            int index = getRelativeIndex(this.readPosition);
            if (!hasNextSample() || timeUs < this.timesUs[index]) {
                return 0;
            }
            if (timeUs > this.largestQueuedTimestampUs && allowEndOfQueue) {
                return this.length - this.readPosition;
            }
            skipCount = findSampleBefore(index, this.length - this.readPosition, timeUs, true);
        }
        if (skipCount == -1) {
            return 0;
        }
        return skipCount;
    }

    public final synchronized void skip(int count) {
        // count must keep readPosition within 0 to length.
        Checks.checkArgument(count >= 0 && this.readPosition + count <= this.length);
        this.readPosition += count;
    }

    public final void discardTo(long timeUs, boolean toKeyframe, boolean stopAtReadPosition) {
        this.sampleDataQueue.discardDownstreamTo(discardSampleMetadataTo(timeUs, toKeyframe, stopAtReadPosition));
    }

    /**
     * Clearing downstreamFormat together with the session makes the next read deliver a format
     * again, and onFormatResult then rebuilds the session.
     */
    private final void clearErrorSession() {
        if (this.errorSession != null) {
            this.errorSession = null;
            this.downstreamFormat = null;
        }
    }

    private final boolean hasNextSample() {
        return this.readPosition != this.length;
    }

    /**
     * Maps an offset from the first sample to a ring slot. One subtraction is enough because
     * relativeFirstIndex and every offset up to length stay below capacity.
     */
    private final int getRelativeIndex(int offset) {
        int index = this.relativeFirstIndex + offset;
        int currentCapacity = this.capacity;
        if (index < currentCapacity) {
            return index;
        }
        return index - currentCapacity;
    }

    @Override
    public final int appendFromInput(ByteReader2 input, int size, boolean allowEndOfInput) {
        return OutputUtil.appendFromInput(this, input, size, allowEndOfInput);
    }

    @Override
    public final void appendSampleData(ParsableByteArray data, int size) {
        OutputUtil.appendSampleData(this, data, size);
    }

    public final void setStartTimeUs(long timeUs) {
        this.startTimeUs = timeUs;
    }

    public final int getWriteIndex() {
        // Absolute indices include discarded samples, so they never decrease until a reset.
        return this.absoluteFirstIndex + this.length;
    }

    public final synchronized Format getUpstreamFormat() {
        // Null until a format arrives after construction or reset(true).
        if (this.upstreamFormatRequired) {
            return null;
        }
        return this.upstreamFormat;
    }

    public final int getReadIndex() {
        return this.absoluteFirstIndex + this.readPosition;
    }

    public final synchronized long getLargestQueuedTimestampUs() {
        return this.largestQueuedTimestampUs;
    }

    public final synchronized boolean isLastSampleQueued() {
        return this.lastSampleQueued;
    }

    public final void setFormatChangeListener(ResultCallback6 listener) {
        this.formatChangeListener = listener;
    }
}

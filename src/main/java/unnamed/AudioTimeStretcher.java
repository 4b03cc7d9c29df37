/*
 * Changes the speed and pitch of interleaved 16-bit PCM audio by overlap-add aligned to a detected
 * pitch period, then resamples for pitch and rate. Callers push samples with writeInput, pull
 * results with readOutput, call flush at end of stream to pad with silence and drain what is left,
 * and call reset to clear all counters. Each write runs processBuffer: when speed/pitch differs
 * from 1 beyond a small tolerance, adjustSpeed repeatedly finds a period in the input and drops or
 * repeats periods with cross-fades, otherwise input is copied straight to output. If rate times
 * pitch is not 1, resamplePitch then converts only the newly produced output frames by linear
 * interpolation. Every buffer holds interleaved frames, so a frame index times channels gives the
 * array offset.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.nio.ShortBuffer;
import java.util.Arrays;

final class AudioTimeStretcher {
    /**
     * inputBuffer holds inputFrames unconsumed frames, outputBuffer holds outputFrames frames
     * ready for readOutput, and pitchBuffer holds pitchSamples frames awaiting resampling.
     */
    private short[] inputBuffer;
    private short[] outputBuffer;
    private short[] pitchBuffer;
    private final short[] downsampled;
    private final float speed;
    private final float pitch;
    private final float rate;
    private final int sampleRate;
    private final int channels;
    private final int minPeriod;
    private final int maxPeriod;
    private final int overlapLength;
    /**
     * pitchPosition and outputPosition count input and output steps within one resampling cycle
     * and restart together at its end.
     */
    private int inputFrames;
    private int pitchPosition;
    private int outputFrames;
    private int outputPosition;
    private int pitchSamples;
    /**
     * These keep the last period search's results so findPitchPeriod can fall back to the previous
     * period; skipRemaining counts frames to copy unchanged before the next search.
     */
    private int prevPeriod;
    private int maxDiff;
    private int avgPeriod;
    private int prevMinDiff;
    private int skipRemaining;

    /**
     * The search spans periods for 400 Hz down to 65 Hz: at 44100 Hz minPeriod is 110 and
     * maxPeriod 678 frames, and overlapLength is 1356, enough for a period of up to maxPeriod plus
     * the next one to compare against.
     */
    public AudioTimeStretcher(int sampleRate, int channels, float speed, float pitch, int inputRate) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.speed = speed;
        this.pitch = pitch;
        this.rate = (float) sampleRate / inputRate;
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.overlapLength = this.maxPeriod * 2;
        this.downsampled = new short[this.overlapLength];
        this.inputBuffer = new short[this.overlapLength * channels];
        this.outputBuffer = new short[this.overlapLength * channels];
        this.pitchBuffer = new short[this.overlapLength * channels];
    }

    /**
     * Moves output frames from start onward into pitchBuffer, then walks consecutive pairs of them
     * and emits interpolated frames until the output position catches up, so the frame count is
     * divided by factor. The last pitch frame is kept because the next call needs it as a left
     * neighbour.
     */
    private void resamplePitch(float factor, int start) {
        if (this.outputFrames == start) {
            return;
        }
        int sampleRate = this.sampleRate;
        int factorInt = (int) (sampleRate / factor);
        // Halving both rates keeps the position products in int range; with sampleRate 44100 and
        // factor 2.0, 22050 and 44100 become 11025 and 22050, then 5512 and 11025.
        while (factorInt > 16384 || sampleRate > 16384) {
            factorInt /= 2;
            sampleRate /= 2;
        }
        retainPending(start);
        for (int i = 0; i < this.pitchSamples - 1; i++) {
            while ((this.pitchPosition + 1) * factorInt > this.outputPosition * sampleRate) {
                this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputFrames, 1);
                for (int c = 0; c < this.channels; c++) {
                    this.outputBuffer[(this.outputFrames * this.channels) + c] = interpolate(this.pitchBuffer, (i * this.channels) + c, sampleRate, factorInt);
                }
                this.outputPosition++;
                this.outputFrames++;
            }
            this.pitchPosition++;
            if (this.pitchPosition == sampleRate) {
                this.pitchPosition = 0;
                // After sampleRate input steps exactly factorInt outputs must have been made, so
                // both counters restart from zero, keeping the products small.
                Assertions.checkState(this.outputPosition == factorInt);
                this.outputPosition = 0;
            }
        }
        removeOutput(this.pitchSamples - 1);
    }

    /**
     * Each step either copies pending skip frames or searches a period at the offset and shortens
     * (speed above 1) or lengthens the audio by one cross-faded period. It stops once fewer than
     * overlapLength frames remain past the offset, and those move to the front for the next call.
     */
    private void adjustSpeed(float newSpeed) {
        int inputFrames = this.inputFrames;
        if (inputFrames < this.overlapLength) {
            return;
        }
        int startOffset = 0;
        do {
            int consumed;
            if (this.skipRemaining > 0) {
                consumed = moveToOutput(startOffset);
            } else {
                int period = findPitchPeriod(this.inputBuffer, startOffset);
                // For speed-up the consumed count adds the skipped period to the frames written,
                // since processSpeedup reads both.
                consumed = newSpeed > 1.0 ? period + processSpeedup(this.inputBuffer, startOffset, newSpeed, period) : stretchInput(this.inputBuffer, startOffset, newSpeed, period);
            }
            startOffset += consumed;
        } while (startOffset + this.overlapLength <= inputFrames);
        removeInput(startOffset);
    }

    private int moveToOutput(int position) {
        // At most overlapLength frames per step, so the loop condition in adjustSpeed keeps each
        // copy within the buffered input.
        int frames = Math.min(this.overlapLength, this.skipRemaining);
        appendToOutput(this.inputBuffer, position, frames);
        this.skipRemaining -= frames;
        return frames;
    }

    private void appendToOutput(short[] src, int position, int frames) {
        this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputFrames, frames);
        System.arraycopy(src, position * this.channels, this.outputBuffer, this.outputFrames * this.channels, this.channels * frames);
        this.outputFrames += frames;
    }

    /**
     * Grows to 1.5 times the frame capacity plus the requested frames; for example 1356 frames
     * needing 2000 more become 4034. Callers must store the returned array, since it can be a new
     * copy.
     */
    private short[] ensureCapacity(short[] buffer, int frames, int frameCountToAdd) {
        int maxFrames = buffer.length / this.channels;
        if (frames + frameCountToAdd <= maxFrames) {
            return buffer;
        }
        return Arrays.copyOf(buffer, (((maxFrames * 3) / 2) + frameCountToAdd) * this.channels);
    }

    /**
     * Averages factor frames across all channels into one mono value, turning overlapLength frames
     * into overlapLength/factor values; with factor 1 it only mixes channels down to mono.
     */
    private void downsample(short[] samples, int position, int factor) {
        int length = this.overlapLength / factor;
        int sampleIndex = position * this.channels;
        int valuesPerFrame = factor * this.channels;
        for (int i = 0; i < length; i++) {
            int value = 0;
            for (int j = 0; j < valuesPerFrame; j++) {
                value += samples[(i * valuesPerFrame) + sampleIndex + j];
            }
            this.downsampled[i] = (short) (value / valuesPerFrame);
        }
    }

    /**
     * For rates above 4000 Hz or multichannel input the search first runs on the mono, decimated
     * copy with scaled-down bounds, and is then refined at full rate within factor*4 frames either
     * side, clamped to minPeriod..maxPeriod. At 44100 Hz factor is 11, so a coarse period of 20 is
     * refined over 176..264.
     */
    private int findPitchPeriod(short[] samples, int position) {
        int i;
        int factor = this.sampleRate > 4000 ? this.sampleRate / 4000 : 1;
        if (this.channels == 1 && factor == 1) {
            i = findBestPeriod(samples, position, this.minPeriod, this.maxPeriod);
        } else {
            downsample(samples, position, factor);
            i = findBestPeriod(this.downsampled, 0, this.minPeriod / factor, this.maxPeriod / factor);
            if (factor != 1) {
                int i2 = i * factor;
                int i3 = factor * 4;
                int start = i2 - i3;
                int end = i2 + i3;
                if (start < this.minPeriod) {
                    start = this.minPeriod;
                }
                if (end > this.maxPeriod) {
                    end = this.maxPeriod;
                }
                if (this.channels == 1) {
                    i = findBestPeriod(samples, position, start, end);
                } else {
                    downsample(samples, position, 1);
                    i = findBestPeriod(this.downsampled, 0, start, end);
                }
            }
        }
        int period = shouldUsePrevious(this.avgPeriod, this.maxDiff) ? this.prevPeriod : i;
        // This search's best score and raw period are stored even when the previous period is
        // returned.
        this.prevMinDiff = this.avgPeriod;
        this.prevPeriod = i;
        return period;
    }

    /**
     * Scores each candidate by the summed absolute difference between the period at the position
     * and the one after it, comparing per-frame scores by cross-multiplying instead of dividing.
     * It returns the best period and stores the best and worst per-frame differences in avgPeriod
     * and maxDiff. Samples are read without a channel stride, so it is only given mono data: raw
     * input when channels is 1, otherwise downsampled.
     */
    private int findBestPeriod(short[] samples, int position, int min, int max) {
        int bestPeriod = 0;
        int bestDiff = 1;
        int worstPeriod = 255;
        int worstDiff = 0;
        int basePosition = position * this.channels;
        for (int period = min; period <= max; period++) {
            int totalDiff = 0;
            for (int i = 0; i < period; i++) {
                totalDiff += Math.abs(samples[basePosition + i] - samples[basePosition + period + i]);
            }
            // With bestPeriod starting at 0 the left side is 0, so the first positive candidate
            // wins.
            if (totalDiff * bestPeriod < bestDiff * period) {
                bestPeriod = period;
                bestDiff = totalDiff;
            }
            if (totalDiff * worstPeriod > worstDiff * period) {
                worstPeriod = period;
                worstDiff = totalDiff;
            }
        }
        this.avgPeriod = bestDiff / bestPeriod;
        this.maxDiff = worstDiff / worstPeriod;
        return bestPeriod;
    }

    /**
     * Weights the frame and the next one by the output point's distance between them; with newRate
     * 3, pitchPosition 0 and outputPosition*oldRate 1, ratio is 2 of total 3, giving two thirds of
     * s1 plus one third of s2.
     */
    private short interpolate(short[] src, int index, int oldRate, int newRate) {
        short s1 = src[index];
        short s2 = src[index + this.channels];
        int leftPosition = this.outputPosition * oldRate;
        int rightPosition = (this.pitchPosition + 1) * newRate;
        int ratio = rightPosition - leftPosition;
        int total = rightPosition - (this.pitchPosition * newRate);
        return (short) (((s1 * ratio) + ((total - ratio) * s2)) / total);
    }

    /**
     * Writes the period unchanged, then a fade from the next period back into this one, so this
     * period plays twice. Below speed 0.5 the fade spans period*speed/(1-speed) frames; otherwise
     * it spans one period and the next period*(2*speed-1)/(1-speed) frames are copied unchanged.
     * Speed 0.75 and period 100 write 200 frames, consume 100 and set 200 to skip.
     */
    private int stretchInput(short[] src, int position, float speed, int period) {
        int outputCount;
        if (speed < 0.5f) {
            outputCount = (int) ((period * speed) / (1.0f - speed));
        } else {
            this.skipRemaining = (int) ((period * ((2.0f * speed) - 1.0f)) / (1.0f - speed));
            outputCount = period;
        }
        this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputFrames, outputCount + period);
        System.arraycopy(src, position * this.channels, this.outputBuffer, this.outputFrames * this.channels, this.channels * period);
        overlapAdd(outputCount, this.channels, this.outputBuffer, this.outputFrames + period, src, position + period, src, position);
        this.outputFrames += outputCount + period;
        return outputCount;
    }

    /**
     * Moves output frames from newPitchPosition on to the end of pitchBuffer and trims
     * outputBuffer back to that position, so resampled frames are appended in their place.
     */
    private void retainPending(int newPitchPosition) {
        int frameCount = this.outputFrames - newPitchPosition;
        this.pitchBuffer = ensureCapacity(this.pitchBuffer, this.pitchSamples, frameCount);
        System.arraycopy(this.outputBuffer, newPitchPosition * this.channels, this.pitchBuffer, this.pitchSamples * this.channels, frameCount * this.channels);
        this.outputFrames = newPitchPosition;
        this.pitchSamples += frameCount;
    }

    /**
     * Fades linearly from buffer1 to buffer2 per channel; at j 0 the result is buffer1 alone and
     * buffer2's weight rises by 1/overlapLength per frame.
     */
    private static void overlapAdd(int overlapLength, int channels, short[] dest, int destPosition, short[] buffer1, int buffer1Position, short[] buffer2, int buffer2Position) {
        for (int i = 0; i < channels; i++) {
            int offset1 = (destPosition * channels) + i;
            int offset2 = (buffer2Position * channels) + i;
            int offset3 = (buffer1Position * channels) + i;
            for (int j = 0; j < overlapLength; j++) {
                dest[offset1] = (short) (((buffer1[offset3] * (overlapLength - j)) + (buffer2[offset2] * j)) / overlapLength);
                offset1 += channels;
                offset3 += channels;
                offset2 += channels;
            }
        }
    }

    private void processBuffer() {
        // Where new output starts, so only frames made by this call are resampled.
        int old = this.outputFrames;
        float ratio = this.speed / this.pitch;
        float scale = this.rate * this.pitch;
        // The tolerance keeps float rounding in speed/pitch from triggering the period search.
        if (ratio > 1.00001d || ratio < 0.99999d) {
            adjustSpeed(ratio);
        } else {
            appendToOutput(this.inputBuffer, 0, this.inputFrames);
            this.inputFrames = 0;
        }
        if (scale != 1) {
            resamplePitch(scale, old);
        }
    }

    /**
     * Keeps the previous period only when there is history, the worst per-frame difference is no
     * more than three times the best (no clear match), and the best is over 1.5 times the previous
     * search's.
     */
    private boolean shouldUsePrevious(int avgPeriod, int maxDiff) {
        if (avgPeriod == 0 || this.prevPeriod == 0) {
            return false;
        }
        if (maxDiff > avgPeriod * 3) {
            return false;
        }
        return avgPeriod * 2 > this.prevMinDiff * 3;
    }

    private void removeOutput(int frameCount) {
        if (frameCount == 0) {
            return;
        }
        System.arraycopy(this.pitchBuffer, frameCount * this.channels, this.pitchBuffer, 0, (this.pitchSamples - frameCount) * this.channels);
        this.pitchSamples -= frameCount;
    }

    /**
     * Shifts unconsumed input from position to the front.
     */
    private void removeInput(int position) {
        int i = this.inputFrames - position;
        System.arraycopy(this.inputBuffer, position * this.channels, this.inputBuffer, 0, this.channels * i);
        this.inputFrames = i;
    }

    /**
     * Replaces two periods with one fade from the first into the second. Below speed 2 the fade
     * spans one period and the next period*(2-speed)/(speed-1) frames are copied unchanged; speed
     * 1.5 and period 100 write 100 frames and set 100 to skip, for 300 in and 200 out.
     */
    private int processSpeedup(short[] src, int position, float speed, int period) {
        int output;
        if (speed >= 2.0f) {
            output = (int) (period / (speed - 1.0f));
        } else {
            output = period;
            this.skipRemaining = (int) ((period * (2.0f - speed)) / (speed - 1.0f));
        }
        this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputFrames, output);
        overlapAdd(output, this.channels, this.outputBuffer, this.outputFrames, src, position, src, position + period);
        this.outputFrames += output;
        return output;
    }

    public void reset() {
        this.inputFrames = 0;
        this.outputFrames = 0;
        this.pitchSamples = 0;
        this.pitchPosition = 0;
        this.outputPosition = 0;
        this.skipRemaining = 0;
        this.prevPeriod = 0;
        this.prevMinDiff = 0;
        this.avgPeriod = 0;
        this.maxDiff = 0;
    }

    /**
     * Copies as many whole frames as fit in dest, then shifts the rest to the front of
     * outputBuffer.
     */
    public void readOutput(ShortBuffer dest) {
        int count = Math.min(dest.remaining() / this.channels, this.outputFrames);
        dest.put(this.outputBuffer, 0, this.channels * count);
        this.outputFrames -= count;
        System.arraycopy(this.outputBuffer, count * this.channels, this.outputBuffer, 0, this.outputFrames * this.channels);
    }

    public int getOutputBytesAvailable() {
        // Two bytes per 16-bit sample.
        return this.outputFrames * this.channels * 2;
    }

    public int getInputBytesAvailable() {
        return this.inputFrames * this.channels * 2;
    }

    /**
     * Estimates what the pending frames should yield, appends 2*overlapLength frames of silence so
     * adjustSpeed reaches every real frame, and then cuts output back to that estimate so the
     * padding does not lengthen the result. Leftover input, skip and pitch frames are dropped
     * afterwards.
     */
    public void flush() {
        int len = this.inputFrames;
        float ratio = this.speed / this.pitch;
        float val = this.rate * this.pitch;
        int expectedFrames = this.outputFrames + ((int) ((this.pitchSamples + (len / ratio)) / val + 0.5f));
        this.inputBuffer = ensureCapacity(this.inputBuffer, this.inputFrames, this.inputFrames + (this.overlapLength * 2));
        for (int i = 0; i < this.overlapLength * 2 * this.channels; i++) {
            this.inputBuffer[(this.inputFrames * this.channels) + i] = 0;
        }
        this.inputFrames += 2 * this.overlapLength;
        processBuffer();
        if (this.outputFrames > expectedFrames) {
            this.outputFrames = expectedFrames;
        }
        this.inputFrames = 0;
        this.skipRemaining = 0;
        this.pitchSamples = 0;
    }

    /**
     * Takes every whole frame in samples at once; a trailing partial frame stays in the buffer.
     */
    public void writeInput(ShortBuffer samples) {
        int addedFrames = samples.remaining() / this.channels;
        this.inputBuffer = ensureCapacity(this.inputBuffer, this.inputFrames, addedFrames);
        samples.get(this.inputBuffer, this.inputFrames * this.channels, (addedFrames * this.channels * 2) / 2);
        this.inputFrames += addedFrames;
        processBuffer();
    }
}

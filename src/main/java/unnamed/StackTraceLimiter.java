/*
 * Shortens stack traces longer than a set limit by keeping frames from both ends and dropping the
 * middle.
 */
package unnamed;

public class StackTraceLimiter implements StackTraceFilter {
    private final int limit;

    @Override
    public StackTraceElement[] filter(StackTraceElement[] frames) {
        int length = frames.length;
        int maxFrames = this.limit;
        if (length <= maxFrames) {
            return frames;
        }
        // Keep the first and last frames, dropping the middle.
        int tailCount = (maxFrames/2);
        // The head gets the extra frame when the limit is odd: a limit of 5 on 10 frames keeps
        // indices 0-2 and 8-9.
        int headCount = maxFrames - (tailCount);
        StackTraceElement[] out = new StackTraceElement[maxFrames];
        System.arraycopy(frames, 0, out, 0, headCount);
        System.arraycopy(frames, (frames.length - (tailCount)), out, headCount, tailCount);
        return out;
    }

    public StackTraceLimiter(int frameLimit) {
        this.limit = frameLimit;
    }
}

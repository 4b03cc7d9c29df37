/*
 * Drives a flip animation across three FlipTextRenderer objects. start() stamps a start time. Each
 * later animate() call steps a small state machine that advances the leader, then the indicator,
 * then the follower, and sets the indicator's rotation from the time elapsed. A startTime of -1
 * means no animation is running, so animate() does nothing until start() is called. cancel() and a
 * restart both set the follower and indicator to the leader's index and put the indicator's
 * rotation back to 180.
 */
package unnamed;

public final class ArcAnimator {

    protected final FlipTextRenderer indicator;
    protected final FlipTextRenderer leader;
    protected final FlipTextRenderer follower;
    protected int sweepAngle = 0;
    protected int state;
    protected long startTime = -1;
    protected float durationMs = 500;

    public ArcAnimator(FlipTextRenderer leader, FlipTextRenderer follower, FlipTextRenderer indicator) {
        this.leader = leader;
        this.follower = follower;
        this.indicator = indicator;
        setIdle();
    }

    public void resetIndicator() {
        indicator.setRotation(180);
    }

    public void setIdle() {
        state = 2;
    }

    /**
     * Returns at once when nothing is running. Otherwise it ends the animation early by syncing
     * the indicator and follower to the leader's index.
     */
    protected void stopAnimation() {
        if (startTime == -1) {
            return;
        }
        state = 2;
        sweepAngle = 0;
        indicator.setCurrentIndex(leader.getCurrentIndex());
        follower.setCurrentIndex(leader.getCurrentIndex());
        startTime = -1;
        indicator.setRotation(180);
    }

    public void animate() {
        if (startTime == -1) {
            return;
        }
        // States step 2 -> 1 -> 0 -> 2; the animation ends once state 0 reaches a zero sweep.
        switch (state) {
            case 0:
                if (sweepAngle <= 0) {
                    follower.advance();
                    state = 2;
                    startTime = -1;
                }
                break;
            case 1:
                // Moves on only once the sweep drops under 90, which is past half the duration.
                if (sweepAngle < 90) {
                    indicator.advance();
                    state = 0;
                }
                break;
            case 2:
                leader.advance();
                state = 1;
                break;
        }
        if (startTime == -1) {
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // This reduces to 180 - elapsed*180/durationMs. With 500 ms and 250 ms elapsed, it gives
        // 180 - 90 = 90. At 600 ms it gives -36, and a sweep of zero or less lets state 0 finish.
        sweepAngle =
                180
                        - (int)
                                ((1.0f
                                                - (durationMs * 1.0f - elapsed)
                                                        / (durationMs * 1.0f))
                                        * 180);
        indicator.setRotation(sweepAngle);
    }

    public void cancel() {
        stopAnimation();
    }

    public void start() {
        stopAnimation();
        startTime = System.currentTimeMillis();
    }
}

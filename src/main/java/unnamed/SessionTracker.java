/*
 * Assigns session ids to outgoing analytics logs and starts a new session after long inactivity.
 * Pause and resume record timestamps, and resume calls renewSession, which asks shouldRenewSession
 * whether to renew. Renewal records the new id in SessionHistory and enqueues a SessionStartLog.
 * onPreparingLog stamps other logs, looking up past sessions by timestamp.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Date;
import java.util.UUID;

public class SessionTracker extends ChannelListenerBase {
    private final LogChannel channel;
    private final String groupName;
    private Long pausedTime;
    private Long resumedTime;
    private long sessionStartTime;
    private UUID sessionId;

    public SessionTracker(LogChannel channel, String groupName) {
        this.channel = channel;
        this.groupName = groupName;
    }

    /**
     * Only onActivityResumed reaches this, so resumedTime is already set. Renewal needs 20 s since
     * the session start or last log, and 20 s between resume and the later of pause or start.
     * Example: start 0, pause 5000, resume 30000 satisfies both.
     */
    private boolean shouldRenewSession() {
        if (this.pausedTime == null) {
            return false;
        }
        boolean isLongLog = SystemClock.elapsedRealtime() - this.sessionStartTime >= 20000;
        boolean isLongBackground = this.resumedTime - Math.max(this.pausedTime, this.sessionStartTime) >= 20000;
        AppLog.debug("AppCenterAnalytics", "noLogSentForLong=" + isLongLog + " wasBackgroundForLong=" + isLongBackground);
        return isLongLog && isLongBackground;
    }

    private void renewSession() {
        // The first resume always creates a session, because sessionId starts out null.
        if (this.sessionId == null || shouldRenewSession()) {
            this.sessionId = UUID.randomUUID();
            SessionHistory.getInstance().addSession(this.sessionId);
            this.sessionStartTime = SystemClock.elapsedRealtime();
            SessionStartLog sessionStartLog = new SessionStartLog();
            sessionStartLog.setSessionId(this.sessionId);
            this.channel.enqueue(sessionStartLog, this.groupName, 1);
        }
    }

    @Override
    public void onPreparingLog(TelemetryLog log, String str) {
        if (!(log instanceof SessionStartLog) && !(log instanceof ServiceStartLog)) {
            Date timestamp = log.getTimestamp();
            if (timestamp != null) {
                // Timestamped logs get the session that was active at that time; if history has no
                // match, their id is left unchanged.
                SessionHistory.SessionEntry entry = SessionHistory.getInstance().getSessionAt(timestamp.getTime());
                if (entry != null) {
                    log.setSessionId(entry.getSessionId());
                }
            } else {
                // Logs without a timestamp take the current session and reset sessionStartTime, so
                // each such log pushes back the inactivity window.
                log.setSessionId(this.sessionId);
                this.sessionStartTime = SystemClock.elapsedRealtime();
            }
        }
    }

    public void clearSessions() {
        SessionHistory.getInstance().clearSessions();
    }

    public void onActivityPaused() {
        AppLog.debug("AppCenterAnalytics", "onActivityPaused");
        this.pausedTime = Long.valueOf(SystemClock.elapsedRealtime());
    }

    public void onActivityResumed() {
        AppLog.debug("AppCenterAnalytics", "onActivityResumed");
        this.resumedTime = Long.valueOf(SystemClock.elapsedRealtime());
        renewSession();
    }
}

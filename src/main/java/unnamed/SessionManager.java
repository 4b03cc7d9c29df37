/*
 * Builds one AdEventListener from the task executor and shares it. register pushes settings into
 * it, createSession pairs the network configuration with its current snapshot, and getTracker and
 * getMediator return that same object under two types. Load failures go to a
 * ForwardingFailureListener built from the tracker and the session's delegate.
 */
package unnamed;

/**
 * 客户端会话管理器
 */
public final class SessionManager {
    private final NetworkSession config;
    private final AdEventListener tracker;
    private final AdLoadFailureListener source;

    /**
     * 构造函数
     * @param networkSession 数据源配置
     */
    public SessionManager(NetworkSession networkSession,TaskExecutor taskExecutor) {
        this.config = networkSession;
        this.tracker = new AdEventListener(taskExecutor);
        this.source = new ForwardingFailureListener(tracker,networkSession.getDelegate());
    }

    /**
     * 配置客户端设置
     */
    public final void register(AdSettings settings) {
        tracker.applySettings(settings);
    }

    /**
     * 创建会话
     */
    public final ClockModule createSession() {
        return new ClockModule(config, tracker.getSnapshot());
    }

    public final AdEventListener getTracker() {
        return tracker;
    }

    public final AdEventListener2 getMediator() {
        return tracker;
    }

    public final AdLoadFailureListener getDataSource() {
        return source;
    }
}

/*
 * Opens an HttpURLConnection through a supplied opener after passing fixed timeout values to
 * PlatformCompat. On close, it clears the PlatformCompat flags and disconnects any connection it
 * opened.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class HttpConnector extends Closable {
    private Supplier<Integer> connectTimeout;
    private Supplier<Integer> readTimeout;
    private HttpURLConnection connection;
    private ConnectionOpener factory;

    // The timeouts are fixed; the int arguments are not used.
    public final HttpURLConnection openConnection(ConnectionOpener connectionFactory,
                                                  int connectTimeout, int readTimeout) {
        // These suppliers replace the ones set by the constructor for this and any later call.
        this.connectTimeout = new PositiveValue(265);
        this.readTimeout = new ReadTimeoutValue(-1);

        factory = connectionFactory;
        PlatformCompat.applyLayout(this.connectTimeout.get(), this.readTimeout.get());

        // The opener's result is cast, so it must be an HttpURLConnection.
        connection = (HttpURLConnection) connectionFactory.openConnection();
        return connection;
    }

    @Override
    public final void close() {
        HttpURLConnection conn = connection;
        // The flags are cleared even when no connection was ever opened.
        PlatformCompat.clearFlags();

        if (conn != null) conn.disconnect();
    }

    /**
     * Package-private, so only code in this package creates connectors; connection stays null
     * until openConnection runs.
     */
    HttpConnector() {
        this.connectTimeout = MinusOneSupplier.INSTANCE;
        this.readTimeout = DefaultSupplier.INSTANCE;
        this.factory = null;
    }
}

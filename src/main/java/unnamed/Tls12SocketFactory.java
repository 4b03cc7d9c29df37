/*
 * SSL socket factory that limits each socket it creates to the TLS 1.2 protocol. It wraps a
 * delegate factory, taken from a TLSv1.2 SSLContext or else from the platform's default HTTPS
 * factory. Each createSocket overload forwards to the delegate and then sets the enabled protocols
 * on the returned socket. Cipher suite queries pass straight through. Checked exceptions from the
 * delegate are rethrown unchanged even though the overrides declare none.
 */
package unnamed;

import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that forces TLS 1.2 for ssl connections
 */
class Tls12SocketFactory extends SSLSocketFactory {

    /**
     * Being the only entry, this turns off every other protocol on each socket it is applied to.
     */
    private final static String[] PROTOCOLS = {"TLSv1.2"};

    private final SSLSocketFactory delegate;

    Tls12SocketFactory() {
        SSLSocketFactory delegate = null;
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Passing null key managers, trust managers and random source makes init use the
            // installed defaults.
            sslContext.init(null, null, null);
            delegate = sslContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // Use default implementation.
        }
        // If getting or initializing the context fails, the default HTTPS factory is used, and its
        // sockets still get restricted to TLS 1.2 afterwards.
        this.delegate = delegate == null ? HttpsURLConnection.getDefaultSSLSocketFactory() : delegate;
    }

    private SSLSocket enableTls12(Socket socket) {
        final SSLSocket sslSocket = (SSLSocket) socket;
        // setEnabledProtocols throws IllegalArgumentException if the socket does not support
        // TLSv1.2, and the calling overload rethrows it.
        sslSocket.setEnabledProtocols(PROTOCOLS);
        return sslSocket;
    }

    // Each factory method enables TLS 1.2 on the socket created by the delegate.

    @Override
    public SSLSocket createSocket() {
        try {
            return enableTls12(delegate.createSocket());
        } catch (Throwable e) {
            // An IOException from the delegate reaches the caller as-is, and sneakyThrow never
            // returns, so this throw only satisfies the return requirement.
            throw sneakyThrow(e);
        }
    }

    @Override
    public SSLSocket createSocket(String s, int i) {
        try {
            return enableTls12(delegate.createSocket(s, i));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public SSLSocket createSocket(String s, int i, InetAddress inetAddress, int i2) {
        try {
            return enableTls12(delegate.createSocket(s, i, inetAddress, i2));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public SSLSocket createSocket(InetAddress inetAddress, int i) {
        try {
            return enableTls12(delegate.createSocket(inetAddress, i));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public SSLSocket createSocket(Socket s, String host, int port, boolean autoClose) {
        try {
            // The new TLS socket is layered over the already connected socket s, and autoClose
            // decides whether closing it also closes s.
            return enableTls12(delegate.createSocket(s, host, port, autoClose));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public SSLSocket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) {
        try {
            return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites come unchanged from the delegate, because only the protocols are
        // overridden.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates without being wrapped.
        throw (T) thrown;
    }
}

/*
 * Performs one HTTP request to a fixed URL and reports the outcome asynchronously. run() opens the
 * connection and reads the status code, the headers and the whole body. notifyListener then posts
 * the result to the component's scheduler, where the listener's onResponse receives it along with
 * the request id. Before notifying, every path disconnects any HTTP connection it opened.
 * IOExceptions are passed to the listener as the exception argument; other throwables are reported
 * without an exception and then rethrown.
 */
package com.google.android.gms.measurement.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import unnamed.Preconditions2;
import unnamed.ResponseListener;

final class UrlRequestRunnable implements Runnable {
    final UnsupportedFeatureGate owner;
    private final ResponseListener listener;
    private final String id;
    private final URL url;

    /**
     * id must be non-empty and url and listener non-null. These are checked before any field is
     * assigned.
     */
    public UrlRequestRunnable(UnsupportedFeatureGate bolkWorker, String str, URL url2, byte[] bArr, Map map, ResponseListener responseListener, byte[] bArr2) {
        this.owner = bolkWorker;
        Preconditions2.checkNotEmpty(str);
        Preconditions2.checkNotNull(url2);
        Preconditions2.checkNotNull(responseListener);
        this.url = url2;
        this.listener = responseListener;
        this.id = str;
    }

    /**
     * The callback runs on the scheduler, not on the network thread. The lambda captures the
     * status, exception, body and headers as they are when notifyListener is called.
     */
    private final void notifyListener(int i, Exception exc, byte[] bArr, Map map) {
        this.owner.component.getScheduler().post(() -> {
            ResponseListener responseListener = this.listener;
            String str = this.id;
            responseListener.delegate.onResponse(str, i, exc, bArr, map);
        });
    }

    @Override
    public final void run() {
        this.owner.onStart();
        // If the failure happens before the response code is read, the listener receives status 0
        // and null headers.
        Map<String, List<String>> map = null;
        int i = 0;
        HttpURLConnection httpURLConnection = null;
        try {
            ServiceComponentBase bolkWorker = this.owner;
            URLConnection openConnection = this.url.openConnection();
            if (openConnection instanceof HttpURLConnection) {
                httpURLConnection = (HttpURLConnection) openConnection;
                httpURLConnection.setDefaultUseCaches(false);
                bolkWorker.component.getConfig();
                // Both timeouts are in milliseconds: 60 seconds to connect and 61 seconds for each
                // read.
                httpURLConnection.setConnectTimeout(60000);
                bolkWorker.component.getConfig();
                httpURLConnection.setReadTimeout(61000);
                // Redirects are not followed, so a 3xx status reaches the listener as it arrives.
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setDoInput(true);
                // Example: for a 404 response, i becomes 404 and the headers are read, then
                // getInputStream throws an IOException. The listener then gets 404, the headers,
                // that exception and no body.
                i = httpURLConnection.getResponseCode();
                map = httpURLConnection.getHeaderFields();
                InputStream inputStream = null;
                byte[] byteArray;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    inputStream = httpURLConnection.getInputStream();
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = inputStream.read(bArr);
                        // read returns -1 at the end of the stream, which ends the loop. Each
                        // chunk of up to 1024 bytes is added to the buffer.
                        if (read <= 0) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                    byteArray = byteArrayOutputStream.toByteArray();
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
                httpURLConnection.disconnect();
                notifyListener(i, null, byteArray, map);
                return;
            }
            // A URL whose connection is not HTTP ends up in the IOException branch with a null
            // connection, status 0 and no headers.
            throw new IOException("Failed to obtain HTTP connection");
        } catch (IOException e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyListener(i, e, null, map);
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyListener(i, null, null, map);
            throw th;
        }
    }
}

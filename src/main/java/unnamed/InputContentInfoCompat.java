/*
 * Gives one API over content shared from an input method: a content URI, a description and an
 * optional link URI. The constructor picks an implementation by SDK level. On API 25 and later it
 * builds a platform InputContentInfo; on earlier versions it keeps the three values in plain
 * fields. Each public method forwards to that implementation, so callers never check the version
 * themselves.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    private final Impl impl;

    public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new Api25Impl(uri, clipDescription, uri2);
        } else {
            this.impl = new LegacyImpl(uri, clipDescription, uri2);
        }
    }


    /**
     * Wraps a platform object passed as Object, so callers need not reference InputContentInfo.
     * Returns null for null input or below API 25.
     */
    public static InputContentInfoCompat wrap(Object inputContentInfo) {
        if (inputContentInfo == null) {
            return null;
        }
        // The platform class exists only from API 25, so the cast in Api25Impl is reached only
        // there.
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }
        return new InputContentInfoCompat(new Api25Impl(inputContentInfo));
    }

    public Uri getContentUri() {
        return this.impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.impl.getDescription();
    }

    public Uri getLinkUri() {
        return this.impl.getLinkUri();
    }

    /**
     * On API 25 and later this asks the platform for temporary access to the content URI; on older
     * versions it does nothing.
     */
    public void requestPermission() {
        this.impl.requestPermission();
    }

    /**
     * Returns the platform object for passing back to framework APIs, or null on older versions.
     */
    public Object getInputContentInfo() {
        return this.impl.getInputContentInfo();
    }

    private InputContentInfoCompat(Impl impl2) {
        this.impl = impl2;
    }

    private interface Impl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object getInputContentInfo();
    }

    private static final class Api25Impl implements Impl {
        final InputContentInfo inputContentInfo;

        Api25Impl(Object obj) {
            // Throws ClassCastException if obj is not an InputContentInfo.
            this.inputContentInfo = (InputContentInfo) obj;
        }

        Api25Impl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.inputContentInfo = new InputContentInfo(uri, clipDescription, uri2);
        }

        @Override
        public Uri getContentUri() {
            return this.inputContentInfo.getContentUri();
        }

        @Override
        public void requestPermission() {
            this.inputContentInfo.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return this.inputContentInfo.getLinkUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.inputContentInfo.getDescription();
        }

        @Override
        public Object getInputContentInfo() {
            return this.inputContentInfo;
        }
    }

    private static final class LegacyImpl implements Impl {
        private final Uri contentUri;
        private final ClipDescription description;
        private final Uri linkUri;

        LegacyImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * Only the plain values are held on this path, so there is nothing to request.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Object getInputContentInfo() {
            // No platform object exists below API 25.
            return null;
        }
    }
}

/*
 * Wraps content committed by an input method, made of a content URI, its ClipDescription and a
 * link URI, behind one API across platform releases. On API 25 (N_MR1) and later it delegates to
 * the platform InputContentInfo. Below that it only stores the three values, permission requests
 * do nothing, and there is no platform object to hand back. The impl field is chosen once at
 * construction and never changes.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    private final InputContentInfoImpl impl;

    private InputContentInfoCompat(InputContentInfoImpl inputContentInfoImpl) {
        this.impl = inputContentInfoImpl;
    }

    /**
     * The running SDK level picks the implementation, so the same arguments give a platform-backed
     * object on API 25 and later and a plain holder on older releases.
     */
    public InputContentInfoCompat(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.impl = new InputContentInfoApi25(contentUri, clipDescription, linkUri);
        } else {
            this.impl = new InputContentInfoBaseImpl(contentUri, clipDescription, linkUri);
        }
    }

    /**
     * Returns null both for a null argument and on releases before API 25, so callers must check
     * for null. On newer releases, a non-null argument that is not an InputContentInfo fails with
     * ClassCastException in the cast inside InputContentInfoApi25.
     */
    public static InputContentInfoCompat wrap(Object object) {
        if (object == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return null;
        }
        return new InputContentInfoCompat(new InputContentInfoApi25(object));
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

    public void requestPermission() {
        this.impl.requestPermission();
    }

    /**
     * Gives the wrapped platform InputContentInfo on API 25 and later, or null from the base
     * holder, so passing it back to wrap recovers an equivalent wrapper only on newer releases.
     */
    public Object getInfoObject() {
        return this.impl.getInfoObject();
    }

    private static final class InputContentInfoBaseImpl
    implements InputContentInfoImpl {
        private final Uri contentUri;
        private final ClipDescription description;
        private final Uri linkUri;

        InputContentInfoBaseImpl(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = clipDescription;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Below API 25 there is no platform object to request a permission on, so this does
         * nothing.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Object getInfoObject() {
            return null;
        }
    }

    private static interface InputContentInfoImpl {
        public Uri getContentUri();

        public ClipDescription getDescription();

        public Uri getLinkUri();

        public void requestPermission();

        public Object getInfoObject();
    }

    private static final class InputContentInfoApi25
    implements InputContentInfoImpl {
        final InputContentInfo info;

        InputContentInfoApi25(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, clipDescription, linkUri);
        }

        InputContentInfoApi25(Object object) {
            this.info = (InputContentInfo)object;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Object getInfoObject() {
            return this.info;
        }
    }
}

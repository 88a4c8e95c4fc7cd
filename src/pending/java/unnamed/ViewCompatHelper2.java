/*
 * Version-gated access to View autofill and content-capture APIs: each public method calls the
 * platform method only when SDK_INT is at least 26, 29 or 30 respectively, and otherwise returns
 * null or does nothing. The platform calls sit in small nested classes, which are loaded only when
 * the version check lets the call through.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import androidx.compose.ui.platform.coreshims.AutofillIdCompat;

public class ViewCompatHelper2 {
    public static AutofillIdCompat getAutofillIdCompat(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return AutofillIdCompat.wrap(AutofillApi26.getAutofillId(view));
        } else {
            return null;
        }
    }

    public static ContentCaptureSessionCompat getContentCaptureSessionCompat(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(view);
            // A null session from the view stays null instead of being wrapped.
            return session == null ? null : ContentCaptureSessionCompat.toCompat(session, view);
        } else {
            return null;
        }
    }

    public static void setImportantForContentCapture(View view, int importance) {
        // Below API 30, the importance value is dropped silently.
        if (Build.VERSION.SDK_INT >= 30) {
            ContentCaptureApi30.setImportantForContentCapture(view, importance);
        }
    }

    private static class ContentCaptureApi30 {
        static void setImportantForContentCapture(View view, int importance) {
            view.setImportantForContentCapture(importance);
        }
    }

    private static class ContentCaptureApi29 {
        static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    static class AutofillApi26 {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }
}

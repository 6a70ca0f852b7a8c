package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Compose ui's content-capture shims under DelegatingAction's names: a view is made important for capture (API 30). */
public final class ViewCapture {
    private ViewCapture() {
    }

    public static void enable(View view) {
        if (view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}

/** ViewCompat.getContentCaptureSession (API 29). */
final class CaptureSessions {
    private CaptureSessions() {
    }

    static ContentCaptureSession get(View view) {
        return view.getContentCaptureSession();
    }
}

package unnamed;

/** Stands in for a session type under the name DrawableGroup hands its nodes (only passed on here). */
public class CaptureSession {

    /** ContentCaptureSessionCompat's role (DelegatingAction 26): a view's content-capture session and the view. */
    public Object session;
    public android.view.View view;

    public CaptureSession() {
    }

    public CaptureSession(Object session, android.view.View view) {
        this.session = session;
        this.view = view;
    }
}

package unnamed;

/** Stands in for a session type under the name DrawableGroup hands its nodes (only passed on here). */
public class CaptureSession {
}

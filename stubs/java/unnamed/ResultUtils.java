package unnamed;

/**
 * Stand-in for the shrinker's merged class {@code ResultUtils} (kotlin.ResultKt's helpers merged with a
 * task base that has {@code run()}); here only the task base: a Runnable whose run does nothing.
 */
public class ResultUtils implements Runnable {
    @Override
    public void run() {
    }
}

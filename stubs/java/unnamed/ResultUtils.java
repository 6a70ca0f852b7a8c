package unnamed;

import kotlin.ResultKt;

/**
 * Stand-in for the shrinker's merged class {@code ResultUtils}: kotlin.ResultKt's helpers merged with a task base that
 * has {@code run()} (a Runnable whose run does nothing).
 */
public class ResultUtils implements Runnable {
    @Override
    public void run() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

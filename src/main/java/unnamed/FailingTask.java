/*
 * Runs the delegate's execute() and then always throws FailureException, so run() never completes
 * normally.
 */
package unnamed;

public final class FailingTask extends ResultUtils {
    public final TaskDelegate delegate;

    public FailingTask(TaskDelegate taskDelegate) {
        this.delegate = taskDelegate;
    }

    @Override
    public final void run() {
        this.delegate.execute();
        throw new FailureException();
    }
}

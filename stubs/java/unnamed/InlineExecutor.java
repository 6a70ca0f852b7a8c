package unnamed;

import java.util.concurrent.Executor;

/** Stands in for androidx.credentials' direct executor: runs each task at once on the calling thread. */
public class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

package unnamed;

/** Stand-in for the unidentified library task that FailingTask runs (its one called member). */
public interface TaskDelegate {
    void execute();
}

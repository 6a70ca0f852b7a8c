package unnamed;

/** Stands in for the owner of the back dispatcher that activity-compose's BackHandler registers with. */
public interface CallbackHost {
}

package unnamed;

/** Where the consent request stands. */
public abstract class ConsentStatus {
}

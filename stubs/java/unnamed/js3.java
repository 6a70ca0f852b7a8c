package unnamed;

/** androidx.lifecycle.ViewModel under the shrinker's name. */
public abstract class js3 extends androidx.lifecycle.ViewModel {
}

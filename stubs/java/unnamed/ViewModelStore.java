package unnamed;

/** Stands in for androidx.lifecycle.ViewModelStore under the name SemanticsUtils gives it. */
public class ViewModelStore extends androidx.lifecycle.ViewModelStore {
}

package unnamed;

/** Stands in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint (read from a view-model graph). */
public interface ViewModelEntryPoint {
}

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names FlowValueCollector (p2.kt, the account-change resets that TaskCoroutine starts) gives the view models
 * and their states, joined to the classes in the build.
 */

/** Kind 0: the home feed (TaskCoroutine 0). */
typealias SessionViewModel = HomeViewModel

/** The home feed's first state: loading, nothing shown (the mask defaults every field). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SessionUiState(mask: Int) = PagedState<Listing>(loading = true)

/** Kind 1: the listing form after an owner change; its stage is blank (create) or filled (edit). */
typealias ListingEditState = FormState
typealias CreateMode = BlankForm
typealias EditMode = FilledForm

val BlankForm.INSTANCE: BlankForm get() = this
val FilledForm.INSTANCE: FilledForm get() = this
val EmptyResults.INSTANCE: EmptyResults get() = this

/** The shrunk constructor of kind 1: loading, stage and the lookup lists with their error; the rest take defaults. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ListingEditState(
    isLoading: Boolean, stage: FormStage, categories: List<CategoryOption>, conditions: List<CityOption>, optionsError: ErrorCode?, mask: Int,
) = FormState(isLoading = isLoading, stage = stage, categories = categories, conditions = conditions, optionsError = optionsError)

/** What kind 1 keeps across an owner change: the lookup lists and their error. */
val FormState.preservedOptions get() = categories
val FormState.preservedDefaults get() = conditions
val FormState.preservedExtras get() = optionsError

/** Kind 1's load after an owner change: the form restores its lookups and its listing or draft (ActionContinuation kind 2). */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ListingEditTask(owner: ListingEditViewModel, completion: Any?, kind: Byte) = ActionContinuation(kind, owner) as Function2<Any?, Any?, Any?>

/** Kind 4: the favourites list (TaskCoroutine 4); its first state is the loading marker. */
typealias TaskListModel = FavoritesViewModel

@Suppress("FunctionName")
fun TaskListState(): FavoritesUiState = ProfileDataActivity

/** Kind 9: the inbox (TaskCoroutine 13): the request counter, the load and page jobs, and whether it was started. */
typealias ListModel = RecordsViewModel

var RecordsViewModel.generation: Long
    get() = requestCount
    set(value) {
        requestCount = value
    }
val RecordsViewModel.loadJob: Job2? get() = job
val RecordsViewModel.pageJob: Job2? get() = pendingJob
val RecordsViewModel.autoLoad: Boolean get() = initialized

fun RecordsViewModel.load() = loadMore()

/** Kind 10: the display-name editor (TaskCoroutine 15); its state starts from the name it knows. */
typealias SummaryModel = ProfileViewModel
typealias SummaryState = DetailsState

/** Kind 12: the saved searches (TaskCoroutine 17). */
typealias PagedModel = SavedSearchesViewModel

/** A paged list's start as kind 12 reads it: the items shown before the first load. */
class PageSettings<T>(@JvmField val initialValue: List<T>)

/** The shrunk constructor of kind 12: the items and whether a load is on its way; the rest take defaults. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun <T> PagedState(mask: Int, items: List<T>, loading: Boolean) = PagedState(loading = loading, items = items)

/** Kind 13: the search model's names for its query field, results, filters and the query whose results show. */
val ListingSearchViewModel.queryField: QueryState get() = queryState
val QueryState.text get() = state
val ListingSearchViewModel.results: StateFlowImpl<*> get() = resultsState
val ListingSearchViewModel.filters: StateFlowImpl<*> get() = searchParamsState
val ListingSearchViewModel.lastQuery: String? get() = currentQuery

/** Kind 3: a loader of one query's result (no model in the build starts this kind). */
interface ResultLoader {
    var pendingQuery: Any?
    val activeJob: Job?
    var isLoading: Boolean
    var lastResult: Any?
    fun reload()
}

/** Kind 5: a feed that reloads for a new owner (no model in the build starts this kind). */
interface FeedModel {
    var generation: Long
    val jobs: MutableCollection<Any?>
    val loadJob: Job?
    val signal: UpdatableState<Any?>
    val state: MutableStateFlow<Any?>
    val isActive: Boolean
    fun load()
}

/** Kind 5's first state. */
object FeedInitialState

val FeedInitialState.INSTANCE: FeedInitialState get() = this

/** Kind 7: a profile with its details and sync jobs (no model in the build starts this kind). */
interface ProfileModel {
    var generation: Long
    val refreshJob: Job?
    val detailsJob: Job?
    val syncJob: Job?
    val state: MutableStateFlow<ProfileState>
    fun load(force: Boolean)
}

/** Kind 7's state: loading (for a signed-in owner), the profile and the last error; mask as the shrunk code passes it. */
class ProfileState(@JvmField val isLoading: Boolean, @JvmField val profile: Any?, @JvmField val error: Any?, @Suppress("UNUSED_PARAMETER") mask: Int)

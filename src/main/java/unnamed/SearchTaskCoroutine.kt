package unnamed

import kotlin.coroutines.Continuation

/** Loads the search filters' options: the cities (id to name) into filterState and the categories into pagingState. */
class SearchTaskCoroutine(private val vm: ListingSearchViewModel, completion: Continuation<*>?, private val kind: Byte) : ViewModelTask() {
    override suspend fun run() {
        val lookups = vm.savedState.lookups
        (lookups.getCities() as? ApiResult.Success)?.let { vm.filterState.updateState(null, it.value.associate { city -> city.id to city.name }) }
        (lookups.getCategories() as? ApiResult.Success)?.let { vm.pagingState.updateState(null, it.value) }
    }
}

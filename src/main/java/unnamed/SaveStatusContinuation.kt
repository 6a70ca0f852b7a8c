/*
 * Fills the store's categories and cityNames when they are empty, then saves the filter through
 * the store's source and merges the result into the store's status flow as a SaveStatus.
 * isFresh(key, fromTime, toTime) is checked both before and after the save, and the function
 * returns early if it fails, so a stale call neither saves nor reports. A failed load leaves an
 * empty list or map, so the load is tried again on the next call.
 */
package unnamed

suspend fun saveStatus(store: ListingsStore, request: ListingFilter, key: String, fromTime: Long, toTime: Long) {
    val apiProvider = store.apiProvider
    if (store.categories.isEmpty()) {
        val citiesResult = apiProvider.loader.loadCities()
        val cities = when (citiesResult) {
            is SuccessResult -> citiesResult.value as List<CityOption>?
            else -> null
        }
        store.categories = cities ?: emptyList()
    }
    if (store.cityNames.isEmpty()) {
        val optionsResult = apiProvider.loader.loadConditions()
        val loaded = when (optionsResult) {
            is SuccessResult -> optionsResult.value as List<CityOption>?
            else -> null
        }
        val options = loaded ?: emptyList()
        store.cityNames = options.associate { it.id to it.name }
    }
    if (!store.isFresh(key, fromTime, toTime)) return
    val saveFlow = SaveFlow(SaveAction(store, 0.toByte()), ClosedState(store, 27.toByte()), SaveAction(store, 1.toByte()))
    val source = store.source

    val result = source.save(request, saveFlow)
    val status: SaveStatus = when (result) {
        is SuccessResult -> if (result.value is SaveSource) SaveStatus.Saved else SaveStatus.AlreadySaved
        is FailureResult -> when (result.error) {
            ErrorCode.Unauthorized -> SaveStatus.SessionExpired
            ErrorCode.RateLimited -> SaveStatus.RateLimited
            else -> SaveStatus.Failed
        }
    }
    if (!store.isFresh(key, fromTime, toTime)) return
    val statusFlow = store.status
    // The compare-and-set loop retries until the update applies to an unchanged value, so
    // concurrent writers don't lose updates.
    do {
        val oldValue = statusFlow.value as SaveStatusUpdate
        val newValue = oldValue.update(status) as SaveStatusUpdate
    } while (!statusFlow.compareAndSet(oldValue, newValue))
}

package unnamed

// Stand-ins for the remaining values StateHolder's constructors keep (library classes whose members nothing calls).

/** The source a kind-15 holder's config state reads. */
interface ConfigSource

/** The config state of a kind-15 holder: defaults and the source. */
class ConfigState(val defaults: ConfigDefaults, val source: ConfigSource)

/** The wrapper around the shared scheduler that the default kinds keep. */
class LoggingWrapper(val scheduler: TaskScheduler)

/** The value an indexed getter hands back. */
interface StateEntry

/** An indexed getter (get(index)). */
interface IndexedGetter {
    fun get(index: Int): StateEntry
}

/** lifecycle's InitializerViewModelFactoryBuilder pieces under the code's names. */
typealias TypeKey = TypeRef
typealias Initializer = InitializerEntry
typealias HiltViewModelFactory = ViewModelFactories

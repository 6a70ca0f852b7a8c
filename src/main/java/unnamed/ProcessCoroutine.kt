/*
 * Packs several unrelated suspend bodies into one class, and the stage byte chooses which one
 * invoke runs. The owner, input and subject slots are untyped, and each body casts them to the
 * types it expects, so a mismatched slot throws ClassCastException at the cast. The secondary
 * constructors fill the slots for stage 3 and stage 4. The other stages come from the primary
 * constructor with explicit slots.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
internal class ProcessCoroutine(
    private val owner: Any?,
    private val input: Any?,
    private val stage: Byte,
    private val subject: Any? = null,
) {
    /**
     * Puts the flow in owner, the channel in input and the context in subject, which is the layout
     * runSwitch reads.
     */
    constructor(context: CoroutineContext, flow: Flow<Any?>, output: OutputChannel) :
        this(flow, output, 3, context)

    /**
     * Leaves owner null and puts the loader in input, which is where runCollect reads it.
     */
    constructor(loader: DetailLoader) : this(null, loader, 4)

    // Runs the body selected by stage with the argument the caller passes in.
    suspend operator fun invoke(argument: Any?): Any? = when (stage.toInt()) {
        // Stages 0, 2, 3 and 4 ignore the argument, while 1, 5 and 6 cast it. Any stage value
        // above 6, or a negative one, falls through to runFinally.
        0 -> runPersist()
        1 -> runAvatar(argument as () -> Boolean)
        2 -> runStore()
        3 -> runSwitch()
        4 -> runCollect()
        5 -> runRetry(argument as OutputChannel)
        6 -> runChain(argument as CoroutineScope)
        else -> runFinally()
    }

    // ---------- Image request ----------

    suspend fun runPersist() {
        val target = owner as ResourceEntry
        val request = input as FilterPair
        val handler = target.handler
        // With a handler, the request is built with the true flag and the handler's result becomes
        // the state, so the engine's execute is not called on this path.
        if (handler != null) {
            val built = target.buildRequest(request.source, true)
            target.updateState(handler.handle(request.engine, built))
            return
        }
        val built = target.buildRequest(request.source, false)
        val result = request.engine.execute(built)
        // A success always gets a rendered painter. A failure gets a rendered painter only when it
        // carries an image, and otherwise gets null.
        val state = when (result) {
            is LoadSuccess -> PainterSuccess(
                ImageConversions.render(result.image, result.request.context),
                result,
            )
            is LoadFailure -> PainterError(
                result.image?.let { ImageConversions.render(it, result.request.context) },
                result,
            )
        }
        target.updateState(state)
    }

    // ---------- Avatar path ----------

    suspend fun runAvatar(isSignedIn: () -> Boolean): Any? {
        val updater = owner as AvatarUpdater
        val avatarUri = input as Uri
        val normalized = withContext(
            nf0.a,
            NormalizeTask(
                updater.imageSource,
                avatarUri,
                "avatar",
                ImageNormalizer.Companion::encodeAvatar,
                ImageNormalizer.Companion::avatarSampleSize,
                null,
            ),
        )

        // The sign-in check comes after normalization, so the normalize work on the avatar URI
        // runs even for a caller that is then refused.
        if (!isSignedIn()) return AuthFailure(ErrorCode.Unauthorized)

        return when (normalized) {
            // Both unreadable outcomes record Unreadable on the updater before returning the same
            // marker value.
            UnreadableSource, UnreadableData -> {
                updater.lastError = UploadReason.Unreadable
                AvatarUnreadable
            }
            is Normalized -> updater.store.refreshAuth(normalized.data)
        }
    }

    // ---------- "Prevent user input" helper ----------

    suspend fun runStore() {
        val owner = this.owner as MutableStateFlow<Any?>
        val gate = this.input as PriorityGate

        try {
            // The flag is set before entering the gate. The finally block then waits on the flow
            // with the gate check whenever the gate is still open, whether enter returned normally
            // or threw.
            owner.value = true
            gate.enter(InputPriority.PreventUserInput)
        } finally {
            if (gate.isOpen()) {
                StateWaits.await(owner, GateCheck(gate, null, 1))
            }
        }
    }

    // ---------- Forwarding a flow, in the given context ----------

    suspend fun runSwitch() {
        val output = this.input as OutputChannel
        val flow = this.owner as Flow<Any?>
        val context = this.subject as CoroutineContext

        // An empty context means the flow is collected in the caller's context. Any other context
        // is switched into with withContext first.
        if (context == EmptyCoroutineContext) {
            flow.collect(ChannelForwarder(output, 0))
        } else {
            withContext(context, ContextForwarder(flow, output, null, 0))
        }
    }

    // ---------- Loading an item with its categories and entries ----------

    suspend fun runCollect() {
        val loader = this.input as DetailLoader
        val lists = loader.listSource
        val state = loader.state

        // A failed call writes DetailError and a null profile writes DetailMissing, and in both
        // cases the method stops there.
        val found = when (val response = loader.itemSource.getPublicProfile(loader.itemId)) {
            is CallFailure -> {
                state.update { DetailError(response.error) }
                return
            }
            is CallSuccess -> response.value as ProfileData?
        }
        if (found == null) {
            state.update { DetailMissing }
            return
        }

        // A failed or null city lookup becomes an empty list, which leaves the name map empty and
        // the category name null without aborting the load.
        val categories = ((lists.lookups.getCities() as? CallSuccess)?.value as List<CityOption>?) ?: emptyList()
        // If two cities share an id, associateBy keeps the last name.
        val categoryNames = categories.associateBy({ it.id }, { it.name })

        val query = ListingFilter(sellerProfileId = loader.itemId)
        state.value = when (val page = lists.search(query)) {
            is CallFailure -> DetailError(page.error)
            is CallSuccess -> {
                val categoryId = found.cityId
                val categoryName = if (categoryId != null) categoryNames[categoryId] else null
                val result = page.value as ListingsPageModel
                val items = result.items
                // The fifth argument adds the item count to the page value, so 20 items on page 1
                // give 21.
                SellerLoaded(
                    found,
                    categoryName,
                    items,
                    result.total,
                    items.size + result.page,
                    false,
                    false,
                    categoryNames,
                )
            }
        }
    }

    // ---------- Forwarding a flow into the given channel ----------

    suspend fun runRetry(output: OutputChannel) {
        val flow = this.input as Flow<Any?>
        val context = this.owner as CoroutineContext

        // Works like runSwitch, but it reads the context from owner, takes the channel as the
        // invoke argument and passes different forwarder selectors.
        if (context == EmptyCoroutineContext) {
            flow.collect(ChannelForwarder(output, 2))
        } else {
            withContext(context, ContextForwarder(flow, output, null, 1))
        }
    }

    // ---------- Waits for the pending job, then runs the block ----------

    suspend fun runChain(scope: CoroutineScope) {
        val pending = this.owner as JobHandle
        // Joining first means the block starts only after the pending job has finished.
        pending.join()
        val block = this.input as suspend (CoroutineScope) -> Any?
        block(scope)
    }

    // ---------- Runs a task between its before and after hooks ----------

    suspend fun runFinally() {
        val task = this.owner as ScopedTask
        // If the before hook throws, the body is skipped, but the after hook in the finally block
        // still runs.
        try {
            task.before?.run()
            (this.input as TaskBody).execute(task)
        } finally {
            task.after?.run()
        }
    }
}

package unnamed

import com.freemesy.android.R

/**
 * What the listing form (ListingFormScreens.ListingFormContent) hands its edits to: the chosen category, subcategory and
 * city ids, the typed title, description, location and price, the price type, currency and condition, an attribute's
 * (name, value), and the photo and button actions.
 */
class FormCallbacks(
    @JvmField val onCategory: ClickAction,
    @JvmField val onSubcategory: ClickAction,
    @JvmField val onCity: ClickAction,
    @JvmField val onTitle: ClickAction,
    @JvmField val onDescription: ClickAction,
    @JvmField val onLocation: ClickAction,
    @JvmField val onPrice: ClickAction,
    @JvmField val onPriceType: ClickAction,
    @JvmField val onCurrency: ClickAction,
    @JvmField val onCondition: ClickAction,
    @JvmField val onAttributeChange: Action2,
    @JvmField val onAddPhotos: ComposeContext,
    @JvmField val onRemovePhoto: ClickAction,
    @JvmField val onRetryPhoto: ClickAction,
    @JvmField val onSetCover: ClickAction,
    @JvmField val onMovePhoto: ClickAction,
    @JvmField val onSubmit: ComposeContext,
    @JvmField val onSaveDraft: ComposeContext,
)

/** A drop-down's choice by index: kind 0 the category, 1 the city, of the form's state. */
class CategoryCallback(private val callbacks: FormCallbacks, private val state: FormState, private val kind: Byte) : ClickAction {
    override fun invoke(index: Any?): Any? {
        val i = index as Int
        if (kind.toInt() == 0) callbacks.onCategory.invoke(state.categories[i].id) else callbacks.onCity.invoke(state.cities[i].id)
        return Unit
    }
}

/** The subcategory drop-down's choice by index among the offered subcategories. */
class SubcategoryCallback(private val callbacks: FormCallbacks, private val options: List<*>, private val kind: Byte) : ClickAction {
    override fun invoke(index: Any?): Any? = callbacks.onSubcategory.invoke((options[index as Int] as SubcategoryOption).id)
}

/** A text field's change: kind 0 the price, 1 the title, 2 the description, 3 the location. */
class TextFieldCallback(private val callbacks: FormCallbacks, private val kind: Byte) : ClickAction {
    override fun invoke(text: Any?): Any? = when (kind.toInt()) {
        0 -> callbacks.onPrice
        1 -> callbacks.onTitle
        2 -> callbacks.onDescription
        else -> callbacks.onLocation
    }.invoke(text)
}

/** A price choice: kind 0 cash, 1 free, 2 SYP, 3 USD. */
class ToggleCallback(private val callbacks: FormCallbacks, private val kind: Byte) : ComposeContext {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> callbacks.onPriceType.invoke(StoredPriceType.Cash)
        1 -> callbacks.onPriceType.invoke(StoredPriceType.Free)
        2 -> callbacks.onCurrency.invoke("SYP")
        else -> callbacks.onCurrency.invoke("USD")
    }
}

/** The semantics of a heading (kinds 13-15 of the form's texts): nothing to record in the stand-in's nodes. */
class HeadingSemantics(private val kind: Byte) : ClickAction {
    override fun invoke(receiver: Any?): Any? = Unit
}

private fun label(id: Int): (Any?, Any?) -> Any? = { composer: Any?, _: Any? ->
    DetailText.b(StringResources.l(id, composer as ty0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    Unit
}

/** The labels of the form's fields and price choices. */
object FormIcons {
    @JvmField val titleLabel = label(R.string.form_field_title)
    @JvmField val descriptionLabel = label(R.string.form_field_description)
    @JvmField val priceLabel = label(R.string.form_field_price)
    @JvmField val cashLabel = label(R.string.form_price_cash)
    @JvmField val freeLabel = label(R.string.form_price_free)
    @JvmField val sypLabel = label(R.string.form_currency_syp)
    @JvmField val usdLabel = label(R.string.form_currency_usd)

    /** rememberCompositionContext (ChipRow's dialog host); inert. */
    @JvmStatic fun rememberCompositionContext(composer: ComposeSession) = ParentComposition()

    /** LazyColumn under ChipRow's shape: content adds the items, each composed in its own keyed group. */
    @JvmStatic
    fun lazyColumn(state: Any?, modifier: Any?, padding: CornerSpec?, spacing: ZeroHolder?, alignment: Any?, fling: Any?, reverse: Boolean, overscroll: Any?,
                   content: ClickAction, composer: ComposeSession, changed: Int, defaults: Int) {
        val items = LazyListContent()
        content.invoke(items)
        composer.openNode(UiNode("column"))
        items.keys.forEachIndexed { i, key ->
            composer.startMovableGroup(-1, 0, key, null)
            items.contents[i].invoke(null, composer, 0)
            composer.endGroup(false)
        }
        composer.closeNode()
    }
}

/** The location field's label (a required marker when the schema has a condition to give). */
class LocationLabel(private val schema: FormSchema, private val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = label(R.string.form_field_location).invoke(composer, changed)
}

/** The condition chips: one choice a condition of ListingFormScreens.conditions, the draft's one selected. */
class ConditionChips(private val schema: FormSchema, private val draft: ListingDraft, private val callbacks: FormCallbacks, private val kind: Byte) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (condition in ListingFormScreens.conditions) {
            val c = condition as ListingCondition
            FormList.choice(draft.condition == c, { callbacks.onCondition.invoke(c) }, label(CONDITION_LABELS[c.ordinal]), null, true, null, null,
                null, null, composer as ty0, 0)
        }
        return Unit
    }
}

private val CONDITION_LABELS = intArrayOf(R.string.condition_new, R.string.condition_excellent, R.string.condition_good, R.string.condition_fair,
    R.string.condition_needs_repair)

/** The submit button's label: save when the form edits a listing, publish otherwise. */
class FormHeaderAction(private val state: FormState, private val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        label(if (state.stage == FilledForm && state.listing != null && state.restoredEdit) R.string.form_save else R.string.form_publish).invoke(composer, changed)
}

/** The save-draft button's label. */
class FormFooterAction(private val style: ListingFormStyle, private val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = label(R.string.form_save_draft).invoke(composer, changed)
}

/** Re-runs ListingFormContent with its arguments (its restart scope's block). */
class FormUpdateLambda(
    private val state: FormState, private val store: DraftStoreConfig, private val isEdit: Boolean, private val callbacks: FormCallbacks,
    private val changed: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ListingFormScreens.ListingFormContent(state, store, isEdit, callbacks, composer as Composer, changed or 1)
        return Unit
    }
}

/** A notice line of the form (restored draft, text draft, problems, saved draft). */
object FormNotice {
    @JvmStatic fun notice(text: String, modifier: Any?, composer: ty0, changed: Int, defaults: Int) {
        DetailText.b(text, modifier, 0xFF1565C0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }

    /** imePadding: inert here. */
    @JvmStatic fun applyInsets(modifier: Modifier): Modifier = modifier
}

/** The price type a schema allows: cash when it fixes the price type, else the draft's. */
object FieldHelper {
    @JvmStatic fun resolvePriceType(schema: FormSchema, draft: ListingDraft): StoredPriceType = if (schema.priceTypeFixed) StoredPriceType.Cash else draft.priceType

    // DelegatingAction 21's names: the price type to send, and the form's issues (localPhotos: the stored photos).
    @JvmStatic fun normalize(schema: FormSchema, draft: ListingDraft): StoredPriceType = resolvePriceType(schema, draft)

    @JvmStatic fun findProblems(schema: FormSchema, draft: ListingDraft, localPhotos: Int): ArrayList<FieldIssue> = ArrayList(validateListing(schema, draft, localPhotos))
}

/** Per real-estate subcategory, the attribute (name, value) that makes its price given on contact; none is known. */
object FieldRegistry {
    @JvmField val contactPriceRules: Map<String, FieldKey> = emptyMap()
}

/**
 * The form's photos, drawn by ChipRow.PhotosSection: each FormItem as a PhotoItem (its preview and state), the schema's
 * media limit, onMovePhoto in its onPick slot (the picked images); its remove, retry and make-cover actions give the
 * photo's uri, handed on as the form's photo id.
 */
object PhotoSection {
    @JvmStatic
    fun show(photos: List<*>, schema: FormSchema, errors: List<*>, onAdd: ComposeContext, onRemove: ClickAction, onRetry: ClickAction,
             onSetCover: ClickAction, onMove: ClickAction, composer: ty0, changed: Int) {
        val items = photos.map { it as FormItem }
        val byUri = { action: ClickAction -> ClickAction { uri -> action.invoke(items.first { it.previewUrl == uri }.id) } }
        ChipRow.PhotosSection(items.map { PhotoItem(it.previewUrl, photoState(it.status)) }, PhotoLimits(0, schema.mediaLimit), errors,
            ComposableFunction0 { onAdd.invoke() }, onMove, byUri(onSetCover), byUri(onRemove), byUri(onRetry), composer as ComposeSession, 0)
    }

    private fun photoState(status: PhotoStatus): PhotoState = when (status) {
        Local -> PhotoReady
        Queued, Uploading -> PhotoUploading
        is Failed -> PhotoErrorState(when (val reason = status.reason) {
            UploadReason.Unreadable -> ErrorKindUnreadable
            UploadReason.MissingUpload -> ErrorKindInterrupted
            is ErrorKind -> RateLimitedError(UploadErrorReason.valueOf(if (reason == ErrorKind.WritesPaused) "Paused" else reason.name), null)
            else -> ErrorKindPersistence
        })
    }
}

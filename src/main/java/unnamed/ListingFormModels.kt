package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.sync.Mutex

/** Where the listing form stands: blank (a new listing) or filled (restored, or a listing being edited). */
sealed interface FormStage

object BlankForm : FormStage

object FilledForm : FormStage

/** A problem that stops saving or publishing; the form shows it by ordinal. */
enum class ListingProblem { Network, SessionExpired, WritesPaused, RateLimited, NotAllowed, Stale, Rejected, PhotosPending, PhotosFailed, NeedsFix, Incomplete }

/** The notice of a draft taken from text. */
enum class DraftStatus { DraftFromTextApplied, DraftFromTextPartial }

/** Why a photo has no upload: its file is gone, or it could not be read. */
enum class UploadReason { MissingUpload, Unreadable, UNKNOWN }

val MissingUpload = UploadReason.MissingUpload

/** A photo's upload state: stored (Local), waiting, uploading, or failed with a reason. */
sealed interface PhotoStatus

object Local : PhotoStatus

object Queued : PhotoStatus

object Uploading : PhotoStatus

data class Failed(val reason: Any) : PhotoStatus

/** One photo of the form: its preview, upload state, stored media id, picked content URI and whether the listing holds it. */
data class FormItem(
    @JvmField val id: String,
    @JvmField val previewUrl: String?,
    @JvmField val status: PhotoStatus,
    @JvmField val remoteId: String?,
    @JvmField val localUri: String?,
    @JvmField val isRemote: Boolean,
) {
    /** The shrunk constructor of a picked photo (ScreenActionAdapter 13); the mask's defaults are passed as values. */
    constructor(id: String, previewUrl: String?, status: PhotoStatus, remoteId: String?, localUri: String?, isRemote: Boolean, mask: Int) :
        this(id, previewUrl, status, remoteId, localUri, isRemote)

    // The names ScreenActionAdapter 14-15 read: the stored media (deleted when the photo is retried or removed and the
    // listing doesn't hold it), no second upload is kept, held by the listing, stored.
    @JvmField val remoteUrl: String? = remoteId
    @JvmField val altUrl: String? = null
    @JvmField val pending: Boolean = isRemote
    @JvmField val retryable: Boolean = status == Local
}

/**
 * The listing form. Fields in order: 0 isLoading, 1 stage, 2 fields, 3 photos, 4 listing (the one being edited or the
 * draft's), 5 categories, 6 conditions (the cities), 7 optionsError, 8 loadError, 9 draftError, 10 isPublished,
 * 11 restoredEdit, 12 problem, 13 justSaved, 14 showIssues, 15 issues, 16 draftStatus, 17 isSubmitting, 18 retryAfter,
 * 19 draftSaveHidden.
 */
data class FormState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val stage: FormStage = BlankForm,
    @JvmField val fields: ListingFields = ListingFields(),
    @JvmField val photos: List<FormItem> = emptyList(),
    @JvmField val listing: CacheRecord? = null,
    @JvmField val categories: List<CategoryOption> = emptyList(),
    @JvmField val conditions: List<CityOption> = emptyList(),
    @JvmField val optionsError: ErrorCode? = null,
    @JvmField val loadError: ErrorCode? = null,
    @JvmField val draftError: ErrorCode? = null,
    @JvmField val isPublished: Boolean = false,
    @JvmField val restoredEdit: Boolean = false,
    @JvmField val problem: ListingProblem? = null,
    @JvmField val justSaved: Boolean = false,
    @JvmField val showIssues: Boolean = false,
    @JvmField val issues: List<FieldIssue> = emptyList(),
    @JvmField val draftStatus: DraftStatus? = null,
    @JvmField val isSubmitting: Boolean = false,
    @JvmField val retryAfter: Int? = null,
    @JvmField val draftSaveHidden: Boolean = false,
) {
    @JvmField val draft: ListingFields = fields
    @JvmField val cities: List<CityOption> = conditions

    // The names ListingFormScreens reads.
    @JvmField val submitting = isSubmitting
    @JvmField val retryAfterSeconds = retryAfter
    @JvmField val showErrors = showIssues
    @JvmField val errors = issues
    @JvmField val restored = restoredEdit
    @JvmField val draftSaved = justSaved

    // The names DelegatingAction reads: the draft's restore, the edit's load and the lookups' failures.
    @JvmField val saving = isSubmitting
    @JvmField val entries = photos
    @JvmField val restoreFailure = draftError
    @JvmField val editLoadFailure = loadError
    @JvmField val referenceFailure = optionsError

    companion object {
        /**
         * The shrunk copy (ScreenActionAdapter, DelegatingAction, SwitchTask): a set mask bit keeps the field. Its order:
         * 0 isLoading, 1 stage, 2 fields, 3 photos, 4 listing, 5 categories, 6 conditions, 7 issues, 8 showIssues,
         * 9 isSubmitting, 10 problem, 11 optionsError, 12 retryAfter, 13 justSaved (the server draft save sets it),
         * 14 restoredEdit, 15 isPublished, 16 draftStatus, 17 loadError, 18 draftError, 19 draftSaveHidden.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: FormState, isLoading: Boolean, stage: Any?, fields: Any?, photos: Any?, listing: Any?, categories: Any?, conditions: Any?,
            issues: Any?, showIssues: Boolean, isSubmitting: Boolean, problem: Any?, optionsError: Any?, retryAfter: Any?,
            justSaved: Boolean, restoredEdit: Boolean, isPublished: Boolean, draftStatus: Any?, loadError: Any?, draftError: Any?,
            draftSaveHidden: Any?, mask: Int,
        ): FormState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return FormState(
                if (keep(0)) s.isLoading else isLoading, if (keep(1)) s.stage else stage as FormStage,
                if (keep(2)) s.fields else fields as ListingFields, if (keep(3)) s.photos else photos as List<FormItem>,
                if (keep(4)) s.listing else listing as CacheRecord?, if (keep(5)) s.categories else categories as List<CategoryOption>,
                if (keep(6)) s.conditions else conditions as List<CityOption>, if (keep(11)) s.optionsError else optionsError as ErrorCode?,
                if (keep(17)) s.loadError else loadError as ErrorCode?, if (keep(18)) s.draftError else draftError as ErrorCode?,
                if (keep(15)) s.isPublished else isPublished, if (keep(14)) s.restoredEdit else restoredEdit,
                if (keep(10)) s.problem else problem as ListingProblem?, if (keep(13)) s.justSaved else justSaved,
                if (keep(8)) s.showIssues else showIssues, if (keep(7)) s.issues else issues as List<FieldIssue>,
                if (keep(16)) s.draftStatus else draftStatus as DraftStatus?, if (keep(9)) s.isSubmitting else isSubmitting,
                if (keep(12)) s.retryAfter else retryAfter as Int?, if (keep(19)) s.draftSaveHidden else draftSaveHidden as Boolean? ?: false,
            )
        }
    }
}

typealias EditState = aw2

/** The form's photos as kept for a session: key is the listing id (null for a new listing). */
@Serializable
data class PhotoGrant(@JvmField val key: String?, @JvmField val entries: List<GrantEntry>) {
    val photos: List<GrantEntry> get() = entries

    companion object {
        @JvmField
        val codec = ConfiguredJson(kotlinx.serialization.json.Json { ignoreUnknownKeys = true })
    }
}

/** One kept photo: its form id, stored media id and picked content URI (photoId: the URI its grant is held for). */
@Serializable
data class GrantEntry(@JvmField val id: String, @JvmField val remoteId: String?, @JvmField val photoId: String?) {
    val localUri: String? get() = photoId
}

typealias DraftGrant = PhotoGrant

typealias SavedPhoto = GrantEntry

/** Reads a kept photo grant back; an unreadable or invalid one is none. */
object PhotoGrantCompanion {
    @JvmStatic
    fun decode(raw: String?): PhotoGrant? =
        raw?.let { runCatching { PhotoGrant.codec.json.decodeFromString(PhotoGrant.serializer(), it) }.getOrNull() }?.takeIf(::isValid)

    /** At most 30 photos, each with a non-blank id, no id twice. */
    @JvmStatic
    fun isValid(grant: PhotoGrant): Boolean =
        grant.entries.size <= 30 && grant.entries.all { it.id.isNotBlank() } && grant.entries.map { it.id }.toSet().size == grant.entries.size
}

/** Json builder lambdas; kind 12 configures the draft store's Json: keys it doesn't know are skipped. */
class BuilderAction(private val kind: Byte) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        if (kind.toInt() == 12) builder.ignoreUnknownKeys = true
    }
}

/** The listing uploads' lock (the editor runs one photo's normalising and upload at a time). */
@Suppress("FunctionName")
fun PermitLock(permits: Int): Mutex = Mutex()

/** "Is this photo's upload still current": the same session and version, and the photo still on the form. */
class PhotoRef(val vm: ListingEditViewModel, val session: String, val epoch: Long, val photoId: String) : () -> Boolean {
    override fun invoke(): Boolean = vm.isCurrentPhoto(session, epoch, photoId)
}

typealias ListingSource = PhotoRef

typealias PhotoListingViewModel = ListingEditViewModel

typealias SuccessResponse = AuthRedirectResponse

/** Unused listener slot of the editor. */
interface StateListener

/**
 * A photo's state change: 16 queued for its upload, 13-15 failed (the draft not kept, the grant not kept, a retry that
 * can't start), 17 unreadable, 18 missing, 19 uploading.
 */
class ListingStatusUpdate(private val kind: Int) : ClickAction {
    override fun invoke(item: Any?): Any? {
        val photo = item as FormItem
        return when (kind) {
            16 -> photo.copy(status = Queued)
            13, 14, 15 -> photo.copy(status = Failed(UploadReason.UNKNOWN))
            17 -> photo.copy(status = Failed(UploadReason.Unreadable))
            18 -> photo.copy(status = Failed(UploadReason.MissingUpload))
            else -> photo.copy(status = Uploading)
        }
    }
}

/** A photo's state after its upload: 6 stored (the media id), 7 failed with the upload's error. */
class ListingResponseUpdate(private val response: UploadOutcome, private val kind: Int) : ClickAction {
    override fun invoke(item: Any?): Any? {
        val photo = item as FormItem
        return when (val outcome = response) {
            is AuthRedirectResponse -> photo.copy(status = Local, remoteId = outcome.uploadId, isRemote = false)
            is ErrorResponse -> photo.copy(status = Failed(outcome.kind))
        }
    }
}

/**
 * The image normaliser (binding 19): reads a picked image, scales it down to fit the kind's longest side and encodes
 * it with encode.
 */
class ImageDecoder2(private val context: Context) : ImageNormalizer {
    fun normalize(uri: Uri, kind: String, encode: (Bitmap) -> ByteArray, sampleSize: (Int, Int, Int) -> Int): Codec {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val opened = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull() ?: return Codec.Missing
        opened.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return Codec.Empty
        val longest = if (kind == "avatar") 1024 else 2048
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, longest) }
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return Codec.Empty
        return Codec.Decoded(ImageData(encode(bitmap), bitmap.width, bitmap.height))
    }

    companion object {
        /** The JPEG qualities the photo encoder (ImageCompressFunction kind 2) tries, best first. */
        @JvmField
        val qualities = intArrayOf(90, 85, 80, 75)
    }
}

/** The image rules of the uploads: how a picked image is encoded and sampled down. */
interface ImageNormalizer {
    companion object {
        /** JPEG at quality 85. */
        fun encode(bitmap: Bitmap): ByteArray =
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()

        /** The largest power of two that keeps the longest side at least longest. */
        fun sampleSizeFor(width: Int, height: Int, longest: Int): Int {
            var size = 1
            while (maxOf(width, height) / (size * 2) >= longest) size *= 2
            return size
        }

        /** The avatar's JPEG: the centre square at 512 px, quality 90 (ImageCompressFunction kind 4; far under its 5 MiB cap). */
        fun encodeAvatar(bitmap: Bitmap): ByteArray =
            ((ImageCompressFunction(2, this, ImageNormalizer::class.java, "encodeAvatar", "encodeAvatar(Landroid/graphics/Bitmap;I)Ljava/lang/Object;", 0, 4)
                .g(bitmap, 0) as ApiResult.Success<*>).value as ImageData).bytes

        /** The avatar's sample size: the shorter side stays at 512 px or more (kind 3); the kind's longest side is not used. */
        fun avatarSampleSize(width: Int, height: Int, longest: Int): Int =
            ImageCompressFunction(2, this, ImageNormalizer::class.java, "avatarSampleSize", "avatarSampleSize(II)I", 0, 3).g(width, height) as Int
    }
}

/** The listing form's rules source (binding 21): each subcategory's schema, bundled in form_rules.json. */
class DraftStoreConfig(val context: Context) {
    @JvmField val schemas: Map<FieldKey, FormSchema> = Json.parseToJsonElement(
        DraftStoreConfig::class.java.getResource("/form_rules.json")!!.readText()).jsonArray.associate { it.jsonObject.toSchema() }

    fun schemaFor(categoryId: String?, subcategoryId: String?): FormSchema? = RulesCatalog(this).rulesFor(categoryId, subcategoryId)
}

private fun JsonObject.text(key: String): String? = (get(key) as? JsonPrimitive)?.content

private fun JsonObject.list(key: String): List<String> = (get(key) as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()

private fun JsonObject.toSchema(): Pair<FieldKey, FormSchema> {
    val attributes = getValue("attributes").jsonArray.map { it.jsonObject }.map {
        FormAttribute(it.text("key"), it.text("type"), it.text("label"), it.text("required") == "true", it.list("options"), emptyMap(),
            null, it.text("suffix"), it.text("placeholder"), null)
    }
    val schema = FormSchema(attributes, text("minTitleLength")!!.toInt(), text("minDescriptionLength")!!.toInt(), text("mediaLimit")!!.toInt())
    schema.group = text("category")
    schema.subcategoryId = text("subcategory")
    schema.conditionRequired = text("conditionRequired") == "true"
    schema.priceTypeFixed = text("priceTypeFixed") == "true"
    return FieldKey(schema.group, schema.subcategoryId) to schema
}

/** The rules per category and subcategory (null when the category has none). */
class RulesCatalog(private val config: DraftStoreConfig) {
    fun rulesFor(categoryId: String?, subcategoryId: String?): FormSchema? =
        categoryId?.let { config.schemas[FieldKey(it, subcategoryId)] ?: config.schemas[FieldKey(it, null)] }
}

/** The form's field issues under a category's rules: required fields, the lengths the schema quotes, photos. */
fun validateListing(schema: FormSchema, fields: ListingFields, localPhotos: Int): List<FieldIssue> = buildList {
    if (fields.title.trim().length < schema.minTitleLength) add(FieldIssue("title", "too_short"))
    if (fields.description.trim().length < schema.minDescriptionLength) add(FieldIssue("description", "too_short"))
    if (fields.cityId == null) add(FieldIssue("cityId", "required"))
    if (fields.priceType == StoredPriceType.Cash && fields.priceAmount.isEmpty()) add(FieldIssue("priceAmount", "required"))
    if (localPhotos > schema.mediaLimit) add(FieldIssue("media", "too_many"))
    schema.attributes.filter { it.required && fields.attributes[it.key].isNullOrBlank() }.forEach { add(FieldIssue("attributes." + it.key, "required")) }
}

fun SessionManager.sessionEpoch(): Long = getVersion()

typealias SavedStateStore = StateHandle

/** The listing and its photos as the editor reads them (the owner endpoints). */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteSource.fetchDetail(id: String): ApiResult<CacheRecord> = getListing(id) as ApiResult<CacheRecord>

@Suppress("UNCHECKED_CAST")
suspend fun RemoteSource.fetchListing(id: String): ApiResult<List<MediaItem>> = getListingMedia(id) as ApiResult<List<MediaItem>>

/** The form's lookups: the categories and the cities. */
suspend fun RemoteDataSource.fetchSummary(): ApiResult<List<CategoryOption>> = getCategories()

suspend fun RemoteDataSource.fetchDetail(): ApiResult<List<CityOption>> = getCities()

/** Uploads one picked photo for the editor that ref names. */
suspend fun UploadController.upload(uri: Uri, key: String, ref: PhotoRef) = UriListingLoader(ref.vm, uri, ref, key).load()

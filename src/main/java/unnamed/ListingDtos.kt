package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

@Serializable
data class SubcategoryDto(val id: String, val name: String)

@Serializable
data class CategoryDto(val id: String, val name: String, val subcategories: List<SubcategoryDto> = emptyList())

/** GET api/v1/config/categories */
@Serializable
data class CategoriesResponse(val categories: List<CategoryDto> = emptyList())

@Serializable
data class CityDto(val id: String, val name: String, val region: String? = null)

/** GET api/v1/config/cities */
@Serializable
data class CitiesResponse(val cities: List<CityDto> = emptyList())

@Serializable
data class ListingPhotoDto(val id: String, val url: String, val position: Int = 0)

/** A public listing as the search and the detail return it. */
@Serializable
data class ListingDto(
    val id: String,
    val title: String = "",
    val description: String = "",
    val categoryId: String = "",
    val subcategoryId: String? = null,
    val cityId: String? = null,
    val condition: String? = null,
    val priceAmount: Double? = null,
    val priceCurrency: String = "SYP",
    val priceType: String = "cash",
    val sellerProfileId: String? = null,
    val attributes: Map<String, String> = emptyMap(),
    val photos: List<ListingPhotoDto> = emptyList(),
    val createdAt: String = "",
) {
    fun toListing(): Listing = Listing(
        id = id,
        title = title,
        priceAmount = priceAmount,
        priceCurrency = priceCurrency,
        priceType = priceType,
        categoryId = categoryId,
        subcategoryId = subcategoryId,
        cityId = cityId,
        condition = condition?.let { AppHelper.fromValue(it) }?.takeIf { it != ListingCondition.Unknown },
        sellerProfileId = sellerProfileId,
        coverUrl = photos.minByOrNull { it.position }?.url,
        createdAt = createdAt,
    )

    /** Photos in their position order. */
    fun collectPhotos(): List<ListingPhoto> = photos.sortedBy { it.position }.map { ListingPhoto(it.id, it.url) }
}

/** meta.page is the offset the server answered for. */
@Serializable
data class PageMetaDto(val page: Int = 0, val pageSize: Int = 0, val total: Int = 0)

/** GET api/v1/listings */
@Serializable
data class ListingsResponse(val listings: List<ListingDto> = emptyList(), val meta: PageMetaDto = PageMetaDto())

/** GET api/v1/listings/{id} */
@Serializable
data class ListingDetailResponse(val listing: ListingDto)

@Serializable
data class MediaDto(val position: Int = 0, val id: String, val url: String = "", val isCover: Boolean = false)

@Serializable
data class MediaListDto(val items: List<MediaDto> = emptyList())

/** GET api/v1/listings/me/{id}/media */
@Serializable
data class MediaResponse(val data: MediaListDto = MediaListDto())

/** POST api/v1/listings/me/{id}/publish */
@Serializable
data class PublishRequest(val expectedRevision: String)

/** POST api/v1/saved-searches */
@Serializable
data class SavedSearchRequest(val query: JsonObject, val name: String)

/** POST api/v1/ai/text-to-add/extract */
@Serializable
data class ExtractRequest(val text: String)

/** The saved-search row's generated serializer, typed for use inside Kotlin DTOs. */
@Suppress("UNCHECKED_CAST")
object SavedSearchRowSerializer : KSerializer<SavedSearchRowDto> by (yx.a as KSerializer<SavedSearchRowDto>)

/** POST api/v1/saved-searches: {data: row} */
@Serializable
data class SavedSearchRowEnvelopeDto(@Serializable(with = SavedSearchRowSerializer::class) val data: SavedSearchRowDto)

/** DELETE api/v1/saved-searches/{id}: {data: {success}} */
@Serializable
data class AckEnvelopeDto(@Serializable(with = AckDataDtoSerializer::class) val data: AckDataDto)

@Serializable
data class ExtractResult(
    @Serializable(with = AdDraftDtoSerializer::class) val draft: AdDraftDto,
    val summary: JsonElement = JsonNull,
    val note: JsonElement = JsonNull,
    val conflicts: JsonElement = JsonNull,
    val sources: JsonElement = JsonNull,
)

/** POST api/v1/ai/text-to-add/extract */
@Serializable
data class ExtractResponse(val result: ExtractResult)

/** A reply that carries one of one's own listings; OwnerListingEnvelopeDto ({data}) is its wire form. */
interface OwnerListingResponse {
    val listing: OwnerListingDto
}

/** The owner listing's generated serializer, typed for use inside Kotlin DTOs. */
@Suppress("UNCHECKED_CAST")
object OwnerListingSerializer : KSerializer<OwnerListingDto> by (OwnerListingDtoSerializer.INSTANCE as KSerializer<OwnerListingDto>)

/** GET api/v1/listings/me */
@Serializable
data class OwnerListingsResponse(val listings: List<@Serializable(with = OwnerListingSerializer::class) OwnerListingDto> = emptyList())

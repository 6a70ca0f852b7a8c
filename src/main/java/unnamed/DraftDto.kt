package unnamed

import kotlinx.serialization.Serializable

/**
 * The listing editor's draft as it is stored: under "draft.<session>" in the draft preferences, and as the draft of an
 * EditState (aw2). Absent keys take the empty draft's values.
 */
@Serializable
data class DraftDto @JvmOverloads constructor(
    val title: String = "",
    val description: String = "",
    val category: String? = null,
    val photoIds: List<String> = emptyList(),
    val listingId: String? = null,
    val deviceId: String = "",
    val subcategory: String? = null,
    val city: String? = null,
    val location: String = "",
    val condition: ListingCondition = ListingCondition.Unknown,
    val price: String = "",
    val currency: String = "SYP",
    val priceType: StoredPriceType = StoredPriceType.Cash,
    val attributes: Map<String, String> = emptyMap(),
) {
    /** Every form field the draft keeps. */
    fun toFields(): ListingFields =
        ListingFields(category, subcategory, title, description, city, location, condition, price, currency, priceType, attributes)

    companion object {
        fun create(fields: ListingFields, deviceId: String, listingId: String?, photoIds: List<String>): DraftDto = DraftDto(
            fields.title, fields.description, fields.categoryId, photoIds, listingId, deviceId, fields.subcategoryId, fields.cityId,
            fields.locationText, fields.condition, fields.priceAmount, fields.priceCurrency, fields.priceType, fields.attributes,
        )
    }
}

package unnamed

import kotlinx.serialization.Serializable

/**
 * The listing editor's draft as it is stored: under "draft.<session>" in the draft preferences, and as the draft of an
 * EditState (aw2). Absent keys take the empty draft's values.
 */
@Serializable
data class DraftDto(
    val title: String = "",
    val description: String = "",
    val category: String? = null,
    val photoIds: List<String> = emptyList(),
    val listingId: String? = null,
    val deviceId: String = "",
) {
    /** The form fields the draft keeps; the rest start empty. */
    fun toFields(): ListingFields = ListingFields(categoryId = category, title = title, description = description)

    companion object {
        fun create(fields: ListingFields, deviceId: String, listingId: String?, photoIds: List<String>): DraftDto =
            DraftDto(fields.title, fields.description, fields.categoryId, photoIds, listingId, deviceId)
    }
}

package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The listing form's field updates (FieldUpdateLambda) on its fields. */
class ListingFormRulesTest {
    private fun ListingDraft.with(value: String, kind: Int) = FieldUpdateLambda(value, kind.toByte()).i(this) as ListingDraft

    @Test
    fun fieldUpdatesClearDependentsAndCapLengths() {
        val fields = ListingDraft(categoryId = "furniture", subcategoryId = "sofas", attributes = mapOf("colour" to "grey"))
        // A new category drops the subcategory and the attributes; the same one keeps the very state.
        val moved = fields.with("vehicles", 0)
        assertEquals(ListingDraft(categoryId = "vehicles"), moved)
        assertSame(fields, fields.with("furniture", 0))
        assertEquals(ListingDraft(categoryId = "furniture", subcategoryId = "beds"), fields.with("beds", 1))
        // The price keeps digits only (Arabic-Indic ones as ASCII), at most 15; the title at most 160 characters.
        assertEquals("1250", fields.with("١٬٢٥0 ل.س", 6).priceAmount)
        assertEquals(15, fields.with("9".repeat(20), 6).priceAmount.length)
        assertEquals(160, fields.with("t".repeat(200), 7).title.length)
        assertEquals(4000, fields.with("d".repeat(5000), 9).description.length)
    }
}

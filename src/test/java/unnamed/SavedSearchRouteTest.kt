/*
 * Turns a stored saved search's JSON query into a SearchRoute and its ListingFilter through
 * GeneralUtils, then rebuilds a query string from that filter.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A saved search read back into a search filter (GeneralUtils.parseSearchRoute) and the rules it rests on. */
class SavedSearchRouteTest {
    /**
     * Wraps a JSON object literal as the query of a saved search with id s1.
     */
    private fun saved(query: String) = SavedSearchModel("s1", "name", Json.parseToJsonElement(query).jsonObject, "c", "u")

    @Test
    fun savedSearchReadsBackIntoItsFilter() {
        val route = GeneralUtils.parseSearchRoute(saved("""{"title":"t","href":"/search?q=x","signature":"sig","query":"x",
            "categoryId":"cars","city":"aleppo","sort":"price_asc",
            "filters":{"minPrice":"100","priceType":"paid","condition":"good","attribute.currency":"USD"}}"""))!!
        val filter = ListingFilter(query = "x", category = "cars", city = "aleppo", minPrice = "100", priceType = PriceType.Paid,
            currency = "USD", condition = ListingCondition.Good, sort = SortOrder.PriceAsc)
        assertEquals(SearchRoute("s1", "t", filter, "/search?q=x", "u"), route)
        // Keys come out in alphabetical order, and attribute.currency is written as attr_currency.
        assertEquals("attr_currency=USD&category=cars&city=aleppo&condition=good&minPrice=100&priceType=paid&q=x&sort=price_asc",
            GeneralUtils.buildQueryString(route.filter))
    }

    @Test
    fun unknownValuesAreDroppedAndOtherLinksRejected() {
        val route = GeneralUtils.parseSearchRoute(saved("""{"title":"t","href":"/search","signature":"s",
            "filters":{"priceType":"gift","condition":"broken","attribute.currency":"EUR"}}"""))!!
        // gift, broken and EUR are not accepted values, so nothing reaches the filter and the
        // query string is empty.
        assertEquals(ListingFilter(), route.filter)
        assertEquals("", GeneralUtils.buildQueryString(route.filter))
        // An href other than /search, or an empty signature, gives null.
        assertNull(GeneralUtils.parseSearchRoute(saved("""{"title":"t","href":"/searches","signature":"s"}""")))
        assertNull(GeneralUtils.parseSearchRoute(saved("""{"title":"t","href":"/search","signature":""}""")))
    }
}

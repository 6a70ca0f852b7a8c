// Part of the backend stand-in: listings (public search and detail, one's own listings), config
// (categories, cities), saved searches and text-to-listing extraction, on in-memory data.
package backend

import java.math.BigDecimal
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mockwebserver3.MockResponse

class Category(val id: String, val name: String, val words: List<String>, val subcategories: List<Subcategory>)

class Subcategory(val id: String, val name: String, val words: List<String>)

class City(val id: String, val name: String, val region: String, val words: List<String>)

class StoredListing(
    val id: String,
    val ownerId: String,
    var title: String,
    var description: String,
    var categoryId: String,
    var subcategoryId: String?,
    var condition: String?,
    var priceAmount: BigDecimal?,
    var priceCurrency: String,
    var priceType: String,
    var cityId: String?,
    var locationText: String?,
    var attributes: Map<String, String>,
    var mediaIds: List<String>,
    var status: String,
    val createdAt: String,
    var updatedAt: String,
    var publishedAt: String?,
)

class SavedSearch(val id: String, val ownerId: String, val name: String, val query: JsonObject, val createdAt: String)

/** The data behind the listing routes, and the switches a run may flip (writes paused, the create limit). */
class ListingData(private val state: BackendState) {
    val categories = listOf(
        Category("vehicles", "مركبات", listOf("car", "سيارة", "vehicle"), listOf(
            Subcategory("cars", "سيارات", listOf("car", "سيارة", "sedan")),
            Subcategory("motorcycles", "دراجات نارية", listOf("motorcycle", "دراجة نارية")),
        )),
        Category("electronics", "إلكترونيات", listOf("phone", "laptop", "هاتف", "لابتوب", "موبايل"), listOf(
            Subcategory("phones", "هواتف", listOf("phone", "iphone", "هاتف", "موبايل")),
            Subcategory("laptops", "حواسيب محمولة", listOf("laptop", "لابتوب")),
        )),
        Category("real-estate", "عقارات", listOf("apartment", "house", "شقة", "بيت"), listOf(
            Subcategory("apartments", "شقق", listOf("apartment", "شقة")),
            Subcategory("land", "أراض", listOf("land", "أرض")),
        )),
        Category("furniture", "أثاث", listOf("sofa", "table", "كنبة", "طاولة"), listOf(
            Subcategory("sofas", "كنبات", listOf("sofa", "كنبة")),
        )),
    )
    val cities = listOf(
        City("damascus", "دمشق", "دمشق", listOf("damascus", "دمشق")),
        City("aleppo", "حلب", "حلب", listOf("aleppo", "حلب")),
        City("homs", "حمص", "حمص", listOf("homs", "حمص")),
        City("latakia", "اللاذقية", "الساحل", listOf("latakia", "اللاذقية")),
    )
    val listings = LinkedHashMap<String, StoredListing>()
    val idempotencyKeys = HashMap<Pair<String, String>, String>()
    val createTimes = HashMap<String, MutableList<Long>>()
    val savedSearches = LinkedHashMap<String, SavedSearch>()

    /** While true every listing write answers 503 LISTING_WRITES_PAUSED. */
    @Volatile var writesPaused = false

    /** Listings one account may create per minute before 429 RATE_LIMITED. */
    @Volatile var createsPerMinute = 10

    private var nextId = 1
    private var revisionCounter = 0

    @Synchronized
    fun newId(prefix: String): String = prefix + "-" + nextId++

    init {
        // Demo stock of a seller, so the public search has something to find and page through.
        val phones = listOf("iPhone 12", "Galaxy S21", "Redmi Note 10", "Pixel 6", "iPhone 13 Pro", "Nokia G20")
        for (i in 0 until 24) {
            val stamp = stamp()
            val phone = i % 2 == 0
            listings[newId("listing")] = StoredListing("listing-${i + 1}", "seller-demo",
                if (phone) phones[i % phones.size] + " للبيع" else "Toyota Corolla " + (2005 + i),
                "Item number ${i + 1} in good shape", if (phone) "electronics" else "vehicles", if (phone) "phones" else "cars",
                if (i % 3 == 0) "new" else "good", BigDecimal(100 + i * 50), if (i % 4 == 0) "USD" else "SYP", "cash",
                cities[i % cities.size].id, null, if (phone) mapOf("storage" to (64 * (1 + i % 3)).toString()) else mapOf("year" to (2005 + i).toString()),
                emptyList(), "active", stamp, stamp, stamp)
        }
    }

    /** A timestamp that also serves as the revision: it changes on every write, even within one millisecond. */
    @Synchronized
    fun stamp(): String = state.now().toString() + "#" + revisionCounter++
}

class ListingRoutes(
    private val state: BackendState,
    val data: ListingData = ListingData(state),
    /** Where a media id is served (a photo's url). */
    private val mediaUrl: (String) -> String = { "media/$it" },
) : RouteArea {

    override fun register(router: Router) {
        router.on("GET", "api/v1/config/categories") { _, _ -> Replies.json(200, Replies.obj("categories" to data.categories.map { category ->
            Replies.obj("id" to category.id, "name" to category.name,
                "subcategories" to category.subcategories.map { Replies.obj("id" to it.id, "name" to it.name) })
        })) }
        router.on("GET", "api/v1/config/cities") { _, _ ->
            Replies.json(200, Replies.obj("cities" to data.cities.map { Replies.obj("id" to it.id, "name" to it.name, "region" to it.region) }))
        }
        router.on("GET", "api/v1/listings") { call, _ -> search(call) }
        router.on("GET", "api/v1/listings/me") { call, _ -> myListings(call) }
        router.on("POST", "api/v1/listings/me") { call, _ -> create(call) }
        router.on("GET", "api/v1/listings/{id}") { _, p -> detail(p.getValue("id")) }
        router.on("GET", "api/v1/listings/me/{id}") { call, p -> Replies.data(ownerJson(owned(call, p.getValue("id")))) }
        router.on("PATCH", "api/v1/listings/me/{id}") { call, p -> update(call, p.getValue("id")) }
        router.on("DELETE", "api/v1/listings/me/{id}") { call, p -> delete(call, p.getValue("id")) }
        router.on("GET", "api/v1/listings/me/{id}/media") { call, p -> media(call, p.getValue("id")) }
        router.on("POST", "api/v1/listings/me/{id}/{action}") { call, p -> action(call, p.getValue("id"), p.getValue("action")) }
        router.on("GET", "api/v1/saved-searches") { call, _ -> listSaved(call) }
        router.on("POST", "api/v1/saved-searches") { call, _ -> saveSearch(call) }
        router.on("DELETE", "api/v1/saved-searches/{id}") { call, p -> deleteSaved(call, p.getValue("id")) }
        router.on("POST", "api/v1/ai/text-to-add/extract") { call, _ -> extract(call) }
    }

    // ---- public listings

    private fun search(call: Call): MockResponse {
        val q = call.query
        val limit = q["limit"]?.toIntOrNull()?.coerceIn(1, 50) ?: 20
        val offset = q["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val min = q["minPrice"]?.toBigDecimalOrNull()
        val max = q["maxPrice"]?.toBigDecimalOrNull()
        val matches = synchronized(data) { data.listings.values.filter { it.status == "active" }.toList() }.filter { l ->
            (q["q"]?.let { text -> l.title.contains(text, true) || l.description.contains(text, true) } ?: true) &&
                (q["category"]?.let { it == l.categoryId } ?: true) &&
                (q["subcategory"]?.let { it == l.subcategoryId } ?: true) &&
                (q["city"]?.let { it == l.cityId } ?: true) &&
                (min == null || (l.priceAmount != null && l.priceAmount!! >= min)) &&
                (max == null || (l.priceAmount != null && l.priceAmount!! <= max)) &&
                (q["priceType"]?.let { if (it == "free") l.priceType == "free" else l.priceType != "free" } ?: true) &&
                (q["priceCurrency"]?.let { it == l.priceCurrency } ?: true) &&
                (q["condition"]?.let { it == l.condition } ?: true) &&
                (q["sellerProfileId"]?.let { it == l.ownerId } ?: true) &&
                q.entries.all { (key, value) -> attributeMatches(l, key, value) }
        }
        val sorted = when (q["sort"]) {
            "newest" -> matches.sortedByDescending { it.publishedAt ?: it.createdAt }
            "price_asc" -> matches.sortedBy { it.priceAmount ?: BigDecimal.ZERO }
            "price_desc" -> matches.sortedByDescending { it.priceAmount ?: BigDecimal.ZERO }
            else -> matches
        }
        val page = sorted.drop(offset).take(limit)
        return Replies.json(200, Replies.obj(
            "listings" to page.map(::publicJson),
            "meta" to Replies.obj("page" to offset, "pageSize" to limit, "total" to sorted.size),
        ))
    }

    private fun attributeMatches(l: StoredListing, key: String, value: String): Boolean {
        val name = key.substringAfter('_', "")
        val have = l.attributes[name]
        return when {
            key.startsWith("attr_") -> have == value
            key.startsWith("attrMulti_") -> have != null && have in value.split(',')
            key.startsWith("attrMin_") -> have?.toBigDecimalOrNull()?.let { it >= (value.toBigDecimalOrNull() ?: return false) } ?: false
            key.startsWith("attrMax_") -> have?.toBigDecimalOrNull()?.let { it <= (value.toBigDecimalOrNull() ?: return false) } ?: false
            else -> true
        }
    }

    private fun detail(id: String): MockResponse {
        val listing = synchronized(data) { data.listings[id] }?.takeIf { it.status in setOf("active", "reserved", "sold") }
            ?: throw ApiException(404, "LISTING_NOT_FOUND")
        return Replies.json(200, Replies.obj("listing" to publicJson(listing)))
    }

    private fun photos(l: StoredListing) = l.mediaIds.mapIndexed { i, id -> Replies.obj("id" to id, "url" to mediaUrl(id), "position" to i) }

    private fun publicJson(l: StoredListing): JsonObject = Replies.obj(
        "id" to l.id, "title" to l.title, "description" to l.description, "categoryId" to l.categoryId,
        "subcategoryId" to l.subcategoryId, "cityId" to l.cityId, "condition" to l.condition, "priceAmount" to l.priceAmount,
        "priceCurrency" to l.priceCurrency, "priceType" to l.priceType, "sellerProfileId" to l.ownerId,
        "attributes" to l.attributes, "photos" to photos(l), "createdAt" to l.createdAt,
    )

    // ---- one's own listings

    private fun ownerJson(l: StoredListing): JsonObject = Replies.obj(
        "id" to l.id, "title" to l.title, "description" to l.description, "categoryId" to l.categoryId,
        "subcategoryId" to l.subcategoryId, "status" to l.status, "condition" to l.condition, "priceAmount" to l.priceAmount,
        "priceCurrency" to l.priceCurrency, "priceType" to l.priceType, "cityId" to l.cityId, "locationText" to l.locationText,
        "attributes" to l.attributes, "media" to photos(l), "createdAt" to l.createdAt, "updatedAt" to l.updatedAt,
        "publishedAt" to l.publishedAt,
    )

    private fun owned(call: Call, id: String): StoredListing {
        val account = state.authenticate(call).first
        return synchronized(data) { data.listings[id] }?.takeIf { it.ownerId == account.id && it.status != "deleted" }
            ?: throw ApiException(404, "LISTING_NOT_FOUND")
    }

    private fun checkWrites() {
        if (data.writesPaused) throw ApiException(503, "LISTING_WRITES_PAUSED")
    }

    private fun myListings(call: Call): MockResponse {
        val account = state.authenticate(call).first
        val exclude = call.query["excludeDeleted"] == "true"
        val mine = synchronized(data) { data.listings.values.filter { it.ownerId == account.id && !(exclude && it.status == "deleted") } }
        return Replies.json(200, Replies.obj("listings" to mine.map(::ownerJson)))
    }

    /** The listing body's fields, checked; validation issues answer 400 VALIDATION_FAILED. */
    private fun applyBody(body: JsonObject, l: StoredListing) {
        fun text(key: String) = (body[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
        val issues = mutableListOf<Pair<String, String>>()
        val title = text("title").orEmpty().trim()
        if (title.length < 3) issues += "title" to "TITLE_TOO_SHORT"
        val categoryId = text("categoryId").orEmpty()
        val category = data.categories.firstOrNull { it.id == categoryId }
        if (category == null) issues += "categoryId" to "INVALID_OPTION"
        val subcategoryId = text("subcategoryId")
        if (subcategoryId != null && category != null && category.subcategories.none { it.id == subcategoryId }) issues += "subcategoryId" to "INVALID_OPTION"
        val cityId = text("cityId")
        if (cityId != null && data.cities.none { it.id == cityId }) issues += "cityId" to "INVALID_OPTION"
        val priceType = text("priceType") ?: "cash"
        if (priceType != "cash" && priceType != "free") issues += "priceType" to "INVALID_PRICE_TYPE"
        val amountText = text("priceAmount")
        val amount = amountText?.toBigDecimalOrNull()
        if (amountText != null && (amount == null || amount.signum() < 0)) issues += "priceAmount" to "INVALID_NUMBER"
        val currency = text("priceCurrency") ?: "SYP"
        if (currency != "SYP" && currency != "USD") issues += "priceCurrency" to "INVALID_OPTION"
        if (issues.isNotEmpty()) throw ApiException(400, "VALIDATION_FAILED", issues = issues)
        l.title = title
        l.description = text("description").orEmpty().trim()
        l.categoryId = categoryId
        l.subcategoryId = subcategoryId
        l.condition = text("condition")
        l.priceType = priceType
        l.priceAmount = if (priceType == "cash") amount else null
        l.priceCurrency = currency
        l.cityId = cityId
        l.locationText = text("locationText")
        l.attributes = (body["attributes"] as? JsonObject).orEmpty()
            .mapNotNull { (k, v) -> (v as? JsonPrimitive)?.takeIf { it.isString }?.let { k to it.content } }.toMap()
    }

    private fun create(call: Call): MockResponse {
        val account = state.authenticate(call).first
        checkWrites()
        val body = call.body
        val key = call.string("idempotencyKey")
        synchronized(data) {
            key?.let { data.idempotencyKeys[account.id to it] }?.let { return Replies.data(ownerJson(data.listings.getValue(it))) }
            val now = state.now().toEpochMilli()
            val recent = data.createTimes.getOrPut(account.id) { mutableListOf() }.apply { removeAll { it < now - 60_000 } }
            if (recent.size >= data.createsPerMinute) {
                val retryAfter = ((recent.first() + 60_000 - now) / 1000).coerceAtLeast(1)
                throw ApiException(429, "RATE_LIMITED", details = mapOf("retryAfterSeconds" to retryAfter))
            }
            val stamp = data.stamp()
            val listing = StoredListing(data.newId("listing"), account.id, "", "", "", null, null, null, "SYP", "cash", null, null,
                emptyMap(), emptyList(), "draft", stamp, stamp, null)
            applyBody(body, listing)
            recent += now
            data.listings[listing.id] = listing
            key?.let { data.idempotencyKeys[account.id to it] = listing.id }
            return Replies.data(ownerJson(listing))
        }
    }

    private fun checkRevision(call: Call, l: StoredListing) {
        if (call.string("expectedRevision") != l.updatedAt) {
            throw ApiException(409, "LISTING_REVISION_CONFLICT", details = mapOf("currentRevision" to l.updatedAt))
        }
    }

    private fun update(call: Call, id: String): MockResponse {
        val listing = owned(call, id)
        checkWrites()
        synchronized(data) {
            checkRevision(call, listing)
            applyBody(call.body, listing)
            (call.body["mediaIds"] as? JsonArray)?.let { ids -> listing.mediaIds = ids.mapNotNull { (it as? JsonPrimitive)?.content } }
            listing.updatedAt = data.stamp()
        }
        return Replies.data(ownerJson(listing))
    }

    private fun delete(call: Call, id: String): MockResponse {
        val listing = owned(call, id)
        checkWrites()
        synchronized(data) {
            listing.status = "deleted"
            listing.updatedAt = data.stamp()
        }
        return Replies.data(ownerJson(listing))
    }

    private fun media(call: Call, id: String): MockResponse {
        val listing = owned(call, id)
        return Replies.data(Replies.obj("items" to listing.mediaIds.mapIndexed { i, mediaId ->
            Replies.obj("position" to i, "id" to mediaId, "url" to "media/$mediaId", "isCover" to (i == 0))
        }))
    }

    /** publish (with the expected revision) and the status actions pause, reserve and mark-sold. */
    private fun action(call: Call, id: String, action: String): MockResponse {
        val listing = owned(call, id)
        checkWrites()
        synchronized(data) {
            when (action) {
                "publish" -> {
                    checkRevision(call, listing)
                    val issues = mutableListOf<Pair<String, String>>()
                    if (listing.cityId == null) issues += "cityId" to "CITY_REQUIRED"
                    if (listing.description.length < 10) issues += "description" to "DESCRIPTION_TOO_SHORT"
                    if (listing.priceType == "cash" && listing.priceAmount == null) issues += "priceAmount" to "PRICE_REQUIRED"
                    if (issues.isNotEmpty()) throw ApiException(400, "VALIDATION_FAILED", issues = issues)
                    if (listing.status !in setOf("draft", "paused", "expired")) throw ApiException(409, "INVALID_STATUS")
                    listing.status = "active"
                    listing.publishedAt = listing.publishedAt ?: state.now().toString()
                }
                "pause", "reserve", "mark-sold" -> {
                    if (listing.status !in setOf("active", "reserved", "paused")) throw ApiException(409, "INVALID_STATUS")
                    listing.status = when (action) { "pause" -> "paused"; "reserve" -> "reserved"; else -> "sold" }
                }
                else -> throw ApiException(404, "ROUTE_NOT_FOUND")
            }
            listing.updatedAt = data.stamp()
        }
        return Replies.data(ownerJson(listing))
    }

    // ---- saved searches

    private fun savedJson(s: SavedSearch) =
        Replies.obj("id" to s.id, "name" to s.name, "query" to s.query, "createdAt" to s.createdAt, "updatedAt" to s.createdAt)

    private fun listSaved(call: Call): MockResponse {
        val account = state.authenticate(call).first
        return Replies.data(synchronized(data) { data.savedSearches.values.filter { it.ownerId == account.id }.map(::savedJson) })
    }

    private fun saveSearch(call: Call): MockResponse {
        val account = state.authenticate(call).first
        val query = call.body["query"] as? JsonObject ?: throw ApiException(400, "BAD_REQUEST", issues = listOf("query" to "REQUIRED"))
        val name = call.requireString("name").take(120)
        val signature = (query["signature"] as? JsonPrimitive)?.content
        synchronized(data) {
            if (signature != null && data.savedSearches.values.any { it.ownerId == account.id && (it.query["signature"] as? JsonPrimitive)?.content == signature }) {
                throw ApiException(409, "SAVED_SEARCH_EXISTS")
            }
            val saved = SavedSearch(data.newId("search"), account.id, name, query, state.now().toString())
            data.savedSearches[saved.id] = saved
            return Replies.data(savedJson(saved))
        }
    }

    private fun deleteSaved(call: Call, id: String): MockResponse {
        val account = state.authenticate(call).first
        synchronized(data) {
            val saved = data.savedSearches[id]?.takeIf { it.ownerId == account.id } ?: throw ApiException(404, "SAVED_SEARCH_NOT_FOUND")
            data.savedSearches.remove(saved.id)
        }
        return Replies.data(Replies.obj("success" to true))
    }

    // ---- text to listing

    private val pricePattern = Regex("""(\$|usd|دولار|ل\.س|ليرة|syp)?\s*(\d[\d,]*(?:\.\d+)?)\s*(\$|usd|دولار|ل\.س|ليرة|syp)?""", RegexOption.IGNORE_CASE)

    /** A draft by plain rules: the first line as title, the first number with a currency word as price, and the city and category words found. */
    private fun extract(call: Call): MockResponse {
        state.authenticate(call)
        val text = call.requireString("text").trim()
        val lower = text.lowercase()
        val title = text.lineSequence().first().split('.', '،', '!').first().trim().take(80)
        val price = pricePattern.findAll(text).firstOrNull { it.groupValues[1].isNotEmpty() || it.groupValues[3].isNotEmpty() }
        val currencyWord = price?.let { (it.groupValues[1] + it.groupValues[3]).lowercase() }
        val currency = when {
            currencyWord == null -> null
            currencyWord.contains("$") || currencyWord.contains("usd") || currencyWord.contains("دولار") -> "USD"
            else -> "SYP"
        }
        val amount = price?.groupValues?.get(2)?.replace(",", "")?.toDoubleOrNull()
        val city = data.cities.firstOrNull { c -> c.words.any { lower.contains(it) } }
        var subcategory: Subcategory? = null
        val category = data.categories.firstOrNull { c ->
            subcategory = c.subcategories.firstOrNull { s -> s.words.any { lower.contains(it) } }
            subcategory != null || c.words.any { lower.contains(it) }
        }
        val condition = when {
            listOf("used", "مستعمل").any { lower.contains(it) } -> "used"
            listOf("new", "جديد").any { lower.contains(it) } -> "new"
            else -> null
        }
        val transaction = if (listOf("rent", "إيجار", "للايجار").any { lower.contains(it) }) "rent" else "sale"
        val missing = listOfNotNull("price".takeIf { amount == null }, "city".takeIf { city == null }, "category".takeIf { category == null })
        val fieldStatus = mutableListOf<JsonElement>()
        price?.let { fieldStatus += Replies.obj("field" to "price", "label" to "السعر", "value" to it.groupValues[2], "quote" to it.value.trim(),
            "start" to it.range.first, "end" to it.range.last + 1) }
        city?.let { c -> c.words.firstNotNullOfOrNull { w -> lower.indexOf(w).takeIf { it >= 0 }?.let { w to it } }?.let { (w, at) ->
            fieldStatus += Replies.obj("field" to "city", "label" to "المدينة", "value" to c.id, "quote" to text.substring(at, at + w.length),
                "start" to at, "end" to at + w.length)
        } }
        val draft = Replies.obj(
            "title" to title, "description" to text, "category" to category?.id, "subcategory" to subcategory?.id, "city" to city?.id,
            "price" to amount, "currency" to currency, "formFields" to emptyMap<String, String>(), "warnings" to emptyList<String>(),
            "blockedReason" to null, "missingFields" to missing, "transaction" to transaction, "condition" to condition,
            "attributes" to JsonObject(emptyMap()), "fieldStatus" to JsonArray(fieldStatus), "sourceFacts" to JsonObject(emptyMap()),
        )
        return Replies.json(200, Replies.obj("result" to Replies.obj(
            "draft" to draft, "summary" to title, "note" to JsonNull, "conflicts" to JsonArray(emptyList()), "sources" to JsonArray(emptyList()),
        )))
    }
}

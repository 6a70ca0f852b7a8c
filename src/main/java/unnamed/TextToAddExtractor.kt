package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class TextToAddSource(
    private val client: AuthenticatedApiClient
) : TextToAddExtractor {
    override suspend fun extract(text: String): ApiResult<TextToAddResult> {
        // The request has a 40 s timeout. The body is decoded into an
        // ExtractResponse.
        val result = client.executeWithRetries(
            request = ApiRequest(
                method = "POST",
                path = "api/v1/ai/text-to-add/extract",
                body = client.json.encodeToString(
                    ExtractRequest.serializer(),
                    ExtractRequest(text = text)
                ),
                headers = emptyMap(),
                timeoutSeconds = 40L
            ),
            decode = { body: String -> client.json.decodeFromString(ExtractResponse.serializer(), body) }
        )
        // Success is rewrapped with the mapped domain value; a Failure is returned as the same
        // object.
        return when (result) {
            is ApiResult.Success -> ApiResult.Success((result.value as ExtractResponse).toDomain())
            is ApiResult.Failure -> result
        }
    }

    private fun ExtractResponse.toDomain(): TextToAddResult {
        val draft = result.draft

        // Each optional scalar becomes null unless valid: a blank category, subcategory or city is
        // dropped, price must exceed 0 (so 0 or -5 gives null), currency must be USD or SYP,
        // transaction sale or rent, and condition new or used. Title and description are copied as
        // they are.
        return TextToAddResult(
            title = draft.title,
            description = draft.description,
            category = draft.category?.takeIf { it.isNotBlank() },
            subcategory = draft.subcategory?.takeIf { it.isNotBlank() },
            city = draft.city?.takeIf { it.isNotBlank() },
            price = draft.price?.takeIf { it > 0 },
            currency = draft.currency?.takeIf { it == "USD" || it == "SYP" },
            // Only primitive values are kept as form fields.
            formFields = draft.formFields
                .mapNotNull { (key, value) ->
                    (value as? JsonPrimitive)?.contentOrNull
                        ?.let { text -> key to text }
                }
                .toMap(),
            transaction = draft.transaction.text()?.takeIf { it == "sale" || it == "rent" },
            condition = draft.condition.text()?.takeIf { it == "new" || it == "used" },
            attributes = draft.attributes.asMap(),
            fieldStatus = draft.fieldStatus.objectList()
                .mapNotNull { item ->
                    val field = item["field"].text()
                    val value = item["value"].text()
                    val quote = item["quote"].text()
                    val start = item.intOrNull("start")
                    val end = item.intOrNull("end")

                    // An entry missing field, value, quote, start or end is dropped by mapNotNull;
                    // only label is optional and becomes an empty string. For example, an entry
                    // with start 4 but no end yields no FieldMatch.
                    if (field != null && value != null && quote != null && start != null && end != null) {
                        FieldMatch(
                            field = field,
                            label = item["label"].text().orEmpty(),
                            value = value,
                            quote = quote,
                            start = start,
                            end = end
                        )
                    } else {
                        null
                    }
                },
            sourceFacts = draft.sourceFacts.asMap(),
            warnings = draft.warnings,
            blockedReason = draft.blockedReason,
            missingFields = draft.missingFields,
            review = ExtractionReview(
                summary = result.summary.text(),
                note = result.note.text(),
                conflicts = result.conflicts.objectList()
                    .mapNotNull { item ->
                        val field = item["field"].text()
                        val value = item["value"].text()
                        val quote = item["evidenceQuote"].text()
                        val start = item.intOrNull("start")
                        val end = item.intOrNull("end")

                        // Conflicts follow the same rule, with evidenceQuote as the quote key.
                        // Confidence falls back to 0.0 when absent or non-numeric, so a number 0.8
                        // gives 0.8 but the string "0.8" gives 0.0; a missing reason becomes
                        // empty.
                        if (field != null && value != null && quote != null && start != null && end != null) {
                            DiscrepancyMatch(
                                field = field,
                                value = value,
                                evidenceQuote = quote,
                                // String primitives are not read as a confidence value.
                                confidence = (item["confidence"] as? JsonPrimitive)
                                    ?.takeUnless { it.isString }
                                    ?.content
                                    ?.toDoubleOrNull()
                                    ?: 0.0,
                                reason = item["reason"].text().orEmpty(),
                                start = start,
                                end = end
                            )
                        } else {
                            null
                        }
                    },
                sources = (result.sources as? JsonArray ?: emptyList())
                    .mapNotNull { it.text() }
                    .distinct()
            )
        )
    }
}

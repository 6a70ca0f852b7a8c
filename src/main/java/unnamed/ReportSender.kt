/*
 * Sends a user report to the authenticated API. It builds a payload from the reporter's platform,
 * the report type, the device id and a cleaned comment, and posts it as JSON to api/v1/reports
 * with auth required through the client's retry path. On success it turns the returned report
 * status into a description, and a failure result passes through as is.
 */
package unnamed

class ReportSender(
    @JvmField val client: AuthenticatedApiClient,
) : ReportSubmitter {

    override suspend fun submitReport(
        reporter: ReporterInfo,
        reportType: String,
        details: ReportDetails,
        comment: String?,
    ): ApiResult2<String> {
        val platform = reporter.platform
        val deviceId = details.deviceId
        var trimmedComment: String? = null
        trimmedComment = if (comment == null) null else StringUtils2.trim(comment).toString()
        // A comment that is blank after trimming, such as "   ", is sent as null rather than as an
        // empty string.
        if (trimmedComment == null || trimmedComment.length <= 0) {
            trimmedComment = null
        }
        val payload = ReportPayload(platform, reportType, deviceId, trimmedComment)
        val request = ApiRequest(
            "POST",
            path = "api/v1/reports",
            body = client.json.encode(ReportPayload.serializer(), payload),
            headers = emptyMap(),
            requiresAuth = true,
        )
        val adapter = { text: String -> client.json.decodeFromString(ReportResponse.serializer(), text) }
        val result = client.executeWithRetries(request, adapter)
        // The adapter's decoded ReportResponse becomes Success.value, which is why the cast here
        // holds; its status is passed to Helpers.describe with "received".
        return when (result) {
            is Success -> Success(Helpers.describe((result.value as ReportResponse).report.status, "received"))
            is Failure -> result
        }
    }
}

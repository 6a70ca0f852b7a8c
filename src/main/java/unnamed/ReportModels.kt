package unnamed

import kotlinx.serialization.Serializable

/** Reports API (api/v1/reports): ReportSender. */
interface ReportSubmitter {
    /** The success value is the report's status. */
    suspend fun submitReport(reporter: ReporterInfo, reportType: String, details: ReportDetails, comment: String?): ApiResult<String>
}

/** What kind of thing is reported: its wire value ("listing" or "user") is sent as targetType. */
enum class ReporterInfo(val platform: String) {
    Listing("listing"),
    User("user"),
}

/** Which thing is reported: the listing's or user's id, sent as targetId. */
data class ReportDetails(val deviceId: String)

@Serializable
data class ReportPayload(val targetType: String, val reason: String, val targetId: String, val comment: String?)

@Serializable
data class ReportStatus(val status: String? = null)

@Serializable
data class ReportResponse(val report: ReportStatus)

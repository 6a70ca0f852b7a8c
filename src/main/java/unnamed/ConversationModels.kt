package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The conversations API (endpoints under api/v1/conversations). ConversationApi is the remote one,
 * LocalConversationRepository the offline one.
 */
interface ConversationRepository {
    suspend fun createConversation(userId: String): ApiResult<ConversationResult>

    suspend fun listConversations(limit: Int?, cursor: PageCursor?): ApiResult<ConversationsPage>

    suspend fun listMessages(conversationId: String, limit: Int, cursor: PageCursor?): ApiResult<MessagesPage>

    suspend fun sendMessage(conversationId: String, text: String): ApiResult<ChatMessage>

    suspend fun markConversationRead(conversationId: String): ApiResult<Int>

    suspend fun hideConversation(conversationId: String): ApiResult<Unit>

    suspend fun blockUser(userId: String): ApiResult<Unit>

    suspend fun unblockUser(userId: String): ApiResult<Unit>
}

/** Used when the app has no backend to talk to: every call fails as NotConfigured. */
object LocalConversationRepository : ConversationRepository {
    override suspend fun createConversation(userId: String): ApiResult<ConversationResult> = Failure(ErrorCode.NotConfigured)

    override suspend fun listConversations(limit: Int?, cursor: PageCursor?): ApiResult<ConversationsPage> =
        Failure(ErrorCode.NotConfigured)

    override suspend fun listMessages(conversationId: String, limit: Int, cursor: PageCursor?): ApiResult<MessagesPage> =
        Failure(ErrorCode.NotConfigured)

    override suspend fun sendMessage(conversationId: String, text: String): ApiResult<ChatMessage> =
        Failure(ErrorCode.NotConfigured)

    override suspend fun markConversationRead(conversationId: String): ApiResult<Int> = Failure(ErrorCode.NotConfigured)

    override suspend fun hideConversation(conversationId: String): ApiResult<Unit> = Failure(ErrorCode.NotConfigured)

    override suspend fun blockUser(userId: String): ApiResult<Unit> = Failure(ErrorCode.NotConfigured)

    override suspend fun unblockUser(userId: String): ApiResult<Unit> = Failure(ErrorCode.NotConfigured)
}

/** The viewer's side in a conversation, from the wire value of ConversationDto.role. */
enum class ParticipantRole {
    Buyer,
    Seller;

    companion object {
        fun fromValue(value: String?): ParticipantRole? =
            when (value) {
                "buyer" -> Buyer
                "seller" -> Seller
                else -> null
            }
    }
}

data class Conversation(
    val id: String,
    val listingId: String,
    val counterpartUserId: String,
    val role: ParticipantRole?,
    val createdAt: String,
    val lastMessageAt: String?,
    val activityAt: String?,
    val unreadCount: Int,
    val canSend: Boolean,
    val reason: String?,
    val blockedByViewer: Boolean,
)

/** A message of a conversation; failure is set only on a message whose sending failed here. */
data class ChatMessage(
    @JvmField val id: String,
    @JvmField val conversationId: String,
    @JvmField val senderId: String,
    @JvmField val text: String,
    @JvmField val createdAt: String,
    @JvmField val failure: ErrorCode? = null,
) {
    /** The paging position of the message (messages page by creation time, then id). */
    val position: String get() = createdAt
}

typealias PageItem = ChatMessage

/** A paging cursor: a position (activity time of a conversation, creation time of a message) and an id. */
data class PageCursor(val position: String, val id: String) {
    val activityAt: String get() = position
    val createdAt: String get() = position
}

typealias Cursor = PageCursor
typealias MessageCursor = PageCursor

data class ConversationResult(val conversation: Conversation, val message: ChatMessage?)

data class MessagesPage(
    val conversation: Conversation?,
    val messages: List<ChatMessage>,
    val nextCursor: PageCursor? = null,
) {
    val participant: Conversation? get() = conversation
    val items: List<ChatMessage> get() = messages
}

typealias Page = MessagesPage
typealias PagedResult = MessagesPage

/** The other side of a conversation (a user id) as seen by a viewer in the given role. */
data class Participant(val id: String, val role: ParticipantRole?)

/** A participant's display data: name, whether the account is gone, and the place (detail) text. */
data class LocalCachedResult(val name: String?, val missing: Boolean, val text: String?, val detailId: String?) {
    companion object {
        /** Only a buyer sees where the other side is; others get the entry without the place. */
        @JvmStatic
        fun forNonBuyer(result: LocalCachedResult): LocalCachedResult = result.copy(text = null, detailId = null)
    }
}

data class LookupAccount(val name: String?, val detailId: String?)

/** A user looked up by id; null when the user is unknown. */
data class AccountLookup(val account: LookupAccount?)

data class Detail(val text: String?)

interface AccountLookupApi {
    suspend fun fetchAccount(id: String): ApiResult<AccountLookup?>
}

fun interface DetailApi {
    suspend fun fetchDetail(id: String): ApiResult<Detail?>
}

interface ApiProvider {
    val api: AccountLookupApi
}

interface DetailProvider {
    val api: DetailApi
}

/** Decodes the whole success body as [T] with the client's Json. */
suspend inline fun <reified T> AuthenticatedApiClient.execute(request: ApiRequest): ApiResult<T> =
    execute(request) { json.decodeFromString<T>(it) }

fun conversation(dto: ConversationDto): Conversation =
    Conversation(
        dto.id,
        dto.listingId,
        dto.counterpartUserId,
        ParticipantRole.fromValue(dto.role),
        dto.createdAt,
        dto.lastMessageAt,
        dto.activityAt,
        dto.unreadCount,
        dto.canSend,
        dto.reason,
        dto.blockedByViewer,
    )

fun chatMessage(dto: MessageDto): ChatMessage =
    ChatMessage(dto.id, dto.conversationId, dto.senderId, dto.text, dto.createdAt)

@Serializable
data class CreateConversationRequest(val userId: String, val listingId: String?)

@Serializable
data class SendMessageRequest(val text: String)

@Serializable
data class ConversationWrapper(
    @Serializable(with = StartedConversationDataSerial::class) val data: StartedConversationDataDto,
)

@Serializable
data class ActionData(val blocked: Boolean? = null, val hidden: Boolean? = null)

@Serializable
data class ActionResponse(val data: ActionData)

@Serializable
data class ConversationListResponse(
    val items: List<@Serializable(with = ConversationDtoSerial::class) ConversationDto> = emptyList(),
    @Serializable(with = ConversationsMetaSerial::class) val meta: ConversationsMetaDto,
)

@Serializable
data class MessageCursorDto(val createdAt: String, val id: String)

@Serializable
data class MessagesMeta(
    @Serializable(with = ConversationDtoSerial::class) val conversation: ConversationDto? = null,
    val cursor: MessageCursorDto? = null,
)

@Serializable
data class MessageListResponse(
    val items: List<@Serializable(with = MessageDtoSerial::class) MessageDto> = emptyList(),
    val meta: MessagesMeta = MessagesMeta(),
)

@Serializable
data class SendMessageResponse(@Serializable(with = MessageDtoSerial::class) val message: MessageDto)

@Serializable
data class UnreadResult(val unreadCount: Int = 0)

@Serializable
data class MarkReadResponse(val result: UnreadResult)

// Typed handles on the generated serializers of the Java DTOs, for the wrappers above.
@Suppress("UNCHECKED_CAST")
object ConversationDtoSerial : KSerializer<ConversationDto> by (ConversationDtoSerializer.INSTANCE as KSerializer<ConversationDto>)

@Suppress("UNCHECKED_CAST")
object ConversationsMetaSerial : KSerializer<ConversationsMetaDto> by (ConversationsMetaDtoSerializer.INSTANCE as KSerializer<ConversationsMetaDto>)

@Suppress("UNCHECKED_CAST")
object StartedConversationDataSerial :
    KSerializer<StartedConversationDataDto> by (StartedConversationDataDtoSerializer.INSTANCE as KSerializer<StartedConversationDataDto>)

@Suppress("UNCHECKED_CAST")
object MessageDtoSerial : KSerializer<MessageDto> by (MessageSerializer.INSTANCE as KSerializer<MessageDto>)

@Suppress("UNCHECKED_CAST")
object PublicProfileSerial : KSerializer<PublicProfileDto> by (PublicProfileDtoSerializer.INSTANCE as KSerializer<PublicProfileDto>)

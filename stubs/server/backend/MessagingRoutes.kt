// Part of the backend stand-in: conversations, media uploads, profiles and reports (api/v1/...).
package backend

import java.time.Instant
import mockwebserver3.MockResponse
import okio.Buffer

/**
 * Conversations and messages between accounts (per-viewer hidden flag and read mark, blocks),
 * upload sessions whose PUT URL points at this server and keeps the bytes, media ids usable as
 * avatars (and by other areas as listing photos through [media]), public and own profiles, reports.
 */
class MessagingRoutes(private val state: BackendState) : RouteArea {
    class Upload(
        val id: String,
        val ownerId: String,
        val size: Long,
        var token: String,
        val urlKey: String,
        var bytes: ByteArray? = null,
        var completed: Boolean = false,
        var deleted: Boolean = false,
    )

    /** Uploaded media: an id is usable once its upload is completed and not deleted. */
    inner class MediaStore {
        val uploads = LinkedHashMap<String, Upload>()

        fun usable(id: String, ownerId: String): Boolean =
            synchronized(this@MessagingRoutes) { uploads[id]?.let { it.completed && !it.deleted && it.ownerId == ownerId } == true }

        fun path(id: String) = "/files/$id"
    }

    class Profile(var displayName: String? = null, var cityId: String? = null, var avatarId: String? = null, val since: Int)

    class Message(val id: String, val senderId: String, val text: String, val createdAt: Instant)

    class Thread(val id: String, val starterId: String, val otherId: String, val listingId: String, val createdAt: Instant) {
        val messages = mutableListOf<Message>()
        val hiddenFor = mutableSetOf<String>()
        val readUpTo = mutableMapOf<String, Int>()

        fun activityAt(): Instant = messages.lastOrNull()?.createdAt ?: createdAt

        fun counterpart(viewer: String) = if (viewer == starterId) otherId else starterId
    }

    val media = MediaStore()
    val profiles = HashMap<String, Profile>()
    val reports = mutableListOf<Map<String, String?>>()
    private val threads = LinkedHashMap<String, Thread>()
    private val blocks = HashSet<Pair<String, String>>()
    private var next = 1
    private var lastTime: Instant = Instant.EPOCH

    override fun register(router: Router) {
        router.on("POST", "api/v1/conversations") { call, _ -> startConversation(call) }
        router.on("GET", "api/v1/conversations") { call, _ -> listConversations(call) }
        router.on("GET", "api/v1/conversations/{id}/messages") { call, p -> listMessages(call, p.getValue("id")) }
        router.on("POST", "api/v1/conversations/{id}/messages") { call, p -> send(call, p.getValue("id")) }
        router.on("POST", "api/v1/conversations/{id}/read") { call, p -> markRead(call, p.getValue("id")) }
        router.on("POST", "api/v1/conversations/{id}/hide") { call, p -> hide(call, p.getValue("id")) }
        router.on("POST", "api/v1/conversations/blocks/{userId}") { call, p -> block(call, p.getValue("userId"), true) }
        router.on("DELETE", "api/v1/conversations/blocks/{userId}") { call, p -> block(call, p.getValue("userId"), false) }
        router.on("POST", "api/v1/media/uploads/initiate") { call, _ -> initiate(call) }
        router.on("POST", "api/v1/media/uploads/resume") { call, _ -> resume(call) }
        router.on("POST", "api/v1/media/uploads/complete") { call, _ -> complete(call) }
        router.on("DELETE", "api/v1/media/{id}") { call, p -> deleteMedia(call, p.getValue("id")) }
        router.on("PUT", "uploads/{id}/{key}") { call, p -> put(call, p.getValue("id"), p.getValue("key")) }
        router.on("GET", "files/{id}") { _, p -> file(p.getValue("id")) }
        router.on("GET", "api/v1/profiles/{userId}/public") { call, p -> publicProfile(call, p.getValue("userId")) }
        router.on("PATCH", "api/v1/profiles/me") { call, _ -> updateProfile(call) }
        router.on("PATCH", "api/v1/profiles/me/avatar") { call, _ -> updateAvatar(call) }
        router.on("POST", "api/v1/reports") { call, _ -> report(call) }
    }

    private fun viewer(call: Call): String = state.authenticate(call).first.id

    /** Strictly increasing times, so that paging cursors never tie. */
    private fun tick(): Instant {
        val now = state.now()
        lastTime = if (now.isAfter(lastTime)) now else lastTime.plusMillis(1)
        return lastTime
    }

    private fun profile(id: String) = profiles.getOrPut(id) { Profile(since = state.now().atZone(java.time.ZoneOffset.UTC).year) }

    private fun requireUser(id: String) {
        if (state.accountById(id) == null) throw ApiException(404, "USER_NOT_FOUND")
    }

    private fun thread(viewer: String, id: String): Thread =
        threads[id]?.takeIf { viewer == it.starterId || viewer == it.otherId } ?: throw ApiException(404, "CONVERSATION_NOT_FOUND")

    private fun conversationJson(t: Thread, viewer: String): Map<String, Any?> {
        val other = t.counterpart(viewer)
        val blockedByViewer = (viewer to other) in blocks
        val blockedByOther = (other to viewer) in blocks
        val read = t.readUpTo[viewer] ?: 0
        return mapOf(
            "id" to t.id,
            "listingId" to t.listingId,
            "counterpartUserId" to other,
            "role" to if (viewer == t.starterId) "buyer" else "seller",
            "createdAt" to t.createdAt.toString(),
            "lastMessageAt" to t.messages.lastOrNull()?.createdAt?.toString(),
            "activityAt" to t.activityAt().toString(),
            "unreadCount" to t.messages.drop(read).count { it.senderId != viewer },
            "canSend" to !(blockedByViewer || blockedByOther),
            "reason" to when {
                blockedByViewer -> "blocked_by_viewer"
                blockedByOther -> "blocked"
                else -> null
            },
            "blockedByViewer" to blockedByViewer,
        )
    }

    private fun messageJson(t: Thread, m: Message) =
        mapOf("id" to m.id, "conversationId" to t.id, "senderId" to m.senderId, "text" to m.text, "createdAt" to m.createdAt.toString())

    private fun limit(call: Call, default: Int): Int {
        val raw = call.query["limit"] ?: return default
        return raw.toIntOrNull()?.takeIf { it in 1..100 } ?: throw ApiException(400, "BAD_REQUEST", issues = listOf("limit" to "INVALID_NUMBER"))
    }

    private fun cursorTime(call: Call, key: String): Instant? =
        call.query[key]?.let { runCatching { Instant.parse(it) }.getOrElse { throw ApiException(400, "BAD_REQUEST", issues = listOf(key to "INVALID_CURSOR")) } }

    private fun startConversation(call: Call) = synchronized(this) {
        val me = viewer(call)
        val other = call.requireString("userId")
        if (other == me) throw ApiException(400, "BAD_REQUEST", issues = listOf("userId" to "SELF"))
        requireUser(other)
        val listingId = call.string("listingId") ?: ""
        val t = threads.values.firstOrNull { setOf(it.starterId, it.otherId) == setOf(me, other) && it.listingId == listingId }
            ?: Thread("c${next++}", me, other, listingId, tick()).also { threads[it.id] = it }
        t.hiddenFor.remove(me)
        Replies.data(mapOf("conversation" to conversationJson(t, me), "message" to t.messages.lastOrNull()?.let { messageJson(t, it) }))
    }

    private fun listConversations(call: Call) = synchronized(this) {
        val me = viewer(call)
        val limit = limit(call, 20)
        val beforeAt = cursorTime(call, "beforeActivityAt")
        val beforeId = call.query["beforeId"]
        val order = compareByDescending<Thread> { it.activityAt() }.thenByDescending { it.id.drop(1).toInt() }
        val all = threads.values.filter { (me == it.starterId || me == it.otherId) && me !in it.hiddenFor }.sortedWith(order)
        val from = if (beforeAt == null || beforeId == null) 0 else all.indexOfFirst { it.activityAt() == beforeAt && it.id == beforeId } + 1
        val page = all.drop(from).take(limit)
        val more = from + page.size < all.size
        val cursor = page.lastOrNull()?.takeIf { more }?.let { mapOf("activityAt" to it.activityAt().toString(), "id" to it.id) }
        Replies.json(200, Replies.obj("items" to page.map { conversationJson(it, me) }, "meta" to mapOf("nextCursor" to cursor)))
    }

    private fun listMessages(call: Call, id: String) = synchronized(this) {
        val me = viewer(call)
        val t = thread(me, id)
        val limit = limit(call, 50)
        val afterAt = cursorTime(call, "afterCreatedAt")
        val afterId = call.query["afterId"]
        val from = if (afterAt == null || afterId == null) 0 else t.messages.indexOfFirst { it.createdAt == afterAt && it.id == afterId } + 1
        val page = t.messages.drop(from).take(limit)
        val more = from + page.size < t.messages.size
        val cursor = page.lastOrNull()?.takeIf { more }?.let { mapOf("createdAt" to it.createdAt.toString(), "id" to it.id) }
        Replies.json(
            200,
            Replies.obj("items" to page.map { messageJson(t, it) }, "meta" to mapOf("conversation" to conversationJson(t, me), "cursor" to cursor)),
        )
    }

    private fun send(call: Call, id: String) = synchronized(this) {
        val me = viewer(call)
        val t = thread(me, id)
        val other = t.counterpart(me)
        if ((other to me) in blocks) throw ApiException(403, "CONVERSATION_BLOCKED")
        if ((me to other) in blocks) throw ApiException(403, "CONVERSATION_BLOCKED_BY_VIEWER")
        val text = call.string("text")?.trim().orEmpty()
        if (text.isEmpty() || text.length > 2000) throw ApiException(400, "BAD_REQUEST", issues = listOf("text" to "INVALID_LENGTH"))
        val m = Message("m${next++}", me, text, tick())
        t.messages += m
        t.readUpTo[me] = t.messages.size
        t.hiddenFor.clear()
        Replies.json(200, Replies.obj("message" to messageJson(t, m)))
    }

    private fun markRead(call: Call, id: String) = synchronized(this) {
        val me = viewer(call)
        val t = thread(me, id)
        t.readUpTo[me] = t.messages.size
        Replies.json(200, Replies.obj("result" to mapOf("unreadCount" to conversationJson(t, me)["unreadCount"])))
    }

    private fun hide(call: Call, id: String) = synchronized(this) {
        val me = viewer(call)
        thread(me, id).hiddenFor += me
        Replies.data(mapOf("hidden" to true))
    }

    private fun block(call: Call, userId: String, on: Boolean) = synchronized(this) {
        val me = viewer(call)
        if (userId == me) throw ApiException(400, "BAD_REQUEST", issues = listOf("userId" to "SELF"))
        requireUser(userId)
        if (on) blocks += me to userId else blocks -= me to userId
        Replies.data(mapOf("blocked" to on))
    }

    private fun sessionJson(call: Call, u: Upload) =
        mapOf(
            "session" to mapOf(
                "uploadId" to u.id,
                "uploadToken" to u.token,
                "uploadUrl" to "${call.origin}/uploads/${u.id}/${u.urlKey}",
                "headers" to mapOf("Content-Type" to "image/jpeg", "X-Upload-Length" to u.size.toString()),
                "storageEnabled" to true,
            ),
        )

    private fun initiate(call: Call) = synchronized(this) {
        val me = viewer(call)
        if (call.string("kind") != "image/jpeg") throw ApiException(400, "BAD_REQUEST", issues = listOf("kind" to "UNSUPPORTED_TYPE"))
        val size = (call.body["sizeBytes"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.toLongOrNull()
        if (size == null || size <= 0 || size > MAX_BYTES) throw ApiException(400, "BAD_REQUEST", issues = listOf("sizeBytes" to "TOO_LARGE"))
        val u = Upload("media${next++}", me, size, state.randomToken(), state.randomToken(12))
        media.uploads[u.id] = u
        Replies.json(200, Replies.element(sessionJson(call, u)))
    }

    private fun ownUpload(me: String, id: String): Upload =
        media.uploads[id]?.takeIf { it.ownerId == me && !it.deleted } ?: throw ApiException(404, "MEDIA_NOT_FOUND")

    /** A fresh completion token for an upload; an older token no longer completes it. */
    private fun resume(call: Call) = synchronized(this) {
        val u = ownUpload(viewer(call), call.requireString("uploadId"))
        if (u.completed) throw ApiException(409, "UPLOAD_ALREADY_COMPLETED")
        u.token = state.randomToken()
        Replies.json(200, Replies.element(sessionJson(call, u)))
    }

    /** 409 when the bytes are missing or the token is not the current one: the client then resumes. */
    private fun complete(call: Call) = synchronized(this) {
        val u = ownUpload(viewer(call), call.requireString("uploadId"))
        if (!u.completed) {
            if (u.bytes == null || call.string("uploadToken") != u.token) throw ApiException(409, "UPLOAD_NOT_READY")
            u.completed = true
        }
        Replies.json(200, Replies.obj("media" to mapOf("id" to u.id, "url" to "${call.origin}${media.path(u.id)}")))
    }

    private fun deleteMedia(call: Call, id: String) = synchronized(this) {
        val me = viewer(call)
        ownUpload(me, id).deleted = true
        profiles[me]?.takeIf { it.avatarId == id }?.avatarId = null
        Replies.data(mapOf("deleted" to true))
    }

    /** The storage PUT: 403 for an unknown, deleted or oversized upload, 412 when the bytes are already stored. */
    private fun put(call: Call, id: String, key: String): MockResponse = synchronized(this) {
        val u = media.uploads[id]
        val bytes = call.bytes
        if (u == null || u.deleted || u.urlKey != key || bytes.size.toLong() > u.size) return MockResponse.Builder().code(403).build()
        if (u.bytes != null) return MockResponse.Builder().code(412).build()
        u.bytes = bytes
        MockResponse.Builder().code(200).build()
    }

    private fun file(id: String): MockResponse = synchronized(this) {
        val u = media.uploads[id]?.takeIf { it.completed && !it.deleted } ?: return MockResponse.Builder().code(404).build()
        MockResponse.Builder().code(200).setHeader("Content-Type", "image/jpeg").body(Buffer().write(u.bytes!!)).build()
    }

    private fun publicProfileJson(call: Call, id: String): Map<String, Any?> {
        val p = profile(id)
        return mapOf(
            "id" to id,
            "displayName" to p.displayName,
            "cityId" to p.cityId,
            "sellerType" to "private",
            "avatarUrl" to p.avatarId?.let { "${call.origin}${media.path(it)}" },
            "memberSinceYear" to p.since,
        )
    }

    private fun ownProfileJson(call: Call, id: String) = publicProfileJson(call, id) + ("uid" to id)

    private fun publicProfile(call: Call, userId: String) = synchronized(this) {
        if (state.accountById(userId) == null) throw ApiException(404, "PROFILE_NOT_FOUND")
        Replies.json(200, Replies.obj("profile" to publicProfileJson(call, userId)))
    }

    private fun updateProfile(call: Call) = synchronized(this) {
        val me = viewer(call)
        val name = call.string("displayName")?.trim()
        if (name == null || name.length !in 1..120) throw ApiException(400, "BAD_REQUEST", issues = listOf("displayName" to "INVALID_LENGTH"))
        profile(me).displayName = name
        Replies.json(200, Replies.obj("profile" to ownProfileJson(call, me)))
    }

    private fun updateAvatar(call: Call) = synchronized(this) {
        val me = viewer(call)
        if (call.string("expectedUserId") != me) throw ApiException(409, "PROFILE_USER_MISMATCH")
        val mediaId = call.string("mediaId")
        if (mediaId != null && !media.usable(mediaId, me)) throw ApiException(400, "BAD_REQUEST", issues = listOf("mediaId" to "MEDIA_NOT_FOUND"))
        profile(me).avatarId = mediaId
        Replies.json(200, Replies.obj("profile" to ownProfileJson(call, me)))
    }

    private fun report(call: Call) = synchronized(this) {
        val me = viewer(call)
        val type = call.string("targetType")
        val targetId = call.requireString("targetId")
        val reason = call.requireString("reason")
        if (type != "listing" && type != "user") throw ApiException(400, "BAD_REQUEST", issues = listOf("targetType" to "INVALID_OPTION"))
        if (type == "user") requireUser(targetId)
        reports += mapOf("reporterId" to me, "targetType" to type, "targetId" to targetId, "reason" to reason, "comment" to call.string("comment"))
        Replies.json(200, Replies.obj("report" to mapOf("id" to "r${reports.size}", "status" to "received")))
    }

    companion object {
        const val MAX_BYTES = 5L * 1024 * 1024
    }
}

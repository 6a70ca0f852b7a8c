/*
 * Implements the conversation repository over an authenticated JSON API client. Each method builds
 * one ApiRequest and runs it through api.execute with the expected response type. It then either
 * returns the client's failure unchanged or maps the decoded body into domain values. The shared
 * mappers conversation and chatMessage turn wire objects into domain objects, so listing, creating
 * and sending all yield the same shapes. Block, unblock and hide check a flag in the reply rather
 * than relying on the request succeeding. The paging methods turn optional cursors into query
 * parameters and turn the server's next-cursor metadata back into cursor objects for the following
 * call.
 */
package unnamed

internal class ConversationApi(
    private val api: AuthenticatedApiClient,
) : ConversationRepository {
    override suspend fun createConversation(userId: String): RequestResult<ConversationResult> {
        // The when both unwraps the success and exits early: a FailureResult from execute is
        // returned as is, so callers get the client's own error code rather than a new one.
        val response =
            when (
                val result =
                    api.execute<ConversationWrapper>(
                        ApiRequest(
                            "POST",
                            "api/v1/conversations",
                            body = api.json.encodeToString(CreateConversationRequest.serializer(), CreateConversationRequest(userId, null)),
                            headers = emptyMap(),
                            requiresAuth = true,
                        ),
                    )
            ) {
                is SuccessResult -> result
                is FailureResult -> return result
            }

        // The conversation is always mapped, while the optional first message becomes null when
        // the reply carries none.
        return SuccessResult(
            ConversationResult(
                conversation = conversation(response.value.data.conversation),
                message = response.value.data.message?.let(::chatMessage),
            ),
        )
    }

    /**
     * Unblocking sends DELETE to the same blocks path that blockUser POSTs to.
     */
    override suspend fun unblockUser(userId: String): RequestResult<Unit> {
        val response =
            when (
                val result =
                    api.execute<ActionResponse>(
                        ApiRequest("DELETE", "api/v1/conversations/blocks/$userId"),
                    )
            ) {
                is SuccessResult -> result
                is FailureResult -> return result
            }
        // Only an explicit "not blocked" from the server counts as success.
        return if (response.value.data.blocked == false) {
            SuccessResult(Unit)
        } else {
            // A reply whose blocked flag is true or null maps to Unavailable even though the
            // request itself succeeded.
            FailureResult(ErrorCode.Unavailable)
        }
    }

    override suspend fun listConversations(
        limit: Int?,
        cursor: Cursor?,
    ): RequestResult<ConversationsPage> {
        // Example: limit 0 sends "1", limit 250 sends "100", and a null limit leaves the limit key
        // out of the query entirely.
        val params = buildMap {
            limit?.let { put("limit", it.coerceIn(1, 100).toString()) }
            // The paging cursor is sent whenever present, with or without an explicit limit.
            if (cursor != null) {
                put("beforeActivityAt", cursor.activityAt)
                put("beforeId", cursor.id)
            }
        }

        val response =
            when (
                val result =
                    api.execute<ConversationListResponse>(
                        ApiRequest("GET", "api/v1/conversations", query = params, requiresAuth = true),
                    )
            ) {
                is SuccessResult -> result
                is FailureResult -> return result
            }

        // A null nextCursor is passed through as null. A non-null one is copied field by field
        // into a Cursor that can be passed back as the cursor argument of the next call.
        val value = response.value
        return SuccessResult(
            ConversationsPage(
                ArrayList(value.items.map(::conversation)),
                value.meta.nextCursor?.let { cursor -> Cursor(cursor.activityAt, cursor.id) },
            ),
        )
    }

    override suspend fun blockUser(userId: String): RequestResult<Unit> {
        val response =
            when (
                val result =
                    api.execute<ActionResponse>(
                        ApiRequest(
                            "POST",
                            "api/v1/conversations/blocks/$userId",
                            headers = emptyMap(),
                            requiresAuth = true,
                        ),
                    )
            ) {
                is SuccessResult -> result
                is FailureResult -> return result
            }
        // Success only when blocked is explicitly true; false or null both become Unavailable.
        return if (response.value.data.blocked == true) {
            SuccessResult(Unit)
        } else {
            FailureResult(ErrorCode.Unavailable)
        }
    }

    override suspend fun listMessages(
        conversationId: String,
        limit: Int,
        cursor: MessageCursor?,
    ): RequestResult<MessagesPage> {
        // Unlike listConversations, the limit is required here and always sent after clamping to
        // 1..100, and paging uses after* keys rather than before* keys.
        val params = buildMap {
            put("limit", limit.coerceIn(1, 100).toString())
            if (cursor != null) {
                put("afterCreatedAt", cursor.createdAt)
                put("afterId", cursor.id)
            }
        }

        val response =
            when (
                val result =
                    api.execute<MessageListResponse>(
                        ApiRequest(
                            "GET",
                            "api/v1/conversations/$conversationId/messages",
                            query = params,
                            requiresAuth = true,
                        ),
                    )
            ) {
                is SuccessResult -> result
                is FailureResult -> return result
            }

        // meta.conversation is optional and maps to null when missing; meta.cursor becomes the
        // MessageCursor used to fetch the next page.
        val value = response.value
        return SuccessResult(
            MessagesPage(
                messages = value.items.map(::chatMessage),
                conversation = value.meta.conversation?.let(::conversation),
                nextCursor = value.meta.cursor?.let { cursor -> MessageCursor(cursor.createdAt, cursor.id) },
            ),
        )
    }

    override suspend fun hideConversation(conversationId: String): RequestResult<Unit> {
        val response =
            when (
                val result =
                    api.execute<ActionResponse>(
                        ApiRequest(
                            "POST",
                            "api/v1/conversations/$conversationId/hide",
                            headers = emptyMap(),
                            requiresAuth = true,
                        ),
                    )
            ) {
                is SuccessResult -> result
                is FailureResult -> return result
            }
        // Same rule as blockUser: only hidden == true counts as success, and false or null become
        // Unavailable.
        return if (response.value.data.hidden == true) {
            SuccessResult(Unit)
        } else {
            FailureResult(ErrorCode.Unavailable)
        }
    }

    override suspend fun sendMessage(
        conversationId: String,
        text: String,
    ): RequestResult<ChatMessage> {
        // The text is serialised as the whole JSON body, and the returned message goes through the
        // same chatMessage mapper used for listings.
        val response =
            when (
                val result =
                    api.execute<SendMessageResponse>(
                        ApiRequest(
                            "POST",
                            "api/v1/conversations/$conversationId/messages",
                            body = api.json.encodeToString(SendMessageRequest.serializer(), SendMessageRequest(text)),
                            headers = emptyMap(),
                            requiresAuth = true,
                        ),
                    )
            ) {
                is SuccessResult -> result
                is FailureResult -> return result
            }

        return SuccessResult(chatMessage(response.value.message))
    }

    override suspend fun markConversationRead(conversationId: String): RequestResult<Int> {
        val response =
            when (
                val result =
                    api.execute<MarkReadResponse>(
                        ApiRequest(
                            "POST",
                            "api/v1/conversations/$conversationId/read",
                            headers = emptyMap(),
                            requiresAuth = true,
                        ),
                    )
            ) {
                is SuccessResult -> result
                is FailureResult -> return result
            }
        // The Int returned is the unreadCount found in the reply's result object.
        return SuccessResult(response.value.result.unreadCount)
    }
}

package com.freemesy.android

import android.content.Context
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.RuntimeEnvironment
import unnamed.AuthApiClient
import unnamed.AuthenticatedApiClient
import unnamed.Conversation
import unnamed.ConversationApi
import unnamed.JsonSetup
import unnamed.MessagesPage
import unnamed.OtpChannel
import unnamed.SessionCodec
import unnamed.SessionManager
import unnamed.Success
import unnamed.TokenStore

/** The messaging jobs' setup against the backend stand-in: signing an account in, and a second account writing. */
object MessagingSteps {
    /** Signs [sessions] in as [email] by the code the stand-in e-mails; returns the account id. */
    @JvmStatic
    fun signIn(sessions: SessionManager, server: BackendServer, email: String): String = runBlocking {
        val challenge = (sessions.api.startOtp(email, OtpChannel.Email) as Success).value
        sessions.commitAccount { sessions.api.verifyOtp(email, server.mailbox.lastCode(email)!!, challenge.challengeId, true) }
        sessions.currentAccount()!!.id
    }

    /**
     * The account [from] (through its own clients) sends [texts] to the user [to] in their latest conversation, started
     * when they have none; returns its id.
     */
    @JvmStatic
    fun send(server: BackendServer, from: String, to: String, vararg texts: String): String = runBlocking {
        val api = api(server, from)
        val id = (api.listConversations(50, null) as Success).value.items.map { it as Conversation }.firstOrNull { it.counterpartUserId == to }?.id
            ?: (api.createConversation(to) as Success).value.conversation.id
        for (text in texts) api.sendMessage(id, text) as Success
        id
    }

    /** The conversation [id] as the stand-in shows it to the account [email]: its last [limit] messages and unread count. */
    @JvmStatic
    fun page(server: BackendServer, email: String, id: String, limit: Int = 50): MessagesPage = runBlocking {
        (api(server, email).listMessages(id, limit, null) as Success).value
    }

    /** A conversation client signed in as [email] with its own session. */
    private fun api(server: BackendServer, email: String): ConversationApi {
        val store = TokenStore(RuntimeEnvironment.getApplication().getSharedPreferences("m_$email", Context.MODE_PRIVATE), SessionCodec())
        val client = AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), Json { JsonSetup(1).invoke(this) }, store)
        signIn(SessionManager(AuthApiClient(client), store), server, email)
        return ConversationApi(client)
    }
}

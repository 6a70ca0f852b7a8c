// Stands in for the app's backend: an HTTPS server on 127.0.0.1 that keeps its data in memory.
package backend

import java.io.Closeable
import java.io.File
import java.net.InetAddress
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * The backend stand-in. [start] makes a certificate authority and a server certificate for
 * 127.0.0.1, serves TLS on a free loopback port and routes every request to the areas' routes.
 * A run trusts it through [clientCertificates] (or [trustingClient]) and points the app at [baseUrl].
 * Codes that the backend would e-mail are written to [mailbox].
 */
class BackendServer(outbox: File = File.createTempFile("backend-mail", ".txt")) : Closeable {
    val mailbox = Mailbox(outbox)
    val state = BackendState(mailbox)
    private val router = Router()
    private val server = MockWebServer()

    /** The route areas; a new area is one more [RouteArea] in this list. */
    /** Listings, config, saved searches and text-to-listing; a run may flip its switches through [ListingRoutes.data]. */
    val listings = ListingRoutes(state) { baseUrl.trimEnd('/') + messaging.media.path(it) }

    /** Conversations, media uploads, profiles and reports. */
    val messaging = MessagingRoutes(state)

    private val areas: List<RouteArea> = listOf(AuthRoutes(state), listings, messaging, FavouriteRoutes(state, listings.data))

    private val authority = HeldCertificate.Builder().certificateAuthority(0).commonName("backend stand-in CA").build()
    private val serverCertificate =
        HeldCertificate.Builder()
            .addSubjectAlternativeName("127.0.0.1")
            .addSubjectAlternativeName("localhost")
            .commonName("127.0.0.1")
            .signedBy(authority)
            .build()

    /** Client-side TLS settings that trust this server's certificate (and the platform's). */
    val clientCertificates: HandshakeCertificates =
        HandshakeCertificates.Builder().addTrustedCertificate(authority.certificate).addPlatformTrustedCertificates().build()

    /** The requests served so far. */
    val requestCount: Int get() = server.requestCount

    /** "https://127.0.0.1:<port>/", once started. */
    val baseUrl: String get() = "https://127.0.0.1:${server.port}/"

    fun start(): BackendServer {
        areas.forEach { it.register(router) }
        val serverTls = HandshakeCertificates.Builder().heldCertificate(serverCertificate, authority.certificate).build()
        server.useHttps(serverTls.sslSocketFactory())
        server.dispatcher =
            object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = router.handle(Call(request))
            }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    /** An okhttp client that trusts this server. */
    fun trustingClient(): OkHttpClient =
        OkHttpClient.Builder()
            .sslSocketFactory(clientCertificates.sslSocketFactory(), clientCertificates.trustManager)
            .build()

    override fun close() {
        server.close()
    }
}

/*
 * Stand-in (not the real thing) for the chat servers the bundled chat SDK talks to, which can't be
 * had: the chat service (sinch.chat.sdk.v1alpha2.SdkService: tokens, history, the message stream,
 * send, media upload) and the push-registration service (sinch.push.sdk.v1beta1.SdkService:
 * subscribe, unsubscribe), both on one plaintext gRPC port of this machine (grpc-okhttp's server),
 * plus an HTTP port that serves the uploaded media back (the SDK asks each media URL for its
 * content type before it shows it). It works from its own state (ChatState): each user's
 * conversation keeps every entry, and an agent answers each message from what was sent.
 * start() points the SDK at it through the system properties chat.host and chat.port.
 *
 * Alone: mvn -q -B -o test-compile exec:java -Dexec.mainClass=stubs.chat.ChatStandIn -Dexec.classpathScope=test [-Dexec.args=PORT]
 */
package stubs.chat

import com.sun.net.httpserver.HttpServer
import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.okhttp.OkHttpServerBuilder
import java.net.InetAddress
import java.net.InetSocketAddress

class ChatStandIn(private val grpcPort: Int = 0) : AutoCloseable {

    private lateinit var grpcServer: Server
    private lateinit var mediaServer: HttpServer
    lateinit var state: ChatState
        private set

    val port: Int get() = grpcServer.port

    fun start(): ChatStandIn {
        val loopback = InetAddress.getLoopbackAddress()
        mediaServer = HttpServer.create(InetSocketAddress(loopback, 0), 0)
        state = ChatState("http://localhost:${mediaServer.address.port}/media/")
        mediaServer.createContext("/media/") { exchange ->
            val media = state.media(exchange.requestURI.path.substringAfterLast('/'))
            if (media == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.responseHeaders.add("Content-Type", media.mimeType)
                if (exchange.requestMethod == "HEAD") {
                    // the size a GET would send (the chat shows a document's size from it)
                    exchange.responseHeaders.add("Content-Length", media.data.size.toString())
                    exchange.sendResponseHeaders(200, -1)
                } else {
                    exchange.sendResponseHeaders(200, media.data.size.toLong())
                    exchange.responseBody.use { it.write(media.data) }
                }
            }
            exchange.close()
        }
        mediaServer.start()

        grpcServer = OkHttpServerBuilder.forPort(InetSocketAddress(loopback, grpcPort), InsecureServerCredentials.create())
            .addService(ChatService(state))
            .addService(PushService(state))
            .intercept(BearerToken.interceptor)
            .build()
            .start()
        System.setProperty("chat.host", "localhost")
        System.setProperty("chat.port", port.toString())
        return this
    }

    override fun close() {
        System.clearProperty("chat.host")
        System.clearProperty("chat.port")
        grpcServer.shutdownNow()
        mediaServer.stop(0)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = ChatStandIn(args.firstOrNull()?.toInt() ?: 0).start()
            println("chat stand-in: run the app with -Dchat.host=localhost -Dchat.port=${standIn.port}")
            Thread.currentThread().join()
        }
    }
}

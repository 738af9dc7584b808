// Replacement for the app's rpc.Api gRPC server: SMS-code sign-in, the main user's profile, band names, feedback.
package stubserver

import com.google.protobuf.ByteString
import com.nornelin.rpc.ApiGrpcKt
import com.nornelin.rpc.AuthSendCodeToPhoneRequest
import com.nornelin.rpc.DefaultReply
import com.nornelin.rpc.DefaultRequest
import com.nornelin.rpc.EvaluateSubmitRequest
import com.nornelin.rpc.GetUserNameBySnReply
import com.nornelin.rpc.GetUserNameBySnRequest
import com.nornelin.rpc.Image
import com.nornelin.rpc.SignInReply
import com.nornelin.rpc.SignInRequest
import com.nornelin.rpc.SignOutRequest
import com.nornelin.rpc.User
import com.nornelin.rpc.UserInfoMainReply
import com.nornelin.rpc.UserType
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlin.random.Random

/**
 * rpc.Api on 127.0.0.1:[port] with its state in memory (port 0 picks a free one; read [port] after [start]).
 * Accounts and band names come from [addAccount]/[bandNames] or [load]; [codes] and [feedback] are read back;
 * [failures] makes a phone's code request fail.
 */
class ApiServer(port: Int = 0) {
    /** [profile] is what UserInfoMainQuery answers; a Local account gets PERMISSION_DENIED instead. */
    class Account(val userType: UserType, val profile: UserInfoMainReply)

    val accounts = ConcurrentHashMap<String, Account>()      // phone -> account
    val bandNames = ConcurrentHashMap<String, String>()      // band serial -> user name
    val codes = ConcurrentHashMap<String, String>()          // phone -> last code sent
    val feedback = CopyOnWriteArrayList<String>()
    val failures = ConcurrentHashMap<String, Status>()       // phone -> the error AuthSendCodeToPhone answers instead
    private val tokens = ConcurrentHashMap<String, String>() // token -> phone

    private val server = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", port))
        .addService(ServerInterceptors.intercept(Service(), TokenInterceptor)).build()

    val port: Int get() = server.port

    fun start() = apply { server.start() }

    fun stop() {
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    }

    fun addAccount(phone: String, userType: UserType, profile: UserInfoMainReply = UserInfoMainReply.getDefaultInstance()) {
        accounts[phone] = Account(userType, profile)
    }

    /** A token for [phone], as SignIn gives one (for a run that begins signed in). */
    fun token(phone: String): String = UUID.randomUUID().toString().also { tokens[it] = phone }

    /**
     * account.<phone> = LoalLout,<name>,<Male|Female>,<height mm>,<weight g>,<age>,<rhr>,<birthday s>[,<imageUrl>]
     * account.<phone> = Local
     * band.<serial> = <name>
     */
    fun load(props: Properties) = apply {
        for (key in props.stringPropertyNames()) {
            val v = props.getProperty(key).split(",").map { it.trim() }
            if (key.startsWith("band.")) bandNames[key.removePrefix("band.")] = v[0]
            if (!key.startsWith("account.")) continue
            val profile = UserInfoMainReply.newBuilder()
            if (v.size >= 8) profile.setName(v[1]).setSex(User.Sex.valueOf(v[2])).setHeight(v[3].toInt())
                .setWeight(v[4].toInt()).setAge(v[5].toInt()).setRhr(v[6].toInt()).setBirthday(v[7].toInt())
                .setImageUrl(v.getOrElse(8) { "" })
            addAccount(key.removePrefix("account."), UserType.valueOf(v[0]), profile.build())
        }
    }

    private inner class Service : ApiGrpcKt.ApiCoroutineImplBase() {
        /** The phone signed in with the call's token. */
        private fun phone(): String = tokens[TOKEN.get()] ?: throw StatusException(Status.UNAUTHENTICATED)

        override suspend fun authSendCodeToPhone(request: AuthSendCodeToPhoneRequest): DefaultReply {
            failures[request.phone]?.let { throw StatusException(it) }
            if (!accounts.containsKey(request.phone)) throw StatusException(Status.NOT_FOUND.withDescription("no account"))
            val code = "%04d".format(Random.nextInt(10000))
            codes[request.phone] = code
            println("ApiServer: code for ${request.phone} is $code")
            return DefaultReply.getDefaultInstance()
        }

        override suspend fun getVfPic(request: DefaultRequest): Image {
            val img = BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB)
            val g = img.createGraphics()
            for (x in 0 until 320 step 40) for (y in 0 until 160 step 40) {
                g.color = Color(Random.nextInt(0x1000000))
                g.fillRect(x, y, 40, 40)
            }
            g.dispose()
            val png = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
            return Image.newBuilder().setData(ByteString.copyFrom(png)).setExt("png").build()
        }

        override suspend fun signIn(request: SignInRequest): SignInReply {
            val account = accounts[request.name]
            if (account == null || codes[request.name] != request.password)
                throw StatusException(Status.NOT_FOUND.withDescription("wrong code"))
            val token = UUID.randomUUID().toString()
            tokens[token] = request.name
            return SignInReply.newBuilder().setToken(token).setUserType(account.userType).build()
        }

        override suspend fun signOut(request: SignOutRequest): DefaultReply {
            phone()
            tokens.remove(TOKEN.get())
            return DefaultReply.getDefaultInstance()
        }

        override suspend fun userInfoMainQuery(request: DefaultRequest): UserInfoMainReply {
            val account = accounts.getValue(phone())
            if (account.userType == UserType.Local) throw StatusException(Status.PERMISSION_DENIED)
            return account.profile
        }

        override suspend fun getUserNameBySn(request: GetUserNameBySnRequest): GetUserNameBySnReply {
            phone()
            val names = request.listList.mapNotNull { sn -> bandNames[sn]?.let { sn to it } }.toMap()
            return GetUserNameBySnReply.newBuilder().putAllNameMap(names).build()
        }

        override suspend fun evaluateSubmit(request: EvaluateSubmitRequest): DefaultReply {
            phone()
            feedback += request.content
            return DefaultReply.getDefaultInstance()
        }
    }

    companion object {
        private val TOKEN_HEADER = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER)
        private val TOKEN: Context.Key<String> = Context.key("token")

        private val TokenInterceptor = object : ServerInterceptor {
            override fun <Q, A> interceptCall(call: ServerCall<Q, A>, headers: Metadata, next: ServerCallHandler<Q, A>) =
                Contexts.interceptCall(Context.current().withValue(TOKEN, headers.get(TOKEN_HEADER)), call, headers, next)
        }
    }
}

package com.nornelin.rpc

import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor

/**
 * Holder for coroutine-based client and server APIs for the rpc.Api service.
 */
public object ApiGrpcKt {
  @JvmStatic
  public val serviceDescriptor: io.grpc.ServiceDescriptor
    get() = ApiGrpc.getServiceDescriptor()

  /**
   * The request and response type arguments must match the types used by the stub call and by the
   * server override for the same RPC. The stub and bindService read ApiGrpc directly rather than
   * this property, so these accessors exist for outside callers.
   */
  public val authSendCodeToPhoneMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.AuthSendCodeToPhoneRequest,
      com.nornelin.rpc.DefaultReply>
    @JvmStatic
    get() = ApiGrpc.getAuthSendCodeToPhoneMethod()

  /**
   * DefaultRequest is also the request type of userInfoMainQuery and userInfoMenuQuery. The
   * request message alone therefore cannot tell these RPCs apart, and only the method descriptor
   * selects the call.
   */
  public val getVfPicMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.DefaultRequest,
      com.nornelin.rpc.Image>
    @JvmStatic
    get() = ApiGrpc.getGetVfPicMethod()

  /**
   * This call returns SignInReply, the same reply type as signIn, whereas signUp returns only
   * DefaultReply. Code that reads the sign-in reply can therefore serve both signIn and this call.
   */
  public val authPhoneSignInOrRegisterMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.AuthPhoneSignInOrRegisterRequest,
      com.nornelin.rpc.SignInReply>
    @JvmStatic
    get() = ApiGrpc.getAuthPhoneSignInOrRegisterMethod()

  /**
   * DefaultReply is shared by signUp, signOut, userInfoEdit, evaluateSubmit, reportError and
   * authSendCodeToPhone. Changing its fields affects all of these RPCs at once.
   */
  public val signUpMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.SignUpRequest,
      com.nornelin.rpc.DefaultReply>
    @JvmStatic
    get() = ApiGrpc.getSignUpMethod()

  public val signInMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.SignInRequest,
      com.nornelin.rpc.SignInReply>
    @JvmStatic
    get() = ApiGrpc.getSignInMethod()

  public val signOutMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.SignOutRequest,
      com.nornelin.rpc.DefaultReply>
    @JvmStatic
    get() = ApiGrpc.getSignOutMethod()

  /**
   * This call takes the same DefaultRequest as getVfPic and userInfoMenuQuery but returns
   * UserInfoMainReply. The method descriptor, not the request, decides which reply arrives.
   */
  public val userInfoMainQueryMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.DefaultRequest,
      com.nornelin.rpc.UserInfoMainReply>
    @JvmStatic
    get() = ApiGrpc.getUserInfoMainQueryMethod()

  public val userInfoEditMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.UserInfoEditRequest,
      com.nornelin.rpc.DefaultReply>
    @JvmStatic
    get() = ApiGrpc.getUserInfoEditMethod()

  /**
   * This call also takes DefaultRequest, but its reply type is UserInfoMenu rather than a ...Reply
   * message.
   */
  public val userInfoMenuQueryMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.DefaultRequest,
      com.nornelin.rpc.UserInfoMenu>
    @JvmStatic
    get() = ApiGrpc.getUserInfoMenuQueryMethod()

  /**
   * This is the only descriptor that pairs a dedicated request with a dedicated reply named after
   * the same call, GetUserNameBySnRequest and GetUserNameBySnReply.
   */
  public val getUserNameBySnMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.GetUserNameBySnRequest,
      com.nornelin.rpc.GetUserNameBySnReply>
    @JvmStatic
    get() = ApiGrpc.getGetUserNameBySnMethod()

  public val evaluateSubmitMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.EvaluateSubmitRequest,
      com.nornelin.rpc.DefaultReply>
    @JvmStatic
    get() = ApiGrpc.getEvaluateSubmitMethod()

  /**
   * VersionLatestReply belongs to this RPC alone, so changes to it affect no other call.
   */
  public val versionLatestMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.VersionLatestRequest,
      com.nornelin.rpc.VersionLatestReply>
    @JvmStatic
    get() = ApiGrpc.getVersionLatestMethod()

  /**
   * reportError answers with DefaultReply. A caller learns success only from an OK status plus
   * whatever that shared reply carries.
   */
  public val reportErrorMethod: io.grpc.MethodDescriptor<com.nornelin.rpc.ReportErrorRequest,
      com.nornelin.rpc.DefaultReply>
    @JvmStatic
    get() = ApiGrpc.getReportErrorMethod()

  /**
   * A stub for issuing RPCs to a(n) rpc.Api service as suspending coroutines.
   */
  @StubFor(ApiGrpc::class)
  public class ApiCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
  ) : io.grpc.kotlin.AbstractCoroutineStub<ApiCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this to make a copy whenever call options change, as
    // withDeadline does. The copy keeps the same channel and takes the new options, and the
    // original stub is left as it was. It must return ApiCoroutineStub so chained option calls
    // keep the concrete stub type with its RPC methods.
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): ApiCoroutineStub
        = ApiCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun authSendCodeToPhone(request: com.nornelin.rpc.AuthSendCodeToPhoneRequest): com.nornelin.rpc.DefaultReply = unaryRpc(
      channel,
      ApiGrpc.getAuthSendCodeToPhoneMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getVfPic(request: com.nornelin.rpc.DefaultRequest): com.nornelin.rpc.Image = unaryRpc(
      channel,
      ApiGrpc.getGetVfPicMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun authPhoneSignInOrRegister(request: com.nornelin.rpc.AuthPhoneSignInOrRegisterRequest): com.nornelin.rpc.SignInReply = unaryRpc(
      channel,
      ApiGrpc.getAuthPhoneSignInOrRegisterMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun signUp(request: com.nornelin.rpc.SignUpRequest): com.nornelin.rpc.DefaultReply = unaryRpc(
      channel,
      ApiGrpc.getSignUpMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun signIn(request: com.nornelin.rpc.SignInRequest): com.nornelin.rpc.SignInReply = unaryRpc(
      channel,
      ApiGrpc.getSignInMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun signOut(request: com.nornelin.rpc.SignOutRequest): com.nornelin.rpc.DefaultReply = unaryRpc(
      channel,
      ApiGrpc.getSignOutMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun userInfoMainQuery(request: com.nornelin.rpc.DefaultRequest): com.nornelin.rpc.UserInfoMainReply = unaryRpc(
      channel,
      ApiGrpc.getUserInfoMainQueryMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun userInfoEdit(request: com.nornelin.rpc.UserInfoEditRequest): com.nornelin.rpc.DefaultReply = unaryRpc(
      channel,
      ApiGrpc.getUserInfoEditMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun userInfoMenuQuery(request: com.nornelin.rpc.DefaultRequest): com.nornelin.rpc.UserInfoMenu = unaryRpc(
      channel,
      ApiGrpc.getUserInfoMenuQueryMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getUserNameBySn(request: com.nornelin.rpc.GetUserNameBySnRequest): com.nornelin.rpc.GetUserNameBySnReply = unaryRpc(
      channel,
      ApiGrpc.getGetUserNameBySnMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun evaluateSubmit(request: com.nornelin.rpc.EvaluateSubmitRequest): com.nornelin.rpc.DefaultReply = unaryRpc(
      channel,
      ApiGrpc.getEvaluateSubmitMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun versionLatest(request: com.nornelin.rpc.VersionLatestRequest): com.nornelin.rpc.VersionLatestReply = unaryRpc(
      channel,
      ApiGrpc.getVersionLatestMethod(),
      request,
      callOptions,
      Metadata(),
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun reportError(request: com.nornelin.rpc.ReportErrorRequest): com.nornelin.rpc.DefaultReply = unaryRpc(
      channel,
      ApiGrpc.getReportErrorMethod(),
      request,
      callOptions,
      Metadata(),
    )
  }

  /**
   * Skeletal implementation of the rpc.Api service based on Kotlin coroutines.
   */
  public abstract class ApiCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for rpc.Api.AuthSendCodeToPhone.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun authSendCodeToPhone(request: com.nornelin.rpc.AuthSendCodeToPhoneRequest):
        com.nornelin.rpc.DefaultReply = throw
        /**
         * Every unoverridden method throws UNIMPLEMENTED rather than being left abstract. A
         * subclass can therefore implement only some RPCs, and bindService still registers all of
         * them. The client then receives a StatusException with code UNIMPLEMENTED and this
         * description instead of a missing-method failure.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.AuthSendCodeToPhone is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.GetVfPic.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getVfPic(request: com.nornelin.rpc.DefaultRequest): com.nornelin.rpc.Image =
        throw StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.GetVfPic is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.AuthPhoneSignInOrRegister.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend
        /**
         * The signature is split across lines with no change in meaning. Overrides must keep the
         * exact request and reply types, or ::authPhoneSignInOrRegister in bindService no longer
         * fits the descriptor.
         */
        fun authPhoneSignInOrRegister(request: com.nornelin.rpc.AuthPhoneSignInOrRegisterRequest):
        com.nornelin.rpc.SignInReply = throw
        /**
         * The description string reaches the client in the returned Status. Keep the full method
         * name in it so the unimplemented RPC can be identified on the calling side.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.AuthPhoneSignInOrRegister is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.SignUp.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun signUp(request: com.nornelin.rpc.SignUpRequest): com.nornelin.rpc.DefaultReply =
        throw StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.SignUp is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.SignIn.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun signIn(request: com.nornelin.rpc.SignInRequest): com.nornelin.rpc.SignInReply =
        throw StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.SignIn is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.SignOut.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun signOut(request: com.nornelin.rpc.SignOutRequest): com.nornelin.rpc.DefaultReply =
        throw StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.SignOut is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.UserInfoMainQuery.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun userInfoMainQuery(request: com.nornelin.rpc.DefaultRequest):
        com.nornelin.rpc.UserInfoMainReply = throw
        /**
         * Overrides receive DefaultRequest, the same type as getVfPic and userInfoMenuQuery. Any
         * per-call distinction has to come from the method, not from the request contents.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.UserInfoMainQuery is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.UserInfoEdit.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun userInfoEdit(request: com.nornelin.rpc.UserInfoEditRequest): com.nornelin.rpc.DefaultReply
        = throw StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.UserInfoEdit is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.UserInfoMenuQuery.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun userInfoMenuQuery(request: com.nornelin.rpc.DefaultRequest):
        com.nornelin.rpc.UserInfoMenu = throw
        /**
         * This default throws UNIMPLEMENTED like the others. Overriding userInfoMainQuery alone
         * does not make this RPC answer, even though both take DefaultRequest.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.UserInfoMenuQuery is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.GetUserNameBySn.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend
        /**
         * The reply type GetUserNameBySnReply must stay in step with getUserNameBySnMethod. A
         * mismatch stops the reference in bindService from matching the descriptor.
         */
        fun getUserNameBySn(request: com.nornelin.rpc.GetUserNameBySnRequest): com.nornelin.rpc.GetUserNameBySnReply
        = throw StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.GetUserNameBySn is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.EvaluateSubmit.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun evaluateSubmit(request: com.nornelin.rpc.EvaluateSubmitRequest): com.nornelin.rpc.DefaultReply
        = throw StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.EvaluateSubmit is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.VersionLatest.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun versionLatest(request: com.nornelin.rpc.VersionLatestRequest):
        com.nornelin.rpc.VersionLatestReply = throw
        /**
         * A StatusException thrown by an override is sent with its own status. A
         * CancellationException becomes CANCELLED, and any other exception becomes UNKNOWN with
         * the exception as the cause.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.VersionLatest is unimplemented"))

    /**
     * Returns the response to an RPC for rpc.Api.ReportError.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun reportError(request: com.nornelin.rpc.ReportErrorRequest): com.nornelin.rpc.DefaultReply
        = throw StatusException(UNIMPLEMENTED.withDescription("Method rpc.Api.ReportError is unimplemented"))

    /**
     * Every RPC of the service descriptor must be added exactly once before build().
     * Builder.build() throws IllegalStateException when a descriptor entry has no bound method.
     * addMethod throws on a second method with the same name. The function is final, so subclasses
     * change behaviour only by overriding the individual suspend methods. The references such as
     * ::authSendCodeToPhone dispatch virtually, so those overrides are what get bound. Each
     * handler runs in this.context, which comes from the constructor and defaults to
     * EmptyCoroutineContext.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(ApiGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getAuthSendCodeToPhoneMethod(),
      implementation = ::authSendCodeToPhone
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getGetVfPicMethod(),
      implementation = ::getVfPic
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getAuthPhoneSignInOrRegisterMethod(),
      implementation = ::authPhoneSignInOrRegister
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getSignUpMethod(),
      implementation = ::signUp
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getSignInMethod(),
      implementation = ::signIn
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getSignOutMethod(),
      implementation = ::signOut
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getUserInfoMainQueryMethod(),
      implementation = ::userInfoMainQuery
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getUserInfoEditMethod(),
      implementation = ::userInfoEdit
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getUserInfoMenuQueryMethod(),
      implementation = ::userInfoMenuQuery
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getGetUserNameBySnMethod(),
      implementation = ::getUserNameBySn
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getEvaluateSubmitMethod(),
      implementation = ::evaluateSubmit
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getVersionLatestMethod(),
      implementation = ::versionLatest
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiGrpc.getReportErrorMethod(),
      implementation = ::reportError
    )).build()
  }
}

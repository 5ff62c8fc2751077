/*
 * Declares the app's HTTP contract for Retrofit, where each function maps to one POST endpoint
 * under server/v2/api/app, resolved against the base URL the Retrofit instance is built with.
 * Retrofit generates the implementation at runtime. It serializes any @Body argument with the
 * configured converter and decodes the reply into the declared response type. Every function is a
 * suspend function returning Response<T>. Callers therefore run it inside a coroutine and get HTTP
 * error statuses back as a Response rather than as an exception, so they should check isSuccessful
 * before trusting body(). Only getPublishedVersion, getSignUpConfig and login send no
 * x-access-token header.
 */
package com.cydera.rwmanila.data.remote

import com.cydera.rwmanila.data.remote.model.activateraffle.ActivateRaffleRequest
import com.cydera.rwmanila.data.remote.model.activateraffle.ActivateRaffleResponse
import com.cydera.rwmanila.data.remote.model.changeemail.ChangeEmailRequest
import com.cydera.rwmanila.data.remote.model.changeemail.ChangeEmailResponse
import com.cydera.rwmanila.data.remote.model.changepin.ChangePinRequest
import com.cydera.rwmanila.data.remote.model.changepin.ChangePinResponse
import com.cydera.rwmanila.data.remote.model.checksession.CheckSessionResponse
import com.cydera.rwmanila.data.remote.model.compissuewpin.CompIssueWPinRequest
import com.cydera.rwmanila.data.remote.model.compissuewpin.CompIssueWPinResponse
import com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin.EasyPromosAutoLoginRequest
import com.cydera.rwmanila.data.remote.model.easyPromosAutoLogin.EasyPromosAutoLoginResponse
import com.cydera.rwmanila.data.remote.model.employeesubmitmessage.EmployeeSubmitMessageRequest
import com.cydera.rwmanila.data.remote.model.employeesubmitmessage.EmployeeSubmitMessageResponse
import com.cydera.rwmanila.data.remote.model.generateotp.GenerateOTPRequest
import com.cydera.rwmanila.data.remote.model.generateotp.GenerateOTPResponse
import com.cydera.rwmanila.data.remote.model.generateqrclockin.GenerateQRClockInRequest
import com.cydera.rwmanila.data.remote.model.generateqrclockin.GenerateQRClockInResponse
import com.cydera.rwmanila.data.remote.model.getMkioskBanners.GetMkioskBannersResponse
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.GetActiveEventsInvitationsRequest
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.GetActiveEventsInvitationsResponse
import com.cydera.rwmanila.data.remote.model.getactivetournamentinvitations.GetActiveTournamentInvitationsRequest
import com.cydera.rwmanila.data.remote.model.getactivetournamentinvitations.GetActiveTournamentInvitationsResponse
import com.cydera.rwmanila.data.remote.model.getappblockmessage.GetAppBlockMessageResponse
import com.cydera.rwmanila.data.remote.model.getappconfig.GetAppConfigResponse
import com.cydera.rwmanila.data.remote.model.getappmenus.GetAppMenusRequest
import com.cydera.rwmanila.data.remote.model.getappmenus.GetAppMenusResponse
import com.cydera.rwmanila.data.remote.model.getcardimage.GetCardImageResponse
import com.cydera.rwmanila.data.remote.model.getcommonconfig.GetCommonConfigRequest
import com.cydera.rwmanila.data.remote.model.getcommonconfig.GetCommonConfigResponse
import com.cydera.rwmanila.data.remote.model.getentitlements.GetEntitlementsRequest
import com.cydera.rwmanila.data.remote.model.getentitlements.GetEntitlementsResponse
import com.cydera.rwmanila.data.remote.model.getewallet.GetEWalletRequest
import com.cydera.rwmanila.data.remote.model.getewallet.GetEWalletResponse
import com.cydera.rwmanila.data.remote.model.getpointsbanners.GetPointsBannersResponse
import com.cydera.rwmanila.data.remote.model.getpointshistory.GetPointsHistoryRequest
import com.cydera.rwmanila.data.remote.model.getpointssummary.GetPointsSummaryRequest
import com.cydera.rwmanila.data.remote.model.getpointssummary.GetPointsSummaryResponse
import com.cydera.rwmanila.data.remote.model.getpromotions.GetPromotionsRequest
import com.cydera.rwmanila.data.remote.model.getpromotions.GetPromotionsResponse
import com.cydera.rwmanila.data.remote.model.getpublishedversion.GetPublishedVersionResponse
import com.cydera.rwmanila.data.remote.model.getraffledraw.GetRaffleDrawRequest
import com.cydera.rwmanila.data.remote.model.getraffledraw.GetRaffleDrawResponse
import com.cydera.rwmanila.data.remote.model.getsignupconfig.GetSignUpConfigResponse
import com.cydera.rwmanila.data.remote.model.getstatuspoints.GetStatusPointsRequest
import com.cydera.rwmanila.data.remote.model.getstatuspoints.GetStatusPointsResponse
import com.cydera.rwmanila.data.remote.model.gettierblockmessages.GetTierBlockMessagesResponse
import com.cydera.rwmanila.data.remote.model.getvoucherlist.GetVoucherListRequest
import com.cydera.rwmanila.data.remote.model.getvoucherlist.GetVoucherListResponse
import com.cydera.rwmanila.data.remote.model.joinraffledraw.JoinRaffleDrawRequest
import com.cydera.rwmanila.data.remote.model.joinraffledraw.JoinRaffleDrawResponse
import com.cydera.rwmanila.data.remote.model.lprredwpin.LprRedWPinRequest
import com.cydera.rwmanila.data.remote.model.lprredwpin.LprRedWPinResponse
import com.cydera.rwmanila.data.remote.model.memberlogin.MemberLoginRequest
import com.cydera.rwmanila.data.remote.model.memberlogin.MemberLoginResponse
import com.cydera.rwmanila.data.remote.model.memberlogout.MemberLogOutResponse
import com.cydera.rwmanila.data.remote.model.mobilecancelinvitation.MobileCancelInvitationRequest
import com.cydera.rwmanila.data.remote.model.mobilecancelinvitation.MobileCancelInvitationResponse
import com.cydera.rwmanila.data.remote.model.mobileinviteconfirmation.MobileInviteConfirmationRequest
import com.cydera.rwmanila.data.remote.model.mobileinviteconfirmation.MobileInviteConfirmationResponse
import com.cydera.rwmanila.data.remote.model.scanqrclockin.ScanQRClockInRequest
import com.cydera.rwmanila.data.remote.model.scanqrclockin.ScanQRClockInResponse
import com.cydera.rwmanila.data.remote.model.verifyotp.VerifyOTPRequest
import com.cydera.rwmanila.data.remote.model.verifyotp.VerifyOTPResponse
import com.cydera.rwmanila.data.remote.model.voucherclaim.VoucherClaimRequest
import com.cydera.rwmanila.data.remote.model.voucherclaim.VoucherClaimResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit's create() builds the working client from this interface. Each call is one request with
 * no shared state between calls, so the order in which methods are called matters only where the
 * server's flows need it, as with generateOtp followed by verifyMobileNo.
 */
interface ApiService {

    // Android
    @POST("server/v2/api/app/android/getpublishedversion")
    suspend fun getPublishedVersion(): Response<GetPublishedVersionResponse>

    /**
     * Takes a token argument for the header, unlike getSignUpConfig and getPublishedVersion, which
     * post with no header and no body.
     */
    @POST("server/v2/api/app/config/get")
    suspend fun getAppConfig(@Header("x-access-token") token: String): Response<GetAppConfigResponse>

    /**
     * Sends the token header and the JSON-serialized GetAppMenusRequest together in one POST. The
     * header parameter's Kotlin name, here sessionToken, has no effect on the wire, because only
     * the "x-access-token" annotation value names the header.
     */
    @POST("server/v2/api/app/app-menus/get")
    suspend fun getAppMenus(
        @Header("x-access-token") sessionToken: String,
        @Body request: GetAppMenusRequest
    ): Response<GetAppMenusResponse>

    /**
     * Posts with a header only and no body, so the server gets an empty POST carrying just the
     * token.
     */
    @POST("server/v2/api/app/app-block-messages/get")
    suspend fun getAppBlockMessage(@Header("x-access-token") token: String): Response<GetAppBlockMessageResponse>

    /**
     * Needs no token, so it can be called before any login has produced one.
     */
    @POST("server/v2/api/app/signup/config/get")
    suspend fun getSignUpConfig(): Response<GetSignUpConfigResponse>

    /**
     * Header-only POST. The path segment is used exactly as written and is not derived from the
     * method name.
     */
    @POST("server/v2/api/app/mkiosk-banners/get")
    suspend fun getMkioskBanners(@Header("x-access-token") token: String): Response<GetMkioskBannersResponse>

    /**
     * The method is named getPointsSummary, but the request goes to the mkiosk-points-summary
     * path. Renaming the Kotlin function leaves the endpoint unchanged, while editing the string
     * changes which server route is hit.
     */
    @POST("server/v2/api/app/mkiosk-points-summary/get")
    suspend fun getPointsSummary(
        @Header("x-access-token") sessionToken: String,
        @Body request: GetPointsSummaryRequest
    ): Response<GetPointsSummaryResponse>

    /**
     * Sends an EmployeeSubmitMessageRequest. A non-2xx reply comes back as a Response whose body()
     * is null and whose errorBody() holds the server's payload.
     */
    @POST("server/v2/api/app/employee/messages/submit")
    suspend fun employeeSubmitMessage(
        @Header("x-access-token") token: String,
        @Body request: EmployeeSubmitMessageRequest
    ): Response<EmployeeSubmitMessageResponse>

    /**
     * Endpoints under the phoenix/ prefix follow the same pattern as the rest: token header plus a
     * typed request body, decoded into a typed response.
     */
    @POST("server/v2/api/app/phoenix/calypso-getPromotions")
    suspend fun getPromotions(
        @Header("x-access-token") token: String,
        @Body request: GetPromotionsRequest
    ): Response<GetPromotionsResponse>

    /**
     * Token header plus EasyPromosAutoLoginRequest. This call is separate from the app's own
     * login, which takes no header.
     */
    @POST("server/v2/api/app/easypromos/auto-login")
    suspend fun easyPromosAutoLogin(
        @Header("x-access-token") token: String,
        @Body request: EasyPromosAutoLoginRequest
    ): Response<EasyPromosAutoLoginResponse>

    @POST("server/v2/api/app/status-points/get")
    suspend fun getStatusPoints(
        @Header("x-access-token") sessionToken: String,
        @Body getStatusPointsRequest: GetStatusPointsRequest
    ): Response<GetStatusPointsResponse>

    /**
     * The header parameter is called authorization here and in several other calls. It still fills
     * the same x-access-token header as the token and sessionToken parameters elsewhere.
     */
    @POST("server/v2/api/app/phoenix/calypso-getMobileRaffleEntitlements")
    suspend fun getRaffleDraw(
        @Header("x-access-token") authorization: String,
        @Body request: GetRaffleDrawRequest
    ): Response<GetRaffleDrawResponse>

    /**
     * Joining a draw changes server-side state. Response<T> only reports completed exchanges, and
     * a connection failure surfaces as an exception thrown from the suspend call instead.
     */
    @POST("server/v2/api/app/phoenix/calypso-raffleJoin")
    suspend fun joinRaffleDraw(
        @Header("x-access-token") authorization: String,
        @Body request: JoinRaffleDrawRequest
    ): Response<JoinRaffleDrawResponse>

    /**
     * Fetches the voucher list that claimVoucher acts on. Each is a separate POST with its own
     * request type.
     */
    @POST("server/v2/api/app/phoenix/calypso-voucherList")
    suspend fun getVoucherList(
        @Header("x-access-token") sessionToken: String,
        @Body getVoucherListRequest: GetVoucherListRequest
    ): Response<GetVoucherListResponse>

    /**
     * Claims a voucher with a VoucherClaimRequest. As with every call here, success must be read
     * from the Response status and body, not from the absence of an exception.
     */
    @POST("server/v2/api/app/phoenix/calypso-voucherClaim")
    suspend fun claimVoucher(
        @Header("x-access-token") token: String,
        @Body request: VoucherClaimRequest
    ): Response<VoucherClaimResponse>

    /**
     * Event invitations and tournament invitations use two distinct endpoints and model types,
     * even though their signatures have the same shape.
     */
    @POST("server/v2/api/app/phoenix/calypso-MobileGetActiveEventInvitations")
    suspend fun getActiveEventsInvitations(
        @Header("x-access-token") authorization: String,
        @Body request: GetActiveEventsInvitationsRequest
    ): Response<GetActiveEventsInvitationsResponse>

    /**
     * Same header-plus-body shape as getActiveEventsInvitations, with tournament-specific request
     * and response classes.
     */
    @POST("server/v2/api/app/phoenix/calypso-MobileGetActiveTournamentInvitations")
    suspend fun getActiveTournamentInvitations(
        @Header("x-access-token") token: String,
        @Body request: GetActiveTournamentInvitationsRequest
    ): Response<GetActiveTournamentInvitationsResponse>

    /**
     * Confirms an invitation. mobileCancelInvitation below is its counterpart, posting to a
     * separate path with its own request type.
     */
    @POST("server/v2/api/app/phoenix/calypso-MobileInviteConfirmation")
    suspend fun mobileInviteConfirmation(
        @Header("x-access-token") authorization: String,
        @Body request: MobileInviteConfirmationRequest
    ): Response<MobileInviteConfirmationResponse>

    /**
     * Token header plus MobileCancelInvitationRequest, decoded into
     * MobileCancelInvitationResponse.
     */
    @POST("server/v2/api/app/phoenix/calypso-MobileCancelInvitation")
    suspend fun mobileCancelInvitation(
        @Header("x-access-token") token: String,
        @Body request: MobileCancelInvitationRequest
    ): Response<MobileCancelInvitationResponse>

    /**
     * Requests QR data from the qr-generate path. scanQRClockIn posts to the separate
     * qr-slotClockIn path, and each has its own request class.
     */
    @POST("server/v2/api/app/phoenix/qr-generate")
    suspend fun generateQRClockIn(
        @Header("x-access-token") token: String,
        @Body request: GenerateQRClockInRequest
    ): Response<GenerateQRClockInResponse>

    /**
     * Sends a ScanQRClockInRequest to qr-slotClockIn with the token header.
     */
    @POST("server/v2/api/app/phoenix/qr-slotClockIn")
    suspend fun scanQRClockIn(
        @Header("x-access-token") token: String,
        @Body request: ScanQRClockInRequest
    ): Response<ScanQRClockInResponse>

    /**
     * Fetches entitlements through a GetEntitlementsRequest. Raffle entitlements come from the
     * separate getRaffleDraw endpoint.
     */
    @POST("server/v2/api/app/phoenix/calypso-getEntitlements")
    suspend fun getEntitlements(
        @Header("x-access-token") token: String,
        @Body request: GetEntitlementsRequest
    ): Response<GetEntitlementsResponse>

    /**
     * Posts an ActivateRaffleRequest to the ActivateRaffleEntries path, which is distinct from the
     * raffleJoin path used by joinRaffleDraw.
     */
    @POST("server/v2/api/app/phoenix/calypso-ActivateRaffleEntries")
    suspend fun activateRaffle(
        @Header("x-access-token") authorization: String,
        @Body request: ActivateRaffleRequest
    ): Response<ActivateRaffleResponse>

    /**
     * Posts only the token header with no body. checkSessionToken forwards to this function
     * unchanged, so both names reach the same endpoint.
     */
    @POST("server/v2/api/app/checksession")
    suspend fun checkSession(@Header("x-access-token") token: String): Response<CheckSessionResponse>

    /**
     * The same call under the name the fingerprint screen uses.
     */
    suspend fun checkSessionToken(token: String): Response<CheckSessionResponse> = checkSession(token)

    // Account - Auth
    @POST("server/v2/api/app/login")
    suspend fun login(@Body request: MemberLoginRequest): Response<MemberLoginResponse>

    /**
     * Header-only POST carrying the token being logged out. logOut is a plain forwarding alias
     * with the same result.
     */
    @POST("server/v2/api/app/logout")
    suspend fun logout(@Header("x-access-token") token: String): Response<MemberLogOutResponse>

    /**
     * The same call under the name the settings screen uses.
     */
    suspend fun logOut(token: String): Response<MemberLogOutResponse> = logout(token)

    /**
     * Header-only POST. The parameter is named sessionToken but fills the same header as the other
     * calls.
     */
    @POST("server/v2/api/app/tier-block-messages/get")
    suspend fun getTierBlockMessages(
        @Header("x-access-token") sessionToken: String
    ): Response<GetTierBlockMessagesResponse>

    /**
     * Unlike the other endpoints, the reply is decoded into a Map of String to String rather than
     * a dedicated response class. Callers read the values by key, and the converter must be able
     * to map the JSON object into string values.
     */
    @POST("server/v2/api/app/points-history/get")
    suspend fun getPointsHistory(
        @Header("x-access-token") token: String,
        @Body request: GetPointsHistoryRequest
    ): Response<Map<String, String>>

    /**
     * Posts to members/email/request-change with a ChangeEmailRequest and returns the server's
     * ChangeEmailResponse.
     */
    @POST("server/v2/api/app/members/email/request-change")
    suspend fun changeEmail(
        @Header("x-access-token") sessionToken: String,
        @Body changeEmailRequest: ChangeEmailRequest
    ): Response<ChangeEmailResponse>

    /**
     * Despite the method name, the path is members/mobile-no/request-change. verifyMobileNo then
     * posts to members/mobile-no/verify and sends the same header.
     */
    @POST("server/v2/api/app/members/mobile-no/request-change")
    suspend fun generateOtp(
        @Header("x-access-token") token: String,
        @Body generateOTPRequest: GenerateOTPRequest
    ): Response<GenerateOTPResponse>

    /**
     * This is the second step after generateOtp and takes a VerifyOTPRequest.
     */
    @POST("server/v2/api/app/members/mobile-no/verify")
    suspend fun verifyMobileNo(
        @Header("x-access-token") token: String,
        @Body request: VerifyOTPRequest
    ): Response<VerifyOTPResponse>

    /**
     * Sends a ChangePinRequest to the phoenix members-changePin path with the token header.
     */
    @POST("server/v2/api/app/phoenix/members-changePin")
    suspend fun changePin(
        @Header("x-access-token") token: String,
        @Body request: ChangePinRequest
    ): Response<ChangePinResponse>

    /**
     * The Kotlin name reorders the path words (redeemLprWPin for lpr-red-wpin). Only the path
     * string determines the endpoint.
     */
    @POST("server/v2/api/app/phoenix/lpr-red-wpin")
    suspend fun redeemLprWPin(
        @Header("x-access-token") token: String,
        @Body request: LprRedWPinRequest
    ): Response<LprRedWPinResponse>

    /**
     * Token header plus CompIssueWPinRequest, posted to the comp-issue-wpin path.
     */
    @POST("server/v2/api/app/phoenix/comp-issue-wpin")
    suspend fun compIssueWPin(
        @Header("x-access-token") token: String,
        @Body request: CompIssueWPinRequest
    ): Response<CompIssueWPinResponse>

    /**
     * Needs both a token and a GetCommonConfigRequest. This differs from getAppConfig, which sends
     * the token alone, and getSignUpConfig, which sends nothing.
     */
    @POST("server/v2/api/app/phoenix/common-getConfig")
    suspend fun getCommonConfig(
        @Header("x-access-token") token: String,
        @Body request: GetCommonConfigRequest
    ): Response<GetCommonConfigResponse>

    /**
     * Posts a GetEWalletRequest with the token header and decodes the reply into
     * GetEWalletResponse.
     */
    @POST("server/v2/api/app/e-wallet/get")
    suspend fun getEWallet(
        @Header("x-access-token") token: String,
        @Body request: GetEWalletRequest
    ): Response<GetEWalletResponse>

    /**
     * Header-only POST, as is getCardImage below, which targets the card-images-v2 path.
     */
    @POST("server/v2/api/app/points-banners/get")
    suspend fun getPointsBanners(
        @Header("x-access-token") token: String
    ): Response<GetPointsBannersResponse>

    // Card Image
    @POST("server/v2/api/app/card-images-v2/get")
    suspend fun getCardImage(
        @Header("x-access-token") token: String
    ): Response<GetCardImageResponse>
}

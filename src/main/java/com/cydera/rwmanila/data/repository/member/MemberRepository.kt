/*
 * Logs a member in against the remote API, builds a Member from the response, saves session
 * details to shared preferences and replaces the locally stored member. The other methods hand off
 * directly to MemberDao for local reads or to ApiService for PIN change, logout and OTP checks.
 * Login writes preferences first and the DAO second, and a failed response throws without writing
 * either.
 */
package com.cydera.rwmanila.data.repository.member

import com.cydera.rwmanila.data.local.dao.MemberDao
import com.cydera.rwmanila.data.mapper.MemberLoginResponseToMemberMapper
import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.data.remote.ApiService
import com.cydera.rwmanila.data.remote.model.changepin.ChangePinRequest
import com.cydera.rwmanila.data.remote.model.memberlogin.MemberLoginRequest
import com.cydera.rwmanila.data.remote.model.verifyotp.VerifyOTPRequest
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference

class MemberRepository(
    @get:JvmName("apiService") val apiService: ApiService,
    val memberDao: MemberDao,
    private val memberMapper: MemberLoginResponseToMemberMapper,
    private val sharedPref: ISharedPreference
) {

    /**
     * The local member source the e-wallet screen reads from.
     */
    val memberDataSource: MemberDao get() = memberDao

    fun getApiService(): ApiService = apiService

    /**
     * Both lookups read only the local DAO and make no network call.
     */
    suspend fun getMember(memberId: String) = memberDao.getMember(memberId)

    suspend fun getMemberById(memberId: String) = memberDao.getMemberById(memberId)

    /**
     * Only calls the API: neither the stored PIN nor the cached member changes here.
     */
    suspend fun changePin(token: String, request: ChangePinRequest) = apiService.changePin(token, request)

    /**
     * Only calls the API; preferences and the cached member are left as they are.
     */
    suspend fun logOut(token: String) = apiService.logout(token)

    /**
     * OTP verification goes through the verifyMobileNo endpoint.
     */
    suspend fun verifyOTP(token: String, request: VerifyOTPRequest) = apiService.verifyMobileNo(token, request)

    /**
     * The email is sent as memberId and the password as pin, with isDev fixed to false; success is
     * signalled only by returning without an exception.
     */
    suspend fun memberLogIn(email: String, password: String, installationId: String) {
        val response = apiService.login(
            request = MemberLoginRequest(
                memberId = email,
                pin = password,
                installationId = installationId,
                isDev = false
            )
        )

        when {
            response.isSuccessful -> {
                val memberLoginResponse = response.body()
                // The !! throws NullPointerException if a successful response has no body; a null
                // or empty externalId falls back to memberId.
                val externalId = if (memberLoginResponse!!.externalId.isNullOrEmpty())
                    memberLoginResponse.memberId
                else
                    memberLoginResponse.externalId

                // Inside run the response is the receiver, so bare names like cid read its fields,
                // but email would mean the parameter, hence this.email; tier points and tier
                // maximums stay null.
                val member = with(memberMapper) {
                    memberLoginResponse.run {
                        Member(
                            id = cid,
                            title = title,
                            name = name,
                            nameWithTitle = "$title $name",
                            email = this.email,
                            picture = picture,
                            card = card,
                            dateAdded = dateAdded,
                            birthDate = birthDate,
                            gender = gender,
                            tierPoints = null,
                            walletTierClassicMax = null,
                            walletTierSilverMax = null,
                            walletTierGoldMax = null,
                            walletTierPlatinumMax = null,
                            cardTypeDescription = cardTypeDescription,
                            visibleBalance = visibleBalance,
                            hiddenBalance = hiddenBalance,
                            loyaltyBalance = loyaltyBalance,
                            necessityBalance = necessityBalance,
                            celebrationBalance = celebrationBalance,
                            gstaBalance = gstaBalance,
                            gprmBalance = gprmBalance,
                            promoBalance = promoBalance,
                            tierBalance = tierBalance,
                            giftBalance = giftBalance,
                            lastPointDate = lastPointDate,
                            hiFai = hiFai,
                            uiFai = uiFai,
                            thisFai = thisFai,
                            nationality = nationality,
                        )
                    }
                }
                sharedPref.apply {
                    setSessionToken(memberLoginResponse.sessionToken)
                    setUserId(memberLoginResponse.cid)
                    // Falls back to the cid when neither external nor member id is present
                    setExternalId(externalId ?: memberLoginResponse.cid)
                    // Stores the email typed at login, while setEmail below stores the response's
                    // email.
                    setMemberId(email)
                    setMemberPin(password)
                    setEmail(memberLoginResponse.email)

                }

                // Clearing first leaves only the member just logged in; this runs after the
                // preferences, so a DAO failure still leaves the new session saved.
                memberDao.apply {
                    deleteAllMembers()
                    insertMember(
                        member = member
                    )
                }

            }
            else -> {
                // The message is the error body text, or null when there is none.
                throw (IllegalStateException(response.errorBody()?.string()))
            }
        }
    }

}

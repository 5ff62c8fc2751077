package com.cydera.rwmanila.data.repository.member

import com.cydera.rwmanila.data.local.dao.MemberDao
import com.cydera.rwmanila.data.mapper.MemberLoginResponseToMemberMapper
import com.cydera.rwmanila.data.model.Member
import com.cydera.rwmanila.data.remote.ApiService
import com.cydera.rwmanila.data.remote.model.memberlogin.MemberLoginRequest
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference

class MemberRepository(
    private val apiService: ApiService,
    private val memberDao: MemberDao,
    private val memberMapper: MemberLoginResponseToMemberMapper,
    private val sharedPref: ISharedPreference
) {

    suspend fun memberLogIn(memberId: String, memberPin: String, deviceId: String) {
        val response = apiService.login(
            request = MemberLoginRequest(
                loginId = memberId,
                password = memberPin,
                deviceId = deviceId,
                useFingerPrint = false
            )
        )

        when {
            response.isSuccessful -> {
                val memberLoginResponse = response.body()
                val externalId = if (memberLoginResponse!!.externalId.isNullOrEmpty())
                    memberLoginResponse.memberId
                else
                    memberLoginResponse.externalId

                val member = with(memberMapper) {
                    memberLoginResponse.run {
                        Member(
                            cid = cid,
                            title = title,
                            firstName = name,
                            fullName = "$title $name",
                            emailAddress = email,
                            pictureUrl = picture,
                            cardNumber = card,
                            dateAdded = dateAdded,
                            dateOfBirth = birthDate,
                            gender = gender,
                            cardAlias = null,
                            cardBarcode = null,
                            cardStatus = null,
                            qualifyingPoints = null,
                            balancePoints = null,
                            tierLevel = cardTypeDescription,
                            balanceVisiblePoints = visibleBalance,
                            balanceHiddenPoints = hiddenBalance,
                            balanceLoyaltyPoints = loyaltyBalance,
                            balanceNecessityPoints = necessityBalance,
                            balanceCelebrationPoints = celebrationBalance,
                            balanceGstaPoints = gstaBalance,
                            balanceGprmPoints = gprmBalance,
                            balancePromoPoints = promoBalance,
                            balanceTierPoints = tierBalance,
                            giftBalance = giftBalance,
                            pointsExpirationDate = lastPointDate,
                            balanceHiFai = hiFai,
                            balanceUiFai = uiFai,
                            balanceThisFai = thisFai,
                            nationality = nationality,
                        )
                    }
                }
                sharedPref.apply {
                    sessionToken = memberLoginResponse.sessionToken
                    userId = memberLoginResponse.cid
                    // Falls back to the cid when neither external nor member id is present
                    this.externalId = externalId ?: memberLoginResponse.cid
                    this.memberId = memberId
                    this.memberPin = memberPin
                    email = memberLoginResponse.email

                }

                memberDao.apply {
                    deleteAllMembers()
                    insertMember(
                        member = member
                    )
                }

            }
            else -> {
                throw (IllegalStateException(response.errorBody()?.string()))
            }
        }
    }

}

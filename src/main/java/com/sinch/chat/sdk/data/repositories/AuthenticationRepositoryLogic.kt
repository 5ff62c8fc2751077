package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.sinch.chat.sdk.preferences.Preferences

/**
 * Reuses a cached token only when it was issued for the current client, project, region and
 * identity, and stores new tokens with those same fields.
 */
class AuthenticationRepositoryLogic(
    private val config: SinchConfig,
    private val identity: SinchIdentity,
    private val preferenceManager: Preferences
) {
    fun getConfigID(): String {
        return config.configID;
    }

    /**
     * An anonymous identity only needs the cached identity to be of the same type, so any cached
     * anonymous token is reused. A self-signed identity must also be equal to the cached one.
     */
    fun getSignDecision(): DecisionResult {
        val cachedToken = preferenceManager.userToken
        if (cachedToken != null && // User token is not null and
            config.clientID == cachedToken.clientID && // ClientID corresponds with cached ClientID and
            config.projectID == cachedToken.projectID && // ProjectID corresponds with cached ProjectID and
            identity::class.java == cachedToken.sinchIdentity::class.java && // Type of user identity matches with cached type and
            cachedToken.region.host == config.region.host && // Region matches and
            (identity is SinchIdentity.Anonymous || identity == cachedToken.sinchIdentity)) { // Anonymous token or identity values are the same
            return DecisionResult.ReturnCachedToken(cachedToken.accessToken);
        } else { // Cached token configuration does not match or custom Identity config doesn't match we create a new Session
            // This is a when expression without an else branch, so adding a SinchIdentity subtype
            // requires a new branch here.
            return when (identity) {
                is SinchIdentity.Anonymous -> {
                    // An anonymous session request sends null for both userID and signedSecret.
                    DecisionResult.RequestForSession(config.projectID, config.clientID, null, null)
                }
                is SinchIdentity.SelfSigned -> {
                    DecisionResult.RequestForSession(config.projectID, config.clientID, identity.userID, identity.signedSecret)
                }
            }
        }
    }

    fun clearUserToken() {
        PreferenceManager.default().userToken = null
    }

    fun saveToken(accessToken: String) {
        // These are the fields getSignDecision later compares against the config, so a changed
        // project, client, region or identity invalidates this token.
        val token = SinchTokenInfo(
            clientID = config.clientID,
            projectID = config.projectID,
            configID = config.configID,
            sinchIdentity = identity,
            region = config.region,
            accessToken = accessToken)
        PreferenceManager.default().userToken = token
    }

    sealed class DecisionResult {
        class ReturnCachedToken(val authToken: String) : DecisionResult()
        class RequestForSession(val projectID: String, val clientID: String, val userID: String?, val signedSecret: String?) : DecisionResult()
    }
}

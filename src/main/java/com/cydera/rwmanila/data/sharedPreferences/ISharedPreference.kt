package com.cydera.rwmanila.data.sharedPreferences

/**
 * Getters never return null. AppPreferences returns "", false or 0 for keys never written, except
 * isFirstInstall(), which returns true.
 */
interface ISharedPreference {

    // ── Session identity ───────────────────
    fun getSessionToken(): String
    fun setSessionToken(value: String)

    // ── Member identity ─────────────────────────
    /**
     * Returns empty string if absent.
     */
    fun getMemberId(): String
    fun setMemberId(value: String)

    // ── Auth ────────────────────────────────────────────────────────────────
    fun getMemberPin(): String
    fun setMemberPin(value: String)

    fun isFingerprintEnabled(): Boolean
    fun setFingerprintEnabled(enabled: Boolean)

    // ── Phone fallback (MOBILE_NUMBER) ──────────────────────────────────────
    fun getMobileNumber(): String

    fun setMobileNumber(value: String)

    // ── FCM / PNS preferences ────────────────────

    fun getFcmRegistrationToken(): String

    fun setFcmRegistrationToken(value: String)

    fun isNotificationAllowed(): Boolean

    fun setNotificationAllowed(enabled: Boolean)

    fun isLocationAllowed(): Boolean

    fun setLocationAllowed(enabled: Boolean)

    fun isHigherVersionLocationBackgroundAlreadyShowed(): Boolean

    /**
     * No call is offered to unset this flag; once marked, it stays set.
     */
    fun markHigherVersionLocationBackgroundShowed()

    fun getRefreshEvoucherTimes(): Int

    fun setRefreshEvoucherTimes(times: Int)

    fun getRefreshPointsTimes(): Int

    fun setRefreshPointsTimes(times: Int)

    fun isDarkMode(): Boolean

    fun setDarkMode(enabled: Boolean)

    // ── Epic Millions ─────────────────────────────

    fun getEpicMillionsUrl(): String

    fun setEpicMillionsUrl(value: String)

    fun getEpicMillionsLabel(): String
    fun setEpicMillionsLabel(value: String)

    fun getEpicMillionsName(): String
    fun setEpicMillionsName(value: String)

    // ── User identity ───

    fun getEmail(): String
    fun setEmail(value: String)

    fun getUserId(): String
    fun setUserId(value: String)

    // ── External id ───

    fun getExternalId(): String
    fun setExternalId(value: String)

    // ── First-install flag ──────────

    /**
     * Returns `true` only when the key has never been set (first install).
     * Returns `false` once [markFirstInstallComplete] has been called.
     */
    fun isFirstInstall(): Boolean

    /**
     * Marks the first install as complete.
     */
    fun markFirstInstallComplete()

    // ── Installation identity ─────────────────────────────────

    fun getInstallationId(): String
    fun setInstallationId(value: String)

    // ── E-wallet idempotency key ─────────────────────────────────

    fun getEwalletIdempotencyKey(): String
    fun setEwalletIdempotencyKey(value: String)

    // ── Names the screens call ──────────────────────────────────────────────

    /**
     * The session token; the app counts as logged in while it is not blank.
     */
    fun getSavedValue(): String

    /**
     * The session token, which the endpoints take as their access token.
     */
    fun getAccessToken(): String

    fun getPhoneNumber(): String

    /**
     * Stores the dark mode switch.
     */
    fun storeBoolean(enabled: Boolean)

    /**
     * Stores the fingerprint switch, the third of the settings switches.
     */
    fun storeThirdPref(enabled: Boolean)

    fun setScannedQrCode(value: String)

    fun setDialogShown(shown: Boolean)

    /**
     * In AppPreferences this resets session, member and device values. Email, installation id,
     * dark mode, permission flags, counters and show-once flags are kept.
     */
    fun clearAll()
}

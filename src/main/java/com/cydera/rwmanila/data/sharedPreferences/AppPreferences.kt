/*
 * Stores the member's session, identity, device and settings values in one injected
 * SharedPreferences, each under its own string key from the companion object. Every getter reads
 * with a fixed default: "" for strings, false for flags, 0 for counters and true for the
 * first-install flag. As a result, an absent key and a stored default read the same. Every setter
 * opens its own editor and calls apply, so the in-memory value changes at once and the disk write
 * follows asynchronously. A few alias methods forward to the named accessors, and clearAll blanks
 * the session and member keys in one pass.
 */
package com.cydera.rwmanila.data.sharedPreferences

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * SharedPreferences manager for member prefs.
 */
class AppPreferences @Inject constructor(
    private val prefs: SharedPreferences,
) : ISharedPreference {

    // ── Session identity ────
    override fun getSessionToken(): String = prefs.getString(KEY_SESSION_TOKEN, "") ?: ""
    /**
     * Because apply updates memory first, a getSessionToken call right after this sees the new
     * value before the disk write ends. Writing "" reads back the same as never having set the
     * key.
     */
    override fun setSessionToken(value: String) =
        prefs.edit().putString(KEY_SESSION_TOKEN, value).apply()

    // ── Member identity ─────────
    override fun getMemberId(): String = prefs.getString(KEY_MEMBER_ID, "") ?: ""
    override fun setMemberId(value: String) =
        prefs.edit().putString(KEY_MEMBER_ID, value).apply()

    // ── Auth ──────────────
    override fun getMemberPin(): String = prefs.getString(KEY_MEMBER_PIN, "") ?: ""
    override fun setMemberPin(value: String) =
        prefs.edit().putString(KEY_MEMBER_PIN, value).apply()

    /**
     * Defaults to false, so fingerprint login reads as off until setFingerprintEnabled(true) or
     * storeThirdPref(true) writes this key.
     */
    override fun isFingerprintEnabled(): Boolean = prefs.getBoolean(KEY_FINGERPRINT_ENABLED, false)
    override fun setFingerprintEnabled(enabled: Boolean) =
        prefs.edit().putBoolean(KEY_FINGERPRINT_ENABLED, enabled).apply()

    // ── Phone fallback ──
    override fun getMobileNumber(): String = prefs.getString(KEY_MOBILE_NUMBER, "") ?: ""
    override fun setMobileNumber(value: String) =
        prefs.edit().putString(KEY_MOBILE_NUMBER, value).apply()

    // ── FCM / PNS preferences ────────────────────
    override fun getFcmRegistrationToken(): String =
        prefs.getString(KEY_FCM_TOKEN, "") ?: ""
    override fun setFcmRegistrationToken(value: String) =
        prefs.edit().putString(KEY_FCM_TOKEN, value).apply()

    /**
     * Defaults to false, so a fresh install reads as not allowed until the setter stores true.
     */
    override fun isNotificationAllowed(): Boolean = prefs.getBoolean(KEY_NOTIF_ALLOWED, false)
    override fun setNotificationAllowed(enabled: Boolean) =
        prefs.edit().putBoolean(KEY_NOTIF_ALLOWED, enabled).apply()

    /**
     * Same scheme as the notification flag, under its own key and also false by default.
     */
    override fun isLocationAllowed(): Boolean = prefs.getBoolean(KEY_LOCATION_ALLOWED, false)
    override fun setLocationAllowed(enabled: Boolean) =
        prefs.edit().putBoolean(KEY_LOCATION_ALLOWED, enabled).apply()

    /**
     * Defaults to false. The mark method below only ever writes true, and clearAll does not touch
     * this key, so once marked it stays true in this class.
     */
    override fun isHigherVersionLocationBackgroundAlreadyShowed(): Boolean =
        prefs.getBoolean(KEY_HIGHER_VERSION_LOCATION_BKG_SHOWED, false)
    override fun markHigherVersionLocationBackgroundShowed() =
        prefs.edit().putBoolean(KEY_HIGHER_VERSION_LOCATION_BKG_SHOWED, true).apply()

    /**
     * Defaults to 0. The setter stores whatever count it is given, so counting up means reading
     * here, adding one and writing the result back.
     */
    override fun getRefreshEvoucherTimes(): Int = prefs.getInt(KEY_REFRESH_EVOUCHER_TIMES, 0)
    override fun setRefreshEvoucherTimes(times: Int) =
        prefs.edit().putInt(KEY_REFRESH_EVOUCHER_TIMES, times).apply()

    /**
     * Same scheme as the e-voucher counter, with its own key and a default of 0.
     */
    override fun getRefreshPointsTimes(): Int = prefs.getInt(KEY_REFRESH_POINTS_TIMES, 0)
    override fun setRefreshPointsTimes(times: Int) =
        prefs.edit().putInt(KEY_REFRESH_POINTS_TIMES, times).apply()

    /**
     * Defaults to false, which means light mode. storeBoolean writes this same key.
     */
    override fun isDarkMode(): Boolean = prefs.getBoolean(KEY_DARK_MODE, false)
    override fun setDarkMode(enabled: Boolean) =
        prefs.edit().putBoolean(KEY_DARK_MODE, enabled).apply()

    // ── Epic Millions ─────────────────────────
    override fun getEpicMillionsUrl(): String =
        prefs.getString(KEY_EPIC_MILLIONS_URL, "") ?: ""
    /**
     * The three Epic Millions values are stored as separate keys, and clearAll blanks each of
     * them.
     */
    override fun setEpicMillionsUrl(value: String) =
        prefs.edit().putString(KEY_EPIC_MILLIONS_URL, value).apply()

    override fun getEpicMillionsLabel(): String = prefs.getString(KEY_EPIC_MILLIONS_LABEL, "") ?: ""
    override fun setEpicMillionsLabel(value: String) =
        prefs.edit().putString(KEY_EPIC_MILLIONS_LABEL, value).apply()

    override fun getEpicMillionsName(): String = prefs.getString(KEY_EPIC_MILLIONS_NAME, "") ?: ""
    override fun setEpicMillionsName(value: String) =
        prefs.edit().putString(KEY_EPIC_MILLIONS_NAME, value).apply()

    // ── User identity - email / userId ─
    override fun getEmail(): String = prefs.getString(KEY_EMAIL, "") ?: ""
    /**
     * clearAll does not reset the email, so a stored email survives clearAll.
     */
    override fun setEmail(value: String) =
        prefs.edit().putString(KEY_EMAIL, value).apply()

    /**
     * Unlike the email, the user id is blanked by clearAll.
     */
    override fun getUserId(): String = prefs.getString(KEY_USER_ID, "") ?: ""
    override fun setUserId(value: String) =
        prefs.edit().putString(KEY_USER_ID, value).apply()

    // ── External id ─────────
    override fun getExternalId(): String = prefs.getString(KEY_EXTERNAL_ID, "") ?: ""
    override fun setExternalId(value: String) =
        prefs.edit().putString(KEY_EXTERNAL_ID, value).apply()

    // ── First-install flag ─────────────────
    // Returns true until markFirstInstallComplete() has been called.
    override fun isFirstInstall(): Boolean = prefs.getBoolean(KEY_IS_FIRST_INSTALL, true)
    /**
     * Writes false, after which isFirstInstall reads false. clearAll does not reset this key, so
     * the flag stays complete.
     */
    override fun markFirstInstallComplete() =
        prefs.edit().putBoolean(KEY_IS_FIRST_INSTALL, false).apply()

    // ── Installation identity ────────────
    override fun getInstallationId(): String =
        prefs.getString(KEY_INSTALLATION_ID, "") ?: ""
    /**
     * The installation id is also left as it is by clearAll.
     */
    override fun setInstallationId(value: String) =
        prefs.edit().putString(KEY_INSTALLATION_ID, value).apply()

    // ── E-wallet idempotency key ──────
    override fun getEwalletIdempotencyKey(): String =
        prefs.getString(KEY_EWALLET_IDEMPOTENCY_KEY, "") ?: ""
    /**
     * Blanked by clearAll, so the next read returns "" until a new key is stored.
     */
    override fun setEwalletIdempotencyKey(value: String) =
        prefs.edit().putString(KEY_EWALLET_IDEMPOTENCY_KEY, value).apply()

    // ── Names the screens call ─────────
    override fun getSavedValue(): String = getSessionToken()
    /**
     * getSavedValue, getAccessToken and getSessionToken all read one key, so a token written
     * through setSessionToken shows through each of them.
     */
    override fun getAccessToken(): String = getSessionToken()
    /**
     * Reads the MOBILE_NUMBER key by way of getMobileNumber.
     */
    override fun getPhoneNumber(): String = getMobileNumber()
    /**
     * Has the same effect as setDarkMode, since both write the dark mode key.
     */
    override fun storeBoolean(enabled: Boolean) = setDarkMode(enabled)
    /**
     * Has the same effect as setFingerprintEnabled, since both write the fingerprint key.
     */
    override fun storeThirdPref(enabled: Boolean) = setFingerprintEnabled(enabled)

    override fun setScannedQrCode(value: String) =
        prefs.edit().putString(KEY_SCANNED_QR_CODE, value).apply()

    override fun setDialogShown(shown: Boolean) =
        prefs.edit().putBoolean(KEY_DIALOG_SHOWN, shown).apply()

    // Resets session, device and member data.
    override fun clearAll() {
        // Keys with no named setter are written directly with their reset values: "" for the login
        // date, expiry and device UUID, -1 for the last build version and false for the root flag.
        // Each write opens its own editor and applies it.
        prefs.edit().putString(KEY_LAST_LOGIN_DATE, "").apply()
        setSessionToken("")
        prefs.edit().putString(KEY_EXPIRES_AT, "").apply()
        setUserId("")
        prefs.edit().putString(KEY_DEVICE_UUID, "").apply()
        // Stores -1 instead of removing the key, so a reader passing any other default still gets
        // -1.
        prefs.edit().putInt(KEY_LAST_BUILD_VERSION, -1).apply()
        prefs.edit().putBoolean(KEY_IS_ROOT_DEVICE, false).apply()
        setFcmRegistrationToken("")
        setMemberId("")
        setMemberPin("")
        // The fingerprint switch is turned off right after the PIN is blanked, so neither
        // credential remains after clearAll.
        setFingerprintEnabled(false)
        setMobileNumber("")
        setEwalletIdempotencyKey("")
        setEpicMillionsUrl("")
        setEpicMillionsLabel("")
        setEpicMillionsName("")
        // clearAll leaves several keys as they were: email, installation id, the first-install
        // flag, dark mode, the notification and location flags, the background-location flag, both
        // refresh counters, the scanned QR code and the dialog flag.
        setExternalId("")
    }

    /**
     * The string values are the names stored on disk. Renaming one makes values already saved
     * under the old name unreadable through this class.
     */
    companion object {
        private const val KEY_SESSION_TOKEN          = "SESSION_TOKEN"

        private const val KEY_MEMBER_PIN             = "MEMBER_PIN"
        private const val KEY_FINGERPRINT_ENABLED    = "IS_FINGERPRINT_ENABLED"

        private const val KEY_FCM_TOKEN    = "FCM_REGISTRATION_TOKEN"
        private const val KEY_NOTIF_ALLOWED= "IS_NOTIFICATION_ALLOWED"
        private const val KEY_LOCATION_ALLOWED= "IS_LOCATION_ALLOWED"
        private const val KEY_HIGHER_VERSION_LOCATION_BKG_SHOWED= "IS_HIGHER_VERSION_LOCATION_BACKGROUND_ALREADY_SHOWED"
        private const val KEY_REFRESH_EVOUCHER_TIMES  = "REFRESH_EVOUCHER_TIMES"
        private const val KEY_REFRESH_POINTS_TIMES  = "REFRESH_POINTS_TIMES"

        private const val KEY_MEMBER_ID   = "MEMBER_ID"
        private const val KEY_MOBILE_NUMBER = "MOBILE_NUMBER"

        // Dark mode preference; default false (light mode).
        private const val KEY_DARK_MODE = "IS_DARK_MODE"

        private const val KEY_EPIC_MILLIONS_URL      = "EPIC_MILLIONS_URL"
        private const val KEY_EPIC_MILLIONS_LABEL    = "EPIC_MILLIONS_LABEL"
        private const val KEY_EPIC_MILLIONS_NAME     = "EPIC_MILLIONS_NAME"

        private const val KEY_LAST_BUILD_VERSION  = "LAST_BUILD_VERSION"

        /**
         * The stored name is the string value, not the constant name, so the key on disk is
         * IS_ROOT.
         */
        private const val KEY_IS_ROOT_DEVICE = "IS_ROOT"

        private const val KEY_EXPIRES_AT  = "EXPIRES_AT"

        private const val KEY_LAST_LOGIN_DATE   = "LAST_LOGIN_DATE"

        private const val KEY_EMAIL   = "EMAIL"
        private const val KEY_USER_ID = "USER_ID"

        private const val KEY_EXTERNAL_ID  = "EXTERNAL_ID"

        private const val KEY_IS_FIRST_INSTALL = "IS_FIRST_INSTALL"

        private const val KEY_INSTALLATION_ID = "INSTALLATION_ID"

        private const val KEY_DEVICE_UUID = "DEVICE_UUID"

        private const val KEY_EWALLET_IDEMPOTENCY_KEY= "EWALLET_IDEMPOTENCY_KEY"

        private const val KEY_SCANNED_QR_CODE = "SCANNED_QR_CODE"

        private const val KEY_DIALOG_SHOWN = "IS_DIALOG_SHOWN"

    }
}

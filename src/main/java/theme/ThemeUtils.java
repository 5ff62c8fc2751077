/*
 * Keeps the signed-in member's values, points figures, pending navigation and the device's
 * settings as entries in one private SharedPreferences file named by PrefsKeys.MEMBER_PREFS. Reads
 * go through text, flag and count, which fall back to "", a default chosen per call, or 0 when a
 * key is absent. Writes go through putText, putFlag and putCount, and each of these opens its own
 * editor and applies it at once. Many public methods are further names that delegate to one getter
 * or setter, so they share its key. clearMember empties the file except for the keys in
 * DEVICE_KEYS.
 */
package theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydera.rwmanila.customs.RWMApp;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import prefs.PrefsKeys;

/**
 * The member's stored values and the device's settings (one preference file, reached through the
 * application, so callers need no Context). Where the screens read one value under several names,
 * the first method of its group holds it and the others call it. Text values are "" when unset.
 */
public final class ThemeUtils {

    // Member (written at sign-in, cleared at sign-out)
    private static final String MEMBER_ID = "memberId";
    /**
     * AccountSyncer sends this together with the member id to sign the member in again.
     */
    private static final String PIN = "pin";
    /**
     * Held apart from the first and last names; nothing here builds the full name from them.
     */
    private static final String FULL_NAME = "fullName";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String EMAIL = "email";
    private static final String MOBILE_NUMBER = "mobileNumber";
    /**
     * Written by setCardType and by setCtc, and read under five getter names.
     */
    private static final String CARD_TYPE = "cardType";
    private static final String CARD_NAME = "cardName";
    /**
     * Written by setMemberCardType, separately from the cardType entry.
     */
    private static final String CARD_LEVEL = "cardLevel";
    private static final String CARD_NUMBER = "cardNumber";
    private static final String CARD_IMAGE_URL = "cardImageUrl";
    private static final String DATE_OF_BIRTH = "dateOfBirth";
    private static final String DATE_ADDED = "dateAdded";
    private static final String GENDER = "gender";
    private static final String PROFILE_PICTURE = "profilePicture";
    private static final String MEMBER_KEY = "memberKey";
    private static final String CID = "cid";
    private static final String MEMBER_TIER = "memberTier";
    private static final String MEMBER_CODE = "memberCode";
    private static final String EMPLOYEE_NUMBER = "employeeNumber";
    /**
     * Not in DEVICE_KEYS, so clearMember removes it at sign-out.
     */
    private static final String SESSION_TOKEN = "sessionToken";
    private static final String SESSION_DATA = "sessionData";
    private static final String MEMBER_TOKEN_ID = "memberTokenId";
    private static final String FACEBOOK_ID = "facebookId";
    /**
     * isLoggedIn, isAccountSignedIn and isRwmLinked all read this entry; setSignedOut stores the
     * inverse of its argument here.
     */
    private static final String LOGGED_IN = "loggedIn";
    /**
     * Written by both setGuestMode and setSkippedLogin.
     */
    private static final String GUEST_MODE = "guestMode";
    /**
     * Not in DEVICE_KEYS, so after clearMember isFingerprintEnabled falls back to false.
     */
    private static final String FINGERPRINT = "fingerprintEnabled";

    // Points (getTotalPoints)
    private static final String TIER_TODAY = "tierToday";
    private static final String TIER_TOTAL = "tierTotal";
    private static final String GAMING_TODAY = "eligibleGamingToday";
    private static final String BALANCE_GAMING = "balanceGaming";
    private static final String NEXT_EXPIRING_DATE = "nextExpiringDate";
    private static final String LOYALTY_TODAY = "eligibleLoyaltyInternalToday";
    private static final String BALANCE_LOYALTY = "balanceLoyalty";
    private static final String LOYALTY_TOTAL = "eligibleLoyaltyTotal";
    private static final String CATCHA_POINTS = "totalCatchaPoints";
    private static final String TDD = "tdd";
    /**
     * Written by both setPointsChanged and setTierChanged.
     */
    private static final String POINTS_CHANGED = "pointsChanged";
    /**
     * Read with false as the fallback by getIsUpdatePoints and getUpdatePointsFlag.
     */
    private static final String UPDATE_POINTS = "isUpdatePoints";

    // Device (kept at sign-out)
    private static final String ANDROID_ID = "androidId";
    /**
     * Written only by setLanguage, in the same editor as LANGUAGE_CHANGED, so both values land in
     * one apply.
     */
    private static final String LANGUAGE = "language";
    private static final String LANGUAGE_CHANGED = "languageChanged";
    private static final String NIGHT_MODE = "nightMode";
    private static final String NOTIFICATIONS = "notificationsEnabled";
    private static final String LOCATION = "locationEnabled";
    private static final String LOCATION_PERMISSION = "locationPermissionGranted";
    private static final String WHISPER = "whisperEnabled";
    private static final String LOGIN_COUNT = "loginCount";
    private static final String FONT_INDEX = "fontIndex";
    private static final String SOUND_MUTED = "soundMuted";
    private static final String AGE_VERIFIED = "ageVerified";
    private static final String PROMO_SEEN = "promoSeen";
    /**
     * Listed in DEVICE_KEYS, so a promo code survives sign-out.
     */
    private static final String PROMO_CODE = "promoCode";
    /**
     * The one entry stored as a long, written by setRemindTime.
     */
    private static final String REMIND_TIME = "remindTime";

    /**
     * The keys clearMember keeps. Only constants are listed here. Keys written as string literals,
     * such as facebookLinked, pendingSection or notificationCount, are not, so they are removed at
     * sign-out. A new setting that must outlive sign-out has to be added to this set.
     */
    private static final Set<String> DEVICE_KEYS = new HashSet<>(Arrays.asList(ANDROID_ID, LANGUAGE,
            LANGUAGE_CHANGED, NIGHT_MODE, NOTIFICATIONS, LOCATION, LOCATION_PERMISSION, WHISPER, LOGIN_COUNT,
            FONT_INDEX, SOUND_MUTED, AGE_VERIFIED, PROMO_SEEN, PROMO_CODE, REMIND_TIME));

    /**
     * Has no instances; all state lives in the preference file.
     */
    private ThemeUtils() {
    }

    /**
     * Looks up the file through the application instance on each call, so callers need no Context.
     * The platform hands back the same SharedPreferences object for a given name, so every call
     * shares one in-memory map.
     */
    private static SharedPreferences prefs() {
        return RWMApp.getInstance().getSharedPreferences(PrefsKeys.MEMBER_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * An absent key reads as "", so callers test for an empty string rather than null.
     */
    private static String text(String key) {
        return prefs().getString(key, "");
    }

    /**
     * Null is stored as "", so a cleared value reads the same as one never set. apply updates the
     * in-memory map at once and writes to disk later, so a read straight after sees the new value.
     */
    private static void putText(String key, String value) {
        prefs().edit().putString(key, value == null ? "" : value).apply();
    }

    /**
     * The fallback differs per key: areNotificationsEnabled passes true, and every other flag read
     * here passes false.
     */
    private static boolean flag(String key, boolean unset) {
        return prefs().getBoolean(key, unset);
    }

    /**
     * Each flag setter applies its own edit, so two flag writes make two separate applies.
     */
    private static void putFlag(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * An absent count reads as 0.
     */
    private static int count(String key) {
        return prefs().getInt(key, 0);
    }

    private static void putCount(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** Sign-out: every value but the device's settings goes. */
    public static void clearMember() {
        // A single editor gathers every removal, and the apply at the end makes them one change.
        SharedPreferences.Editor editor = prefs().edit();
        // Removals go into the editor rather than the map being looped over, and take effect only
        // at apply.
        for (String key : prefs().getAll().keySet()) {
            // For example, memberId, sessionToken and facebookLinked are removed, while language,
            // nightMode and promoCode stay.
            if (!DEVICE_KEYS.contains(key)) editor.remove(key);
        }
        editor.apply();
    }

    // Member id

    public static String getMemberId() { return text(MEMBER_ID); }

    /**
     * A null id is stored as "", which getMemberId and its five other names then return.
     */
    public static void setMemberId(String value) { putText(MEMBER_ID, value); }

    /**
     * This name and the four below all read the single memberId entry through getMemberId.
     */
    public static String getMemberID() { return getMemberId(); }

    public static String memberId() { return getMemberId(); }

    public static String getMmid() { return getMemberId(); }

    public static String getMemberNumber() { return getMemberId(); }

    public static String getUserId() { return getMemberId(); }

    // PIN

    public static String getPin() { return text(PIN); }

    /**
     * A null PIN is stored as "", the same as no PIN.
     */
    public static void setPin(String value) { putText(PIN, value); }

    /**
     * Both this name and getPassword read the pin entry.
     */
    public static String getMemberPIN() { return getPin(); }

    public static String getPassword() { return getPin(); }

    // Names and contact

    public static String getFullName() { return text(FULL_NAME); }

    public static void setFullName(String value) { putText(FULL_NAME, value); }

    /**
     * getMemberName and getName both return the fullName entry.
     */
    public static String getMemberName() { return getFullName(); }

    public static String getName() { return getFullName(); }

    public static String getMemberFirstName() { return text(FIRST_NAME); }

    /**
     * Setting the first or last name leaves fullName as it was.
     */
    public static void setMemberFirstName(String value) { putText(FIRST_NAME, value); }

    public static String getMemberLastName() { return text(LAST_NAME); }

    public static void setMemberLastName(String value) { putText(LAST_NAME, value); }

    public static String getEmailAddress() { return text(EMAIL); }

    public static void setEmailAddress(String value) { putText(EMAIL, value); }

    /**
     * Returns the same email entry as getEmailAddress.
     */
    public static String getMemberEmail() { return getEmailAddress(); }

    public static String getMobileNumber() { return text(MOBILE_NUMBER); }

    /**
     * The setter for the entry that getMobileNumber and getPhoneNumber read.
     */
    public static void saveMobileNumber(String value) { putText(MOBILE_NUMBER, value); }

    public static String getPhoneNumber() { return getMobileNumber(); }

    public static String getDateOfBirth() { return text(DATE_OF_BIRTH); }

    public static void setDateOfBirth(String value) { putText(DATE_OF_BIRTH, value); }

    /**
     * Reads the dateOfBirth entry, stored as given with no parsing.
     */
    public static String getMemberBirthDate() { return getDateOfBirth(); }

    public static String getDateAdded() { return text(DATE_ADDED); }

    public static void setDateAdded(String value) { putText(DATE_ADDED, value); }

    public static String getGender() { return text(GENDER); }

    public static void setGender(String value) { putText(GENDER, value); }

    /** The member's photo, Base64-encoded. */
    public static String getProfilePicture() { return text(PROFILE_PICTURE); }

    /**
     * Stores the text as given; no encoding happens here.
     */
    public static void setProfilePicture(String value) { putText(PROFILE_PICTURE, value); }

    public static String getProfilePictureBase64() { return getProfilePicture(); }

    /** The member's customer id (the login's cid), which the OTP and e-mail checks name the member by. */
    public static String getCid() { return text(CID); }

    /**
     * Written to the cid entry, which clearMember removes at sign-out.
     */
    public static void setCid(String value) { putText(CID, value); }

    public static String getMemberKey() { return text(MEMBER_KEY); }

    public static void setMemberKey(String value) { putText(MEMBER_KEY, value); }

    public static String getMemberCode() { return text(MEMBER_CODE); }

    public static void setMemberCode(String value) { putText(MEMBER_CODE, value); }

    public static String getEmployeeNumber() { return text(EMPLOYEE_NUMBER); }

    public static void setEmployeeNumber(String value) { putText(EMPLOYEE_NUMBER, value); }

    public static String getSessionToken() { return text(SESSION_TOKEN); }

    /**
     * Removed by clearMember along with the other member values.
     */
    public static void setSessionToken(String value) { putText(SESSION_TOKEN, value); }

    public static String getSessionData() { return text(SESSION_DATA); }

    public static void setSessionData(String value) { putText(SESSION_DATA, value); }

    public static String getMemberTokenId() { return text(MEMBER_TOKEN_ID); }

    public static void setMemberTokenId(String value) { putText(MEMBER_TOKEN_ID, value); }

    // Card

    /** The card's type code ("4", "W4", "71", "H1E" ...). */
    public static String getCardType() { return text(CARD_TYPE); }

    /**
     * setCtc ends here too, so both names write the one cardType entry.
     */
    public static void setCardType(String value) { putText(CARD_TYPE, value); }

    /**
     * This name and the three below all return the cardType entry.
     */
    public static String getCardCode() { return getCardType(); }

    public static String getCardTypeCode() { return getCardType(); }

    public static String getMemberCard() { return getCardType(); }

    public static String getMembershipCode() { return getCardType(); }

    /** The card type code as the login and the points answer give it ("ctc"). */
    public static void setCtc(String value) { setCardType(value); }

    /** The card's name (Classic, Gold ...). */
    public static String getCardName() { return text(CARD_NAME); }

    public static void setCardName(String value) { putText(CARD_NAME, value); }

    public static String getMemberTier() { return text(MEMBER_TIER); }

    public static void setMemberTier(String value) { putText(MEMBER_TIER, value); }

    /** The card's level as the member's card record gives it. */
    public static void setMemberCardType(String value) { putText(CARD_LEVEL, value); }

    public static String getMemberCardNumber() { return text(CARD_NUMBER); }

    /**
     * setMemberCardNo delegates here, so both names write cardNumber.
     */
    public static void setMemberCardNumber(String value) { putText(CARD_NUMBER, value); }

    public static void setMemberCardNo(String value) { setMemberCardNumber(value); }

    public static String getCardImageUrl() { return text(CARD_IMAGE_URL); }

    public static void setCardImageUrl(String value) { putText(CARD_IMAGE_URL, value); }

    // Points

    public static String getTierToday() { return text(TIER_TODAY); }

    public static void setTierToday(String value) { putText(TIER_TODAY, value); }

    /**
     * Returns the tierToday entry.
     */
    public static String getEarnedTodayTierPoints() { return getTierToday(); }

    public static String getTierTotal() { return text(TIER_TOTAL); }

    public static void setTierTotal(String value) { putText(TIER_TOTAL, value); }

    /**
     * Returns the tierTotal entry.
     */
    public static String getTotalTierPoints() { return getTierTotal(); }

    /**
     * Reads eligibleGamingToday, which setEligibleGamingToday and setTotalGamingToday both write.
     */
    public static String getEarnedTodayGamingPoints() { return text(GAMING_TODAY); }

    public static void setEligibleGamingToday(String value) { putText(GAMING_TODAY, value); }

    public static void setTotalGamingToday(String value) { setEligibleGamingToday(value); }

    /**
     * Returns the stored balanceGaming entry as it is; no sum is computed.
     */
    public static String getTotalGamingPoints() { return text(BALANCE_GAMING); }

    public static void setBalanceGaming(String value) { putText(BALANCE_GAMING, value); }

    /**
     * Reads nextExpiringDate, written by setNextExpiringDate.
     */
    public static String getPointsExpiryDate() { return text(NEXT_EXPIRING_DATE); }

    public static void setNextExpiringDate(String value) { putText(NEXT_EXPIRING_DATE, value); }

    /**
     * Reads eligibleLoyaltyInternalToday, which setEligibleLoyaltyInternalToday and
     * setEligibleLoyaltyToday both write.
     */
    public static String getEarnedTodayMaximPoints() { return text(LOYALTY_TODAY); }

    public static void setEligibleLoyaltyInternalToday(String value) { putText(LOYALTY_TODAY, value); }

    public static void setEligibleLoyaltyToday(String value) { setEligibleLoyaltyInternalToday(value); }

    /**
     * Reads balanceLoyalty; getMaximPointsBalance returns the same entry.
     */
    public static String getTotalMaximPoints() { return text(BALANCE_LOYALTY); }

    public static void setBalanceLoyalty(String value) { putText(BALANCE_LOYALTY, value); }

    public static String getMaximPointsBalance() { return getTotalMaximPoints(); }

    public static void setEligibleLoyaltyTotal(String value) { putText(LOYALTY_TOTAL, value); }

    /**
     * Writes eligibleLoyaltyTotal, not balanceLoyalty, so getTotalMaximPoints still returns the
     * previous balance afterwards.
     */
    public static void setBalanceLoyaltySnapshot(String value) { setEligibleLoyaltyTotal(value); }

    public static String getTotalCatchaPoints() { return text(CATCHA_POINTS); }

    /** The day ("yyyy-MM-dd") the stored gaming points of today belong to. */
    public static String getTdd() { return text(TDD); }

    public static void setTdd(String value) { putText(TDD, value); }

    /**
     * Returns the same tdd entry as getTdd.
     */
    public static String getLastEligibleDate() { return getTdd(); }

    public static void setPointsChanged(boolean value) { putFlag(POINTS_CHANGED, value); }

    public static void setTierChanged(boolean value) { setPointsChanged(value); }

    /**
     * Stays false until setIsUpdatePoints(true) is called.
     */
    public static boolean getIsUpdatePoints() { return flag(UPDATE_POINTS, false); }

    public static void setIsUpdatePoints(boolean value) { putFlag(UPDATE_POINTS, value); }

    public static boolean getUpdatePointsFlag() { return getIsUpdatePoints(); }

    // Sign-in

    public static boolean isLoggedIn() { return flag(LOGGED_IN, false); }

    /**
     * Changes only the flag; the member values stay until clearMember runs.
     */
    public static void setLoggedIn(boolean value) { putFlag(LOGGED_IN, value); }

    public static boolean isAccountSignedIn() { return isLoggedIn(); }

    public static boolean isRwmLinked() { return isLoggedIn(); }

    /**
     * Stores the inverse of its argument: setSignedOut(true) writes loggedIn as false, so
     * isLoggedIn then returns false.
     */
    public static void setSignedOut(boolean value) { setLoggedIn(!value); }

    public static void setGuestMode(boolean value) { putFlag(GUEST_MODE, value); }

    /**
     * Writes the same guestMode entry as setGuestMode.
     */
    public static void setSkippedLogin(boolean value) { setGuestMode(value); }

    /**
     * This flag and the ones below use literal keys that are not in DEVICE_KEYS, so clearMember
     * removes them.
     */
    public static void setLoginScreenShown(boolean value) { putFlag("loginScreenShown", value); }

    public static void setLoginInProgress(boolean value) { putFlag("loginInProgress", value); }

    public static void setDeviceRegistered(boolean value) { putFlag("deviceRegistered", value); }

    public static void setDeviceLinked(boolean value) { putFlag("deviceLinked", value); }

    public static void setAccountSynced(boolean value) { putFlag("accountSynced", value); }

    public static void setMemberLinked(boolean value) { putFlag("memberLinked", value); }

    public static void setPointsSynced(boolean value) { putFlag("pointsSynced", value); }

    public static void setSyncPending(boolean value) { putFlag("syncPending", value); }

    /**
     * Reads memberDataLoaded, the entry that setMemberDataLoaded writes.
     */
    public static boolean isLoaded() { return flag("memberDataLoaded", false); }

    public static void setMemberDataLoaded(boolean value) { putFlag("memberDataLoaded", value); }

    public static void setCasinoSelected(boolean value) { putFlag("casinoSelected", value); }

    /**
     * Returns the androidId entry written by setAndroidId; it is kept at sign-out.
     */
    public static String getMacAddress() { return text(ANDROID_ID); }

    public static void setAndroidId(String value) { putText(ANDROID_ID, value); }

    // Facebook

    public static String getFacebookId() { return text(FACEBOOK_ID); }

    public static void setFacebookId(String value) { putText(FACEBOOK_ID, value); }

    /**
     * Reads facebookLinked, which is separate from facebookId, so a stored id can be present while
     * this returns false.
     */
    public static boolean isFacebookLoggedIn() { return flag("facebookLinked", false); }

    public static void setFacebookLinked(boolean value) { putFlag("facebookLinked", value); }

    public static boolean isFacebookSignedIn() { return isFacebookLoggedIn(); }

    public static boolean isFbLinked() { return isFacebookLoggedIn(); }

    /**
     * Writes the same facebookLinked entry as setFacebookLinked.
     */
    public static void setFacebookSignedIn(boolean value) { setFacebookLinked(value); }

    public static void setFacebookToken(String value) { putText("facebookToken", value); }

    /**
     * Writes the same facebookToken entry as setFacebookToken; clearMember removes it.
     */
    public static void setFacebookAccessToken(String value) { setFacebookToken(value); }

    public static void setFacebookName(String value) { putText("facebookName", value); }

    /**
     * Writes the same facebookName entry as setFacebookName.
     */
    public static void setFacebookFullName(String value) { setFacebookName(value); }

    public static void setFacebookEmail(String value) { putText("facebookEmail", value); }

    // Vouchers

    /** Set when a voucher was claimed: the voucher lists load again when they come back. */
    public static boolean needsRefresh() { return flag("voucherRefreshPending", false); }

    /**
     * setVoucherRefreshPending, setRefreshPending, setPendingRefresh and setSessionActive all
     * delegate here, so each of them writes voucherRefreshPending.
     */
    public static void setNeedsRefresh(boolean value) { putFlag("voucherRefreshPending", value); }

    /**
     * Reads the same voucherRefreshPending entry as needsRefresh.
     */
    public static boolean isVoucherRefreshPending() { return needsRefresh(); }

    public static void setVoucherRefreshPending(boolean value) { setNeedsRefresh(value); }

    public static void setRefreshPending(boolean value) { setNeedsRefresh(value); }

    public static void setPendingRefresh(boolean value) { setNeedsRefresh(value); }

    public static void setSessionActive(boolean value) { setNeedsRefresh(value); }

    public static void setEntitlementsOutdated(boolean value) { putFlag("entitlementsOutdated", value); }

    public static void setVoucherCacheDirty(boolean value) { putFlag("voucherCacheDirty", value); }

    public static void setEvoucherScanFlag(boolean value) { putFlag("evoucherScan", value); }

    public static void setVoucherListOpened(boolean value) { putFlag("voucherListOpened", value); }

    public static void setOnVoucherScreen(boolean value) { putFlag("onVoucherScreen", value); }

    public static void setFromLaunch(boolean value) { putFlag("fromLaunch", value); }

    public static void setRatingPending(boolean value) { putFlag("ratingPending", value); }

    /**
     * A null value is stored as "".
     */
    public static void setQrValue(String value) { putText("qrValue", value); }

    /**
     * Reads as 0 when unset or after clearMember, since its key is a literal not in DEVICE_KEYS.
     */
    public static int getNotificationCount() { return count("notificationCount"); }

    public static void setNotificationCount(int value) { putCount("notificationCount", value); }

    // Retries and page counts

    public static int getRefreshCount() { return count("refreshCount"); }

    public static void setRefreshCount(int value) { putCount("refreshCount", value); }

    public static void setRetryCount(int value) { putCount("retryCount", value); }

    /**
     * Writes the same retryCount entry as setRetryCount.
     */
    public static void setRefreshRetryCount(int value) { setRetryCount(value); }

    public static int getRequestCount() { return count("requestCount"); }

    public static void setRequestCount(int value) { putCount("requestCount", value); }

    public static int getLoadCount() { return count("loadCount"); }

    public static void setLoadCount(int value) { putCount("loadCount", value); }

    public static int getEntitlementsLoadCount() { return count("entitlementsLoadCount"); }

    public static void setEntitlementsLoadCount(int value) { putCount("entitlementsLoadCount", value); }

    /**
     * Reads as 0 until setVoucherPageCount writes it.
     */
    public static int getVoucherPageCount() { return count("voucherPageCount"); }

    public static void setVoucherPageCount(int value) { putCount("voucherPageCount", value); }

    public static void setPromoCount(int value) { putCount("promoCount", value); }

    public static void setSessionCount(int value) { putCount("sessionCount", value); }

    // Promotions and links

    public static void setPromoSeen(boolean value) { putFlag(PROMO_SEEN, value); }

    /**
     * Kept at sign-out, because PROMO_CODE is in DEVICE_KEYS.
     */
    public static void setPromoCode(String value) { putText(PROMO_CODE, value); }

    /**
     * Stored with putLong, so reading this key with getInt or getString would throw a
     * ClassCastException.
     */
    public static void setRemindTime(long value) { prefs().edit().putLong(REMIND_TIME, value).apply(); }

    /**
     * Uses a literal key, so unlike the promo entries it is removed at sign-out.
     */
    public static void saveEpicMillionsUrl(String value) { putText("epicMillionsUrl", value); }

    /** The dashboard section a link or push asked to open. */
    public static String getPendingSection() { return text("pendingSection"); }

    /**
     * Writes "" rather than removing the key; getPendingSection returns "" in both cases.
     */
    public static void clearPendingSection() { putText("pendingSection", ""); }

    /**
     * clearPendingTarget and the two methods below all just empty pendingSection.
     */
    public static void clearPendingTarget() { clearPendingSection(); }

    public static void resetPendingState() { clearPendingSection(); }

    public static void markSectionInvalid() { clearPendingSection(); }

    // Settings

    /** "en", "zh", "ko", or "" for the device's language. */
    public static String getLanguage() { return text(LANGUAGE); }

    /**
     * Both values go through one editor and one apply. The language bypasses putText, so a null
     * language removes the key and getLanguage then returns "".
     */
    public static void setLanguage(String language, boolean changed) {
        prefs().edit().putString(LANGUAGE, language).putBoolean(LANGUAGE_CHANGED, changed).apply();
    }

    public static boolean isNightModeEnabled() { return flag(NIGHT_MODE, false); }

    public static void setNightModeEnabled(boolean value) { putFlag(NIGHT_MODE, value); }

    /**
     * Reads the same nightMode entry as isNightModeEnabled.
     */
    public static boolean isNightMode() { return isNightModeEnabled(); }

    /**
     * Falls back to true, so notifications count as on until they are turned off.
     */
    public static boolean areNotificationsEnabled() { return flag(NOTIFICATIONS, true); }

    public static void setNotificationsEnabled(boolean value) { putFlag(NOTIFICATIONS, value); }

    public static boolean isLocationEnabled() { return flag(LOCATION, false); }

    public static void setLocationEnabled(boolean value) { putFlag(LOCATION, value); }

    public static boolean isLocationPermissionGranted() { return flag(LOCATION_PERMISSION, false); }

    public static void setLocationPermissionGranted(boolean value) { putFlag(LOCATION_PERMISSION, value); }

    /**
     * Reads only the permission flag, not the locationEnabled entry.
     */
    public static boolean isLocationAvailable() { return isLocationPermissionGranted(); }

    public static boolean isWhisperEnabled() { return flag(WHISPER, false); }

    public static void setWhisperEnabled(boolean value) { putFlag(WHISPER, value); }

    public static boolean isFingerprintEnabled() { return flag(FINGERPRINT, false); }

    public static void setFingerprintEnabled(boolean value) { putFlag(FINGERPRINT, value); }

    /**
     * Reads as 0 when unset.
     */
    public static int getLoginCount() { return count(LOGIN_COUNT); }

    /**
     * Reads as 0, the first font option, when unset.
     */
    public static int getFontIndex() { return count(FONT_INDEX); }

    public static boolean isSoundMuted() { return flag(SOUND_MUTED, false); }

    /**
     * Falls back to false, so an unset entry counts as not verified.
     */
    public static boolean isAgeVerified() { return flag(AGE_VERIFIED, false); }

    /** The section a push names: the home dashboard (or a menu page) opens it once. */
    public static void setPendingSection(String value) { putText("pendingSection", value); }
}

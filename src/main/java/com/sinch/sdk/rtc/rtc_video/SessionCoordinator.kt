/*
 * Keeps the list of ChatSettings held by DefaultPreferences in step with call and chat identities.
 * Each method reads preferencesBase.settings and finds entries in one of four ways: by
 * isEqualToWithoutCallee, by token info ignoring the access token, by callee ID or by user ID.
 * Methods that change data edit a mutable copy of the list and assign it back. A null stored list
 * means nothing is stored: lookups then return empty results and edits do nothing, except
 * addIdentityForCall, which starts the list.
 */
package com.sinch.sdk.rtc.rtc_video

import android.content.Context
import com.sinch.chat.sdk.SinchStartChatOptions
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import com.sinch.sdk.rtc.rtc_video.storage.ChatSettings
import com.sinch.sdk.rtc.rtc_video.storage.DefaultPreferences

class SessionCoordinator(context: Context) {
    /**
     * Holds the stored settings list that every method below reads and rewrites.
     */
    private val preferencesBase = DefaultPreferences(context)


    /**
     * Stores the setting, or updates the token info of an already stored
     * setting that matches it when the callee is ignored.
     */
    fun addIdentityForCall(setting: ChatSettings) {
        val settings = preferencesBase.settings
        if (settings == null) {
            preferencesBase.settings = listOf(setting)
            return
        }

        val oldSettings: MutableList<ChatSettings> = settings.toMutableList()
        // Matching ignores calleeID, so a setting stored with one callee is still found when the
        // argument has another callee or none; only the first match counts.
        val settingIndex = oldSettings.indexOfFirst {
            it.isEqualToWithoutCallee(setting)
        }
        if (settingIndex != -1) {
            // On a match, only the token info is replaced, so the stored entry keeps its callee ID
            // and chat options and no duplicate is added.
            oldSettings[settingIndex].tokenInfo = setting.tokenInfo
        } else {
            oldSettings.add(setting)
        }

        // The list is assigned back even when only a field of an existing element changed.
        preferencesBase.settings = oldSettings.toList()
    }

    fun getIdentityForCalleeID(calleeID: String): List<ChatSettings> {
        val settings = preferencesBase.settings ?: return emptyList()
        return settings.filter {
            it.calleeID == calleeID
        }
    }

    fun getIdentityForTokenInfo(authToken: SinchTokenInfo): List<ChatSettings> {
        val settings = preferencesBase.settings
            ?: return emptyList()
        // compareWithoutAccessToken is used, so entries that differ only in their access token
        // still match.
        return settings.filter { it.tokenInfo.compareWithoutAccessToken(authToken) }
    }

    fun getIdentityForUserID(userID: String): List<ChatSettings> {
        // Only the part after the first underscore is compared: "abc_u1" and "u1" both give "u1",
        // and "a_b_c" gives "b".
        val details = userID.getDetails()
        val settings = preferencesBase.settings ?: return emptyList()
        return settings.filter { it.tokenInfo.userID == details.second }
    }

    fun removeCalleeIDFor(setting: ChatSettings) {
        val settings = preferencesBase.settings
        if (settings == null) {
            return
        }

        val oldSettings: MutableList<ChatSettings> = settings.toMutableList()
        val settingIndex = oldSettings.indexOfFirst {
            it.isEqualToWithoutCallee(setting)
        }
        // The entry stays in the list with only its callee cleared; nothing is assigned back when
        // no entry matches.
        if (settingIndex != -1) {
            oldSettings[settingIndex].calleeID = null
            preferencesBase.settings = oldSettings
        }
    }

    fun removeIdentityForCall(setting: ChatSettings) {
        val settings = preferencesBase.settings
        if (settings == null) {
            return
        }

        val oldSettings: MutableList<ChatSettings> = settings.toMutableList()
        val settingIndex = oldSettings.indexOfFirst {
            it.isEqualToWithoutCallee(setting)
        }
        if (settingIndex != -1) {
            // Only the first matching entry is removed; later entries that are equal without the
            // callee stay.
            oldSettings.removeAt(settingIndex)
            preferencesBase.settings = oldSettings
        }
    }

    /**
     * Removes and returns the first entry whose token info matches, ignoring the access token;
     * returns null when nothing is stored or nothing matches.
     */
    fun removeIdentityForCallWhere(tokenInfo: SinchTokenInfo): ChatSettings? {
        val settings = preferencesBase.settings
        if (settings == null) {
            return null
        }

        val oldSettings: MutableList<ChatSettings> = settings.toMutableList()
        val settingIndex = oldSettings.indexOfFirst {
            it.tokenInfo.compareWithoutAccessToken(tokenInfo)
        }
        if (settingIndex != -1) {
            val value = oldSettings[settingIndex]
            oldSettings.removeAt(settingIndex)
            preferencesBase.settings = oldSettings

            return value
        }
        return null
    }


    fun setCalleeIDFor(setting: ChatSettings, calleeID: String) {
        val settings = preferencesBase.settings
        if (settings == null) {
            return
        }

        val oldSettings: MutableList<ChatSettings> = settings.toMutableList()
        val settingIndex = oldSettings.indexOfFirst {
            it.isEqualToWithoutCallee(setting)
        }
        if (settingIndex != -1) {
            // Overwrites any callee already set; an unmatched setting is not added, so it must be
            // stored with addIdentityForCall first.
            oldSettings[settingIndex].calleeID = calleeID
            preferencesBase.settings = oldSettings
        }
    }

    fun setChatOptionsFor(setting: ChatSettings, options: SinchStartChatOptions) {
        val settings = preferencesBase.settings
        if (settings==null) {
            return
        }

        val oldSettings: MutableList<ChatSettings> = settings.toMutableList()
        val settingIndex = oldSettings.indexOfFirst { it.isEqualToWithoutCallee(setting) }
        if (settingIndex != -1) {
            // Uses the same lookup as setCalleeIDFor and replaces the chat options of the first
            // match only.
            oldSettings[settingIndex].chatOptions = options
            preferencesBase.settings = oldSettings
        }
    }
}

/*
 * Hosts the inbox chat screen: it reads six configuration strings from the launching intent, then
 * adds SinchInboxFragment over the window content with the same values as its arguments. The
 * strings are held in lateinit fields that onCreate sets before showRootFragment reads them, so
 * that order must be kept.
 */
package com.sinch.chat.sdk

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.threetenabp.AndroidThreeTen
import com.sinch.chat.sdk.ui.views.SinchInboxFragment

class SinchInboxChatActivity : AppCompatActivity() {
    private lateinit var configId: String
    private lateinit var clientID: String
    private lateinit var language: String
    private lateinit var projectID: String
    private lateinit var configRegionHost: String
    private lateinit var configRegionPushHost: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.SinchSdkChatTheme)
        window?.statusBarColor = this.getColor(R.color.sinch_sdk_brand_primary)

        // If the extra is missing or the intent has no extras, this field gets the text "null",
        // because the nullable result is converted with toString.
        configId = intent.extras?.get("configId").toString()
        clientID = intent.extras?.get("clientID").toString()
        language = intent.extras?.get("language").toString()
        projectID = intent.extras?.get("projectID").toString()
        configRegionHost = intent.extras?.get("configRegionHost").toString()
        configRegionPushHost = intent.extras?.get("configRegionPushHost").toString()
        showRootFragment()
    }

    private fun showRootFragment() {
        AndroidThreeTen.init(applicationContext)
        val tx = supportFragmentManager.beginTransaction()
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "Fragment: committing SinchInboxFragment")
        }
        tx.setReorderingAllowed(true)
        val tag: String = SinchInboxFragment::class.java.name
        val args = Bundle().apply {
            putString("configId", configId)
            putString("clientID", clientID)
            putString("language", language)
            putString("projectID", projectID)
            putString("configRegionHost", configRegionHost)
            putString("configRegionPushHost", configRegionPushHost)
        }
        // The fragment manager creates the fragment from its class and hands it args, and the
        // class name serves as its tag.
        tx.add(android.R.id.content, SinchInboxFragment::class.java, args, tag)
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "Fragment: committed SinchInboxFragment")
        }
        tx.commit()
    }
}

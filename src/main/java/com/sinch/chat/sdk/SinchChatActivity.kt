package com.sinch.chat.sdk

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.threetenabp.AndroidThreeTen
import com.sinch.chat.sdk.ui.views.SinchChatFragment

/**
 * Hosts the chat screen ([SinchChatFragment]) for the identity and options set on [SinchChatSDK].
 */
class SinchChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.SinchSdkChatTheme)
        window?.statusBarColor = this.getColor(R.color.sinch_sdk_brand_primary)
        SinchChatSDK.chat.state = SinchChatState.RUNNING
        // The chat's times use the ThreeTen time-zone data, loaded once per process by whichever of the SDK's
        // screens (this one or the inbox) opens first; loading it after first use would fail.
        AndroidThreeTen.init(applicationContext)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            showRootFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SinchChatSDK.chat.state = SinchChatState.IDLE
    }

    private fun showRootFragment() {
        val tx = supportFragmentManager.beginTransaction()
        if (SinchSDKLogs.ENABLED) {
            Log.d("SINCH_CHAT", "Fragment: committing SinchChatFragment")
        }
        tx.setReorderingAllowed(true)
        tx.add(android.R.id.content, SinchChatFragment::class.java, null, SinchChatFragment::class.java.name)
        tx.commit()
    }
}

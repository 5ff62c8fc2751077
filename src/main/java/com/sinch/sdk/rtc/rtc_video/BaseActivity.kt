package com.sinch.sdk.rtc.rtc_video

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.ComponentActivity

/**
 * Base of the plugin's call screens: binds SinchService for as long as the screen lives, and hands
 * the screen the service's interface once it is connected (onServiceConnected).
 */
open class BaseActivity : ComponentActivity(), ServiceConnection {

    /**
     * Null until the service is connected, and again after it disconnects.
     */
    protected var sinchServiceInterface: SinchService.SinchServiceInterface? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindService(Intent(this, SinchService::class.java), this, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        unbindService(this)
        super.onDestroy()
    }

    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        if (SinchService::class.java.name == componentName.className) {
            sinchServiceInterface = iBinder as SinchService.SinchServiceInterface
            onServiceConnected()
        }
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        if (SinchService::class.java.name == componentName.className) {
            sinchServiceInterface = null
        }
    }

    /**
     * Called on the main thread once sinchServiceInterface is set.
     */
    protected open fun onServiceConnected() {
    }
}

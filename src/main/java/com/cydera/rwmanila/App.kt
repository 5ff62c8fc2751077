/*
 * Hilt builds the Hilt_App base class that App extends. When the process starts, onCreate
 * registers Braze tracking of activity lifecycles, starts Firebase, and then asks Firebase
 * Messaging for the push token.
 */
package com.cydera.rwmanila

import android.app.Application
import com.braze.BrazeActivityLifecycleCallbackListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App(){

    lateinit var sharedPreference: ISharedPreference

    override fun onCreate() {
        // The superclass call has to run first, because the Hilt-generated base class sets up the
        // dependency graph there.
        super.onCreate()


        this.registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener()
        )

        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->

        }
    }
}

package com.cydera.rwmanila.views.v20a

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import butterknife.internal.DebouncingOnClickListener
import com.cydera.rwmanila.R
import com.cydera.rwmanila.views.points.PointsSteps.find
import com.cydera.rwmanila.views.points.PointsSteps.texts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Steps of the coupon, QR and e-voucher screens' tests (with PointsSteps). */
object V20aSteps {

    /** Taps the view showing [text] under [root], or the clickable view that holds it. */
    fun tap(root: View, text: String) {
        var view = find(root, text) ?: throw AssertionError("nothing shows $text: ${texts(root)}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /**
     * ButterKnife's clicks (DebouncingOnClickListener) take one click until a message on the main looper enables them
     * again; a test that ends before it runs leaves them off for the next test. Enabled again as in a fresh app.
     */
    fun clicksEnabled() =
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)

    /** The dialog shown last, while it shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts(): List<String> = dialog()?.let { texts(it.window!!.decorView) } ?: emptyList()

    private val started = ArrayList<ActivityController<out Activity>>()

    /** Starts the activity [intent] names, as the activity manager does for the app. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().also { started += it }.get()
    }

    /** Closes the activities started here (their timers and threads stop). */
    fun closeAll() {
        started.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
    }

    /** What [activity] started for a result: the started activity, then its result handed back to [activity]. */
    fun forResult(activity: Activity, use: (Activity) -> Unit) {
        val started = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("nothing started for a result")
        val screen = start(started.intent)
        use(screen)
        val result = shadowOf(screen)
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
    }

    /** A fragment that no screen of the app hosts, shown in a plain activity of the app's theme. */
    fun host(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Views)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }
}

package com.cydera.rwmanila.sinch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchInboxChatActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The chat SDK's inbox as a host app opens it: its screen in front ([caller]) calls the SDK's public
 * SinchChatSDK.chat.inbox.start (the SDK opens it once the chat has its identity, i.e. once the member has opened the
 * chat), and Robolectric starts the inbox activity from the intent the SDK sent. Its texts and taps, as a member sees
 * and touches them; a conversation tapped opens in the chat ([ChatScreen.opened]).
 */
class InboxScreen(private val chat: ChatScreen, caller: Activity) {
    private val controller: ActivityController<SinchInboxChatActivity>
    val activity: SinchInboxChatActivity get() = controller.get()

    init {
        SinchChatSDK.chat.inbox.start(caller)
        val intent = shadowOf(chat.app).nextStartedActivity?.takeIf { it.component?.className == SinchInboxChatActivity::class.java.name }
            ?: throw AssertionError("no inbox opened (the chat has no identity yet: open the chat first)")
        controller = Robolectric.buildActivity(SinchInboxChatActivity::class.java, intent).setup()
        chat.settle(500)
    }

    /** The list of conversations. */
    val list: RecyclerView get() = activity.findViewById(R.id.sinch_sdk_inbox_rv_content)!!

    private val toolbar: MaterialToolbar get() = activity.findViewById(R.id.sinch_sdk_inbox_toolbar)!!

    /** The texts shown, top to bottom, with the toolbar's actions by their titles. */
    fun texts(): List<String> = chat.texts(activity.findViewById(android.R.id.content)!!) +
        (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it).title.toString() }

    /** Taps the toolbar's action titled [label], or the conversation that shows [label]. */
    fun tap(label: String) {
        val action = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.firstOrNull { it.title.toString() == label }
        if (action != null) {
            toolbar.menu.performIdentifierAction(action.itemId, 0)
        } else {
            var v: View? = shows(list, label) ?: throw AssertionError("no '$label' to tap: ${texts()}")
            while (v != null && !v.isClickable) v = v.parent as? View
            v!!.performClick()
        }
        chat.settle(300)
    }

    /** A chat opened from here covers the inbox. */
    fun pause() {
        controller.pause()
    }

    /** The chat opened from here has closed: the inbox is in front again (it lists its conversations anew). */
    fun resume() {
        controller.resume()
        chat.settle(500)
    }

    /** Leaves the inbox with the back key, back to the app. */
    fun close() {
        activity.onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        chat.settle(300)
    }

    private fun shows(v: View, label: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == label -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shows(v.getChildAt(it), label) }
        else -> null
    }
}

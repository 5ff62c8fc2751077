/*
 * Receives SDK events and passes each one, together with the six values fixed at construction, to
 * one of two top-level functions. The function is chosen by the case number, not by the event's
 * own type. The event is cast to the type that its case expects, so it must match that case, or
 * the cast throws a ClassCastException.
 */
package com.braze.jetpackcompose.contentcards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.SdkDataWipeEvent
import kotlin.jvm.internal.Ref

/**
 * Subscriber that forwards content card updates (case 0) or SDK data wipes (other cases)
 * to the content card list.
 */
class ContentCardsEventSubscriber(
    private val screenId: String,
    private val dates: Ref.ObjectRef<*>,
    private val compositionState: Function1<*, *>,
    private val selectedTab: SnapshotStateList<*>,
    private val tabItems: SnapshotStateList<*>,
    private val selectionState: MutableState<*>,
    private val caseId: Int
) : IEventSubscriber<Any> {

    override fun trigger(event: Any) {
        // Only 0 is matched explicitly; any other case number, negative ones included, takes the
        // data wipe branch.
        when (caseId) {
            0 -> e(
                screenId, dates, compositionState,
                selectedTab, tabItems, selectionState,
                event as ContentCardsUpdatedEvent
            )

            else -> q(
                screenId, dates, compositionState,
                selectedTab, tabItems, selectionState,
                event as SdkDataWipeEvent
            )
        }
    }
}

/*
 * One Function1 serves two callers, chosen by the case number that each public constructor fixes:
 * case 0 passes a LazyListScope and eleven captured values to v, and case 1 turns a picked
 * LocalDate into new text and date states for a range. In case 1 the picking flags say which end
 * is being set. The picked flags make a repeated pick clear the other end's text, so the range is
 * rebuilt around the new date with a 90-day span.
 */
package com.braze.jetpackcompose.contentcards

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.braze.jetpackcompose.contentcards.styling.ContentCardListStyling
import com.braze.jetpackcompose.contentcards.styling.ContentCardStyling
import com.cydera.rwmanila.utils.DateUtils
import java.time.LocalDate

/**
 * Function object with two uses: case 0 fills the content card list, case 1 handles a date
 * picked for the start or the end of a date range. The fields are shared by both cases and
 * are named after their role in the date range case.
 */
@Suppress("UNCHECKED_CAST")
class ContentCardsListLambda private constructor(
    private val caseId: Int,
    private val maxDate: Any?,
    private val isStartPicking: Any?,
    private val startText: Any?,
    private val startPicked: Any?,
    private val endText: Any?,
    private val startDate: State<*>,
    private val endDate: Any?,
    private val rangeEnd: Any?,
    private val rangeStart: Any?,
    private val isEndPicking: Any?,
    private val endPicked: Any?
) : Function1<Any?, Any?> {

    /**
     * Stores each argument in a field named for a different role, for example cards in maxDate and
     * listState in startDate; invoke casts them back in case 0.
     */
    constructor(
        cards: SnapshotStateList<*>,
        pendingCards: SnapshotStateList<*>,
        onCardsChanged: Function1<*, *>,
        listState: State<*>,
        dismissedCards: SnapshotStateList<*>,
        cardContent: Function3<*, *, *, *>,
        onCardClicked: Function1<*, *>,
        cardStyling: ContentCardStyling,
        emptyContent: Function2<*, *, *>,
        emptyText: String,
        listStyling: ContentCardListStyling
    ) : this(
        0, cards, pendingCards, dismissedCards, onCardsChanged, onCardClicked, listState,
        cardContent, cardStyling, emptyContent, emptyText, listStyling
    )

    /**
     * Here the fields keep their own meaning; a null maxDate leaves the end date bounded only by
     * the 90-day span.
     */
    constructor(
        maxDate: LocalDate?,
        isStartPicking: MutableState<Boolean>,
        startText: MutableState<String?>,
        startPicked: MutableState<Boolean>,
        endText: MutableState<String?>,
        startDate: MutableState<LocalDate>,
        endDate: MutableState<LocalDate>,
        rangeEnd: MutableState<LocalDate>,
        rangeStart: MutableState<LocalDate>,
        isEndPicking: MutableState<Boolean>,
        endPicked: MutableState<Boolean>
    ) : this(
        1, maxDate, isStartPicking, startText, startPicked, endText, startDate,
        endDate, rangeEnd, rangeStart, isEndPicking, endPicked
    )

    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val scope = value as LazyListScope
                // The casts restore the case 0 constructor's types, so v receives cards,
                // pendingCards, onCardsChanged, listState, dismissedCards, cardContent,
                // onCardClicked, cardStyling, emptyContent, emptyText and listStyling in that
                // constructor's order, and then the scope.
                return v(
                    maxDate as SnapshotStateList<*>,
                    isStartPicking as SnapshotStateList<*>,
                    startPicked as Function1<*, *>,
                    startDate,
                    startText as SnapshotStateList<*>,
                    endDate as Function3<*, *, *, *>,
                    endText as Function1<*, *>,
                    rangeEnd as ContentCardStyling,
                    rangeStart as Function2<*, *, *>,
                    isEndPicking as String,
                    endPicked as ContentCardListStyling,
                    scope
                )
            }
            else -> {
                // A value that is not a LocalDate fails this cast.
                val newDate = value as LocalDate
                val startTextState = startText as MutableState<String?>
                val endTextState = endText as MutableState<String?>
                val startDateState = startDate as MutableState<LocalDate>
                val endDateState = endDate as MutableState<LocalDate>
                val rangeEndState = rangeEnd as MutableState<LocalDate>
                val rangeStartState = rangeStart as MutableState<LocalDate>
                // The start flag is checked first, so when both picking flags are true only the
                // start branch runs, and when neither is true no state changes.
                if ((isStartPicking as MutableState<Boolean>).value) {
                    // LocalDate.toString gives ISO text, which fits the yyyy-MM-dd source pattern
                    // handed to DateUtils with the M/d/yyyy target.
                    startTextState.value = DateUtils.convertDateFormat(newDate.toString(), "yyyy-MM-dd", "M/d/yyyy")
                    val startPickedState = startPicked as MutableState<Boolean>
                    // After a start has been picked once, picking it again clears the end text;
                    // the check below then passes and the whole range is rebuilt from the new
                    // start.
                    if (startPickedState.value) {
                        endTextState.value = ""
                    }
                    val currentEndText = endTextState.value
                    // If an end text is set and no start was picked before, only the start text
                    // changes and the date states keep their values.
                    if (currentEndText == null || currentEndText.isBlank()) {
                        startDateState.value = newDate
                        // The end of the range is at most 90 days after the start, capped at the latest allowed date
                        val limitedEndDate = newDate.plusDays(90L)
                        val latestDate = maxDate as LocalDate?
                        if (latestDate != null && limitedEndDate.compareTo(latestDate) > 0) {
                            endDateState.value = latestDate!!
                        } else {
                            endDateState.value = limitedEndDate
                        }
                        startPickedState.value = true
                        // These copies run after both dates are written, so the range states get
                        // the new start and the end as capped above.
                        rangeEndState.value = endDateState.value
                        rangeStartState.value = startDateState.value
                    }
                } else if ((isEndPicking as MutableState<Boolean>).value) {
                    endTextState.value = DateUtils.convertDateFormat(newDate.toString(), "yyyy-MM-dd", "M/d/yyyy")
                    val endPickedState = endPicked as MutableState<Boolean>
                    // Like the start branch, a repeated end pick clears the start text so the
                    // range is recalculated from the new end.
                    if (endPickedState.value) {
                        startTextState.value = ""
                    }
                    val currentStartText = startTextState.value
                    if (currentStartText == null || currentStartText.isBlank()) {
                        endDateState.value = newDate
                        // The start of the range is 90 days before the picked end
                        val selectedStartDate = newDate.minusDays(90L)
                        startDateState.value = selectedStartDate
                        endPickedState.value = true
                        rangeEndState.value = endDateState.value
                        rangeStartState.value = startDateState.value
                    }
                }
                // Both date paths return Unit, including when neither picking flag is set.
                return Unit
            }
        }
    }
}

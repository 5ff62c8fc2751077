/*
 * Shows one raffle draw entitlement and lets the user activate it after confirming in a dialog.
 * RaffleDrawDetailsScreen connects to the view model: an activation success shows a toast and pops
 * back, an error shows its message, and taps are ignored while loading. RaffleDrawDetailsContent
 * formats the draw date, picks the site background from siteValid and shows a countdown. The
 * countdown comes from rememberRaffleTimer, which recomputes the remaining time each second
 * through isoDateToMillis and formatTimeRemaining.
 */
package com.cydera.rwmanila.ui.screens.raffledrawdetails

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.components.showCustomAlertDialog
import com.cydera.rwmanila.ui.screens.raffledraw.RaffleDrawViewModel
import com.cydera.rwmanila.utils.DateUtils
import com.cydera.rwmanila.utils.NavUtils
import com.cydera.rwmanila.utils.ToastUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
private const val DISPLAY_DATE_FORMAT = "MMMM dd, yyyy, h:mma"

@Composable
fun RaffleDrawDetailsScreen(
  entitlement: RaffleDrawEntitlement?,
  navController: NavController,
  model: RaffleDrawViewModel = hiltViewModel(),
) {
  // Keeps the state object rather than its value, so each later read of `.value` sees the current
  // loading flag.
  val isLoading = remember { model.isLoading }
  val context = LocalContext.current
  var showAlert = remember { mutableStateOf(false) }

  // Keyed on Unit, so the collectors start once and are not restarted by recomposition. Each flow
  // gets its own launch because collectLatest suspends, and a second collector in the same block
  // would never start.
  LaunchedEffect(Unit) {
    launch {
      model.activateFlow.collectLatest { _ ->
        ToastUtils.showToast(context, context.getString(R.string.toast_entitlement_activated))
        NavUtils.popBackStackSafely(navController)
      }
    }

    launch {
      model.activateErrorFlow.collectLatest { e ->
        ToastUtils.showToast(context, e.message)
      }
    }
  }


  // The alert asks to confirm the activation; confirming activates the entries.
  if (showAlert.value) {
    showCustomAlertDialog(
      title = context.getString(R.string.alert_activate_quit_title),
      message = stringResource(R.string.alert_activate_quit_message),
      onDismiss = {
        showAlert.value = false
      },
      onSubmit = {
        showAlert.value = false
        entitlement?.let { model.activateRaffle(it) }
      })
  }

  if (entitlement != null) {
    RaffleDrawDetailsContent(
      isLoading = isLoading.value,
      onBackPressed = { NavUtils.popBackStackSafely(navController) },
      onActivate = { _ ->
        if (isLoading.value) {
          // Ignoring taps while a request is in flight keeps a second activation from being
          // started.
          return@RaffleDrawDetailsContent
        }

        showAlert.value = true
      },
      item = entitlement
    )
  }

}

@Composable
fun RaffleDrawDetailsContent(
  isLoading: Boolean,
  onBackPressed: () -> Unit,
  onActivate: (String) -> Unit,
  item: RaffleDrawEntitlement
) {
  val drawDate = DateUtils.convertDateFormat(
    item.drawDatetime, ISO_DATE_FORMAT, DISPLAY_DATE_FORMAT
  )

  val countDown = rememberRaffleTimer(item.drawDatetime)
  // A null siteValid leaves the color unchanged, which starts as white.
  val siteBackgroundColor = remember { mutableIntStateOf(R.color.color_ffffff) }

  if (item.siteValid == true) {
    siteBackgroundColor.intValue = R.color.color_ffffff
  } else if (item.siteValid == false) {
    siteBackgroundColor.intValue = R.color.color_f44336
  }


  Scaffold(
    topBar = {
      CustomAppBar(title = stringResource(R.string.nav_bar_entitlement_details_header), onBackPressed = onBackPressed)
    },
    content = {
      RaffleDrawDetailsContentWrapper(
        isLoading = isLoading,
        item = item,
        drawDateDisplay = drawDate,
        countDown = countDown,
        siteBackgroundColor = siteBackgroundColor,
        onActivate = onActivate
      )(it)
    }
  )
}

// Updates the returned text every second until the draw time is reached.
@Composable
fun rememberRaffleTimer(drawDate: String): State<String> {
  val timer = remember { mutableStateOf("") }
  val context = LocalContext.current

  // Keyed on drawDate, so a new date cancels the old loop and starts a fresh countdown.
  LaunchedEffect(drawDate) {
    while (true) {
      val now = System.currentTimeMillis()
      // An unparsable date yields 0, so remaining is negative and the finished text shows at once.
      val remaining = isoDateToMillis(drawDate) - now
      if (remaining <= 0L) {
        timer.value = context.getString(R.string.raffle_countdown_finished)
        // Ends the coroutine, so no more ticks run once the draw time has passed.
        return@LaunchedEffect
      }
      timer.value = formatTimeRemaining(remaining, context)
      delay(1.seconds)
    }
  }

  return timer
}

// Returns 0 when the date cannot be parsed.
fun isoDateToMillis(isoDate: String): Long {
  val format = SimpleDateFormat(ISO_DATE_FORMAT, Locale.getDefault())
  // The pattern carries no zone, so the draw time is read as device-local time.
  format.timeZone = TimeZone.getDefault()
  return try {
    format.parse(isoDate)?.time ?: 0L
  } catch (e: ParseException) {
    0L
  } catch (e: IllegalArgumentException) {
    0L
  }
}

/**
 * Splits the millis into whole days, hours, minutes and seconds, dropping any leftover
 * milliseconds. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. The day
 * part is left out when it is zero.
 */
fun formatTimeRemaining(millis: Long, context: Context): String {
  val unit = TimeUnit.MILLISECONDS
  val days = unit.toDays(millis)
  val afterDays = millis - TimeUnit.DAYS.toMillis(days)
  val hours = unit.toHours(afterDays)
  val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours)
  val minutes = unit.toMinutes(afterHours)
  val seconds = unit.toSeconds(afterHours - TimeUnit.MINUTES.toMillis(minutes))

  return if (days > 0L) {
    "$days ${context.getString(R.string.days)}, " +
      "$hours ${context.getString(R.string.hours)}, " +
      "$minutes ${context.getString(R.string.minutes)}, " +
      "$seconds ${context.getString(R.string.seconds)}"
  } else {
    "$hours ${context.getString(R.string.hours)}, " +
      "$minutes ${context.getString(R.string.minutes)}, " +
      "$seconds ${context.getString(R.string.seconds)}"
  }
}

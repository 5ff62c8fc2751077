/*
 * Composables for the transaction history screen: its app bar, a full-screen spinner and the main
 * content. The content stacks two rows of date controls above a web view that renders the
 * statement HTML. Every action goes to a callback, so the caller owns the dates, the filtering and
 * reloading the html. The only state kept here is the WebView itself.
 */
package com.cydera.rwmanila.ui.screens.transactionhistory

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomAppBar

/** The statement screen's app bar: its title and a back button. */
@Composable
fun CustomTopBar(onBackClick: () -> Unit) {
    // Back presses go straight to the caller, which decides what leaving the screen means.
    CustomAppBar(title = stringResource(R.string.transaction_history_title), onBackPressed = onBackClick)
}

/** Shown in place of the statement while the history is being fetched. */
@Composable
fun LoadingContent() {
    // Fills all of the space it is given, so the spinner sits at the centre of the screen's
    // content area.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * The date range controls above the statement, which is the given HTML in a web view. The HTML
 * links its stylesheets by bare name, so they load from the app's assets.
 */
@Composable
fun HtmlContent(
    html: String,
    startDate: String,
    endDate: String,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onFilterClick: () -> Unit,
    onResetClick: () -> Unit,
    onClearFilters: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // SpaceBetween pushes the start date to the left edge and the end date to the right.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each field only reports the tap; opening a picker and storing the date happen in the
            // caller.
            DateField(stringResource(R.string.th_start_date), startDate, onStartDateClick)
            DateField(stringResource(R.string.th_end_date), endDate, onEndDateClick)
        }
        // The second row is end-aligned, so the filter and reset buttons sit at the right.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(onClick = onFilterClick) { Text(stringResource(R.string.th_filter)) }
            // Reset calls onResetClick first and onClearFilters second, so anything that clears
            // the filters runs after the reset callback.
            TextButton(onClick = {
                onResetClick()
                onClearFilters()
            }) { Text(stringResource(R.string.reset)) }
        }
        // The factory builds the WebView once. The update block loads html into that same view
        // with UTF-8 encoding and no history URL, so new statement text replaces the old page
        // without creating another view.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context -> WebView(context) },
            update = { webView ->
                webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
            }
        )
    }
}

@Composable
private fun DateField(label: String, date: String, onClick: () -> Unit) {
    // clickable is applied before padding, so the 5dp padding is part of the tap area.
    Column(modifier = Modifier.clickable { onClick() }.padding(5.dp)) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        // A blank date, including one that is only spaces, shows the not_set string instead of
        // empty space.
        Text(
            text = date.ifBlank { stringResource(R.string.not_set) },
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp
        )
    }
}

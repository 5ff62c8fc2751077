/*
 * Shows a points transaction history as an HTML statement that can be filtered by a date range
 * picked in a calendar dialog. The screen composable keeps the date strings and picker flags in
 * remembered state. It requests history once on entry and again on each filter click, and it
 * collects the view model's success and error flows. Each success map becomes one HTML document,
 * with the stylesheet chosen by isDarkMode, and TransactionHistoryContent shows either that HTML
 * or a loading view. fetchPointsHistory reformats the chosen dates for the request and checks the
 * network before calling the view model.
 */
package com.cydera.rwmanila.ui.screens.transactionhistory

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.DateUtils
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TreeMap

/**
 * One calendar dialog serves both date fields. The start click opens it bounded from selectedDate
 * to today. The first pick sets startDate and pendingStartDate. The end click then reopens it
 * bounded from pendingStartDate to today, so the end date cannot fall before the start.
 */
@Composable
fun TransactionHistoryScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    model: TransactionHistoryViewModel = hiltViewModel()
) {
    val localContext = LocalContext.current
    // Holds the view model's own state object rather than a copy, so reading isLoading.value
    // follows the model's loading flag.
    val isLoading = remember { model.isLoading }
    var startDate = remember { mutableStateOf("") }
    var endDate = remember { mutableStateOf("") }
    var htmlContent = remember { mutableStateOf("") }
    // Collected from mainViewModel.savedToken and read as a Boolean only to pick the stylesheet
    // and body class of the statement.
    val isDarkMode = mainViewModel.savedToken.collectAsStateWithLifecycle()

    val calendarState = rememberUseCaseState()

    // These flags tell onSelectDate which string field the next pick fills. Each click handler
    // sets one flag to true and the other to false.
    val startDatePickerVisible = remember { mutableStateOf(false) }
    val endDatePickerVisible = remember { mutableStateOf(false) }

    // Marks a range in progress. While it is true, picks go into pendingStartDate and then
    // pendingEndDate.
    val rangeCalenderVisible = remember { mutableStateOf(false) }

    val filterBottomSheetVisible = remember { mutableStateOf(false) }

    val datePickerRecentDate = LocalDate.now()
    var currentDate = remember { mutableStateOf(datePickerRecentDate) }
    // Fixed earliest bound for the start picker, and for the end picker when no start is pending.
    var selectedDate = LocalDate.of(1900, 1, 1)
    var fromDate = remember { mutableStateOf(LocalDate.of(1900, 1, 1)) }
    // LocalDate forms of the picked range. They drive the calendar bounds and whether a close
    // keeps the range, while startDate and endDate hold the displayed M/d/yyyy strings.
    var pendingStartDate = remember { mutableStateOf<LocalDate?>(null) }
    var pendingEndDate = remember { mutableStateOf<LocalDate?>(null) }

    CalendarDialog(
        state = calendarState,
        selection = CalendarSelection.Date(
            onSelectDate = { newDate ->
                val formattedDate = newDate.format(DateTimeFormatter.ofPattern("M/d/yyyy"))

                if(rangeCalenderVisible.value){
                    // The first pick in range mode fills the start and raises the lower bound to
                    // it. A later pick fills the end, and any pick after both are set changes
                    // neither.
                    if(pendingStartDate.value == null){
                        pendingStartDate.value = newDate
                        fromDate.value = newDate
                        currentDate.value = datePickerRecentDate
                    }else if(pendingEndDate.value == null){
                        // Completing the range caps the upper bound at the end date, leaves range
                        // mode and raises filterBottomSheetVisible.
                        pendingEndDate.value = newDate
                        currentDate.value = newDate
                        rangeCalenderVisible.value = false
                        filterBottomSheetVisible.value = true
                    }
                }

                if(startDatePickerVisible.value){
                    // Runs after the range branch, so the first pick both records pendingStartDate
                    // and fills startDate. Setting rangeCalenderVisible back to true keeps the
                    // range branch active for the end pick.
                    startDate.value = formattedDate
                    startDatePickerVisible.value = false
                    rangeCalenderVisible.value = true
                }else if(endDatePickerVisible.value){
                    endDate.value = formattedDate
                    endDatePickerVisible.value = false

                }
            }
        ),
        config = CalendarConfig(
            boundary = fromDate.value..currentDate.value
        )
    )

    // First fetch on entry. Both date strings are empty here, so fetchPointsHistory passes them
    // unchanged.
    LaunchedEffect(Unit) {
        fetchPointsHistory(localContext, model, startDate, endDate)
    }

    // Each flow is collected in its own child coroutine so errors and results are handled side by
    // side. collectLatest drops an unfinished block when a newer value arrives.
    LaunchedEffect(Unit) {
        launch {
            model.historyErrorFlow.collectLatest {errorResponse ->
                ToastUtils.showToast(localContext, errorResponse.message)
            }
        }

        launch {
            // The header reads startDate and endDate as they are when the result arrives, not as
            // they were when the request was sent.
            model.historySuccessFlow.collectLatest { successMap ->
                var head = ""
                head += "<head>"

                // isDarkMode is read at emission time, so a change after this point shows only on
                // the next result.
                if(isDarkMode.value){
                    head += "<link href=\"statement_dark.css\" rel=\"stylesheet\" type=\"text/css\" />"
                }else{
                    head += "<link href=\"statement.css\" rel=\"stylesheet\" type=\"text/css\" />"
                }

                head += "</head>"

                var content = ""
                content += if(isDarkMode.value) "<body class=\"fontlight\">" else "<body>"

                content += localContext.getString(R.string.dear_redeemer)
                content += " "
                content += DateUtils.convertDateFormat(startDate.value, "M/d/yyyy", "MMMM dd, yyyy")
                content += " - "
                content += DateUtils.convertDateFormat(endDate.value, "M/d/yyyy", "MMMM dd, yyyy")

                content += "<table width=\"95%\" cellspacing=\"0\">"
                content += "<tr><th class=\"lftcor dtacont\">" + localContext.getString(R.string.refno_noa) + "</th>"
                content += "<th class=\"dtacont\">" + localContext.getString(R.string.encoded_by) + "</th>"
                content += "<th class=\"dtacont\">" + localContext.getString(R.string.type) + "</th>"
                content += "<th class=\"rghtcor\">" + localContext.getString(R.string.points) + "</th></tr>"

                // Extract only transaction-related entries
                val transactionEntries = successMap.filterKeys { it.startsWith("Transaction ") }

                // Sort transaction entries by their numerical order
                val sortedTransactions = TreeMap<String, String>(compareBy { key ->
                    key.substringAfter("Transaction ").toIntOrNull() ?: 0
                }).apply {
                    // The numeric comparator orders "Transaction 2" before "Transaction 10", which
                    // plain string order would reverse. Keys not starting with "Transaction " were
                    // already filtered out.
                    putAll(transactionEntries)
                }

                sortedTransactions.values.forEach { value ->
                    if (value.isNotBlank()) {
                        // Only entries with 5 fields (date, encoder, an unread third field, type,
                        // points) or 3 fields (date, encoder, points) produce a row. Blank values
                        // and any other count are skipped.
                        val data = value.split("|")
                        // data[0] is expected in MM-dd-yyyy and is converted before the size
                        // check, so it is converted even for entries that produce no row.
                        val convertedDate = DateUtils.convertDateFormat(data[0], "MM-dd-yyyy", "MMMM dd, yyyy")

                        if (data.size == 5) {
                            content += "<tr><td class=\"dtacont\">$convertedDate</td>"
                            content += "<td class=\"dtacont\">${data[1]}</td>"
                            content += "<td class=\"dtacont\">${data[3]}</td>" // Type
                            content += "<td class=\"vlued\">${data[4]}</td></tr>" // Points
                        } else if (data.size == 3) {
                            content += "<tr><td class=\"dtacont\">$convertedDate</td>"
                            content += "<td class=\"dtacont\">${data[1]}</td>"
                            content += "<td class=\"dtacont\"> </td>" // Empty Type
                            content += "<td class=\"vlued\">${data[2]}</td></tr>" // Points
                        }
                    }
                }

                content += "</table></body>"

                // Assigning the state recomposes the screen, which hands the new document to
                // HtmlContent.
                htmlContent.value = "<html>$head$content</html>"
            }
        }
    }

    TransactionHistoryContent(
        isLoading.value,
        startDate.value,
        endDate.value,
        onBackPressed = { navController.popBackStack() },
        onStartDateClick = {
            startDatePickerVisible.value = true
            endDatePickerVisible.value = false
            rangeCalenderVisible.value = true
            pendingStartDate.value = null
            pendingEndDate.value = null
            fromDate.value = selectedDate
            currentDate.value = datePickerRecentDate
            calendarState.show()
        },
        onEndDateClick = {
            startDatePickerVisible.value = false
            endDatePickerVisible.value = true
            filterBottomSheetVisible.value = false
            pendingEndDate.value = null
            fromDate.value = pendingStartDate.value ?: selectedDate
            currentDate.value = datePickerRecentDate
            calendarState.show()
        },
        onFilterClick = {
            if (!isLoading.value) {
                // The isLoading guard keeps a second request from starting while one is in flight.
                fetchPointsHistory(localContext, model, startDate, endDate)
            }
        },
        onResetClick = {
            startDate.value = ""
            endDate.value = ""
            pendingStartDate.value = null
            pendingEndDate.value = null
            rangeCalenderVisible.value = false
            filterBottomSheetVisible.value = false
        },
        onCloseFilterClick = {
            if (pendingStartDate.value == null || pendingEndDate.value == null) {
                // A range missing either end is discarded entirely when the sheet closes. A
                // complete range keeps both strings for the next filter.
                startDate.value = ""
                endDate.value = ""
            }
            pendingStartDate.value = null
            pendingEndDate.value = null
            filterBottomSheetVisible.value = false
            rangeCalenderVisible.value = false
        },
        htmlContent = htmlContent.value
    )
}

/**
 * Non-blank dates go from M/d/yyyy to M-d-yyyy before the call, and blank ones pass through as
 * they are. When the network check fails, only a toast is shown and no request is made.
 */
fun fetchPointsHistory(localContext: Context, model: TransactionHistoryViewModel, startDate: MutableState<String>, endDate: MutableState<String>){
    if (NetworkUtils.isNetworkAvailable(localContext)) {
        val apiStartDate = if(startDate.value.isNotBlank()) DateUtils.convertDateFormat(startDate.value, "M/d/yyyy", "M-d-yyyy") else startDate.value
        val apiEndDate = if(endDate.value.isNotBlank()) DateUtils.convertDateFormat(endDate.value, "M/d/yyyy", "M-d-yyyy") else endDate.value
        model.getPointsHistory(startDate = apiStartDate, endDate = apiEndDate)
    }else{
        ToastUtils.showToast(localContext, localContext.getString(R.string.network_error_message))
    }
}

@Composable
fun TransactionHistoryContent(
    isLoading: Boolean,
    startDate: String,
    endDate: String,
    onBackPressed: () -> Unit,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onFilterClick: () -> Unit,
    onResetClick: () -> Unit = {},
    onCloseFilterClick: () -> Unit = {},
    htmlContent: String
){
    Scaffold(
        topBar = {
            CustomTopBar(

                onBackClick = {
                    onBackPressed.invoke()
                }

            )
        },
        containerColor = getCustomColors().background,
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding).background(getCustomColors().background)) {
                // While loading, the HTML view and its date controls are replaced entirely by the
                // loading content.
                if (isLoading) {
                    LoadingContent()
                } else {
                    HtmlContent(
                        html = htmlContent,
                        startDate = startDate,
                        endDate = endDate,
                        onStartDateClick = onStartDateClick,
                        onEndDateClick = onEndDateClick,
                        onFilterClick = onFilterClick,
                        onResetClick = onResetClick,
                        onClearFilters = onCloseFilterClick,
                    )
                }
            }
        }
    )
}

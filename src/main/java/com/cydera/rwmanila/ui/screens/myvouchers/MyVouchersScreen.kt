/*
 * Shows the user's vouchers with a filter panel (status, from and to dates), a scrolling list and
 * a claim dialog. MyVouchersScreen owns all screen state and wires it to MyVouchersViewModel,
 * while MyVouchersScreenContent only draws that state and reports taps through callbacks. Data
 * flows from fetchVouchers into model.getVouchers, back out through the model.voucherList flow
 * into local state, and then into the list. Errors reach the user as toasts. The status and date
 * MutableStates are shared with fetchVouchers, the filter action and the resume action, so each of
 * them reads the filter as it stands at call time.
 */
package com.cydera.rwmanila.ui.screens.myvouchers

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getvoucherlist.Voucher
import com.cydera.rwmanila.ui.components.ResumeRefreshAction
import com.cydera.rwmanila.ui.components.SuccessClaimDialog
import com.cydera.rwmanila.ui.screens.changepin.ChangePinNavigationAction
import com.cydera.rwmanila.ui.screens.myofferspromotion.ScreenClickAction
import com.cydera.rwmanila.ui.screens.myvouchers.components.VoucherItem
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Stateful screen entry point. It keeps the filter and dialog state, starts the first fetch once
 * on entry, collects the view model's flows and refetches on resume, then hands plain values and
 * callbacks to MyVouchersScreenContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyVouchersScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    model: MyVouchersViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // remember keeps the view model's own State object, so reads through this delegate recompose
    // the screen whenever the model changes its loading flag.
    val isLoading by remember { model.isLoading }
    // Local copy of the list, replaced whole on each emission of model.voucherList; it starts
    // empty, so the list shows no rows until the first response arrives.
    var voucherList by remember { mutableStateOf<List<Voucher>>(emptyList()) }
    // Collection pauses while the lifecycle is below STARTED; the value is also handed to the
    // resume action further down.
    val isAutoLoggingIn = mainViewModel.autoLoginLoading.collectAsStateWithLifecycle()
    // The initial "All" matches the first entry of statusOptions in the content, so the dropdown
    // label and the first fetch agree.
    val selectedStatus = remember { mutableStateOf("All") }
    var statusDropdownExpanded by remember { mutableStateOf(false) }
    // An empty string means no date is chosen. The card then shows its placeholder, and
    // fetchVouchers passes the empty string through unchanged.
    val fromDateState = remember { mutableStateOf("") }
    val toDateState = remember { mutableStateOf("") }
    // Works together with selectedVoucher; the dialog only appears when this is true and a voucher
    // is set.
    var showSuccessDialog by remember { mutableStateOf(false) }
    // The calendar is material3's DatePickerDialog: the sheets-compose-dialogs calendar is not
    // served here.
    var calendarVisible by remember { mutableStateOf(false) }
    // These two flags record which field the open calendar fills. Tapping the start card sets From
    // and clears To; tapping the end card does the reverse. Both taps then open the dialog.
    var showFromCalendar by remember { mutableStateOf(false) }
    var showToCalendar by remember { mutableStateOf(false) }
    // Remembered once, so one lambda instance is kept across recompositions; it reads the flag
    // delegates at call time, not at creation.
    val onDateSelected = remember {
        { newDate: java.time.LocalDate ->
            // The filter action checks the range in MM-dd-yyyy, so the dates are kept in it.
            val formatter = java.time.format.DateTimeFormatter.ofPattern("MM-dd-yyyy")
            val newDateString = newDate.format(formatter)
            // A From pick switches the flags to the To side, so the next date picked fills To.
            // Dates are stored as text in MM-dd-yyyy form, for example 5 Mar 2024 becomes
            // "03-05-2024".
            if (showFromCalendar) {
                // Only the From branch raises the To flag; a To pick just clears its own flag,
                // which leaves both flags down.
                fromDateState.value = newDateString
                showFromCalendar = false
                showToCalendar = true
            } else if (showToCalendar) {
                toDateState.value = newDateString
                showToCalendar = false
            }
        }
    }
    // The dialog is composed only while calendarVisible is true, so closing it drops the picker
    // state below.
    if (calendarVisible) {
        // Selectable range runs from 1 Jan 1900 to today on the device clock, both ends inclusive;
        // LocalDate.now() is evaluated each time this block recomposes.
        val boundary = java.time.LocalDate.of(1900, 1, 1)..java.time.LocalDate.now()
        // Because this remember sits inside the if, every opening starts with no date selected.
        // Confirming without a pick therefore changes nothing.
        val pickerState = rememberDatePickerState(selectableDates = object : SelectableDates {
            // The DatePicker hands out UTC-midnight millis, so reading them in UTC yields the
            // tapped calendar day. For example, 1 Jan 1900 is allowed, while any day after today
            // is greyed out.
            override fun isSelectableDate(utcTimeMillis: Long) =
                java.time.Instant.ofEpochMilli(utcTimeMillis).atZone(java.time.ZoneOffset.UTC).toLocalDate() in boundary
        })
        // Dismissing (back or tapping outside) only hides the dialog; neither date and neither
        // flag is touched.
        DatePickerDialog(
            onDismissRequest = { calendarVisible = false },
            confirmButton = {
                TextButton(onClick = {
                    calendarVisible = false
                    pickerState.selectedDateMillis?.let {
                        // Converted in UTC for the same reason as the range check; a device zone
                        // behind UTC would otherwise shift the date back by one day.
                        onDateSelected(java.time.Instant.ofEpochMilli(it).atZone(java.time.ZoneOffset.UTC).toLocalDate())
                    }
                }) { Text(stringResource(R.string.txtSubmit)) }
            }
        ) { DatePicker(state = pickerState) }
    }


    // Keyed on Unit, so this runs once when the screen enters composition, not on recomposition;
    // the fetch uses the initial filter ("All" with no dates).
    LaunchedEffect(Unit) {
        mainViewModel.publishedLoadingState.value = true
        mainViewModel.appConfigLoadingState.value = true
        // Fetching never happens here after the first run. Later fetches come from the filter
        // button and from the resume action.
        fetchVouchers(context, model, selectedStatus, fromDateState, toDateState)
    }

    // The two collectors run as sibling coroutines so neither blocks the other, and both are
    // cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        launch {
            // collectLatest drops an in-progress handler if a newer response arrives; the handler
            // only assigns, so every emission lands and the last one wins.
            model.voucherList.collectLatest { response ->
                voucherList = response.data
            }
        }

        launch {
            // Each emitted error becomes one toast carrying its message.
            model.errors.collectLatest { error ->
                ToastUtils.showToast(context, error.message)
            }
        }
    }

    // On every resume, vouchers are fetched again with the current filter, but only while the
    // auto-login flag is up (the action then lowers it). The action takes MutableStates:
    // collectAsStateWithLifecycle hands back produceState's MutableState.
    val onResume = remember {
        // Built once with the same state holders used elsewhere, so a resume refetch uses whatever
        // filter the user has set by then.
        ResumeRefreshAction(mainViewModel, isAutoLoggingIn as MutableState<Boolean>, context, model, selectedStatus, fromDateState, toDateState)
    }
    // Fires on every ON_RESUME, including the first one after entering the screen.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) { onResume() }

    // Hoisted state for the dialog
    val selectedVoucher = remember { mutableStateOf<Voucher?>(null) }

    // Both conditions are checked so that a raised flag with no voucher shows nothing.
    if (showSuccessDialog && selectedVoucher.value != null) {
        // The voucher is read into a local once so every field passed below comes from the same
        // object.
        val v = selectedVoucher.value!!
        // Dismissal clears both the flag and the voucher. The two refresh callbacks only reset
        // isClaim and isRedeem on mainViewModel.
        SuccessClaimDialog(
            voucherSerial = v.voucherSerial,
            voucherType = v.voucherType,
            entitlementName = v.entitlementName,
            entitlementDescription = v.entitlementDescription,
            source = "myvouchers",
            dateClaimed = v.dateTimeClaimed,
            onDismiss = {
                showSuccessDialog = false
                selectedVoucher.value = null
            },
            refreshGVList = { mainViewModel.isClaim = false },
            refreshGVEntitlements = { mainViewModel.isRedeem = false },
            dateValid = v.dateValid,
        )
    }

    // Pass down to Content
    MyVouchersScreenContent(
        isLoading = isLoading,
        status = selectedStatus.value,
        startDate = fromDateState.value,
        endDate = toDateState.value,
        items = voucherList,
        onBackPressed = remember(navController) { ChangePinNavigationAction(navController, 20) },
        onViewAllPromotionsClick = remember(navController) { ChangePinNavigationAction(navController, 21) },
        onClaimClick = { voucher ->
            selectedVoucher.value = voucher
            showSuccessDialog = true
        },
        onStatusClick = { statusDropdownExpanded = true },
        onStartDateClick = {
            showFromCalendar = true
            showToCalendar = false
            calendarVisible = true
        },
        onEndDateClick = {
            showToCalendar = true
            showFromCalendar = false
            calendarVisible = true
        },
        onFilterClick = remember {
            // Remembered once with the state holders themselves, not their values, so a tap
            // applies the status and dates chosen since the first composition.
            ScreenClickAction(model.isLoading, context, fromDateState, toDateState, model, selectedStatus)
        },
        statusDropdownExpanded = statusDropdownExpanded,
        dismissStatus = { statusDropdownExpanded = false },
        onStatusSelection = {
            selectedStatus.value = it
            statusDropdownExpanded = false
        },
    )


}

/**
 * Reads the three filter values at call time and asks the model for vouchers only when
 * NetworkUtils reports a connection; otherwise it shows the network_error toast and the current
 * list stays as it is.
 */
fun fetchVouchers(
    context: Context,
    model: MyVouchersViewModel,
    status: MutableState<String>,
    from: MutableState<String>,
    to: MutableState<String>
) {
    if (NetworkUtils.isConnected(context)) {
        // Empty date strings are forwarded as they are. With "All" and no dates this is the
        // unfiltered request made on entry.
        model.getVouchers(status.value, from.value, to.value)
    } else {
        ToastUtils.showToast(context, context.getString(R.string.network_error))
    }
}

/**
 * Stateless layout that draws the filter panel, the voucher list, the promotions button and a
 * loading spinner from its parameters, and reports every tap through the callbacks without
 * changing any state itself.
 */
@Composable
internal fun MyVouchersScreenContent(
    isLoading: Boolean,
    status: String,
    startDate: String,
    endDate: String,
    items: List<Voucher>,
    onBackPressed: () -> Unit,
    onViewAllPromotionsClick: () -> Unit,
    onClaimClick: (Voucher) -> Unit,
    onStatusClick: () -> Unit,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onFilterClick: () -> Unit,
    statusDropdownExpanded: Boolean,
    dismissStatus: () -> Unit,
    onStatusSelection: (String) -> Unit,
) {
    // The back icon alone forms the top bar, and the content column is padded by the Scaffold's
    // insets.
    Scaffold(
        topBar = {
            IconButton(onClick = onBackPressed) {
                Icon(
                    painter = painterResource(id = R.drawable.back),
                    contentDescription = ""
                )
            }
        },
        containerColor = getCustomColors().background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Filter controls
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 12.dp),
                shape = RoundedCornerShape(10.dp),
                color = getCustomColors().onPrimaryColor
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    // Labels shown in the dropdown; the tapped label string itself is passed to
                    // onStatusSelection and becomes the status text.
                    val statusOptions = listOf("All", "New", "Used", "On Hold", "Expired")
                    // The Box anchors the DropdownMenu to the status card, so the menu opens from
                    // it.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        OutlinedCard(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onStatusClick,
                            border = BorderStroke(1.dp, getCustomColors().progressIndicator),
                            colors = CardDefaults.outlinedCardColors(
                                containerColor = Color.Transparent,
                                contentColor = getCustomColors().textColor
                            )
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    status,
                                    fontSize = 12.sp,
                                    lineHeight = 18.sp
                                )
                                Icon(
                                    painter = painterResource(id = R.drawable.caret_down),
                                    contentDescription = "",
                                    modifier = Modifier.size(20.dp)
                                )
                            }
                        }
                        // Expansion is controlled entirely by the caller; an outside tap calls
                        // dismissStatus, and the menu width is 80% of the available width.
                        DropdownMenu(
                            expanded = statusDropdownExpanded,
                            onDismissRequest = dismissStatus,
                            modifier = Modifier.fillMaxWidth(0.80f)
                        ) {
                            // Picking an option only updates the status and closes the menu in the
                            // screen above; no fetch happens until Filter is pressed.
                            statusOptions.forEach { status ->
                                DropdownMenuItem(
                                    text = { Text(status) },
                                    onClick = { onStatusSelection(status) }
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))

                    OutlinedCard(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onStartDateClick,
                        border = BorderStroke(1.dp, getCustomColors().progressIndicator),
                        colors = CardDefaults.outlinedCardColors(
                            containerColor = Color.Transparent,
                            contentColor = getCustomColors().textColor
                        )
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp)
                        ) {
                            // Shows the stored MM-dd-yyyy text, or the placeholder string while
                            // the date is empty.
                            Text(
                                startDate.ifEmpty { stringResource(R.string.start_date_placeholder) },
                                fontSize = 12.sp,
                                lineHeight = 18.sp
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.calendar),
                                contentDescription = "",
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    OutlinedCard(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onEndDateClick,
                        border = BorderStroke(1.dp, getCustomColors().progressIndicator),
                        colors = CardDefaults.outlinedCardColors(
                            containerColor = Color.Transparent,
                            contentColor = getCustomColors().textColor
                        )
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp)
                        ) {
                            // Same rule as the start card: the placeholder is shown until a To
                            // date is stored.
                            Text(
                                endDate.ifEmpty { stringResource(R.string.end_date_placeholder) },
                                fontSize = 12.sp,
                                lineHeight = 18.sp
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.calendar),
                                contentDescription = "",
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // Only invokes onFilterClick; the click action supplied by the screen does the
                    // work.
                    Button(
                        onClick = onFilterClick,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = getCustomColors().uATONColor),
                        shape = RoundedCornerShape(8.dp)
                    ) { Text(stringResource(R.string.filter_button_text), fontSize = 12.sp) }
                }
            }
            // List
            LazyColumn(
                contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier.weight(1f).fillMaxSize().padding(horizontal = 20.dp)
            ) {
                // One VoucherItem per voucher, each given the same claim callback.
                items(items) { item ->
                    VoucherItem(
                        onClick = onClaimClick,
                        item = item
                    )
                }
            }
            // The list's weight of 1 and this spacer's weight of 2 split the height left over by
            // the filter panel and the bottom button 1:2. For example, 600dp left over gives the
            // list 200dp and the spacer 400dp.
            Spacer(modifier = Modifier.weight(2f))
            Button(
                onClick = onViewAllPromotionsClick,
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                colors = ButtonDefaults.buttonColors(containerColor = getCustomColors().uATONColor),
                shape = RoundedCornerShape(8.dp)
            ) {
                Text(
                    stringResource(R.string.view_all_promotions_button_text),
                    color = getCustomColors().textColor
                )
            }
        }
        // The spinner is composed after the Column in the same content slot, so it is drawn on top
        // of the content while isLoading is true.
        if (isLoading) {
            CircularProgressIndicator(color = getCustomColors().progressIndicator)
        }
    }
}

/*
 * Zero-argument action with two behaviours. Variant 1 checks a date range and fetches the points
 * transaction history, and variant 0 flips a claim dialog through SuccessClaimDialogKt.flip. The
 * typed constructor always builds variant 1 from a picker state, Context, start and end date
 * states and the view model. The generic constructor stores any variant in Object fields, which
 * variant 0 casts to a CoroutineScope and four MutableStates. Every other variant returns Unit and
 * does nothing.
 */
package com.cydera.rwmanila.ui.components;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.ui.screens.transactionhistory.TransactionHistoryScreenKt;
import com.cydera.rwmanila.ui.screens.transactionhistory.TransactionHistoryViewModel;
import com.cydera.rwmanila.utils.DateUtils;
import com.cydera.rwmanila.utils.ToastUtils;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class TransactionHistoryFilterAction implements Function0 {
    public final int variant;
    public final Object visibleState;
    /**
     * Holds a Context in variant 1 and a CoroutineScope in variant 0.
     */
    public final Object scopeOrContext;
    public final Object startDateState;
    public final Object endDateState;
    /**
     * Holds a TransactionHistoryViewModel in variant 1 but a MutableState in variant 0.
     */
    public final Object viewModel;


    public TransactionHistoryFilterAction(MutableState showPickerState, Context context, MutableState startDate, MutableState endDate, TransactionHistoryViewModel viewModel) {
        this.variant = 1;
        this.visibleState = showPickerState;
        this.scopeOrContext = context;
        this.startDateState = startDate;
        this.endDateState = endDate;
        this.viewModel = viewModel;
    }

    /**
     * Takes scopeOrContext before visibleState, the reverse of the typed constructor's first two
     * arguments.
     */
    public TransactionHistoryFilterAction(Object scopeOrContext, Object visibleState, Object startDateState, Object endDateState, Object viewModel, int variant) {
        this.variant = variant;
        this.scopeOrContext = scopeOrContext;
        this.visibleState = visibleState;
        this.startDateState = startDateState;
        this.endDateState = endDateState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return switch (variant) {
            case 1  -> applyDateFilter(this);
            case 0  -> flipSuccessClaim(this);
            // Other variants were a Braze SDK request lambda merged into this class; no app code builds one.
            default -> Unit.INSTANCE;
        };
    }

    private static final Unit applyDateFilter(TransactionHistoryFilterAction transactionHistoryFilterAction) {
        String startDateString;
        Context context;
        MutableState startDate;
        MutableState endDate;
        TransactionHistoryViewModel viewModel;
        // Nothing happens while the picker state is true; the filter runs only once it is false.
        if (!((Boolean) ((MutableState) transactionHistoryFilterAction.visibleState).getValue()).booleanValue()) {
            startDate = (MutableState) transactionHistoryFilterAction.startDateState;
            startDateString = (String) startDate.getValue();
            endDate = (MutableState) transactionHistoryFilterAction.endDateState;
            context = (Context) transactionHistoryFilterAction.scopeOrContext;
            viewModel = (TransactionHistoryViewModel) transactionHistoryFilterAction.viewModel;
            // with both dates unset the history is fetched without checking the range
            if (StringsKt.isBlank(startDateString) && StringsKt.isBlank((String) endDate.getValue())) {
                TransactionHistoryScreenKt.fetchPointsHistory(context, viewModel, startDate, endDate);
            } else { // reject a range whose start lies after its end
                // If exactly one date is blank, the pair still reaches isDateAfter with the blank
                // string as one side.
                if (DateUtils.isDateAfter((String) startDate.getValue(), (String) endDate.getValue(), "M/d/yyyy")) {
                    ToastUtils.showToast(context, context.getString(R.string.start_date_is_after_the_end_date));
                } else {
                    // Same call as the both-blank case; fetchPointsHistory receives the two states
                    // themselves, not their string values.
                    TransactionHistoryScreenKt.fetchPointsHistory(context, viewModel, startDate, endDate);
                }
            }
        }

        return Unit.INSTANCE;
    }

    private static final Unit flipSuccessClaim(TransactionHistoryFilterAction transactionHistoryFilterAction) {
        CoroutineScope coroutineScope = (CoroutineScope) transactionHistoryFilterAction.scopeOrContext;
        MutableState visibleState = (MutableState) transactionHistoryFilterAction.visibleState;
        MutableState startDateState = (MutableState) transactionHistoryFilterAction.startDateState;
        MutableState endDateState = (MutableState) transactionHistoryFilterAction.endDateState;
        // All four state fields, viewModel included, are cast to MutableState and passed to flip
        // in field order.
        MutableState viewModel = (MutableState) transactionHistoryFilterAction.viewModel;

        SuccessClaimDialogKt.flip(coroutineScope, visibleState, startDateState, endDateState, viewModel);
        return Unit.INSTANCE;
    }
}

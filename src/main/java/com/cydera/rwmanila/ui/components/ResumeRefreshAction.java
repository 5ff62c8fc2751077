/*
 * Zero-argument action with three behaviours, chosen by which constructor built it. Variant 0
 * handles a claim result by route, variant 1 refreshes the offers screen and variant 2 refreshes
 * the vouchers screen. All three pack their arguments into the same Object and MutableState
 * fields, with different types per variant, and invoke dispatches to a static handler that casts
 * them back. The two refresh handlers fetch data only when a Boolean state is true, then set a
 * loading state on MainViewModel to false.
 */
package com.cydera.rwmanila.ui.components;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.cydera.rwmanila.MainViewModel;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.ui.screens.myoffers.MyOffersScreenKtKt;
import com.cydera.rwmanila.ui.screens.myoffers.MyOffersViewModel;
import com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersScreenKt;
import com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersViewModel;
import com.cydera.rwmanila.utils.NavUtils;
import com.cydera.rwmanila.utils.NetworkUtils;
import com.cydera.rwmanila.utils.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ResumeRefreshAction implements Function0 {
    public final int variant;
    /**
     * Holds the route String in variant 0 and the MainViewModel in variants 1 and 2.
     */
    public final Object target;
    /**
     * Holds the result state in variant 0, the NavController in variant 1 and the dialog state in
     * variant 2.
     */
    public final Object navigatorOrState;
    /**
     * Holds a CoroutineScope in variants 0 and 1, but the MyVouchersViewModel in variant 2.
     */
    public final Object scope;
    /**
     * Holds an extra MutableState in variant 0, the MyOffersViewModel in variant 1 and the button
     * state in variant 2.
     */
    public final Object extraState;
    /**
     * Holds the fallback Function0 in variant 0 and a Context in variants 1 and 2.
     */
    public final Object context;
    public final MutableState flagState;
    public final MutableState dismissState;

    public ResumeRefreshAction(String route, Function0 onDefault, CoroutineScope coroutineScope, MutableState flagState, MutableState dismissState, MutableState extraState, MutableState resultState) {
        this.variant = 0;
        this.target = route;
        this.context = onDefault;
        this.scope = coroutineScope;
        this.flagState = flagState;
        this.dismissState = dismissState;
        this.extraState = extraState;
        this.navigatorOrState = resultState;
    }

    public ResumeRefreshAction(MainViewModel viewModel, Context context, MutableState refreshState, CoroutineScope coroutineScope,
                               MyOffersViewModel myOffersViewModel, MutableState buttonState, NavController navController) {
        this.variant = 1;
        this.target = viewModel;
        this.context = context;
        this.flagState = refreshState;
        this.scope = coroutineScope;
        this.extraState = myOffersViewModel;
        this.dismissState = buttonState;
        this.navigatorOrState = navController;
    }

    public ResumeRefreshAction(MainViewModel viewModel, MutableState loadingState, Context context, MyVouchersViewModel vouchersViewModel,
                               MutableState voucherListState, MutableState buttonState, MutableState dialogState) {
        this.variant = 2;
        this.target = viewModel;
        this.flagState = loadingState;
        this.context = context;
        this.scope = vouchersViewModel;
        this.dismissState = voucherListState;
        this.extraState = buttonState;
        this.navigatorOrState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 or 1 runs the vouchers refresh.
        switch (this.variant) {
            case 1:
                return refreshMyOffers(this);
            case 0:
                return handleClaimResult(this);
            default:
                return refreshMyVouchers(this);
        }
    }


    private static final Unit refreshMyOffers(ResumeRefreshAction resumeRefreshAction) {
        // The state value is cast to Boolean and unboxed, so a state holding null would throw
        // here.
        if (((Boolean) resumeRefreshAction.flagState.getValue()).booleanValue()) {
            Context context = (Context) resumeRefreshAction.context;
            MyOffersScreenKtKt.fetchData(context, (CoroutineScope) resumeRefreshAction.scope, (MyOffersViewModel) resumeRefreshAction.extraState);
            ((MainViewModel) resumeRefreshAction.target).appConfigLoadingState.setValue(Boolean.FALSE);
        }

        // This check runs whether or not the fetch ran, so the back stack can be popped with or
        // without a refresh.
        if (((Boolean) resumeRefreshAction.dismissState.getValue()).booleanValue()) {
            NavController navController = (NavController) resumeRefreshAction.navigatorOrState;
            NavUtils.popBackStackSafely(navController);
        }

        // The network check comes after the fetch and the pop. A fetch can therefore already have
        // started when this toast reports no connection.
        if (!NetworkUtils.isNetworkAvailable((Context) resumeRefreshAction.context)) {
            Context context = (Context) resumeRefreshAction.context;
            ToastUtils.showToast(context, context.getString(R.string.no_internet_connection));
        }


        return Unit.INSTANCE;
    }

    private static final Unit refreshMyVouchers(ResumeRefreshAction resumeRefreshAction) {
        Log.e("Epic Rewards Logs", "Refresh: " + ((Boolean) resumeRefreshAction.flagState.getValue()).booleanValue());

        // When the flag is true, the vouchers are fetched. Afterwards autoLoginLoadingState is set
        // to false, not appConfigLoadingState as in the offers refresh.
        if (((Boolean) resumeRefreshAction.flagState.getValue()).booleanValue()) {
            Context context = (Context) resumeRefreshAction.context;
            MyVouchersViewModel vouchersViewModel = (MyVouchersViewModel) resumeRefreshAction.scope;
            // In this variant dismissState carries the voucher list state, extraState the button
            // state and navigatorOrState the dialog state.
            MutableState voucherListState = resumeRefreshAction.dismissState;
            MutableState buttonState = (MutableState) resumeRefreshAction.extraState;
            MutableState dialogState = (MutableState) resumeRefreshAction.navigatorOrState;

            MyVouchersScreenKt.fetchVouchers(context, vouchersViewModel, voucherListState, buttonState, dialogState);

            ((MainViewModel) resumeRefreshAction.target).autoLoginLoadingState.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    private static final Unit handleClaimResult(ResumeRefreshAction resumeRefreshAction) {
        // A route that StringsKt.equals matches against "myvouchers" flips the claim dialog. Any other
        // route runs the stored fallback instead.
        if (StringsKt.equals((String) resumeRefreshAction.target, "myvouchers", true)) {
            // The true argument makes the comparison ignore case, so "MyVouchers" also flips the
            // dialog.
            CoroutineScope coroutineScope = (CoroutineScope) resumeRefreshAction.scope;
            MutableState voucherListState = resumeRefreshAction.flagState;
            MutableState buttonState = resumeRefreshAction.dismissState;
            MutableState dialogState = (MutableState) resumeRefreshAction.extraState;
            MutableState resultState = (MutableState) resumeRefreshAction.navigatorOrState;

            // The states reach flip in the order flagState, dismissState, extraState,
            // navigatorOrState.
            SuccessClaimDialogKt.flip(coroutineScope, voucherListState, buttonState, dialogState, resultState);
        } else {
            ((Function0) resumeRefreshAction.context).invoke();
        }
        return Unit.INSTANCE;
    }


}

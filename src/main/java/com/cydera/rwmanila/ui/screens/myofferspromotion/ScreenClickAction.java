/*
 * Bundles the click handling of three screens into one no-argument callback. Each constructor
 * fixes an action code and fills the same fields with different objects, and invoke switches on
 * that code and casts the fields back. Code 0 resets two states and fetches promotions again. Code
 * 1 checks a date filter before fetching vouchers. Code 2 checks an entered points amount against
 * a balance before setting a confirmation flag.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.cydera.rwmanila.MyAccount;
import com.cydera.rwmanila.MyOffersPromotion;
import com.cydera.rwmanila.PayWithPoints;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.ui.screens.mkiosk.NavBuilderAction;
import com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersScreenKt;
import com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersViewModel;
import com.cydera.rwmanila.ui.screens.qrclockinscanner.QRClockInScannerViewModel;
import com.cydera.rwmanila.utils.DateUtils;
import com.cydera.rwmanila.utils.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenClickAction implements Function0<Unit> {
    /**
     * The action code decides how the untyped fields below are read, so a new constructor must
     * match the casts in its invoke branch.
     */
    public final int action;
    public final MutableState primaryState;
    public final Context context;
    public final MutableState secondaryState;
    public final Object owner;
    public final Object source;
    public final Object target;

    /**
     * For action 1, primaryState is the loading flag, secondaryState and owner hold the start and
     * end date text, source is the vouchers view model and target is the vouchers state.
     */
    public ScreenClickAction(MutableState loadingState, Context context, MutableState startDateState, MutableState endDateState, MyVouchersViewModel viewModel, MutableState vouchersState) {
        this.action = 1;
        this.primaryState = loadingState;
        this.context = context;
        this.secondaryState = startDateState;
        this.owner = endDateState;
        this.source = viewModel;
        this.target = vouchersState;
    }

    /**
     * For action 0, owner holds the coroutine scope, source the promotions view model and target
     * the promotion passed on to fetchPromotions.
     */
    public ScreenClickAction(MutableState dialogState, MutableState selectedState, Context context, CoroutineScope scope, MyOffersPromotionViewModel viewModel, MyOffersPromotion promotion) {
        this.action = 0;
        this.primaryState = dialogState;
        this.secondaryState = selectedState;
        this.context = context;
        this.owner = scope;
        this.source = viewModel;
        this.target = promotion;
    }

    /**
     * For action 2, primaryState holds the amount text, secondaryState the flag set once the
     * amount passes, owner the scanner view model, source the balance holder and target the
     * NavController used for the account redirect.
     */
    public ScreenClickAction(QRClockInScannerViewModel viewModel, PayWithPoints payWithPoints, Context context, MutableState amountState, MutableState confirmState, NavController navController) {
        this.action = 2;
        this.owner = viewModel;
        this.source = payWithPoints;
        this.context = context;
        this.primaryState = amountState;
        this.secondaryState = confirmState;
        this.target = navController;
    }

    @Override
    public final Unit invoke() {
        int action = this.action;
        Context context = this.context;
        MutableState mutableState = this.secondaryState;
        MutableState mutableState2 = this.primaryState;
        switch (action) {
            case 0:
                // Both states are reset before the fetch starts, so they are already cleared when
                // fetchPromotions runs.
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                MyOffersPromotionViewModel myOffersPromotionViewModel = (MyOffersPromotionViewModel) this.source;
                MyOffersPromotion myOffersPromotion = (MyOffersPromotion) this.target;
                MyOffersPromotionScreenKt.fetchPromotions(context, (CoroutineScope) this.owner, myOffersPromotionViewModel, myOffersPromotion);
                return Unit.INSTANCE;
            case 1:
                // Nothing happens while the loading flag is true, so repeated taps do not start
                // overlapping fetches.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    boolean startBlank = StringsKt.isBlank((String) mutableState.getValue());
                    MutableState endDateState = (MutableState) this.owner;
                    MutableState vouchersState = (MutableState) this.target;
                    MyVouchersViewModel myVouchersViewModel = (MyVouchersViewModel) this.source;
                    // When both dates are blank there is no filter, and the code goes straight to
                    // fetchVouchers. If either date is filled, the pair must pass
                    // isInvalidDateRange with the MM-dd-yyyy pattern; otherwise a toast is shown
                    // and nothing is fetched.
                    if (startBlank && StringsKt.isBlank((String) endDateState.getValue())) {
                        MyVouchersScreenKt.fetchVouchers(context, myVouchersViewModel, vouchersState, mutableState, endDateState);
                    } else if (DateUtils.isInvalidDateRange((String) mutableState.getValue(), (String) endDateState.getValue(), "MM-dd-yyyy")) {
                        ToastUtils.showToast(context, context.getString(R.string.invalid_date_range_title));
                    } else {
                        MyVouchersScreenKt.fetchVouchers(context, myVouchersViewModel, vouchersState, mutableState, endDateState);
                    }
                }
                return Unit.INSTANCE;
            default:
                // A blank amount is replaced with 0.00 in the state itself, so the field shows
                // that value and the later check rejects it as not above zero.
                if (StringsKt.isBlank((String) mutableState2.getValue())) {
                    mutableState2.setValue("0.00");
                }
                QRClockInScannerViewModel qrClockInScannerViewModel = (QRClockInScannerViewModel) this.owner;
                Double amount = StringsKt.toDoubleOrNull((String) mutableState2.getValue());
                Double balance = StringsKt.toDoubleOrNull(((PayWithPoints) this.source).getTotalBalance());
                // The email check runs first: with no stored email, a toast is shown, the user is
                // sent to MyAccount, and the amount is never checked.
                if (StringsKt.isBlank(qrClockInScannerViewModel.getSharedPreference().getEmail())) {
                    ToastUtils.showToast(context, context.getString(R.string.show_random_user_message));
                    MyAccount myAccount = MyAccount.INSTANCE;
                    NavBuilderAction navBuilderAction = new NavBuilderAction(13);
                    ((NavController) this.target).navigate(myAccount, navBuilderAction);
                } else if (amount == null || balance == null || amount.doubleValue() <= 0.0d || balance.doubleValue() < amount.doubleValue()) {
                    // This branch runs when either text fails to parse, the amount is zero or
                    // less, or the amount exceeds the balance. For example, an amount of 50
                    // against a balance of 40.00 fails because 40.0 < 50.0, while 40 against 40.00
                    // passes.
                    ToastUtils.showToast(context, context.getString(R.string.enter_amount_greater_than));
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}

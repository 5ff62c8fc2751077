/*
 * Packages one of two no-argument callbacks as a Function0, and the constructor used decides which
 * one. One callback starts the e-wallet data fetch again. The other finishes the loading work of
 * the offers-and-promotions screen. Both keep their inputs in shared fields typed as Object or
 * State, and invoke casts them back according to branch.
 */
package com.cydera.rwmanila.ui.screens.ewallet;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.cydera.rwmanila.MainViewModel;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.MyOffersPromotion;
import com.cydera.rwmanila.ui.screens.myofferspromotion.MyOffersPromotionScreenKt;
import com.cydera.rwmanila.ui.screens.myofferspromotion.MyOffersPromotionViewModel;
import com.cydera.rwmanila.utils.NavUtils;
import com.cydera.rwmanila.utils.NetworkUtils;
import com.cydera.rwmanila.utils.ToastUtils;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class EWalletEffectAction implements Function0 {
  /**
   * Set only by the constructors: 0 for the EWalletViewModel one and 1 for the promotion one.
   * invoke treats every value other than 0 as the promotion case.
   */
  public final int branch;

  public final MainViewModel mainViewModel;

  public final Context context;

  public final State visibleState;

  public final CoroutineScope scope;

  public final ViewModel viewModel;

  /**
   * Shared slot whose real type depends on branch, so invoke casts it instead of the field being
   * declared narrowly; navTarget and viewModel work the same way.
   */
  public final Object target;

  public final MutableState flagState;

  public final Object navTarget;

  /**
   * Branch 0: flagState holds cardNumberState, target holds getPointsButtonShownState and
   * navTarget holds the Locale.
   */
  public EWalletEffectAction(MainViewModel mainViewModel, EWalletViewModel viewModel,
      State visibleState, Context context, CoroutineScope scope, MutableState cardNumberState,
      MutableState getPointsButtonShownState, Locale locale) {
    this.branch = 0;
    this.mainViewModel = mainViewModel;
    this.viewModel = viewModel;
    this.visibleState = visibleState;
    this.context = context;
    this.scope = scope;
    this.flagState = cardNumberState;
    this.target = getPointsButtonShownState;
    this.navTarget = locale;
  }

  /**
   * Branch 1: visibleState holds publishedLoadingState, target holds the promotion, flagState
   * holds signUpLoadingState and navTarget holds the NavController.
   */
  public EWalletEffectAction(MainViewModel mainViewModel, Context context,
      State publishedLoadingState, CoroutineScope scope, MyOffersPromotionViewModel viewModel,
      MyOffersPromotion promotion, MutableState signUpLoadingState, NavController navController) {
    this.branch = 1;
    this.mainViewModel = mainViewModel;
    this.context = context;
    this.visibleState = publishedLoadingState;
    this.scope = scope;
    this.viewModel = viewModel;
    this.target = promotion;
    this.flagState = signUpLoadingState;
    this.navTarget = navController;
  }

  @Override
  public Object invoke() {
    switch (this.branch) {
      case 0: {
        // The cast Boolean is unboxed, so a state holding null throws NullPointerException here.
        // When the value is false, this branch does nothing.
        if ((Boolean) visibleState.getValue()) {
          // Refreshing is cleared and hasLoaded is set before fetchData runs.
          mainViewModel.refreshingState.setValue(Boolean.FALSE);
          EWalletViewModel ewalletViewModel = (EWalletViewModel)this.viewModel;
          ewalletViewModel.getHasLoaded().setValue(Boolean.TRUE);
          MutableState getPointsButtonShownState = (MutableState)this.target;
          Locale locale = (Locale)this.navTarget;
          EWalletScreenKt.fetchData(this.context, ewalletViewModel, this.scope, this.flagState, getPointsButtonShownState, locale);
        }
        return Unit.INSTANCE;
      }
      default: {
        // Promotions are fetched only when the state passed in as visibleState reads true. The
        // main view model's published loading flag is cleared only after that fetch call returns.
        if ((Boolean) visibleState.getValue()) {
          MyOffersPromotionScreenKt.fetchPromotions(context, scope, (MyOffersPromotionViewModel)viewModel, (MyOffersPromotion)target);
          mainViewModel.publishedLoadingState.setValue(Boolean.FALSE);
        }
        // The three checks run independently, so a back navigation and the no-internet toast can
        // both happen on a single call.
        if ((Boolean) this.flagState.getValue()) {
          NavUtils.popBackStackSafely((androidx.navigation.NavController)this.navTarget);
        }
        // Runs on every call of this branch, whatever values the two flags above held.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
          ToastUtils.showToast(this.context, this.context.getString(R.string.no_internet_message));
        }
        return Unit.INSTANCE;
      }
    }
  }
}

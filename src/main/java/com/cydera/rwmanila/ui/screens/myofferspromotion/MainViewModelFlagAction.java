/*
 * Wraps a MainViewModel and an int code in a no-argument callback. When run, it sets one of the
 * view model's two loading states to true and returns Unit.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion;

import com.cydera.rwmanila.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainViewModelFlagAction implements Function0<Unit> {
    public final int action;
    public final MainViewModel viewModel;

    public MainViewModelFlagAction(MainViewModel mainViewModel, int action) {
        this.action = action;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Unit invoke() {
        int action = this.action;
        Boolean value = Boolean.TRUE;
        MainViewModel mainViewModel = this.viewModel;
        // Codes 1 and 2 set autoLoginLoadingState. Code 0 and any other value, such as 5, fall to
        // publishedLoadingState, so every code sets exactly one of the two.
        switch (action) {
            case 0:
                mainViewModel.publishedLoadingState.setValue(value);
                return Unit.INSTANCE;
            case 1:
                mainViewModel.autoLoginLoadingState.setValue(value);
                return Unit.INSTANCE;
            case 2:
                mainViewModel.autoLoginLoadingState.setValue(value);
                return Unit.INSTANCE;
            default:
                mainViewModel.publishedLoadingState.setValue(value);
                return Unit.INSTANCE;
        }
    }
}

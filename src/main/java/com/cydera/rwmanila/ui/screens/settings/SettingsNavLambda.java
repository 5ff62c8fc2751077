/*
 * Function0 callback that picks a navigation step from the action code passed at construction.
 * Invoke reads that code on every call and returns Unit.INSTANCE whichever branch runs.
 */
package com.cydera.rwmanila.ui.screens.settings;

import androidx.navigation.NavController;

import com.cydera.rwmanila.ui.screens.mkiosk.NavBuilderAction;
import com.cydera.rwmanila.utils.NavUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigation callbacks of the settings screens; action 1 goes to the main route, all others go back.
public final class SettingsNavLambda implements Function0 {
    public final int action;
    public final NavController navController;

    /**
     * The controller comes first and the action code second; for example, new
     * SettingsNavLambda(nc, 1) builds the callback that routes to main.
     */
    public SettingsNavLambda(final NavController controller, final int action) {
        this.action = action;
        this.navController = controller;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case 0:
                NavUtils.navigateBack(navController);
                return Unit.INSTANCE;
            case 1:
                {
                    // The builder is created with the code 19 and handed to navigate as the
                    // options builder for the main route.
                    NavBuilderAction builderAction = new NavBuilderAction(19);
                    navController.navigate("main", builderAction);
                    return Unit.INSTANCE;
                }
            case 2:
                NavUtils.navigateBack(navController);
                return Unit.INSTANCE;
            case 3:
                NavUtils.navigateBack(navController);
                return Unit.INSTANCE;
            case 4:
                NavUtils.navigateBack(navController);
                return Unit.INSTANCE;
            case 5:
                NavUtils.navigateBack(navController);
                return Unit.INSTANCE;
            case 6:
                NavUtils.navigateBack(navController);
                return Unit.INSTANCE;
            // Codes outside 0 to 6, such as -1 or 7, land here and also call navigateBack, so
            // every int value leads to some navigation call.
            default:
                NavUtils.navigateBack(navController);
                return Unit.INSTANCE;
        }
    }
}

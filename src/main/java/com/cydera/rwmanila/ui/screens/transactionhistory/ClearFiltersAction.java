/*
 * Resets the transaction history search and filter state, held in Compose MutableState holders,
 * when it is invoked as a no-argument callback that returns Unit. The search text is always set to
 * an empty string. The selected filter, start date, end date, filter-active flag and filter-sheet
 * visibility are reset only when the filter-active flag reads true at the moment of the call.
 */
package com.cydera.rwmanila.ui.screens.transactionhistory;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFiltersAction implements Function0 {
    public final MutableState searchText;
    public final MutableState filterActive;
    public final MutableState selectedFilter;
    public final MutableState startDate;
    public final MutableState endDate;
    public final MutableState filterSheetVisible;
    /**
     * Chooses the switch branch in invoke: 0 takes the first case and any other value takes the
     * default case. Both branches make the same state changes.
     */
    public final int variant;

    public ClearFiltersAction(MutableState searchText, MutableState filterActive, MutableState selectedFilter, MutableState startDate, MutableState endDate, MutableState filterSheetVisible, int i) {
        this.variant = i;
        this.searchText = searchText;
        this.filterActive = filterActive;
        this.selectedFilter = selectedFilter;
        this.startDate = startDate;
        this.endDate = endDate;
        this.filterSheetVisible = filterSheetVisible;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        MutableState filterActive = this.filterActive;
        MutableState endDate = this.endDate;
        MutableState startDate = this.startDate;
        MutableState selectedFilter = this.selectedFilter;
        MutableState filterSheetVisible = this.filterSheetVisible;
        switch (i) {
            case 0:
                this.searchText.setValue("");
                // The cast assumes filterActive holds a non-null Boolean. When it reads false,
                // every other filter state keeps its value, so only the search text changes.
                if (((Boolean) filterActive.getValue()).booleanValue()) {
                    selectedFilter.setValue("");
                    startDate.setValue(null);
                    endDate.setValue(null);
                    Boolean cleared = Boolean.FALSE;
                    filterActive.setValue(cleared);
                    filterSheetVisible.setValue(cleared);
                }
                return unit;
            default:
                this.searchText.setValue("");
                if (((Boolean) filterActive.getValue()).booleanValue()) {
                    selectedFilter.setValue("");
                    startDate.setValue(null);
                    endDate.setValue(null);
                    Boolean reset = Boolean.FALSE;
                    // This branch applies the same reset as case 0, but it writes the sheet flag
                    // before the active flag.
                    filterSheetVisible.setValue(reset);
                    filterActive.setValue(reset);
                }
                return unit;
        }
    }
}

/*
 * Builds the transaction history screen body as a lambda that the caller invokes with scaffold
 * padding. The lambda shows an optional loading backdrop and a lazy list. The list holds one date
 * and filter row and one empty-message item. Clicks are forwarded to the callbacks passed in.
 */
package com.cydera.rwmanila.ui.screens.transactionhistory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cydera.rwmanila.ui.components.CustomLoaderBackdrop
import com.cydera.rwmanila.ui.screens.fingerprint.FingerprintComposables

@Composable
fun TransactionHistoryContent(
    isLoading: Boolean,
    startDate: String,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    endDate: String,
    onFilterClick: () -> Unit,
    onResetClick: () -> Unit,
    onRetryClick: () -> Unit,
    emptyMessage: String,
): @Composable (PaddingValues) -> Unit{
    // Only the top padding is applied; bottom and horizontal insets from the caller are not used.
    return { paddingValues: PaddingValues ->

        Box(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {

            // Box draws later children above earlier ones, so the list is layered over this
            // backdrop.
            if (isLoading) {
                CustomLoaderBackdrop(null)
            }

            LazyColumn {

                item {
                    // Callbacks map by slot: primary text opens start date, primary icon end date,
                    // secondary text filters, secondary icon resets, info retries. The returned
                    // composable is applied to this item scope.
                    TransactionHistoryItem(
                        primaryText = startDate, onPrimaryTextClick = onStartDateClick,
                        onPrimaryIconClick = onEndDateClick,
                        secondaryText = endDate, onSecondaryTextClick = onFilterClick,
                        onSecondaryIconClick = onResetClick, onInfoClick = onRetryClick
                    )(this)
                }

                item {
                    // Always present as the list's second item, whether or not history data
                    // exists.
                    FingerprintComposables(emptyMessage = emptyMessage)
                }

            }
        }
    }
}

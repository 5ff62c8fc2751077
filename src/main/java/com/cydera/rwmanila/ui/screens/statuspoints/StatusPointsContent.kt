/*
 * Draws the body of the status points screen: a Box offset by the scaffold's top padding, holding
 * a spinner while isLoading is true and a LazyColumn filled by the lambda that
 * StatusPointsListContent builds. All screen state arrives as constructor fields, and invoke
 * passes these fields on unchanged.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.cydera.rwmanila.ui.components.CenteredCircularProgresBar

class StatusPointsContent(
    val tabIndex: Int,
    val selectedIndex: Int,
    val currentPoints: Int,
    val targetPoints: Int,
    val pagerState: PagerState,
    val items: SnapshotStateList<CardModel>,
    val title: String,
    val subtitle: String,
    val caption: String,
    val footnote: String,
    val hint: String,
    val primaryText: String,
    val secondaryText: String,
    val label: String,
    val iconLabel: String,
    val actionText: String,
    val onBack: () -> Unit,
    val onItemClick: (Boolean) -> Unit,
    val isLoading: Boolean,
    val expanded: Boolean,
    val showBadge: Boolean,
    val isSelected: Boolean,
    val enabled: Boolean,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val showAction: Boolean,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the top inset from paddingValues is applied, and the bottom and side values are not
        // used here.
        Box(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {
            // The list is not hidden while loading, and Box draws later children on top, so the
            // LazyColumn is drawn over the spinner.
            if (isLoading) {
                CenteredCircularProgresBar()
            }
            // Every field is a key, so the content lambda is rebuilt only when one of them
            // changes. onBack and onItemClick compare by identity, so passing new lambda instances
            // on each recomposition forces a rebuild.
            val composable = remember(
                items,
                pagerState,
                expanded,
                showBadge,
                isSelected,
                tabIndex,
                title,
                enabled,
                selectedIndex,
                currentPoints,
                showHeader,
                subtitle,
                caption,
                targetPoints,
                footnote,
                hint,
                primaryText,
                isLoading,
                onBack,
                showFooter,
                secondaryText,
                label,
                iconLabel,
                actionText,
                showAction,
                onItemClick,
            ) {
                // The arguments follow the parameter order of StatusPointsListContent, not the
                // field order. Many share String or Boolean types, so a swapped pair would still
                // compile.
                StatusPointsListContent(
                    tabIndex,
                    selectedIndex,
                    currentPoints,
                    targetPoints,
                    pagerState,
                    items,
                    subtitle,
                    secondaryText,
                    label,
                    iconLabel,
                    actionText,
                    title,
                    caption,
                    footnote,
                    hint,
                    primaryText,
                    onBack,
                    onItemClick,
                    enabled,
                    showHeader,
                    isLoading,
                    showFooter,
                    showAction,
                    expanded,
                    showBadge,
                    isSelected,
                )
            }

            LazyColumn(
                content = composable
            )
        }
    }
}

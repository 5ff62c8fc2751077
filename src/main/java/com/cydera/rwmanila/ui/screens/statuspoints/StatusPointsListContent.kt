/*
 * Supplies the body of a lazy list as a function object. Invoking it with a LazyListScope adds two
 * items in order: first a tier status component driven by the tiers list and the pager state, then
 * a status points item built from the stored labels, flags and callbacks.
 */
package com.cydera.rwmanila.ui.screens.statuspoints

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed where lazy list content is
 * expected. Every value is fixed at construction, so changed inputs need a new instance.
 */
class StatusPointsListContent(
    private val selectedIndex: Int,
    private val columnCount: Int,
    private val tierCount: Int,
    private val itemCount: Int,
    private val pagerState: PagerState,
    private val tiers: SnapshotStateList<CardModel>,
    private val title: String,
    private val subtitle: String,
    private val pointsLabel: String,
    private val statusLabel: String,
    private val descriptionLabel: String,
    private val footerText: String,
    private val headerText: String,
    private val buttonText: String,
    private val emptyMessage: String,
    private val errorText: String,
    private val onTierClick: () -> Unit,
    private val onItemSelected: (Boolean)->Unit,
    private val isCurrentTier: Boolean,
    private val isHighlighted: Boolean,
    private val isLocked: Boolean,
    private val isExpanded: Boolean,
    private val showDivider: Boolean,
    private val showBadge: Boolean,
    private val isEnabled: Boolean,
    private val showProgress: Boolean
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                TierStatusComponent(tiers,pagerState)
            }
            item {
                // The arguments are positional, and many share the String or Boolean type, so a
                // change in either parameter order would swap values without a compile error. The
                // built object is invoked at once inside the item block.
                StatusPointsItem(isCurrentTier,isHighlighted,title,isLocked,onTierClick,isExpanded,subtitle,pointsLabel,statusLabel,descriptionLabel,showDivider,onItemSelected,showBadge,isEnabled,showProgress,selectedIndex,footerText,columnCount,tierCount,headerText,itemCount,buttonText,emptyMessage,errorText).apply { invoke() }
            }
        }
    }
}

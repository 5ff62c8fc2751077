/*
 * Refresh callback passed to the UI as a plain function: it either shows a no-internet toast or
 * asks the view model to reload this promotion's entitlements.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion

import android.content.Context
import android.widget.Toast
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.NetworkUtils

class RefreshPromotionAction(
    private val context: Context,
    private val viewModel: MyOffersPromotionViewModel,
    private val promotion: MyOffersPromotion
) : () -> Unit {
    override fun invoke() {
        // While offline no request is made, so isRefreshing never turns on.
        if(!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        } else {
            val promotionId = promotion.promotionId
            viewModel.refresh(promotionId)
        }
    }

}

/*
 * Routes a tapped value by its runtime type. A points wallet either opens the QR payment scanner
 * or shows an insufficient-balance toast. An Int opens a promotion, and a String is opened as a
 * link, either in the in-app web screen or outside the app. The shared state means something
 * different in each branch: a Boolean for wallets, a promotion list for Int and a link-mode String
 * for links. Values of any other type are ignored.
 */
package com.cydera.rwmanila.ui.screens.ewallet

import android.content.Context
import android.net.UrlQuerySanitizer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.cydera.rwmanila.InternalWeb
import com.cydera.rwmanila.QRClockInScanner
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getpromotions.Promotion
import com.cydera.rwmanila.ui.screens.myoffers.openPromotion
import com.cydera.rwmanila.ui.screens.statuspoints.openUrl
import com.cydera.rwmanila.utils.ToastUtils
import java.util.Locale

/**
 * Implementing the function type lets an instance be passed directly wherever a callback taking
 * one value is expected.
 */
class EWalletActionHandler(
    private val context: Context,
    private val state: MutableState<*>,
    private val navController: NavController,
) : (Any) -> Unit {
    override operator fun invoke(any: Any) {
        when (any) {
           is PointsWalletModel->{
               // The scanner is reached only while the state holds false; the cast throws if the
               // state is not a Boolean.
               if(!(state.value as Boolean)){
                   if(any.totalBalance.toDouble()>0.0){
                       navController.navigate(
                           QRClockInScanner("QRPAY",any.pointsType,any.pointsCode,any.totalBalance,any.balanceCode)
                       )

                   }else{
                       ToastUtils.showToast(context, context.getString(R.string.insufficient_balance))
                   }

               }

           }
            is Int->{
                @Suppress("UNCHECKED_CAST")
                openPromotion(any,context,state as MutableState<List<Promotion>>,navController)
            }
            is String->{
                var moreUrl=any;
                if(!moreUrl.startsWith("http://") && !moreUrl.startsWith("https://")) {
                    moreUrl="http://"+moreUrl
                }
                val sanitizer = UrlQuerySanitizer()
                // Without this, the sanitizer drops parameters it has not registered, so "int"
                // would never be found.
                sanitizer.allowUnregisteredParamaters = true
                sanitizer.parseUrl(moreUrl)
                val hasInt = sanitizer.hasParameter("int")
                if(hasInt){
                    // Only int=1 opens the in-app web screen; any other value, including an empty
                    // one, opens the link outside the app.
                    if(sanitizer.getValue("int") == "1"){
                        navController.navigate(
                            InternalWeb(moreUrl,"CUSTOM_BLOCK")
                        )
                    }else{
                        openUrl(context,moreUrl)
                    }
                }else{

                    // With no "int" parameter, the state string decides: "internal" in any letter
                    // case opens the in-app screen, and every other value opens the link outside
                    // the app.
                    if((state.value as String).uppercase()==("internal").uppercase(Locale.ROOT))
                    {

                        navController.navigate(InternalWeb(moreUrl,"CUSTOM_BLOCK"))
                    }else if((state.value as String).uppercase()==("external").uppercase(Locale.ROOT)){
                        openUrl(context,moreUrl)
                    }else{
                        openUrl(context,moreUrl)
                    }
                }
            }
        }
    }


}

/*
 * Fetches the voucher list in viewModelScope and reports the result on the view model's flows. A
 * non-null successful body goes to mutableVoucherList and raises the stored refresh counter. An
 * error response or a thrown exception goes to mutableErrors, and isLoading stays true while the
 * call runs.
 */
package com.cydera.rwmanila.ui.screens.myvouchers

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.cydera.rwmanila.data.remote.model.getvoucherlist.GetVoucherListRequest
import com.cydera.rwmanila.utils.ErrorUtils

import kotlinx.coroutines.launch

fun MyVouchersViewModel.getVouchers(userid:String,promoid:String,accessToken:String){

	viewModelScope.launch {

		isLoading.value = true;
		try {

			val getVoucherRequest = GetVoucherListRequest(userid,promoid,accessToken,false,false)
			val restfulResponse = voucherRepository.apiService.getVoucherList(
				sessionToken = sharedPreference.getSessionToken(),
				getVoucherListRequest = getVoucherRequest
			)

			if (!restfulResponse.isSuccessful){
				val errorMessage = ErrorUtils.parseErrorResponse(restfulResponse.errorBody()?.string())
				mutableErrors.emit(errorMessage);
			}

			if (restfulResponse.isSuccessful){

				// A successful response with a null body emits nothing and leaves the refresh
				// counter unchanged.
				restfulResponse.body()?.let { response ->

					mutableVoucherList.emit(response);

					//update evoucher refresh counter
					sharedPreference.setRefreshEvoucherTimes(sharedPreference.getRefreshEvoucherTimes() + 1);

				}

			}

		}catch (exception: Exception){

			Log.e("Epic Rewards Logs", "${exception}");
			mutableErrors.emit(ErrorUtils.parseErrorResponse(null));
		}

		// This runs after the try/catch, so the flag is cleared on both the success path and the
		// failure path.
		isLoading.value = false;

	}

}

/*
 * Holds the state for the vouchers screen, with Hilt supplying the shared preferences and voucher
 * repository that getVouchers uses. That function writes results into the mutable flows here,
 * while the UI reads the read-only SharedFlow views and the Compose isLoading state.
 */
package com.cydera.rwmanila.ui.screens.myvouchers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.cydera.rwmanila.data.remote.model.genericerrorresponse.GenericErrorResponse
import com.cydera.rwmanila.data.remote.model.getvoucherlist.GetVoucherListResponse
import com.cydera.rwmanila.data.repository.voucher.VoucherRepository
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class MyVouchersViewModel @Inject constructor(sharedPref:ISharedPreference,
                                              val voucherRepository: VoucherRepository
) : ViewModel(){


	val sharedPreference: ISharedPreference = sharedPref

	val isLoading: MutableState<Boolean> = mutableStateOf(false)


	/**
	 * With no replay or buffer, emit suspends until every current collector takes the value, and
	 * the value is dropped when none are collecting.
	 */
	val mutableVoucherList = MutableSharedFlow<GetVoucherListResponse>()
	val voucherList: SharedFlow<GetVoucherListResponse> = mutableVoucherList.asSharedFlow()


	val mutableErrors = MutableSharedFlow<GenericErrorResponse>()
	val errors: SharedFlow<GenericErrorResponse> = mutableErrors.asSharedFlow()

}

/*
 * Validates the message form and, only when every field passes, hands the values to
 * MessageUsViewModel.employeeSubmitMessage. It implements () -> Unit so an instance can be passed
 * directly as the screen's onSubmit, and each call reads the current MutableState values at the
 * moment of the tap.
 */
package com.cydera.rwmanila.ui.screens.messageus

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cydera.rwmanila.R
import com.cydera.rwmanila.utils.ToastUtils

class MessageUsSubmitAction(
    private val isSubmitting: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: MessageUsViewModel,
    private val context: Context,
    private val nameState: MutableState<String>,
    private val employeeNoState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val mobileState: MutableState<String>,
    private val subjectState: MutableState<String>,
    private val messageState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // An in-flight flag short-circuits the action; this class only reads isSubmitting, so its
        // owner must set and clear it.
        if (isSubmitting.value) return

        keyboardController?.hide()

        // Checks run top to bottom and stop at the first failure, so at most one toast appears;
        // for example, name "Ana" with employee number "  " fails isBlank and shows
        // error_employee_no.
        when {
            nameState.value.isBlank() -> {
                ToastUtils.showToast(context, context.getString(R.string.error_name))
                return
            }

            employeeNoState.value.isBlank() -> {
                ToastUtils.showToast(context, context.getString(R.string.error_employee_no))
                return
            }

            // A blank email also ends up here, because an empty or space-only string fails the
            // pattern match.
            !Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches() -> {
                ToastUtils.showToast(context, context.getString(R.string.error_email))
                return
            }

            mobileState.value.isBlank() -> {
                ToastUtils.showToast(context, context.getString(R.string.error_mobile))
                return
            }

            subjectState.value.isBlank() -> {
                ToastUtils.showToast(context, context.getString(R.string.error_subject))
                return
            }

            messageState.value.isBlank() -> {
                ToastUtils.showToast(context, context.getString(R.string.error_message))
                return
            }

            else -> {

                // Values are sent exactly as typed, with no trimming, so surrounding spaces reach
                // the view model.
                val name = nameState.value
                val employeeNo = employeeNoState.value
                val email = emailState.value
                val mobile = mobileState.value
                val subject = subjectState.value
                val message = messageState.value

                viewModel.employeeSubmitMessage(
                    name,
                    employeeNo,
                    email,
                    mobile,
                    subject,
                    message
                )
            }
        }
    }
}

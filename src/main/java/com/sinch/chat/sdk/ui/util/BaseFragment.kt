/*
 * Gives fragments a shared view-binding lifecycle, back-press routing and small UI helpers. A
 * subclass supplies the inflater function. onCreateView stores the binding and registers a back
 * callback, and onDestroyView drops the binding, so binding and hideKeyboard only work between
 * those two calls.
 */
package com.sinch.chat.sdk.ui.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.extensions.useRippleBorderless

/**
 * A base fragment showing the basic behaviour for the views of current project
 */
internal abstract class BaseFragment<T : ViewBinding>() : Fragment() {

    private var _binding: T? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: T get() = _binding!!

    abstract fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = viewBindingInflater().invoke(inflater, container, false)
        enableOnBackPressListener()

        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so clearing the binding here stops it from holding
        // the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private fun enableOnBackPressListener() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view and each new view
        // registers a fresh one; while it is enabled, back presses go to onBackPressed instead of
        // the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    /**
     * Empty by default, so a back press does nothing unless a subclass overrides this.
     */
    open fun onBackPressed() {

    }

    /**
     * Hides keyboard if anywhere
     */
    fun hideKeyboard() {
        // A root that is not attached has no window token, and then nothing is hidden.
        binding.root.windowToken?.let { windowToken ->
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * Shows error dialog
     */
    fun showErrorDialog(messageRes: Int) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(messageRes)
            setTitle(R.string.sinch_sdk_dialog_title_error)
            setPositiveButton(android.R.string.ok, null)
        }.create().apply {
            // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            show()

            // The buttons are looked up after show(), since the dialog's views exist only then; a
            // button that was never set, such as button2 here, is skipped by the null check.
            val color = requireContext().getColor(R.color.sinch_sdk_general_text_color)
            findViewById<Button>(android.R.id.button1)?.let { button1 ->
                button1.setTextColor(color)
                button1.useRippleBorderless()
            }
            findViewById<Button>(android.R.id.button2)?.let { button2 ->
                button2.setTextColor(color)
                button2.useRippleBorderless()
            }
        }
    }
}

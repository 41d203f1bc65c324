/*
 * Shows a low-balance bottom sheet whose one action, the recharge button, passes the dialog itself
 * to a callback supplied by the caller. The caller can then dismiss the sheet or call showToast on
 * it. newInstance builds the sheet, makes it cancelable and shows it in a single call. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.jalvovex.creator.ui.billing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.jalvovex.creator.databinding.DialogBottomLowBalanceBinding
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callback receives this instance, so the caller can act on the open sheet.
 */
class LowWalletBalanceDialog(var onRechargeClick: (LowWalletBalanceDialog) -> Unit) : BottomSheetDialogFragment() {
    private var _binding: DialogBottomLowBalanceBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!
    private var progressBar: CustomProgressBar? = null
    private val screenName = "Low Wallet"

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The window spans the full screen width and wraps its height, and its background is
            // cleared.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        _binding = DialogBottomLowBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnRecharge.setOnClickListener {
            onRechargeClick.invoke(this)

        }
    }
    /**
     * requireContext throws IllegalStateException if this is called once the fragment is detached.
     */
    fun showToast(message: String) {
        Toast.makeText(requireContext(),message,Toast.LENGTH_SHORT).show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "LowWalletBalanceDialog"

        /**
         * The dialog is shown at once under the tag string and returned, so the caller keeps a
         * reference to it.
         */
        @JvmStatic
        fun newInstance(
            fm: FragmentManager,
            onRechargeClick: (LowWalletBalanceDialog) -> Unit
        ): LowWalletBalanceDialog {
            val frag =LowWalletBalanceDialog(onRechargeClick)
            frag.isCancelable = true
            frag.show(fm, "LowWalletBalanceDialog")
            return frag;
        }
    }
}

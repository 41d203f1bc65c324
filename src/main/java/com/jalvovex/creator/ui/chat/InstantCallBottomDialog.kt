/*
 * Shows a bottom sheet that offers an instant audio or video call at a given rate, and hands every
 * user choice back to the caller through onClickAction. newInstance builds the sheet and shows it
 * at once. onViewCreated then fills the texts from callType and callRate, and wires the close
 * button, the start button and a tappable recharge phrase. Each outcome is reported as a string
 * tag ("call", "low_balance" or "recharge") together with the call type and the sheet itself, so
 * the caller can drive the progress bar, toasts or dismissal through the public helpers.
 */
package com.jalvovex.creator.ui.chat

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.DialogInstantVcBinding
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * callRate is parsed with toInt both when the texts are filled and when the call is checked, so it
 * must hold an integer string. callType is matched against "audio" and "video" after lowercasing,
 * so "Audio" and "VIDEO" also match.
 */
class InstantCallBottomDialog(
    private val callRate: String = "",
    private val callType: String = "",
    var onClickAction: (String, String, InstantCallBottomDialog) -> Unit = { _, _, _ -> }
) : BottomSheetDialogFragment() {

    private var _binding: DialogInstantVcBinding? = null
    // This is a non-null view of _binding that is valid only between onCreateView and
    // onDestroyView, and reading it outside that window throws.
    private val binding get() = _binding!!

    // The progress bar is created on the first showProgress call and reused by later calls.
    private var progressBar: CustomProgressBar? = null
    private val screenName:String = "Instant Call"

    companion object {
        const val TAG = "InstantCallBottomDialog"

        @JvmStatic
        fun newInstance(
            fm:FragmentManager,
            callType:String,
            callRate:String,
            onClickAction: (String, String, InstantCallBottomDialog) -> Unit
        ):InstantCallBottomDialog {
            // The sheet is shown inside this call, so the instance returned is already added to fm
            // under TAG.
            return InstantCallBottomDialog(callRate, callType, onClickAction).apply {
                isCancelable = true
                show(fm, TAG)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The window spans the full width and takes the content's height, and its background
            // is made transparent so that only the layout's own background is drawn.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogInstantVcBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the fragment manager rebuilds after a recreation has lost its rate and its
        // action, so it closes.
        if (savedInstanceState != null) return dismiss()
        initView()
        initListeners()
    }

    private fun initView(){
        // Any other call type leaves the layout's default texts in place, and no rate is parsed.
        when(callType.lowercase()) {
            "audio" -> {
                binding.tvCallTitle.text = getString(R.string.str_instant_call_title,"Audio Call")
                binding.tvCallRate.text = getString(R.string.call_type_n_rate,"Audio Call", callRate.toInt())
                binding.tvRechargeLabel.text = getString(R.string.str_instant_vc_recharge_label,"Audio")

                binding.btnStartCall.text = getString(R.string.start_call,"Audio")
            }
            "video" -> {
                binding.tvCallTitle.text = getString(R.string.str_instant_call_title,"Video Call")
                binding.tvCallRate.text = getString(R.string.call_type_n_rate, "Video Call", callRate.toInt())
                binding.tvRechargeLabel.text = getString(R.string.str_instant_vc_recharge_label,"Video")

                binding.btnStartCall.text = getString(R.string.start_call,"Video")
            }
        }
        // This must run after the labels are set, because the span is built from the recharge
        // label text assigned just above.
        setupTextLinks()
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnStartCall.setOnClickListener {
            validateStartCall()
        }
    }

    // The wallet balance is compared with the rate in whole units, and an equal amount is enough.
    // For example, a balance of 50 against a rate of 30 reports "call", while a balance of 20
    // reports "low_balance". An empty balance string counts as 0.
    private fun validateStartCall(){
        val walletBalance = SingletonUserInfo.getInstance()?.walletBalance.toString().let {
            if (it.isNotEmpty()) it.toInt() else 0
        }
        if (walletBalance >= callRate.toInt()) {
            // Start call
            onClickAction("call", callType, this)
        } else {
            onClickAction("low_balance", callType, this)
        }
    }

    private fun setupTextLinks() {
        val text = binding.tvRechargeLabel.text.toString()
        val spanText = SpannableString(text)

        // The span draws the link underlined, in the red colour and in the bold font loaded from
        // assets, and a tap on it reports "recharge".
        val clickableSpan = object: ClickableSpan() {
            override fun onClick(widget: View) {
                onClickAction("recharge", callType, this@InstantCallBottomDialog)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.red)
                ds.typeface = Typeface.createFromAsset(requireContext().assets, "poppins_bold.ttf")
            }
        }
        // The span runs from the first occurrence of "Recharge Now" to the end of the label, so
        // any text after that phrase is clickable too.
        spanText.setSpan(
            clickableSpan,
            text.indexOf("Recharge Now"),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvRechargeLabel.text = spanText
        // The TextView needs LinkMovementMethod to pass taps on to the ClickableSpan.
        binding.tvRechargeLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    fun showProgress() {
        if (progressBar == null) {
            // This needs the fragment to be attached, because requireContext throws otherwise.
            progressBar = CustomProgressBar(requireContext(),"")
        }
        progressBar?.show()
    }

    fun hideProgress() {
        // The instance is kept, so a later showProgress shows the same bar again.
        progressBar?.let {
            it.cancel()
        }
    }

    fun showToast(message:String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the view hierarchy once the view is destroyed, while
        // the fragment itself may live on.
        _binding = null
    }

}

/*
 * Collects a business enquiry made of a name, a phone code and number, an email and the enquiry
 * text, and posts it to the server. A tap on the submit layout passes a double-click guard, a
 * logged-in check and isValid before the parameter map is built. That map goes to
 * callSubmitBusinessEnquiryApi, which checks the network, sends the request with the stored auth
 * token and reports the result through an analytics event plus a dialog or toast. The phone-code
 * field opens a country picker that writes the chosen code back. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.jalvovex.creator.ui.personalisedrequets

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.FragmentBusinessEnquiryBinding
import com.jalvovex.creator.models.HelpSupport.HelpSupport
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.utils.CountryCustomDialog
import com.jalvovex.creator.utils.TextViewUtils
import com.jalvovex.creator.utils.Utils
import retrofit2.Response

class FragmentBusinessEnquiry : Fragment() {

    private var _binding: FragmentBusinessEnquiryBinding? = null
    /**
     * Non-null access to the binding; reading it before onCreateView or after onDestroyView throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private var mProgress: ProgressDialog? = null
    /**
     * Passed as the first argument of every analytics event this screen sends.
     */
    val screenName: String = "List"

    companion object {
        @JvmStatic
        fun getInstance(): FragmentBusinessEnquiry {
            return FragmentBusinessEnquiry()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBusinessEnquiryBinding.inflate(inflater, container, false)
        val view = binding.root
        mProgress = ProgressDialog(activity)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llSubmit.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                // When the user is not logged in, the tap does nothing and shows no message.
                if (SingletonUserInfo.getInstance().isUserLoggedIn) {
                    //VALIDATION
                    if (isValid()) {
                        //GETTING INPUT PARAMS
                        val filterData = HashMap<String, String>()
                        // Four fixed keys sit alongside the trimmed form fields, and the phone
                        // code is sent apart from the number under mobile_code.
                        filterData["product"] = "apm"
                        filterData["v"] = "1.1.0"
                        filterData["platform"] = "android"
                        filterData["artist_id"] = "YOUR_ARTIST_ID"
                        filterData["mobile_code"] = binding.tvPhoneCode.text.toString().trim()
                        filterData["mobile"] = binding.etPhone.text.toString().trim()
                        filterData["name"] = binding.etName.text.toString().trim()
                        filterData["email"] = binding.etEmail.text.toString().trim()
                        filterData["business_type"] = binding.etEnquiry.text.toString().trim()

                        callSubmitBusinessEnquiryApi(filterData)
                    }
                }
            }
        }
        binding.tvPhoneCode.setOnClickListener {
            val countryList = Utils.getCountryList(requireContext())
            // The picker opens only when the country list is non-empty. Its callback receives the
            // chosen entry as a string array and prefixes the second element with a plus sign, so
            // an entry holding 91 there yields +91.
            if (countryList.isNotEmpty()) CountryCustomDialog(
                requireContext(), countryList
            ) { _: Int, _: Int, data: Any? ->
                val values = data as Array<String>
                val code = "+" + values[1]
                binding.tvPhoneCode.setText(code)
            }.show()
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure. Missing values get a toast,
     * while badly formed values get an error mark on their field through
     * TextViewUtils.setErrorText.
     */
    private fun isValid(): Boolean {
        if (binding.etName.text.trim().isEmpty()) {
            Utils.showToastMsg(
                requireContext(), "Name must not be empty"
            )
            return false
        }

        //NAME VALIDATION
        if (!Regex("^[a-zA-Z0-9.? ]*").matches(binding.etName.text.trim().toString())) {
            TextViewUtils.setErrorText(
                binding.etName, "Invalid Name", true
            )
            return false
        } else if (TextUtils.isEmpty(binding.etPhone.text.trim())) {
            Utils.showToastMsg(
                requireContext(), "Phone must not be empty"
            )
            return false
        } else if (!binding.etPhone.text.trim().matches("((\\d){7,15})".toRegex())) {
            TextViewUtils.setErrorText(
                binding.etPhone, "Mobile number should contain 10 digits", true
            )
            return false
        } else if (TextUtils.isEmpty(binding.etEmail.text.trim())) {
            Utils.showToastMsg(
                requireContext(), "Email must not be empty"
            )
            return false
        } else if (!Utils.isValidEmail(binding.etEmail.text.trim().toString())) {
            TextViewUtils.setErrorText(
                binding.etEmail, "Invalid email", true
            )
            return false
        } else if (TextUtils.isEmpty(binding.etEnquiry.text.trim())) {
            Utils.showToastMsg(
                requireContext(), "Please enter your enquiry."
            )
            return false
        }
        return true
    }

    private fun callSubmitBusinessEnquiryApi(queryHash: HashMap<String, String>) {
        // Without a connection the request is not sent and only a toast is shown.
        if (Utils.isNetworkAvailable(requireContext())) {
            // The token is read under auth_token with an empty default and passed as the first
            // argument of postBusinessEnquiry.
            val mToken = PPSharedPreference.getInstance().sharedPreferences.getString(
                "auth_token", ""
            )!!

            val apiInterface = NewApiClient.get()
            val call = apiInterface.postBusinessEnquiry(
                mToken,
                queryHash
            )
            // The call runs asynchronously, and the callbacks below update the view when the
            // response arrives.
            call.enqueue(object : RestCallBack<HelpSupport>() {
                override fun onResponseSuccess(response: Response<HelpSupport>) {
                    if (response.body() != null) {
                        Utils.sendEventGA(
                            screenName,
                            "Query : " + queryHash["business_type"].toString(),
                            "Success : " + response.body()!!.message
                        )
                        Log.d("BusinessEnquiry", "onResponseSuccess: ${response.body().toString()}")

                        //Clear data now
                        binding.etEnquiry.setText("")
                        // After the enquiry field is cleared, the name, phone and email stay as
                        // typed, and the server's message is shown in a dialog.
                        Utils.singleDialog(context, response.body()!!.message)
                    } else {
                        // A success callback without a body is still logged, with a Response Null
                        // label, and is followed by a toast.
                        Utils.sendEventGA(
                            screenName,
                            "Query : " + queryHash["business_type"].toString(),
                            "Success Error : Response Null"
                        )
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    // Failures log the query and the message from RestCallBack, then show that
                    // message in a toast.
                    Utils.sendEventGA(
                        screenName,
                        "Query : " + queryHash["business_type"].toString(),
                        "Failed : $msg"
                    )
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            Utils.showToastMsg(
                requireContext(), getString(R.string.msg_internet_connection)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is destroyed; it is recreated in the next
        // onCreateView.
        _binding = null
    }
}

package com.jalvovex.creator.videocall

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalvovex.creator.R
import com.jalvovex.creator.activity.HelpSupportActivity
import com.jalvovex.creator.interfaces.ClickOnItemPosition
import com.jalvovex.creator.utils.NetworkMessages
import com.jalvovex.creator.utils.Status
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.widget.progressbar.CustomProgressBar

class FragmentVcRequestList : Fragment(), ClickOnItemPosition {

    private lateinit var mContext: Context
    private lateinit var mainActivity: MyVideoCallRequestsActivity
    private lateinit var vcRequestVm: VcRequestVm
    private lateinit var customProgressBar: CustomProgressBar
    private lateinit var adapterVcRequestItem: AdapterVcRequestItem
    private lateinit var swpVcRequestList: SwipeRefreshLayout
    private lateinit var rcvVcRequestList: RecyclerView
    private lateinit var tvNoRecordsFound: AppCompatTextView
    private lateinit var layoutNoInternet: LinearLayout
    private lateinit var btnErrorRetry: AppCompatButton

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Assumes the host is always MyVideoCallRequestsActivity; attaching to any other activity
        // throws ClassCastException here.
        mainActivity = mContext as MyVideoCallRequestsActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_vc_request_list, container, false)
        // Views and the adapter must exist before listeners are set and observers start delivering
        // states into them.
        initViews(view)
        setListeners()
        initViewModel()
        return view
    }

    private fun setListeners() {
        swpVcRequestList.setOnRefreshListener {
            reloadList()
        }
        btnErrorRetry.setOnClickListener {
            reloadList()
        }
    }

    override fun onResume() {
        // The list reloads on every resume, including the first one, which runs after onCreateView
        // has set up the view model.
        reloadList()
        super.onResume()
    }

    private fun reloadList() {
        // The view model only exists once the view has been created
        if (::vcRequestVm.isInitialized) {
            (vcRequestVm.getVcRequestDataFactory().getVcRequestSource().value)?.invalidate()
            vcRequestVm.getTodayVcList()
        }
    }

    private fun initViews(view: View) {
        customProgressBar = CustomProgressBar(mContext, "")
        swpVcRequestList = view.findViewById(R.id.swpVcRequestList)
        rcvVcRequestList = view.findViewById(R.id.rcvVcRequestList)
        tvNoRecordsFound = view.findViewById(R.id.tvNoRecordsFound)
        layoutNoInternet = view.findViewById(R.id.layoutNoInternet)
        btnErrorRetry = view.findViewById(R.id.btn_error_retry)
        adapterVcRequestItem = AdapterVcRequestItem(mContext, this)
        rcvVcRequestList.layoutManager =
            LinearLayoutManager(mContext)
        rcvVcRequestList.setHasFixedSize(true)
        rcvVcRequestList.adapter = adapterVcRequestItem
    }

    private fun initViewModel() {
        // Scoped to the activity, so the same instance outlives this fragment's view and is shared
        // with anything else in the activity that asks for it.
        vcRequestVm = ViewModelProvider(
            requireActivity(),
        )[VcRequestVm::class.java]
        vcRequestVm.getNetworkStateLiveData().observe(viewLifecycleOwner, Observer {
            // Only a first-page load drives the pull-to-refresh spinner; later-page states reach
            // the list only through the adapter below.
            if (it!!.status == Status.RUNNING && it.networkMessages == NetworkMessages.FIRSTPAGE) {
                swpVcRequestList.visibility = View.VISIBLE
                swpVcRequestList.isRefreshing = true
                tvNoRecordsFound.visibility = View.GONE
            } else {
                swpVcRequestList.isRefreshing = false
                if (it.networkMessages == NetworkMessages.NORECORD && it.status == Status.SUCCESS) {
                    hideNoRecordViews(false)

                } else if (it.status == Status.FAILED && it.networkMessages == NetworkMessages.FIRSTPAGE) {
                    layoutNoInternet.visibility = View.VISIBLE
                    swpVcRequestList.visibility = View.GONE
                    tvNoRecordsFound.visibility = View.GONE
                    Utils.showCustomToast(mContext, it.detailMsg)
                } else if (it.status == Status.FAILED) {
                    Utils.showCustomToast(mContext, it.detailMsg)
                } else {
                    // Covers a success with records and any running state past the first page.
                    hideNoRecordViews(true)
                }
            }
            // The adapter receives every state, whichever branch ran above.
            adapterVcRequestItem.setNetworkState(it)
        })

        vcRequestVm.getPagedListLiveData().observe(viewLifecycleOwner, Observer {
            adapterVcRequestItem.submitList(it)
        })

        vcRequestVm.getServerTime().observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                adapterVcRequestItem.setServerTime(it)
            }
        })

        vcRequestVm.getTodayVcLiveData().observe(viewLifecycleOwner, Observer {
            // A null or empty today list is ignored, so the previously shown items stay.
            if (!it.isNullOrEmpty()) {
                adapterVcRequestItem.clear()
                adapterVcRequestItem.add(it)
            }
        })

        vcRequestVm.getJoinNowNetworkState().observe(viewLifecycleOwner, Observer {
            if (it!!.status == Status.RUNNING) {
                customProgressBar.show()
            } else if (it.status == Status.FAILED) {
                customProgressBar.dismiss()
                val errorMsg = it.detailMsg
                Utils.showMessageInAlertDialog(
                    "info_message",
                    mContext,
                    "Error",
                    if (!errorMsg.isNullOrEmpty()) it.detailMsg.toString() else getString(R.string.str_something_wrong),
                    false,
                    true
                )
            } else if (it.status == Status.SUCCESS) {
                customProgressBar.dismiss()
                val agoraConfig = vcRequestVm.getAgoraConfigData()

                val agoraAppId = agoraConfig?.agoraAppId
                val token = agoraConfig?.accessToken
                val channelName = agoraConfig?.channel
                val customerUid = agoraConfig?.customerUid
                val customerId = agoraConfig?.customerId
                val rtmToken = agoraConfig?.rtmToken

                // Only these four values are checked; customerId, rtmToken and the stored call
                // object are forced non-null, so a null in any of them throws.
                if (!agoraAppId.isNullOrEmpty() && !token.isNullOrEmpty() && !channelName.isNullOrEmpty() && !customerUid.isNullOrEmpty()) {
                    VideoCallActivity.launch(
                        mContext,
                        agoraConfig!!,
                        agoraAppId, token, channelName, customerUid, customerId!!, rtmToken!!,
                        vcRequestVm.getVcObj()!!
                    )
                } else {
                    Utils.showToastMsg(mContext, "Invalid credentials")
                }

            }

        })

        vcRequestVm.getResheduleAcceptNetworkState().observe(viewLifecycleOwner, Observer {
            // A running state shows no progress indicator for the reschedule acceptance.
            if (it!!.status == Status.RUNNING) {

            } else if (it.status == Status.FAILED) {
                val errorMsg = it.detailMsg
                Utils.showMessageInAlertDialog(
                    "info_message",
                    mContext,
                    "",
                    if (!errorMsg.isNullOrEmpty()) it.detailMsg.toString() else getString(R.string.str_something_wrong),
                    false,
                    true
                )
            } else if (it.status == Status.SUCCESS) {
                // After an accepted reschedule, the list is reloaded from the first page.
                updateList()
            }

        })
    }

    private fun hideNoRecordViews(visible: Boolean) {
        // True shows the list and hides the empty message, false does the reverse; both hide the
        // no-internet layout.
        tvNoRecordsFound.visibility = if (!visible) View.VISIBLE else View.GONE
        rcvVcRequestList.visibility = if (visible) View.VISIBLE else View.GONE
        layoutNoInternet.visibility = View.GONE
        swpVcRequestList.visibility = View.VISIBLE
    }

    /**
     * Section 0 carries the call actions and section 1 opens help; any other section is ignored.
     * obj must be a VideoCallListItem in both handled sections.
     */
    override fun clickOnItem(section: Int, position: Int, obj: Any?, screenName: String?) {
        when (section) {
            0 -> {
                if (screenName == "join_vc_call") {
                    if (allPermissionsGranted()) {
                        // When permissions are missing, the join request is not sent; the user has
                        // to tap again after granting.
                        vcRequestVm.getAgoraKeys(obj as VideoCallListItem)
                    } else {
                        // Launch permission request
                        activityResultLauncher.launch(REQUIRED_PERMISSIONS)
                    }
                } else if (screenName == "accept_vc_reschedule") {
                    vcRequestVm.acceptVcReschedule(obj as VideoCallListItem)
                } else {
                    mainActivity.showRescheduleDialog(obj as VideoCallListItem)
                }
            }
            1 -> {
                val intent = Intent(mContext, HelpSupportActivity::class.java)
                intent.putExtra("ORDER_ID", (obj as VideoCallListItem).id)
                intent.putExtra("CAPTURE_TYPE", "Video Call")
                startActivity(intent)
            }
            else -> {

            }
        }
    }


    // Requests the permissions needed for video calling.
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (!allPermissionsGranted()) {
                // Every permission is checked again instead of reading the result map, so a
                // partial grant counts as denied.
                Utils.showToastMsg(
                    requireContext(),
                    "Permission request denied. Please go to settings and allow these to access this feature."
                )
            }
        }

    fun updateList() {
        reloadList()
    }

    /**
     * True only when each listed permission is granted; requireContext throws if the fragment is
     * detached.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(), it
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        // Permissions needed for video calling

        val REQUIRED_PERMISSIONS = mutableListOf<String>(
            android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO
        ).apply {
            // Write permission is required for API Level <= 28 (Version.P)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    }
}

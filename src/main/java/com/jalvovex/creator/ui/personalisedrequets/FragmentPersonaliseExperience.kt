/*
 * Fetches the personalised experience list from the API, shows it in a RecyclerView and opens a
 * request screen for a tapped item. onCreateView inflates the binding and starts the fetch only
 * when the network is available; otherwise it shows the no-internet layout. onViewCreated builds
 * the adapter. The success callback fills that adapter and attaches it to the list, so it relies
 * on the adapter already existing when the response arrives. The callbacks switch the screen
 * between the list, the no-data text and the no-internet layout, and they return early once
 * onDestroyView has cleared the binding.
 */
package com.jalvovex.creator.ui.personalisedrequets

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.databinding.FragmentPersonalisedExpBinding
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.retrofit.ApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.utils.Utils
import com.razrcorp.customui.GridSpacingItemDecoration
import retrofit2.Response

class FragmentPersonaliseExperience : Fragment() {
    private var mProgress: ProgressDialog? = null
    private var activity: HomeActivity? = null
    private var _binding: FragmentPersonalisedExpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the network
     * callbacks check _binding first.
     */
    private val binding get() = _binding!!
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapterPersonalizeExp: AdapterPersonalizeExp


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPersonalisedExpBinding.inflate(inflater, container, false)
        val view = binding.root
        // Assumes the host is HomeActivity. The cast keeps null when the fragment has no activity.
        activity = getActivity() as HomeActivity?
        mProgress = ProgressDialog(activity)

        // When offline, no request is made, so the progress bar and list stay as the layout
        // defines them.
        if (Utils.isNetworkAvailable(activity)) {
            getListing()
        } else {
            binding.incLayout.layoutNoInternet.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            binding.llContents.visibility = View.GONE
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapters()
    }

    /**
     * Initialise adapters of recyclerViews
     */
    private fun initAdapters() {
        // Wardrobe list
        linearLayoutManager = LinearLayoutManager(activity)
        binding.rcvWardrobeList.layoutManager = linearLayoutManager
        binding.rcvWardrobeList.addItemDecoration(GridSpacingItemDecoration(2, 8, true))
        // The adapter is created here but only set on the RecyclerView after a successful,
        // non-empty response.
        adapterPersonalizeExp = AdapterPersonalizeExp(requireContext(),
            ClickItemPosition { _, _, any ->
                if (any != null) {
                    // The first two click arguments are ignored. The third must be a
                    // PersonalisedData for the cast to succeed, and it is passed on to the request
                    // screen.
                    activity?.let { RequestPersonalisedExpActivity.launch(it, any as PersonalisedExp.PersonalisedData) }
                }
            })

    }



    /**
     * Fetches the personalised experience list
     */
    private fun getListing() {
        binding.progressBar.visibility = View.VISIBLE
        ApiClient.get().getPersonalisedExperienceItems("YOUR_FEED_TOKEN", "android", "1.1.0")
            .enqueue(object : RestCallBack<PersonalisedExp.Response>() {
                override fun onResponseSuccess(response: Response<PersonalisedExp.Response>) {
                    // The response can arrive after the view is destroyed; touching binding then
                    // would throw.
                    if (_binding == null) return
                    binding.progressBar.visibility = View.GONE
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Only an explicit false counts as success; a null error flag takes the
                        // else branch, the same as true.
                        if (responseBody.error == false) {
                            if (responseBody.statusCode != null && responseBody.statusCode == 200) {
                                binding.progressBar.visibility = View.GONE
                                binding.incLayout.layoutNoInternet.visibility = View.GONE
                                // An empty list is handled the same as a missing list: it shows
                                // the no-data text and a toast.
                                if (responseBody.data?.data != null && responseBody.data?.data!!.isNotEmpty()) {
                                    binding.tvNoData.visibility = View.GONE
                                    binding.llContents.visibility = View.VISIBLE
                                    // Add Data to Adapter
                                    adapterPersonalizeExp.clear()
                                    // Clearing and notifying before adding replaces any earlier
                                    // items instead of appending to them.
                                    adapterPersonalizeExp.notifyDataSetChanged()
                                    adapterPersonalizeExp.add(responseBody.data?.data!!)
                                    // Reassigning the adapter on every success is what first
                                    // attaches it to the list.
                                    binding.rcvWardrobeList.adapter = adapterPersonalizeExp
                                } else {
                                    Utils.showToastMsg(activity, "No data found")
                                    binding.tvNoData.visibility = View.VISIBLE
                                    binding.llContents.visibility = View.GONE
                                }
                            } else {
                                binding.llContents.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                binding.incLayout.layoutNoInternet.visibility = View.GONE
                                // The server message is shown for any status code other than 200,
                                // even when error is false.
                                Utils.showToastMsg(activity, responseBody.message)
                            }
                        } else {
                            // Takes only the first error message; a null list sends null to the
                            // toast.
                            Utils.showToastMsg(
                                activity,
                                responseBody.errorMessages?.get(0)
                            )

                        }
                    } else {
                        Utils.showToastMsg(
                            activity,
                            getString(R.string.str_something_wrong)
                        )
                    }
                }

                // Hides the list and progress bar but leaves the no-data and no-internet views
                // unchanged, and shows no message.
                override fun onResponseFailure(errorCode: Int, msg: String) {
                    if (_binding == null) return
                    binding.llContents.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    val screenName: String = "List"

    /**
     * Logs the screen only when the hint says visible and the fragment is already visible, so
     * hints given before the view is shown log nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Checks both the isVisibleToUser argument and the fragment's own visibility.
        if (isVisibleToUser && isVisible) {
            Utils.setFirebaseAndGA(screenName)
            RazrApplication.mFirebaseAnalytics.setCurrentScreen(activity!!, screenName, null)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): FragmentPersonaliseExperience {
            return FragmentPersonaliseExperience()
        }
    }

}

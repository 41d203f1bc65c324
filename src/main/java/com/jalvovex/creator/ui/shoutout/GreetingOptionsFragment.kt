/*
 * Shows the greeting-request options screen: a header image scaled to the screen width, the coin
 * price from the artist config, a terms checkbox, and links to a how-it-works video and the user's
 * greeting list. Tapping the request card needs the terms box ticked and a coin amount shown. It
 * then records acceptance and asks the server for the greetings quota. The reply leads to the
 * waitlist screen when no quota is left, and to the request form otherwise. The binding exists
 * only between onCreateView and onDestroyView, so the async callback reaches views through the
 * nullable _binding.
 */
package com.jalvovex.creator.ui.shoutout

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.jalvovex.creator.R
import com.jalvovex.creator.activity.ExoplayerView
import com.jalvovex.creator.activity.RequestGreetingActivity
import com.jalvovex.creator.activity.VideoGreetingListActivity
import com.jalvovex.creator.activity.WaitlistActivity
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.FragmentGreetingOptionsBinding
import com.jalvovex.creator.models.GreetingsQuota
import com.jalvovex.creator.retrofit.PostApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.home.Shoutout
import com.jalvovex.creator.utils.WebViewDialog

import retrofit2.Response

class GreetingOptionsFragment : Fragment() {
    private var _binding: FragmentGreetingOptionsBinding? = null
    /**
     * This non-null accessor throws if used after onDestroyView, which is why the network
     * callbacks use _binding directly.
     */
    private val binding: FragmentGreetingOptionsBinding
        get() = _binding!!

    companion object {
        @JvmStatic
        fun getInstance(): GreetingOptionsFragment {
            val fragment = GreetingOptionsFragment()
            // The bundle carries no values; it only makes arguments non-null.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentGreetingOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scales the header image so its intrinsic width fills the screen; for example, a 540 px
        // wide drawable on a 1080 px screen gets a scale ratio of 2. This assumes the layout
        // already gives the image a drawable.
        val matrix: Matrix = binding.ivCelebPic.imageMatrix
        val imageWidth = binding.ivCelebPic.drawable.intrinsicWidth
        val screenWidth = resources.displayMetrics.widthPixels
        val scaleRatio = screenWidth.toFloat() / imageWidth
        matrix.postScale(scaleRatio, scaleRatio)
        binding.ivCelebPic.imageMatrix = matrix


        binding.cvGreetingRequest.setOnClickListener {
            onGreetingRequestClicked()
        }

        binding.llMyGreetings.setOnClickListener {
            activity?.let { VideoGreetingListActivity.launch(it) }
        }

        // When the config or its shoutout is missing, the coin amount stays blank, which later
        // stops the request in onGreetingRequestClicked.
        if(SingletonUserInfo.getInstance().artistConfig != null){
            val shoutout: Shoutout? = SingletonUserInfo.getInstance().artistConfig.shoutout
            if(shoutout != null) binding.tvCoinsAmount.text = shoutout.greetingCoins.toString()
        }

        binding.llTermsConditions.setOnClickListener {
            termsClicked()
        }

        // After an earlier acceptance, the terms link is hidden and the box is pre-ticked, so a
        // tap goes straight to the quota check.
        if(PPSharedPreference.getInstance().shoutTermsAccepted()) {
            binding.llTermsConditions.visibility = View.GONE
            binding.cbTermsConditions.isChecked = true
        }

        binding.tvHowItWorks.setOnClickListener {
            howItWorksClicked()
        }

    }



    private fun howItWorksClicked(){
        val howToObj : Shoutout? = SingletonUserInfo.getInstance().artistConfig?.shoutout
        val fullVideoIntent = Intent(activity as Context, ExoplayerView::class.java)
        fullVideoIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The player starts only when a how-to video with a URL exists; the cover image is
        // optional.
        if(howToObj != null && howToObj.howToVideo != null && howToObj.howToVideo!!.url != null) {
            fullVideoIntent.putExtra("VIDEO_URL", howToObj.howToVideo?.url)
            if(howToObj.howToVideo?.cover != null) fullVideoIntent.putExtra("COVER_IMG", howToObj.howToVideo!!.cover)
            fullVideoIntent.putExtra("VIDEO_NAME", "How it works")
            fullVideoIntent.putExtra("VIDEO_ID", "")
            startActivity(fullVideoIntent)
        }else{
            activity?.let { Toast.makeText(it, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show() }
        }
    }


    private fun termsClicked(){
        // The !! throws if no URL comes back, while a blank URL only shows a toast.
        val url = SingletonUserInfo.getInstance().termsAndConditionsUrlForShoutouts()!!
        if(url.isNotBlank()){
            activity?.let { WebViewDialog(it, url).show() }
        }else{
            activity?.let { Toast.makeText(it, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show() }
        }
    }


    private fun onGreetingRequestClicked() {
        if(binding.cbTermsConditions.isChecked){
            // Accepted once, the terms let the greetings tab go straight to the quota next time.
            PPSharedPreference.getInstance().setShoutTermsAccepted(true)
            // Acceptance is saved before this check, so it persists even when a blank coin amount
            // then ends in the generic toast.
            if(binding.tvCoinsAmount.text.toString().isNotBlank()){
                callGreetingsQuotaApi()
            }else{
                activity?.let { Toast.makeText(it, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show() }
            }
        }else{
            activity?.let { Toast.makeText(it, getString(R.string.activity_greeting_options_error_agree_to_terms), Toast.LENGTH_LONG).show() }
        }
    }

    private fun callGreetingsQuotaApi() {
        // Hides the request row while the call is pending; both callbacks below make it visible
        // again.
        binding.llRequestGreeting.visibility = View.INVISIBLE
        PostApiClient.get().getGreetingsQuota(
            "ARTIST_ID_PLACEHOLDER",
            "android",
            "1.1.0").enqueue(object : RestCallBack<GreetingsQuota>(){
                override fun onResponseSuccess(response: Response<GreetingsQuota>) {
                    // _binding is null if the view was destroyed before the reply arrived, so the
                    // safe call skips the update instead of throwing.
                    _binding?.llRequestGreeting?.visibility = View.VISIBLE
                    if(response.body() != null){
                        val model: GreetingsQuota = response.body()!!
                        if(response.code() == 200){
                            if(model.data?.shoutout != null){
                                // A quota_remaining of 0 or below goes to the waitlist, while 1 or
                                // more opens the request form.
                                if(model.data.shoutout.quota_remaining < 1){
                                    //Redirect to waitlist
                                    activity?.let { WaitlistActivity.launch(it) }
                                }else{
                                    //Redirect to form screen
                                    activity?.let { RequestGreetingActivity.launch(it) }
                                }
                            }else{
                                // A 200 reply whose data has no shoutout shows the server's own
                                // message.
                                activity?.let { Toast.makeText(it, model.message, Toast.LENGTH_LONG).show() }
                            }
                        }else{
                            // A reply with a body but a code other than 200 also shows the
                            // server's message.
                            activity?.let { Toast.makeText(it, model.message, Toast.LENGTH_LONG).show() }
                        }
                    }else{
                        activity?.let { Toast.makeText(it, R.string.txt_something_wrong, Toast.LENGTH_LONG).show() }
                    }
                }

                // Network or server failures only restore the row and show the generic error, with
                // no navigation.
                override fun onResponseFailure(errorCode: Int, msg: String) {
                    _binding?.llRequestGreeting?.visibility = View.VISIBLE
                    activity?.let { Toast.makeText(it, R.string.txt_something_wrong, Toast.LENGTH_LONG).show() }
                }
            })
    }

    /**
     * Clearing the binding lets the view hierarchy be released while the fragment lives on; later
     * callbacks then see null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }




}

/*
 * Shows a full-screen dialog that collects a star rating and an optional comment, then posts them
 * as feedback for a live event, or as general feedback when no event is given. onCreate inflates
 * the layout, binds the views and wires the clicks. Tapping send runs validate, trims the comment,
 * checks connectivity and builds the request map. One of two submit methods then enqueues the call
 * with the stored user token. On a successful reply the server message is shown with this dialog
 * as its Utils.Callback, and onTaskCompleted later closes the dialog and reports to the host the
 * same way the back button does.
 */
package com.jalvovex.creator.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.home.FeedbackResponse
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import retrofit2.Response

/**
 * livesDetails decides both the header content and which payload is sent; null means general
 * feedback.
 */
class LiveEventFeedbackDialog(private val context: Context, private val livesDetails: Meta?, private val clickItemPosition: ClickItemPosition) : Dialog(context), View.OnClickListener, Utils.Callback {

    /**
     * Assigned to this in onCreate and handed to the success message dialog, so it must be set
     * before any submit can complete.
     */
    private lateinit var mCallback : Utils.Callback
    /**
     * Used as the analytics category in every sendEventGA call made here.
     */
    private val screenName = "LiveEventFeedback"

    private var ratingBar: RatingBar? = null

    // UI views
    private var iv_back: ImageView? = null
    private var imageview_event: ImageView? = null
    private var txt_event_name: TextView? = null
    private var edt_comment: EditText? = null
    private var txt_send: TextView? = null

    /**
     * Created once with the dialog and shared by both submit paths: shown before each request and
     * cancelled in every callback branch.
     */
    private val customProgressBar: CustomProgressBar = CustomProgressBar(context, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setStatusBarColor(context)
        setContentView(R.layout.live_event_feedback_dialog)
        // A transparent window background plus a match-parent layout lets the inflated layout fill
        // the screen instead of sitting in the default dialog frame.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCancelable(false) //disable dialog dismiss on back press

        mCallback = this

        initViews()

        setListeners()
    }

    private fun initViews() {
        iv_back = findViewById(R.id.iv_back)
        imageview_event = findViewById(R.id.imageview_event)
        txt_event_name = findViewById(R.id.txt_event_name)
        edt_comment = findViewById(R.id.edt_comment)
        ratingBar = findViewById(R.id.ratingBar)
        txt_send = findViewById(R.id.txt_send)

        // A null livesDetails leaves the thumbnail null, and a null name falls back to the generic
        // string resource.
        ImageUtils.loadImage(imageview_event, livesDetails?.thumbnail)
        txt_event_name?.text = livesDetails?.name ?: context.getString(R.string.str_artist_live)
    }

    private fun setListeners() {
        // Because the dialog is not cancelable, iv_back is the user's way to leave without
        // sending.
        iv_back?.setOnClickListener(this)
        txt_send?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                dismiss()
                // Tells the host the dialog closed, using all-zero arguments, which is the same
                // signal onTaskCompleted sends.
                clickItemPosition.clickOnItem(0, 0, 0)
            }

            R.id.txt_send -> {
                if (validate()) {
                    // The comment is optional and only the rating is validated. Null or empty text
                    // gives "", and anything else is trimmed of leading and trailing chars <=
                    // space, e.g. "  great \n" becomes "great".
                    var comment = if (edt_comment?.text.isNullOrEmpty())
                        ""
                    else
                        edt_comment?.text.toString()
                    comment = if (!TextUtils.isEmpty(comment)) comment.trim { it <= ' ' } else ""

                    if (Utils.isNetworkAvailable(context)) {
                        // A non-null event sends entity "lives" with its id, or "" if the id is
                        // null. Otherwise entity "general" is sent with an empty entity_id.
                        if (livesDetails != null) {
                            val params = HashMap<String, String>()
                            params["entity"] = "lives"
                            params["entity_id"] = livesDetails.id ?: ""
                            params["artist_id"] = "4c4fef65-c988-4f46-9c2c-086176f82066"
                            // The float rating is sent as text, e.g. 4 stars becomes "4.0" and 3.5
                            // stays "3.5".
                            params["ratings"] = "" + ratingBar!!.rating
                            params["feedback"] = comment
                            params["platform"] = "android"
                            params["v"] = "1.1.0"
                            submitFeedbackToServer(params)
                        } else {
                            val params = HashMap<String, String>()
                            params["entity"] = "general"
                            params["entity_id"] = ""
                            params["artist_id"] = "4c4fef65-c988-4f46-9c2c-086176f82066"
                            params["ratings"] = "" + ratingBar!!.rating
                            params["feedback"] = comment
                            params["platform"] = "android"
                            params["v"] = "1.1.0"
                            submitGeneralFeedbackToServer(params)
                        }
                    } else {
                        Utils.singleBtnMsgDialog(context, context.getString(R.string.msg_internet_connection))
                    }
                }
            }
        }
    }

    /**
     * Shows the progress bar, then enqueues postFeedBack with the singleton user token; the
     * outcome is handled only in the callback object below.
     */
    private fun submitFeedbackToServer(params: HashMap<String, String>) {
        customProgressBar.show()
        val newAPI = NewApiClient.get()
        val token = SingletonUserInfo.getInstance().userToken
        newAPI.postFeedBack(token, params)
                .enqueue(object : RestCallBack<FeedbackResponse>() {
                    override fun onResponseSuccess(response: Response<FeedbackResponse>) {
                        customProgressBar.cancel()
                        // Only a non-null body with statusCode 200 counts as a reply. Anything
                        // else shows a generic error toast and logs "Response Null". Within a
                        // reply, the error flag chooses between the error messages and the success
                        // message.
                        if (response.body() != null && response.body()!!.statusCode != null && response.body()!!.statusCode == 200) {
                            if (response.body()!!.error!!) {
                                Utils.displayErrorToast(context, response.body()!!.errorMessages, 0)

                                // Logs the first entry of errorMessages as the failure reason.
                                Utils.sendEventGA(screenName, "postEventFeedback : " + params["entity_id"], "Failed : " + response.body()!!.errorMessages[0])
                            } else {
                                // Passes mCallback so the message dialog can call onTaskCompleted,
                                // which closes this dialog.
                                Utils.singleBtnMsgDialog(context, response.body()!!.message, mCallback)

                                Utils.sendEventGA(screenName, "postEventFeedback : " + params["entity_id"], "Success : " + response.body()!!.message)
                            }
                        } else {
                            Utils.displayErrorToast(context, null, 0)

                            Utils.sendEventGA(screenName, "postEventFeedback : " + params["entity_id"], "Failed : Response Null")
                        }
                    }

                    // Failure path: hides the progress bar, then toasts and logs msg; errorCode is
                    // not used.
                    override fun onResponseFailure(errorCode: Int, msg: String) {
                        customProgressBar.cancel()
                        Utils.displayErrorMessageToast(context, msg, 0)

                        Utils.sendEventGA(screenName, "postEventFeedback : " + params["entity_id"], "Failed : $msg")
                    }
                })
    }

    /**
     * Same request and reply handling as submitFeedbackToServer, reached when livesDetails is
     * null. The analytics label still reads postEventFeedback, with an empty entity_id.
     */
    private fun submitGeneralFeedbackToServer(params: HashMap<String, String>) {
        customProgressBar.show()
        val newAPI = NewApiClient.get()
        val token = SingletonUserInfo.getInstance().userToken
        newAPI.postFeedBack(token, params)
                .enqueue(object : RestCallBack<FeedbackResponse>() {
                    override fun onResponseSuccess(response: Response<FeedbackResponse>) {
                        customProgressBar.cancel()
                        if (response.body() != null && response.body()!!.statusCode != null && response.body()!!.statusCode == 200) {
                            if (response.body()!!.error!!) {
                                Utils.displayErrorToast(context, response.body()!!.errorMessages, 0)

                                Utils.sendEventGA(screenName, "postEventFeedback : " + params["entity_id"], "Failed : " + response.body()!!.errorMessages[0])
                            } else {
                                Utils.singleBtnMsgDialog(context, response.body()!!.message, mCallback)

                                Utils.sendEventGA(screenName, "postEventFeedback : " + params["entity_id"], "Success : " + response.body()!!.message)
                            }
                        } else {
                            Utils.displayErrorToast(context, null, 0)

                            Utils.sendEventGA(screenName, "postEventFeedback : " + params["entity_id"], "Failed : Response Null")
                        }
                    }

                    override fun onResponseFailure(errorCode: Int, msg: String) {
                        customProgressBar.cancel()
                        Utils.displayErrorMessageToast(context, msg, 0)

                        Utils.sendEventGA(screenName, "postEventFeedback : " + params["entity_id"], "Failed : $msg")
                    }
                })
    }

    /**
     * A rating of 0.0 means no star is chosen; any positive value passes, so send does nothing but
     * show a toast until the user rates.
     */
    private fun validate(): Boolean {
        if (ratingBar!!.rating == 0.0f) {
            Utils.displayErrorMessageToast(context, "Please rate between 1 to 5 stars", 0)
            return false
        }

        return true
    }

    /**
     * Reached through mCallback after the success message; it closes this dialog and signals the
     * host exactly as the back button does.
     */
    override fun onTaskCompleted() {
        dismiss()
        clickItemPosition.clickOnItem(0, 0, 0)
    }
}

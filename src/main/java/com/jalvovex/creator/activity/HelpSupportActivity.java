/*
 * Runs a help and support screen where a logged-in user picks a subject, fills in name, email,
 * description and, for transaction queries, an order id, then posts the form to a help endpoint.
 * Subjects come from a server call when the network is available and otherwise from a fixed
 * three-entry map. Either way they land in a LinkedHashMap whose keys are the capture types sent
 * to the server and whose values are the labels shown. The subject list is a panel that slides up
 * from the bottom of the screen and slides back down on selection, cancel or back. Intent extras
 * can prefill the order id and preselect the subject, and clickable text links lead to terms,
 * FAQs, phone and email support.
 */
package com.jalvovex.creator.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.models.HelpSupport.CaptureConfigData;
import com.jalvovex.creator.models.HelpSupport.HelpSupport;
import com.jalvovex.creator.retrofit.ApiClient;
import com.jalvovex.creator.retrofit.PostApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.Utils;
import com.razrcorp.customui.CustomFontTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import retrofit2.Response;

/**
 * Serves as the one click listener for submit, subject, cancel, back arrow and the list panel, and
 * onClick dispatches on the view id.
 */
public class HelpSupportActivity extends RazrActivity implements View.OnClickListener {

    private String TAG = "HelpSupportActivity";
    private EditText et_name, et_email, et_txnId, et_description;
    private ListView listView;
    private TextView tv_subject, tv_submit, tv_cancel;
    private ImageView iv_back_arrow;
    private CustomFontTextView tvCallSupport, tvEmailSupport,tvPrivacyPolicy;
    private Context context;
    private RelativeLayout relative_list;
    private Typeface type;
    private int rootHeight, rootWidth;
    /**
     * Optional order ids from the launching intent. When present they prefill the transaction id
     * field and make Transaction the default subject.
     */
    private String ORDER_ID, VENDOR_ORDER_ID;

    /**
     * TRANSACTION and GREETINGS are compared case-insensitively with map keys and the subject
     * text.
     */
    final String TRANSACTION = "Transaction";
    final String GENERAL = "General";
    final String GREETINGS = "Greetings";
    /**
     * Key of the selected subject, sent as capture_type. It starts from the CAPTURE_TYPE extra,
     * which may be null, and is reset to an empty string after a successful submit.
     */
    private String captureType = "";
    /**
     * Maps capture type key to display label. Its insertion order fixes the row positions used by
     * the adapter and by the index lookups.
     */
    private LinkedHashMap<String, String> list_subject = new LinkedHashMap<>();
    private String screenName = "Help & Support Screen";

    /**
     * Builds an intent from the application context with no extras; callers add ORDER_ID,
     * VENDOR_ORDER_ID or CAPTURE_TYPE as needed.
     */
    public static Intent makeIntent() {
        return new Intent(RazrApplication.getAppContext(), HelpSupportActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = HelpSupportActivity.this;
        Utils.setStatusBarColor(HelpSupportActivity.this);
        setContentView(R.layout.activity_help_support);
        // Extras are read before initialisViews because that method uses them to prefill the
        // transaction field and the subject.
        if (getIntent() != null) {
            ORDER_ID = getIntent().getStringExtra("ORDER_ID");
            VENDOR_ORDER_ID = getIntent().getStringExtra("VENDOR_ORDER_ID");
            captureType = getIntent().getStringExtra("CAPTURE_TYPE");
        }
        initialisViews();
        setClickListeners();
        // Screen height is read after setup; only showList and hideList use it, and those run on
        // later clicks.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        rootHeight = displayMetrics.heightPixels;
        rootWidth = displayMetrics.widthPixels;

    }

    private void setClickListeners() {
        tv_submit.setOnClickListener(HelpSupportActivity.this);
        tv_subject.setOnClickListener(HelpSupportActivity.this);
        tv_cancel.setOnClickListener(HelpSupportActivity.this);
        relative_list.setOnClickListener(HelpSupportActivity.this);
        iv_back_arrow.setOnClickListener(HelpSupportActivity.this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, android.view.View view, int position, long id) {
                hideList(relative_list);
                tv_subject.setText(getMapValueByIndex(list_subject, position));
                String cType = getMapKeyByIndex(list_subject, position);
                // Switching to a different key clears any typed or prefilled transaction id. The
                // comparison is case-sensitive, and a null starting value skips the clear.
                if (captureType != null && !captureType.equals(cType)) {
                    et_txnId.setText("");
                }
                captureType = cType;
                // Matching ignores case, so the key "transaction" from the fixed map matches the
                // "Transaction" constant. Transaction and Greetings show the id field, and every
                // other key hides it.
                if (captureType.equalsIgnoreCase(TRANSACTION)) {
                    MoEngageUtil.actionClicked("Subject_Transaction");
                    et_txnId.setVisibility(View.VISIBLE);
                } else if (captureType.equalsIgnoreCase(GREETINGS)) {
                    MoEngageUtil.actionClicked("Subject_Greetings");
                    et_txnId.setVisibility(View.VISIBLE);
                } else {
                    MoEngageUtil.actionClicked("Subject_General");
                    et_txnId.setVisibility(View.GONE);
                }
            }
        });
        setPrivacyPolicyListener();
        setCallSupportListener();
        setEmailSupportListener();

        // With a network the subject list is fetched. A failed or empty response also falls back
        // to the fixed map.
        if (Utils.isNetworkAvailable(context))
            callHelpCaptureType();
        else setHardCodeCaptureType();

    }

    private void setHardCodeCaptureType() {
        // A new map replaces list_subject, so later index lookups in onItemClick read the same map
        // the new adapter shows.
        list_subject = new LinkedHashMap<>();
        list_subject.put("general", "General");
        list_subject.put("transaction", "Transaction");
        list_subject.put("greetings", "Greetings");
        listView.setAdapter(new ListSubjectAdapter(list_subject, context));
    }

    private void setPrivacyPolicyListener() {
        // The span covers the whole text, so any tap on the label fires onClick.
        // LinkMovementMethod routes taps to a ClickableSpan, and the transparent highlight drops
        // the pressed-state background.
        SpannableString ss = new SpannableString("Terms & conditions");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url=SingletonUserInfo.getInstance().termsAndConditionsUrl();
                // An empty URL shows a generic error toast instead of opening a web view.
                if(!url.isEmpty()){
                    MoEngageUtil.actionClicked("Help_Support_Terms_And_Condition");
                    Utils.openWebView(context,url,"Terms & Conditions");
                }else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(HelpSupportActivity.this, R.color.color_theme));
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacyPolicy.setText(ss);
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
        // FAQ link setup is chained here, so it runs only as part of setPrivacyPolicyListener.
        setFAQsListener();
    }

    private void setFAQsListener() {
        SpannableString ss = new SpannableString("FAQ's");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url=SingletonUserInfo.getInstance().faqUrl();
                if(!url.isEmpty()){
                    MoEngageUtil.actionClicked("Help_Support_Screen_FAQ");
                    Utils.openWebView(getApplicationContext(),url, "FAQ's");
                }else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(HelpSupportActivity.this, R.color.color_theme));
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The FAQ view is looked up locally. This local shadows the field of the same name, and
        // that field keeps pointing at the terms view.
        TextView tvPrivacyPolicy = (TextView) findViewById(R.id.tvFAQ);
        tvPrivacyPolicy.setText(ss);
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
    }

    private void setCallSupportListener() {
        SpannableString ss = new SpannableString("+91 5550100100");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the phone label hands off to Utils.openWhatsAppConversationUsingUri with
                // an empty string rather than with the displayed text.
                MoEngageUtil.actionClicked("Help_Support_Screen_Payment_Related_Queries_Call");
                Utils.openWhatsAppConversationUsingUri(context,"");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(HelpSupportActivity.this, R.color.color_theme));
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCallSupport.setText(ss);
        tvCallSupport.setMovementMethod(LinkMovementMethod.getInstance());
        tvCallSupport.setHighlightColor(Color.TRANSPARENT);
    }

    private void setEmailSupportListener() {
        SpannableString ss = new SpannableString("info@mail.example");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                MoEngageUtil.actionClicked("Help_Support_Screen_Payment_Related_Queries_Email");
                // The email action is delegated to Utils.emailSupportAction; the displayed text is
                // not passed.
                Utils.emailSupportAction(context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(HelpSupportActivity.this, R.color.color_theme));
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEmailSupport.setText(ss);
        tvEmailSupport.setMovementMethod(LinkMovementMethod.getInstance());
        tvEmailSupport.setHighlightColor(Color.TRANSPARENT);
    }

    private void initialisViews() {
        tvPrivacyPolicy = findViewById(R.id.tvPrivacyPolicy);
        et_name = findViewById(R.id.et_name);
        et_email = findViewById(R.id.et_email);
        et_txnId = findViewById(R.id.et_txnId);
        et_description = findViewById(R.id.et_description);
        listView = findViewById(R.id.list_subject);

        tv_subject = findViewById(R.id.tv_subject);
        tv_submit = findViewById(R.id.tv_submit);
        tv_cancel = findViewById(R.id.tv_cancel);
        iv_back_arrow = findViewById(R.id.iv_back_arrow);
        relative_list = findViewById(R.id.relative_list);
        // The subject panel starts invisible; showList makes it visible before animating it in.
        relative_list.setVisibility(View.INVISIBLE);

        tvCallSupport = findViewById(R.id.tvCallSupport);
        tvEmailSupport = findViewById(R.id.tvEmailSupport);

        // Loads the typeface from assets on each creation and applies it only to the four input
        // fields.
        type = Typeface.createFromAsset(getAssets(), "poppins.ttf");
        et_name.setTypeface(type);
        et_email.setTypeface(type);
        et_txnId.setTypeface(type);
        et_description.setTypeface(type);

        // Profile values prefill email and name only for a logged-in user. A logged-out user gets
        // no prefill, and the fields keep their layout focusability.
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            if (SingletonUserInfo.getInstance().getUserDetails()!=null) {
                et_email.setText(SingletonUserInfo.getInstance().getUserDetails().getEmail()!=null?SingletonUserInfo.getInstance().getUserDetails().getEmail():"");
                if (SingletonUserInfo.getInstance().getUserDetails().getFirstName()!=null&&SingletonUserInfo.getInstance().getUserDetails().getFirstName().length()>0)
                    et_name.setText( SingletonUserInfo.getInstance().getUserDetails().getFirstName().concat(
                        SingletonUserInfo.getInstance().getUserDetails().getLastName()!=null? " " + SingletonUserInfo.getInstance().getUserDetails().getLastName() :""));
                // With profile details present, the name is the first name, plus a space and the
                // last name when that is non-null. Both fields become non-focusable so the profile
                // values stay as shown.
                // A value the profile lacks (a mobile sign-in has no email) stays to be typed.
                et_email.setFocusable(et_email.getText().length() == 0);
                et_name.setFocusable(et_name.getText().length() == 0);
            }else {
                et_email.setFocusable(true);
                et_name.setFocusable(true);
            }
        }
        // If both order ids are given, the vendor order id is set last and is the one the field
        // shows.
        if (ORDER_ID != null) {
            et_txnId.setVisibility(View.VISIBLE);
            et_txnId.setText(ORDER_ID);
        }
        if (VENDOR_ORDER_ID != null) {
            et_txnId.setVisibility(View.VISIBLE);
            et_txnId.setText(VENDOR_ORDER_ID);
        }

        // A CAPTURE_TYPE extra is shown as the subject text exactly as given. Without it, any
        // order id makes Transaction the subject.
        if (captureType != null && !captureType.isEmpty()) {
            tv_subject.setText(captureType);
        } else if (ORDER_ID != null || VENDOR_ORDER_ID != null) {
            tv_subject.setText(TRANSACTION);
            captureType = TRANSACTION;
        }
    }

    //check for empty input validation
    private boolean isFieldsEmpty() {
        // Only the first failing check sets errorMsg, and one toast is shown. For example, with
        // name and description empty and a valid email, the message is "Name field should not be
        // empty!".
        boolean isEmpty = false;
        String errorMsg = "field should not be empty!";
        if (et_name.getText().toString().trim().equals("")) {
            isEmpty = true;
            errorMsg = "Name " + errorMsg;
        }
        else if (et_email.getText().toString().trim().equals("")) {
            isEmpty = true;
            errorMsg = "Email " + errorMsg;
        }
        else if (!Utils.isValidEmail(et_email.getText().toString().trim())) {
            isEmpty = true;
            errorMsg = context.getResources().getString(R.string.msg_invalid_email);
        }
        else if (et_description.getText().toString().trim().equals("")) {
            isEmpty = true;
            errorMsg = "Description " + errorMsg;
        }
        // A null or empty captureType counts as a missing subject.
        else if (captureType == null || captureType.length() == 0) {
            isEmpty = true;
            errorMsg = "Subject " + errorMsg;
        }
        if (isEmpty) {
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
        }
        return isEmpty;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name through Utils each time the screen comes to the foreground.
        Utils.setFirebaseAndGA(screenName);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open subject panel; only a second press leaves the screen.
        if (relative_list.getVisibility() == View.VISIBLE) {
            hideList(relative_list);
        } else {
            super.onBackPressed();
        }
    }

    private void showList(final View view) {
        view.setVisibility(View.VISIBLE);
        // Slides the panel so its bottom edge meets the screen bottom. With rootHeight 1920 and a
        // panel 800 pixels tall, y becomes 1120.
        view.animate().y(rootHeight - view.getHeight()).setDuration(300).start();
    }

    private void hideList(final View view) {

        // Moves the panel's top to rootHeight, just below the screen, and only then sets it
        // invisible so it stops taking touches once the animation ends.
        view.animate().y(rootHeight).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on the panel itself or on cancel closes it without changing the subject.
            case R.id.relative_list:
            case R.id.tv_cancel:
                hideList(relative_list);
                break;

            case R.id.iv_back_arrow:
                onBackPressed();
                break;

            case R.id.tv_subject:
                // The keyboard is hidden first so it does not cover the panel sliding up from the
                // bottom.
                hideKeyboard();
                showList(relative_list);
                break;


            case R.id.tv_submit:
                onSubmitClicked();
                break;

        }
    }

    /**
     * Request body of the latest submit. The response callbacks read capture_type from this field
     * when the reply arrives, so a newer submit in between changes what they log.
     */
    HashMap<String, String> map = new HashMap<>();

    private void onSubmitClicked() {
        // Logged-out users get a dialog, and no validation runs.
        if(!SingletonUserInfo.getInstance().isUserLoggedIn()){
            Utils.showNotLoggedInDialog(context);
            return;
        }
        if (!isFieldsEmpty()) {
            // The id is required only when the subject label reads Transaction in any case;
            // Greetings shows the field but may be sent without it. Whitespace-only input counts
            // as empty and is cleared.
            if (tv_subject.getText().toString().equalsIgnoreCase(TRANSACTION) && et_txnId.getText().toString().trim().length() == 0) {
                MoEngageUtil.actionClicked("Help_Support_Submit: Txn id FieldEmpty");
                Toast.makeText(context, "Transaction Id field is empty", Toast.LENGTH_SHORT).show();
                et_txnId.setText("");
            } else {
                // The shared map is cleared so keys from an earlier submit, such as order_id, do
                // not carry over.
                map.clear();
                if (captureType != null && !captureType.isEmpty())
                    map.put("capture_type", captureType.toLowerCase());
                map.put("name", et_name.getText().toString().trim());
                map.put("email", et_email.getText().toString().trim());
                map.put("description", et_description.getText().toString().trim());

                // Order ids are sent untrimmed and only for a Transaction subject. With a vendor
                // order id from the intent and field text V1, both vendor_order_id and order_id
                // are V1. Without intent ids, order_id is sent only when the field has text.
                if (tv_subject.getText().toString().equalsIgnoreCase(TRANSACTION)) {
                    if (VENDOR_ORDER_ID != null) {
                        map.put("vendor_order_id", "" + et_txnId.getText().toString());
                    }
                    if (ORDER_ID != null) {
                        map.put("order_id", "" + et_txnId.getText().toString());
                    } else if (et_txnId.getText().toString().length() > 0) {
                        map.put("order_id", "" + et_txnId.getText().toString());
                    }
                }
                if (Utils.isNetworkAvailable(context)) {
                    MoEngageUtil.actionClicked("Help_Support_Submit");
                    callHelpSupportApi(map);
                } else {
                    MoEngageUtil.actionClicked("Help_Support_Submit: No internet");
                    // With no network nothing is queued; the attempt is only logged and reported
                    // in a toast.
                    Utils.sendEventGA(screenName, "Query : " + map.get("capture_type"), "No Internet");
                    Toast.makeText(context, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            MoEngageUtil.actionClicked("Help_Support_Submit: FieldEmpty");
        }
    }

    private void callHelpSupportApi(HashMap<String, String> map) {
        RestCallBack<HelpSupport> tasksCallBack = new RestCallBack<HelpSupport>() {
            @Override
            public void onResponseSuccess(Response<HelpSupport> response) {
                // On success the subject, description and transaction field are reset, while name
                // and email stay for the next query. The server message is shown in a dialog.
                if (response.body() != null) {
                    Utils.sendEventGA(screenName, "Query : " + HelpSupportActivity.this.map.get("capture_type"), "Success : " + response.body().message);
                    Log.d("HelpSupport", "onResponseSuccess: " + response.body());
                    tv_subject.setText("Select Subject");
                    captureType = "";
                    et_description.setText("");
                    et_txnId.setText("");
                    et_txnId.setVisibility(View.GONE);
                    Utils.singleDialog(context, response.body().message);
                } else {
                    Utils.sendEventGA(screenName, "Query : " + HelpSupportActivity.this.map.get("capture_type"), "Success Error : Response Null");
                    Toast.makeText(context, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String errormessage) {
                // A failure shows the error message from RestCallBack as a toast and leaves the
                // form as filled, so the user can retry.
                Utils.sendEventGA(screenName, "Query : " + HelpSupportActivity.this.map.get("capture_type"), "Failed : " + errormessage);
                Toast.makeText(context, errormessage, Toast.LENGTH_SHORT).show();
            }
        };
        PostApiClient.get().postHelpSupport(map, "1.1.0").enqueue(tasksCallBack);
    }

    private void callHelpCaptureType() {
        RestCallBack<CaptureConfigData> tasksCallBack = new RestCallBack<CaptureConfigData>() {
            @Override
            public void onResponseSuccess(Response<CaptureConfigData> response) {
                if (response.body() != null) {
                    // The server map replaces the list wholesale. Its keys become capture types
                    // and its values become labels, in the map's own order.
                    list_subject = response.body().data.capture_types;
                    listView.setAdapter(new ListSubjectAdapter(list_subject, context));
                } else {
                    setHardCodeCaptureType();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String errormessage) {
                // Any failure falls back to the fixed subjects and also shows the error text.
                setHardCodeCaptureType();
                Toast.makeText(context, errormessage, Toast.LENGTH_SHORT).show();
            }
        };
        ApiClient.get().getCaptureType("1.1.0").enqueue(tasksCallBack);
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token to pass, so nothing is done.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
            );
        }
    }


    /**
     * Adapts the subject map for the ListView, with rows in map order and the row position as the
     * item id.
     */
    public class ListSubjectAdapter extends BaseAdapter {
        /**
         * Holds the map passed in, not a copy, so it reflects later changes to that same map
         * object.
         */
        private LinkedHashMap<String, String> list;
        private Context context;

        public ListSubjectAdapter(LinkedHashMap<String, String> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return getMapValueByIndex(list, i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on each call instead of reusing the passed view, then fills it
            // with the label at this position.
            view = getLayoutInflater().inflate(R.layout.item_subject_list, null, false);
            TextView itemSubjectTextView = view.findViewById(R.id.tv_item_subject);
            itemSubjectTextView.setText(getMapValueByIndex(list, i));

            return view;
        }
    }

    /**
     * Copies the values into a list and indexes it, which relies on LinkedHashMap keeping
     * insertion order. For the fixed map, index 1 gives "Transaction", and an index past the end
     * throws IndexOutOfBoundsException.
     */
    public String getMapValueByIndex(LinkedHashMap tmpMap, int index) {
        return (String) new ArrayList(tmpMap.values()).get(index);
    }

    /**
     * Same lookup over the keys, so one index pairs a label with its key: index 1 of the fixed map
     * gives "transaction".
     */
    public String getMapKeyByIndex(LinkedHashMap tmpMap, int index) {
        return (String) new ArrayList(tmpMap.keySet()).get(index);
    }

}

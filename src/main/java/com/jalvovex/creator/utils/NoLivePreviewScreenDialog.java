/*
 * Shows a full-screen dialog that either previews one scheduled live event or, when no event with
 * an id is given, a no-broadcast screen. For an event it fills in the name, description, date and
 * time. It chooses between an entry label and a gem price from the coin value and the purchase
 * state, and runs a per-second MyCount countdown to the start. The entry row either fetches live
 * keys through callApiGetToken and opens the live room, or hands off to Utils.purchaseLiveEvent.
 * The purchase result comes back through contentPurchaseResponse. dismiss stops the countdown
 * before closing.
 */
package com.jalvovex.creator.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.interfaces.OnActionCompleted;
import com.jalvovex.creator.models.MsgType;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.home.AgoraDynamicKeyResponse;
import com.jalvovex.creator.ui.home.LivesDetails;
import com.jalvovex.creator.ui.home.Meta;
import com.jalvovex.creator.ui.live.LiveRoomActivityNew;
import com.jalvovex.creator.utilskt.FbAppEventsLogger;
import com.jalvovex.creator.utilskt.MapperFunctionsKt;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Response;

public class NoLivePreviewScreenDialog extends Dialog implements View.OnClickListener, ContentPurchaseResponse {
    private Context context;
    private LivesDetails livesDetails;
    private ContentPurchaseResponse contentPurchaseResponse;
    private ContentPurchaseResponse currentContentPurchaseResponse;
    private CustomProgressBar customProgressBar;
    /**
     * Whether the event is live now. It decides whether entry controls show for free or owned
     * events, whether the countdown is hidden, and how a purchase result is handled.
     */
    private Boolean isLive;
    private RelativeLayout relative_log_in;
    private TextView tvDisclaimer;

    private String screenName = "No Broadcast Screen";
    private GifImageView iv_no_signal_tv;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dialog; the 300 ms reveal runnables run there.
     */
    private Handler handler = new Handler();
    /**
     * Countdown to the scheduled start, kept in a field so dismiss can cancel it.
     */
    private MyCount counter;
    private TextView tv_duration;

    /**
     * Auth token read in onCreate and sent with the live-key request in callApiGetToken.
     */
    private String TOKEN;



    public NoLivePreviewScreenDialog(Context context, LivesDetails livesDetails,
                                     ContentPurchaseResponse contentPurchaseResponse, Boolean isLive) {
        super(context);
        this.context = context;
        this.livesDetails = livesDetails;
        this.contentPurchaseResponse = contentPurchaseResponse;
        // Always this dialog. It is stored in a field so the anonymous click listener in
        // initialiseViews can pass the dialog as the purchase callback; inside that listener, this
        // would mean the listener.
        this.currentContentPurchaseResponse = this;
        this.isLive = isLive;
        customProgressBar = new CustomProgressBar(context, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.setStatusBarColor(context);

        setContentView(R.layout.layout_no_live_preview);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Read before initialiseViews so it is set by the time the entry click can call
        // callApiGetToken; a missing key gives an empty string.
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        initialiseViews();
    }

    private void initialiseViews() {
        // An event with an id selects the event preview layout; anything else shows the
        // no-broadcast layout.
        if (livesDetails != null && livesDetails.getId() != null) {
            ConstraintLayout constraint_paid_live = findViewById(R.id.constraint_paid_live);
            constraint_paid_live.setVisibility(View.VISIBLE);
            ImageView iv_back = findViewById(R.id.iv_back);

            ImageView imageview_artist = findViewById(R.id.imageview_artist);
            TextView txt_artist_name = findViewById(R.id.txt_artist_name);
            TextView txt_event_date = findViewById(R.id.txt_event_date);
            TextView txt_event_time = findViewById(R.id.txt_event_time);
            TextView txt_paynow = findViewById(R.id.txt_paynow);

            TextView txt_days = findViewById(R.id.txt_days);
            TextView txt_hours = findViewById(R.id.txt_hours);
            TextView txt_min = findViewById(R.id.txt_min);
            TextView txt_sec = findViewById(R.id.txt_sec);
            TextView tv_description = findViewById(R.id.tv_description);

            tv_duration = findViewById(R.id.tv_duration);
            LinearLayout linearLayoutTime = findViewById(R.id.linearLayoutTime);

            tvDisclaimer = findViewById(R.id.tvDisclaimer);

            RelativeLayout relative_cast_view = findViewById(R.id.relative_cast_view);
            relative_log_in = findViewById(R.id.relative_log_in);
            LinearLayout linear_cast = findViewById(R.id.linear_cast);

            txt_artist_name.setText(livesDetails.getName());
            String description = "";
            if (livesDetails.getDesc() != null && livesDetails.getDesc().length() > 0) {
                description = livesDetails.getDesc();
            }

            ViewUtils.setText(tv_description, description);

            // A null, empty or "0" coin value means the event is free: the label reads Enter room,
            // and the entry row and disclaimer show only while live.
            if (livesDetails.getCoins() == null || livesDetails.getCoins().isEmpty() || livesDetails.getCoins().equals("0")) {
                txt_paynow.setCompoundDrawables(null, null, null, null);
                txt_paynow.setText("Enter room");
                if (this.isLive) {
                    relative_log_in.setVisibility(View.VISIBLE);
                    tvDisclaimer.setVisibility(View.VISIBLE);
                } else {
                    relative_log_in.setVisibility(View.GONE);
                    tvDisclaimer.setVisibility(View.GONE);
                }
            } else {

                // && binds tighter than ||, so a paid event counts as owned when
                // Utils.isEventPurchased reports its id or getLivePurchased is true.
                if (livesDetails.getId() != null && Utils.isEventPurchased(livesDetails.getId()) ||
                        livesDetails.getLivePurchased()) {
                    txt_paynow.setCompoundDrawables(null, null, null, null);
                    txt_paynow.setText("Enter room");
                    if (this.isLive) {
                        relative_log_in.setVisibility(View.VISIBLE);
                        tvDisclaimer.setVisibility(View.VISIBLE);
                    } else {
                        relative_log_in.setVisibility(View.GONE);
                        tvDisclaimer.setVisibility(View.GONE);
                    }
                } else {
                    // Unowned paid event: coins "50" gives "Pay 50 gems now", and the entry row
                    // stays visible even before the event goes live.
                    txt_paynow.setText(livesDetails.getCoins() != null ? "Pay " + livesDetails.getCoins() + " gems now" : "");
                    relative_log_in.setVisibility(View.VISIBLE);
                    tvDisclaimer.setVisibility(View.VISIBLE);
                }
            }

            // Reveals the entry row and label after a short delay, with a transition on the
            // preview container. For live events it also hides the countdown, since there is
            // nothing left to count down to.
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    Utils.beingDelayTransition(constraint_paid_live);
                    relative_log_in.setVisibility(View.VISIBLE);
                    txt_paynow.setVisibility(View.VISIBLE);
                    if (isLive) {
                        linearLayoutTime.setVisibility(View.GONE);
                        tv_duration.setVisibility(View.GONE);
                    }
                }
            };

            // The runnable is posted for an unowned paid event or for any live event. A free or
            // owned event that is not live gets no delayed reveal.
            if (livesDetails.getCoins() != null && !livesDetails.getCoins().isEmpty() && !livesDetails.getCoins().equals("0")) {
                if (livesDetails.getId() != null && !Utils.isEventPurchased(livesDetails.getId()) &&
                        !livesDetails.getLivePurchased()) {
                    handler.postDelayed(myRunnable, 300);
                } else {
                    if (isLive) {
                        handler.postDelayed(myRunnable, 300);
                    }
                }
            } else {
                if (isLive) {
                    handler.postDelayed(myRunnable, 300);
                }
            }

            setTermsAndConditionsListener();
            relative_log_in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch rests only on the coin value, so every paid event, owned or not,
                    // goes through Utils.purchaseLiveEvent; only free events request live keys
                    // directly.
                    if (livesDetails.getCoins() == null || livesDetails.getCoins().isEmpty() || livesDetails.getCoins().equals("0")) {
                        callApiGetToken(livesDetails.getId());
                        // Runs right after the request is enqueued, so the countdown stops while
                        // the response callback still uses context and the progress bar.
                        dismiss();
                    } else {
                        // The result arrives in this dialog's contentPurchaseResponse, passed in
                        // through currentContentPurchaseResponse.
                        Utils.purchaseLiveEvent(context, livesDetails, customProgressBar, currentContentPurchaseResponse);
                    }
                }
            });


            try {
                String dateString = livesDetails.getScheduleAt();
                // The schedule is expected as a date and a time joined by T, which fits yyyy-MM-dd
                // HH:mm:ss once T becomes a space. Only ParseException is caught, and it leaves
                // the date, time and countdown unset.
                dateString = dateString.replace("T", " ");
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                Date date = format.parse(dateString);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                SimpleDateFormat sdfDate = getDateFormat(calendar);
                SimpleDateFormat stdFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);


                txt_event_date.setText(sdfDate.format(calendar.getTime()));
                txt_event_time.setText(" at " + stdFormat.format(calendar.getTime()));

                // Formatting and then reparsing the current time drops the milliseconds, so diff
                // is a whole number of seconds, like the schedule.
                Date currentDate = format.parse(format.format(Calendar.getInstance().getTime()));

                long diff = date.getTime() - currentDate.getTime();
                // Ticks every 1000 ms. A diff of zero or less makes CountDownTimer call onFinish
                // at once, which hides the time views.
                counter = new MyCount(diff, 1000, txt_days, txt_hours, txt_min, txt_sec, linearLayoutTime);
                counter.start();

                if (diff < 0) {
                    linearLayoutTime.setVisibility(View.GONE);
                    tv_duration.setVisibility(View.GONE);
                } else {
                    linearLayoutTime.setVisibility(View.VISIBLE);
                    tv_duration.setVisibility(View.VISIBLE);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
        } else {
            RelativeLayout relativeNoBroadcast = findViewById(R.id.relative_no_broadcast);
            relativeNoBroadcast.setVisibility(View.VISIBLE);
            // The direct-line entry shows only if some bucket menu item has the slug direct-line,
            // ignoring case; the loop stops at the first match.
            List<Meta> menuLists = SingletonUserInfo.getInstance().getBucketMenuList();
            if (menuLists != null && menuLists.size() > 0) {
                for (int i = 0; i < menuLists.size(); i++) {

                    if ("direct-line".equalsIgnoreCase(menuLists.get(i).getSlug())) {
                        findViewById(R.id.ll_directLine).setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            try {
                ImageView no_signal_img = findViewById(R.id.iv_no_signal_img);
                ImageView bg_img = findViewById(R.id.iv_no_signal_bg);
                no_signal_img.setVisibility(View.VISIBLE);
                // The background image shows only when this string resource equals true, ignoring
                // case. Any exception in this block is printed, so the no-broadcast screen still
                // appears.
                if (context.getString(R.string.no_live_bg_needed).equalsIgnoreCase("true")) {
                    bg_img.setVisibility(View.VISIBLE);
                } else {
                    bg_img.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            findViewById(R.id.iv_back_arrow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Both direct-line controls cast the context to HomeActivity, so this layout expects
            // that activity as its host; the chat opens before the dialog closes.
            findViewById(R.id.ll_directLine).setOnClickListener(view -> {
                ((HomeActivity) context).openChatScreen();
                dismiss();

            });
            findViewById(R.id.btn_directLine).setOnClickListener(view -> {
                ((HomeActivity) context).openChatScreen();
                dismiss();
            });

        }
    }

    /**
     * Shows the progress bar and enqueues a request for live keys for the event id and the current
     * user. On a 200 status with a non-empty RTM token, it puts the RTM token and customer id in
     * HomeActivity's static fields and saves the access token and customer uid to shared
     * preferences. It then maps the config keys, opens LiveRoomActivityNew with the event
     * converted to Meta, and logs the click. A 200 without a token only hides the progress bar.
     * Any other status shows the body's message, and a failed call shows the error text.
     */
    private void callApiGetToken(String id) {

        customProgressBar.show();

        Call<AgoraDynamicKeyResponse> call = NewApiClient.INSTANCE.get().getDynamicLiveKeys(TOKEN, id,
                SingletonUserInfo.getInstance().getUserDetails().getId(), "YOUR_APP_UUID",
                "android", "1.1.0"
        );

        call.enqueue(new RestCallBack<AgoraDynamicKeyResponse>() {
            @Override
            public void onResponseSuccess(Response<AgoraDynamicKeyResponse> response) {

                customProgressBar.cancel();
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    if (response.body().getData() != null && response.body().getData().getRtmToken() != null && response.body().getData().getRtmToken().length() > 0) {

                        HomeActivity.RTM_TOKEN = response.body().getData().getRtmToken();
                        HomeActivity.RTM_CUSTOMER_ID = response.body().getData().getCustomerId();
                        PPSharedPreference.getInstance().getSharedPreferences().edit().putString
                                ("agora_token", response.body().getData().getAccessToken()).apply();
                        PPSharedPreference.getInstance().getSharedPreferences().edit().putString
                                ("agora_random_uid", response.body().getData().getCustomerUid() + "").apply();
                        Utils.mappingLiveConfigKeys(response.body().getData());

                        Meta liveMeta = MapperFunctionsKt.toLiveMeta(livesDetails);

                        LiveRoomActivityNew.Companion.launch(context, liveMeta,
                                response.body().getData().getAgoraAppId(),
                                response.body().getData().getAccessToken(),
                                response.body().getData());

                        FbAppEventsLogger.INSTANCE.creatorLiveClicked(liveMeta.getArtistId(),
                                liveMeta.getCustomerId(),
                                getArtistName(liveMeta)
                        );
                    }
                } else if (response.body() != null) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String error) {
                customProgressBar.cancel();
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns an empty name whenever the first name is missing, even if a last name exists. First
     * name Alpha alone gives "Alpha " with a trailing space, and Alpha with Beta gives "Alpha
     * Beta".
     */
    private String getArtistName(Meta liveMeta) {
        String firstName = "",
                lastName = "";

        if (liveMeta.getFirstName() != null && !liveMeta.getFirstName().isEmpty()) {
            firstName = liveMeta.getFirstName();
        } else {
            return "";
        }

        if (liveMeta.getLastName() != null && !liveMeta.getLastName().isEmpty()) {
            lastName = liveMeta.getLastName();
        }

        return firstName + " " + lastName;
    }

    /**
     * Picks the ordinal suffix from the day digits: 1, 21 and 31 take st; 2 and 22 take nd; 3 and
     * 23 take rd; 11, 12, 13 and every other day take th. Day 21 formats as 21st, then the month
     * name and year.
     */
    private SimpleDateFormat getDateFormat(Calendar calendar) {
        SimpleDateFormat FORMATTER = new SimpleDateFormat("d");
        String dayStr = FORMATTER.format(calendar.getTime());
        SimpleDateFormat sdfDate = new SimpleDateFormat("d'th' MMMM, yyyy");
        if (dayStr.endsWith("1") && !dayStr.endsWith("11")) sdfDate = new SimpleDateFormat("d'st' MMMM, yyyy");
        else if (dayStr.endsWith("2") && !dayStr.endsWith("12")) sdfDate = new SimpleDateFormat("d'nd' MMMM, yyyy");
        else if (dayStr.endsWith("3") && !dayStr.endsWith("13")) sdfDate = new SimpleDateFormat("d'rd' MMMM, yyyy");
        return sdfDate;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void show() {
        // The screen name is logged only after the dialog is actually on screen.
        super.show();
        Utils.setFirebaseAndGA(screenName);
    }

    @Override
    public void dismiss() {
        // Cancelling the countdown stops onTick from writing to views after close, and the gif
        // view's drawable is cleared when that view is set. Errors here are printed so
        // super.dismiss still runs.
        try {
            if (counter != null) {
                counter.cancel();
            }
            if (iv_no_signal_tv != null) {
                iv_no_signal_tv.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    @Override
    public void contentPurchaseResponse(boolean isPurchased, int position) {
        if (isLive) {
            contentPurchaseResponse.contentPurchaseResponse(true, 0);
            dismiss();
        } else {
            if (isPurchased) {
                Utils.singleBtnMsgDialog(context, context.getString(R.string.app_name),
                        context.getString(R.string.str_purchased_live_event), "OK", new OnActionCompleted() {
                    @Override
                    public void actionCompleted(MsgType msgType, String message) {
                        relative_log_in.setVisibility(View.GONE);
                        tvDisclaimer.setVisibility(View.GONE);
                    }
                });
            }

        }
    }

    private void setTermsAndConditionsListener() {
        String stringToHighlight_terms = context.getResources().getString(R.string.str_disclaimer_live);

        SpannableString spannableString_terms = new SpannableString(stringToHighlight_terms);

        // Each link opens a WebViewDialog with the matching URL from SingletonUserInfo.
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new WebViewDialog(context, SingletonUserInfo.getInstance().termsAndConditionsUrl()).show();
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new WebViewDialog(context, SingletonUserInfo.getInstance().privacyPolicyUrl()).show();
            }
        };

        // The terms and privacy links are located by fixed offsets from the end of the disclaimer text
        spannableString_terms.setSpan(clickableSpanTerms, stringToHighlight_terms.length() - 37,
                stringToHighlight_terms.length() - 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With a 100-character text, the terms link covers characters 63 to 80 and the privacy
        // link 86 to 99. The text must be at least 37 characters long or setSpan throws.
        spannableString_terms.setSpan(clickableSpanPrivacy, stringToHighlight_terms.length() - 14,
                stringToHighlight_terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDisclaimer.setText(spannableString_terms);
        // LinkMovementMethod is what makes the clickable spans respond to taps.
        tvDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Countdown that writes days, hours, minutes and seconds into four labels on each tick. It is
     * an inner class because onFinish also hides the dialog's tv_duration.
     */
    public class MyCount extends CountDownTimer {
        TextView txt_days;
        TextView txt_hours;
        TextView txt_min;
        TextView txt_sec;
        LinearLayout linearLayoutTime;

        MyCount(long millisInFuture, long countDownInterval, TextView txt_days,
                TextView txt_hours, TextView txt_min, TextView txt_sec, LinearLayout linearLayoutTime) {
            super(millisInFuture, countDownInterval);
            this.txt_days = txt_days;
            this.txt_hours = txt_hours;
            this.txt_min = txt_min;
            this.txt_sec = txt_sec;
            this.linearLayoutTime = linearLayoutTime;
        }

        @Override
        public void onFinish() {
            // Hides the time row and the duration label when the count reaches zero, or at once
            // when the start has already passed.
            if (linearLayoutTime != null) {
                linearLayoutTime.setVisibility(View.GONE);
            }
            if (tv_duration != null) {
                tv_duration.setVisibility(View.GONE);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {

            txt_days.setText("" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
            // Each unit subtracts the whole larger units already shown. For 90,061,000 ms, toHours
            // gives 25 and minus 24 shows 1, minutes are 1501 minus 1500, shown as 1, and seconds
            // are 90061 minus 90060, also 1.
            txt_hours.setText("" + (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))));
            txt_min.setText("" + (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))));
            txt_sec.setText("" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        }
    }
}

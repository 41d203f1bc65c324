/*
 * Shows a full-screen dialog with a transparent background that displays the message passed to the
 * constructor. It can only be closed through its close label. onCreate sets the layout and then
 * calls initialiseViews to fill the text. onClick dismisses the dialog and, when the host is a
 * LiveRoomActivity, finishes that activity too.
 */
package com.jalvovex.creator.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.livestreaming.activity.LiveRoomActivity;

public class LiveEndedDialog extends Dialog implements android.view.View.OnClickListener {
    private String message = "";
    private Context context;
    private TextView tvLiveMessage, tvCloseDialog;
    private String screenName = "";


    public LiveEndedDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
        this.screenName = "Live End Dialog";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.setStatusBarColor(context);

        setContentView(R.layout.no_live_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches do not close the dialog, so the close label is the only
        // way out.
        setCancelable(false);

        initialiseViews();
    }

    @SuppressLint("SetTextI18n")
    private void initialiseViews() {
        tvLiveMessage = (TextView) findViewById(R.id.tvLiveMessage);
        tvCloseDialog = (TextView) findViewById(R.id.tvCloseDialog);
        tvLiveMessage.setText(message);

        setListeners();
    }

    private void setListeners() {
        tvCloseDialog.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCloseDialog) {
            // When the dialog sits on a LiveRoomActivity, closing it also ends that room; any
            // other host just loses the dialog. dismiss runs before finish so the dialog's window
            // is removed before its activity goes.
            if (context instanceof LiveRoomActivity) {
                dismiss();
                ((LiveRoomActivity) context).finish();
            } else {
                dismiss();
            }
        }
    }
}

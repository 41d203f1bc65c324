package com.jalvovex.creator.utils;

import android.app.Activity;

import com.jalvovex.creator.widget.progressbar.CustomProgressBar;

/**
 * The first call to get() creates the helper. Later calls return that same helper unless a different
 * activity is passed in, in which case a new helper is created for that activity.
 */
public class ProgressBarHelper {
    private static ProgressBarHelper helper;
    private Activity activity;
    private CustomProgressBar mProgress;

    private ProgressBarHelper(Activity activity1)
    {
        activity = activity1;
    }

    public static ProgressBarHelper get(Activity activity1)
    {
        if(helper == null || helper.activity != activity1)
        {
            helper = new ProgressBarHelper(activity1);
        }

        return helper;
    }

    public void showProgress()
    {
        if(mProgress==null)
        {
            mProgress = new CustomProgressBar(activity, "");
            mProgress.setCancelable(true);
        }
        // The dialog is not shown once the activity is finishing. A second call while it is
        // already showing does nothing.
        if (!activity.isFinishing() && !mProgress.isShowing())
        {
            mProgress.show();
        }
    }

    public void dismissProgress()
    {
        if(mProgress!=null && mProgress.isShowing())
        {
            mProgress.dismiss();
        }
    }
}

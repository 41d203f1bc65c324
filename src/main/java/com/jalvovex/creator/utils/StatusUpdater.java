/*
 * Animates trailing dots after a fixed status string in a TextView, adding one dot every 290 ms up
 * to three and then starting over, until stop() removes the pending callback.
 */
package com.jalvovex.creator.utils;

import android.util.Log;
import android.widget.TextView;

public class StatusUpdater {

    private static final String TAG= "StatusUpdater";
    final int CHAR_APPEND_DELAY_MS = 290;
    /**
     * Holds the most recently posted runnable, replaced on every post, so stop() cancels whichever
     * one is pending.
     */
    private Runnable action;
    private final String status;
    private final TextView tv;

    public StatusUpdater(String status, TextView tv) {
        this.status = status;
        this.tv = tv;
    }

    public void start() {
        // One-element arrays let each runnable change the shared text and position seen by the
        // next post.
        String[] textArr = {"",".", ".", "."};
        String[] valArr = {""};
        int[] countArr = {0};
        appendProgramTitle(tv, textArr, valArr, countArr);
    }

    public void stop() {
        if(tv != null && tv.getHandler()!=null && action!=null)
            tv.getHandler().removeCallbacks(action);
    }

    private void appendProgramTitle(final TextView tvProgramTitle, final String[] textArr,
                                    final String[] valArr, final int[] countArr) {

        tvProgramTitle.postDelayed(
                action = new Runnable() {
                    @Override
                    public void run() {

                        int counter = countArr[0];
                        Log.d(TAG, "counter: " + counter);
                        // Successive ticks show status, status., status.. and status...; on the
                        // fifth tick counter is 4, the text is left as it is and fresh state is
                        // posted, so the cycle restarts.
                        if (counter < textArr.length) {

                            String value = valArr[0] + textArr[counter];
                            tvProgramTitle.setText(status + value);
                            Log.d(TAG, "value: " + value);
                            valArr[0] = value;
                            countArr[0] = ++counter;

                            appendProgramTitle(tvProgramTitle, textArr, valArr, countArr);
                        } else {
                            appendProgramTitle(tvProgramTitle, textArr, new String[]{""}, new int[]{0});
                        }
                    }
                }, CHAR_APPEND_DELAY_MS
        );
    }
}

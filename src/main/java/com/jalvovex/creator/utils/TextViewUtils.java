/*
 * Static helpers for styling text views, the support action bar and field error states.
 */
package com.jalvovex.creator.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TextViewUtils {

    /**
     * The context must be an AppCompatActivity with a support action bar; the bar is shown, titled
     * and filled with the color resource themeColor.
     */
    public static void setTollbarText(Context context, String text, int themeColor) {
        ((AppCompatActivity) context).getSupportActionBar().show();
        ((AppCompatActivity) context).getSupportActionBar().setTitle(text);
        ((AppCompatActivity) context).getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(context.getResources().getColor(themeColor)));
    }

    /**
     * Tints each of the four compound drawables with the color resource; SRC_IN keeps each
     * drawable's shape while replacing its colors, and empty slots are skipped.
     */
    public static void setTextViewDrawableColor(Context context, TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(context.getResources().
                        getColor(color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Moves focus to the field, shows the message as its error and then sets whether it can take
     * focus.
     */
    public static void setErrorText(EditText editText, String errorMsg, boolean focusable) {
        editText.requestFocus();
        editText.setError(errorMsg);
        editText.setFocusable(focusable);
    }

    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Applies an underline, black text and 1.2 times the text size over the whole string; an empty
     * url yields spans of zero length.
     */
    public static SpannableString textToUnderlinedURL(String url) {
        SpannableString content = new SpannableString(url);
        content.setSpan(new UnderlineSpan(), 0, url.length(), 0);
        content.setSpan(new ForegroundColorSpan(Color.BLACK), 0, url.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new RelativeSizeSpan(1.2f), 0, url.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return  content;
    }
}

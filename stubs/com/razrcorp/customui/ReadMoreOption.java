// Stand-in for com.razrcorp.customui.ReadMoreOption, from the app maker's own UI library (not
// published): written from its callers. Shortens a long text in a TextView and adds a "read more"
// link that shows it whole (with a "read less" link back).
package com.razrcorp.customui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Text longer than the limit (100 characters by default) is cut there and followed by "... " and a
 * grey, non-underlined clickable label. Tapping it shows the whole text with the other label,
 * which switches back. Each swap resets the TextView's text and movement method. Null text shows
 * as empty. The Builder ignores its Context and sets no options.
 */
public class ReadMoreOption {

    private final int textLength;
    private final String moreLabel;
    private final String lessLabel;
    private final int labelColor;

    private ReadMoreOption(Builder builder) {
        this.textLength = builder.textLength;
        this.moreLabel = builder.moreLabel;
        this.lessLabel = builder.lessLabel;
        this.labelColor = builder.labelColor;
    }

    /** Shows text in textView; past the length limit it is cut and followed by the more link. */
    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (textView == null) return;
        if (text == null || text.length() <= textLength) {
            textView.setText(text == null ? "" : text);
            return;
        }
        showShort(textView, text);
    }

    private void showShort(final TextView textView, final CharSequence text) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text.subSequence(0, textLength));
        shown.append("... ");
        appendLink(shown, moreLabel, () -> showFull(textView, text));
        textView.setText(shown);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showFull(final TextView textView, final CharSequence text) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text);
        shown.append(" ");
        appendLink(shown, lessLabel, () -> showShort(textView, text));
        textView.setText(shown);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder builder, String label, final Runnable onClick) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(labelColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static class Builder {
        private int textLength = 100;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int labelColor = Color.parseColor("#808080");

        public Builder(Context context) {
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}

/*
 * Turns plain strings into tappable text in a TextView. linkify makes one phrase of a string
 * clickable and routes taps to a lambda. setTextAndLinkifyInWebView finds web URLs and swaps each
 * detected URLSpan for a LinkSpan carrying that URL and a colour. Both install LinkMovementMethod,
 * without which the spans would not receive taps.
 */
package com.jalvovex.creator.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication

object TextUtil {
    @JvmStatic
    fun linkify(
        text: String, clickablePart: String, textView: TextView,
        onClickListener: () -> Unit, @ColorRes linkColor: Int = 0
    ) {
        val spannable = SpannableString(text)
        val myClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels pending input on the view, such as a long-press, so that it does not
                // fire after the tap is handled.
                widget.cancelPendingInputEvents()
                onClickListener.invoke()

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // A linkColor of 0 means no colour was passed, and white is used instead. The
                // colour is resolved again on each redraw.
                if (linkColor != 0) {
                    ds.color = ContextCompat.getColor(RazrApplication.getAppContext(), linkColor)
                } else {
                    ds.color = ContextCompat.getColor(RazrApplication.getAppContext(), R.color.white)
                }
            }
        }
        // Matches the first occurrence, ignoring case, and clickablePart must occur in text. For
        // example, "Read the Terms" with "terms" gives index 9 and a span over 9 to 14.
        val index = text.indexOf(clickablePart, 0, true)
        spannable.setSpan(
            myClickableSpan,
            index,
            index + clickablePart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setTextAndLinkifyInWebView(textView: TextView, text: String?, linkColor: Int) {
        // Null text becomes an empty string, so nothing gets linkified.
        val link = SpannableString(text.orEmpty())
        Linkify.addLinks(link, Linkify.WEB_URLS)
        val spans = link.getSpans(0, link.length, URLSpan::class.java)
        for (span in spans) {
            val linkSpan =  LinkSpan(RazrApplication.getAppContext(), span.url, linkColor)
            val start = link.getSpanStart(span)
            val end = link.getSpanEnd(span)
            // The URLSpan is removed and the LinkSpan is placed on the same start and end, so the
            // link covers exactly the text that Linkify matched.
            link.removeSpan(span)
            link.setSpan(linkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = link
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

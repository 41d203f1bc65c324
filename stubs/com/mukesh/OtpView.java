// Stand-in for com.mukesh.OtpView (the "android-otpview-pinview" library): not served. An
// EditText for a one-time code: digits only, drawn spaced out; its length comes from the layout
// (android:maxLength).
package com.mukesh;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setLetterSpacing(0.5f);
        setCursorVisible(false);
    }
}

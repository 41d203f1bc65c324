/*
 * Shows one image, from the image URL extra or the bundled profile drawable, in a square that
 * fills the screen width, as the target of a shared-element image transition. Back runs that
 * transition in reverse before the activity finishes.
 */
package com.jalvovex.creator.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.appeaser.imagetransitionlibrary.ImageTransitionUtil;
import com.appeaser.imagetransitionlibrary.TransitionImageView;
import com.jalvovex.creator.R;
import com.squareup.picasso.Picasso;

public class DialogActivity extends AppCompatActivity {

    private View container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dialog);

        TransitionImageView iv = findViewById(R.id.iv_profile_dialog);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Setting the height to the screen width makes the image area square.
        iv.getLayoutParams().height = displayMetrics.widthPixels;

        if (getIntent() != null) {
            final Bundle bundle = getIntent().getExtras();
            String image = bundle.getString("image");
            // An empty or missing URL loads the bundled profile picture instead.
            if (!TextUtils.isEmpty(image)) {
                Picasso.get()
                        .load(image)
                        .into(iv);
            } else {
                Picasso.get()
                        .load(R.drawable.user_profile)
                        .into(iv);
            }
        }

        // Sets the callback for the shared image on entry.
        setEnterSharedElementCallback(ImageTransitionUtil.DEFAULT_SHARED_ELEMENT_CALLBACK);
    }

    @Override
    public void onBackPressed() {

        supportFinishAfterTransition();
    }
}

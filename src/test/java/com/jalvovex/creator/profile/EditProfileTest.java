/*
 * Drives the profile editor end to end against the backend rule, then reads the profile back from
 * the server to check what was stored. Each test signs in a new fan, opens ProfileActivityNew,
 * taps its edit row, and builds the editor from the intent the profile screen started for a
 * result. Child screens such as the cropper and the OTP screen are built the same way, from the
 * editor's pending request. When a child finishes, returnResult feeds its result code and data
 * back to its parent.
 */
package com.jalvovex.creator.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.canhub.cropper.CropImageActivity;
import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.ProfileActivityNew;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.ui.profile.EditProfileActivity;
import com.jalvovex.creator.ui.profile.OtpVerificationDuringGamificationActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Job 42: edit profile (photo through the cropper and S3, fields) and e-mail verification by OTP. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * Asks the server for the profile using the auth token that sign-in left in shared
     * preferences, so assertions see stored data rather than what the screens show; execute()
     * blocks on the call.
     */
    private static User serverUser() throws Exception {
        return NewApiClient.INSTANCE.get().getUserProfile(PPSharedPreference.getInstance().getSharedPreferences()
                .getString("auth_token", ""), "customer", "1.1.0").execute().body().getData().getUser();
    }

    /** The profile's edit row opens EditProfileActivity for a result, as the app joins them. */
    private static EditProfileActivity openEditor(ProfileActivityNew profile) {
        // The row is tapped as a user would tap it, and peekNext leaves the request queued, so
        // returnResult can later find it on the profile screen.
        Tap.tap(profile.findViewById(R.id.ll_edit));
        ShadowActivity.IntentForResult edit = shadowOf(profile).peekNextStartedActivityForResult();
        return Robolectric.buildActivity(EditProfileActivity.class, edit.intent).setup().get();
    }

    /**
     * Only valid once from has finished. Its result goes to to under the request that to still
     * holds, and getNext consumes that request, so a later call pairs with the next one.
     */
    private static void returnResult(Activity from, Activity to) {
        ShadowActivity done = shadowOf(from);
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, done.getResultCode(), done.getResultIntent());
    }

    @Test
    public void editingTheNameAndPhotoSavesThemOnTheServer() throws Exception {
        Fan.signIn(BACKEND);
        // Granted before the photo tap so the run does not wait on a runtime permission grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ProfileActivityNew profile = Robolectric.buildActivity(ProfileActivityNew.class, ProfileActivityNew.makeIntent()).setup().get();
        EditProfileActivity edit = openEditor(profile);

        // The photo: the cropper stand-in gets a gallery pick and returns the image.
        Tap.tap(edit.findViewById(R.id.iv_photo));
        Intent cropIntent = shadowOf(edit).peekNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // A real 40 by 40 JPEG at quality 90 is written to the cache directory; its bytes are
        // compared later with what the server serves.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The cropper itself starts a picker for a result; answering it with RESULT_OK and the
        // file's URI plays the gallery pick.
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        returnResult(crop, edit);
        // The screen keeps the uploaded object's key once S3 reports the transfer COMPLETED.
        assertTrue(Backend.await(() -> ReflectionHelpers.getField(edit, "imageFilePath") != null
                && !ReflectionHelpers.<String>getField(edit, "imageFilePath").isEmpty(), 15000));

        ((EditText) edit.findViewById(R.id.et_fname)).setText("Meera");
        ((EditText) edit.findViewById(R.id.et_lname)).setText("Iyer");
        // With an upload key present, the tap sends the names and photo, and the wait checks that
        // the editor then finishes.
        Tap.tap(edit.findViewById(R.id.tv_update_btn));
        assertTrue(Backend.await(edit::isFinishing, 10000));
        returnResult(edit, profile);

        User saved = serverUser();
        assertEquals("Meera", saved.getFirstName());
        assertEquals("Iyer", saved.getLastName());
        // The photo address must start with the upload bucket's prefix and the IMG_ name; the
        // actual value is the failure message.
        assertTrue(saved.getPhoto(), saved.getPhoto().startsWith("https://fymediaraw.s3.ap-south-1.amazonaws.com/IMG_"));
        // Downloading the photo and comparing bytes shows the stored object is the very file
        // picked, not a re-encoded copy.
        try (okhttp3.Response photo = new OkHttpClient().newCall(new Request.Builder().url(saved.getPhoto()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), photo.body().bytes());
        }
        assertEquals("Meera Iyer", ((TextView) profile.findViewById(R.id.tvUsername)).getText().toString());
    }

    @Test
    public void verifyingAnEmailThroughTheOtpScreenMarksItVerified() throws Exception {
        Fan.signIn(BACKEND);
        // nanoTime makes the address unique, so an address already used by an earlier run or test
        // cannot collide with it.
        String email = "fan" + System.nanoTime() + "@mail.example";
        ProfileActivityNew profile = Robolectric.buildActivity(ProfileActivityNew.class, ProfileActivityNew.makeIntent()).setup().get();
        EditProfileActivity edit = openEditor(profile);

        Tap.tap(edit.findViewById(R.id.et_email));
        Intent otpIntent = shadowOf(edit).peekNextStartedActivityForResult().intent;
        OtpVerificationDuringGamificationActivity otp = Robolectric.buildActivity(OtpVerificationDuringGamificationActivity.class, otpIntent).setup().get();
        ((EditText) otp.findViewById(R.id.et_email)).setText(email);
        Tap.tap(otp.findViewById(R.id.btn_submit));
        // The first submit requests a code, and the wait holds until the code input is shown.
        assertTrue(Backend.await(() -> otp.findViewById(R.id.otp_input).isShown(), 10000));
        ((EditText) otp.findViewById(R.id.otp_input)).setText(BACKEND.server().lastOtp(email));
        // Moves the main looper's clock on two seconds, so work the screen schedules after the
        // code is typed has run before the second submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Tap.tap(otp.findViewById(R.id.btn_submit));
        assertTrue(Backend.await(otp::isFinishing, 10000));
        returnResult(otp, edit);

        // After verification the email field is locked and shows the address, the user singleton
        // holds it, and the server stores it as verified.
        assertFalse(edit.findViewById(R.id.et_email).isEnabled());
        assertEquals(email, ((EditText) edit.findViewById(R.id.et_email)).getText().toString());
        assertEquals(email, SingletonUserInfo.getInstance().getVerifiedEmailAddress());
        User server = serverUser();
        assertEquals(email, server.getEmail());
        assertTrue(server.getEmailVerified());
    }

    /**
     * Idles the main looper so a posted snackbar is attached, then reads Material's snackbar text
     * view; returns null when none is among the activity's views.
     */
    private static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void aShortNameIsRefusedAndLaterSavesTheEmailUnverified() throws Exception {
        Fan.signIn(BACKEND);
        String email = "later" + System.nanoTime() + "@mail.example";
        ProfileActivityNew profile = Robolectric.buildActivity(ProfileActivityNew.class, ProfileActivityNew.makeIntent()).setup().get();
        EditProfileActivity edit = openEditor(profile);

        ((EditText) edit.findViewById(R.id.et_fname)).setText("Al");
        Tap.tap(edit.findViewById(R.id.tv_update_btn));
        // "Al" has 2 characters, under the 3 the message asks for, so the editor shows a snackbar
        // and stays open.
        assertEquals("First name should contain at least 3 characters (no spaces allowed)", snackbar(edit));
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.et_fname)).setText("Alia");
        ((EditText) edit.findViewById(R.id.et_lname)).setText("Khan");
        ((EditText) edit.findViewById(R.id.et_email)).setText(email);
        // Valid names with an unverified email typed in: the update offers verification first
        // instead of saving.
        Tap.tap(edit.findViewById(R.id.tv_update_btn));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please verify your email ID for free coins!", shadowOf(prompt).getTitle().toString());
        // Later: saved as it is, without asking again
        Tap.tap(prompt.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(Backend.await(edit::isFinishing, 10000));
        // Comparing with prompt shows that no new dialog was built before the editor finished.
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());

        User saved = serverUser();
        assertEquals("Alia", saved.getFirstName());
        assertEquals(email, saved.getEmail());
        assertFalse(saved.getEmailVerified());
    }

    @Test
    public void aWrongOtpIsRefused() throws Exception {
        Fan.signIn(BACKEND);
        String email = "wrong" + System.nanoTime() + "@mail.example";
        HashMap<String, String> data = new HashMap<>();
        data.put("type", "email");
        data.put("value", email);
        // Starts the OTP screen directly with a "data" map naming the type and value, skipping the
        // profile screens; the first submit requests a code for that address.
        OtpVerificationDuringGamificationActivity otp = Robolectric.buildActivity(OtpVerificationDuringGamificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtpVerificationDuringGamificationActivity.class).putExtra("data", data)).setup().get();
        Tap.tap(otp.findViewById(R.id.btn_submit));
        assertTrue(Backend.await(() -> otp.findViewById(R.id.otp_input).isShown(), 10000));
        // One more than the real code, wrapped at a million and padded to six digits: a code of
        // 123456 gives 123457, and 999999 gives 0, sent as 000000.
        int wrong = (Integer.parseInt(BACKEND.server().lastOtp(email)) + 1) % 1_000_000;
        ((EditText) otp.findViewById(R.id.otp_input)).setText(String.format("%06d", wrong));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Tap.tap(otp.findViewById(R.id.btn_submit));
        assertTrue(Backend.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(otp.isFinishing());
        assertFalse(SingletonUserInfo.getInstance().getIsEmailVerified());
        // Nothing was saved on the server: the profile's email is still null.
        assertEquals(null, serverUser().getEmail());
    }
}

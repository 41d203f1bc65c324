/*
 * Runs as a plain JUnit test without Robolectric, calling the app's Retrofit interfaces
 * synchronously with execute() against the server the class rule provides. The steps depend on
 * their order. The OTP must be requested before lastOtp can read it, and the token from the
 * successful verification is what the profile, purchase and wallet calls use.
 */
package com.jalvovex.creator.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalvovex.creator.BuildConfig;
import com.jalvovex.creator.retrofit.NewAPI;
import com.jalvovex.creator.retrofit.PassbookAPI;
import com.jalvovex.creator.ui.auth.MobileVerify;
import com.jalvovex.creator.ui.auth.RequestOtpResponse;
import com.jalvovex.creator.ui.auth.UserProfileResponse;
import com.jalvovex.creator.ui.auth.VerifyOtpResponse;
import com.jalvovex.creator.ui.billing.CoinsXpResponse;

import org.junit.ClassRule;
import org.junit.Test;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The stand-in end to end, through the app's own Retrofit interfaces on the app's host names:
 * OTP request, a wrong code refused, the right code signs in, the profile, and a purchase the
 * wallet cannot cover refused without touching the balance.
 */
public class BackendStandInTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * Each interface gets a fresh Retrofit with a Gson converter, so these calls bypass
     * NewApiClient and PassbookApiClient and use only the interfaces and their base URLs.
     */
    private static <T> T service(Class<T> api, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(api);
    }

    @Test
    public void otpSignInProfileAndAPurchaseTheWalletCannotCover() throws Exception {
        NewAPI api = service(NewAPI.class, NewAPI.Companion.getBASE_URL_NEW());
        // PassbookApiClient's hosts
        PassbookAPI passbook = service(PassbookAPI.class, BuildConfig.IS_PROD_ENV
                ? "https://gateway.service-prod.example/api/2.0/" : "https://gateway.service.example/api/2.0/");

        HashMap<String, String> login = new HashMap<>();
        login.put("identity", "mobile");
        login.put("mobile_code", "91");
        login.put("mobile", "9123456780");
        login.put("activity", "login");
        login.put("role", "customer");
        // The empty first argument sits where later calls pass the session token, since no session
        // exists yet.
        Response<RequestOtpResponse> sent = api.sendOtpToUser("", login).execute();
        assertEquals(200, sent.code());
        assertFalse(sent.body().getError());
        String otp = BACKEND.server().lastOtp("9123456780");
        assertNotNull(otp);

        // Adding one modulo 1,000,000 always differs from the real code and stays below a million.
        // For example, 123456 becomes 123457, and 999999 wraps to 0.
        int wrong = (Integer.parseInt(otp) + 1) % 1_000_000;
        Response<VerifyOtpResponse> refused = api.verifyMobileOtp("", new MobileVerify("mobile", "91", "9123456780", "login", wrong, "customer")).execute();
        assertEquals(400, refused.code());

        Response<VerifyOtpResponse> verified = api.verifyMobileOtp("", new MobileVerify("mobile", "91", "9123456780", "login", Integer.parseInt(otp), "customer")).execute();
        assertEquals(200, verified.code());
        String token = verified.body().getData().getToken();
        assertNotNull(token);
        // The verified sign-in is expected to belong to the user with id fan-2.
        assertEquals("fan-2", verified.body().getData().getUser().getId());

        Response<UserProfileResponse> profile = api.getUserProfile(token, "customer", "1.1.0").execute();
        assertEquals("Asha", profile.body().getData().getUser().getFirstName());
        // An unknown token must be refused with 401 rather than answered with a profile.
        assertEquals(401, api.getUserProfile("not-a-session", "customer", "1.1.0").execute().code());

        // 50 coins in the wallet, the photo costs 100
        HashMap<String, String> buy = new HashMap<>();
        buy.put("entity", "contents");
        buy.put("entity_id", "p-2");
        buy.put("artist_id", "YOUR_ARTIST_ID");
        buy.put("v", "1.1.0");
        Response<?> purchase = passbook.purchaseContent(token, buy).execute();
        assertEquals(400, purchase.code());
        // The refusal reason is read from the error body, because a 400 response carries no parsed
        // body.
        assertTrue(purchase.errorBody().string().contains("Insufficient coins"));
        Response<CoinsXpResponse> wallet = api.getCoinsXp(token, "1.1.0").execute();
        // The wallet still reading 50 confirms the refused purchase took no coins.
        assertEquals("50", wallet.body().getData().getCoins());
    }
}

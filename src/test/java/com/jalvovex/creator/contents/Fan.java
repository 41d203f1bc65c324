package com.jalvovex.creator.contents;

import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.SignedIn;
import com.jalvovex.creator.ui.home.Sorters;
import com.jalvovex.creator.utils.ApiUtil;

/**
 * The app as the contents screens find it: started (the menu SplashActivity keeps) and either
 * signed in (testing.SignedIn) with a given wallet, or not.
 */
final class Fan {
    final String id;
    final String token;

    private Fan(String id, String token) {
        this.id = id;
        this.token = token;
    }

    /** A fan signed in on this mobile (new mobiles are new accounts), coins in the wallet. */
    static Fan signIn(Backend backend, String mobile, long coins) throws Exception {
        Fan fan = new Fan(SignedIn.as(backend, mobile).getId(), SingletonUserInfo.getInstance().getUserToken());
        started();
        backend.server().setBalance(fan.id, coins);
        boolean[] refreshed = {false};
        ApiUtil.callUpdateCoins(fan.token, () -> refreshed[0] = true);
        if (!Backend.await(() -> refreshed[0], 10_000)) throw new AssertionError("wallet not refreshed");
        return fan;
    }

    /** Nobody signed in (a new process has no session: testing.NewProcess). */
    static void guest() throws Exception {
        SignedIn.started();
        started();
    }

    private static void started() throws Exception {
        // SplashActivity.callMenuApi: the menu the home tabs are built from.
        for (Sorters sorter : NewApiClient.INSTANCE.get().collectionsData("YOUR_APP_ID", "menu").execute().body().getData().getSorters()) {
            if (sorter.getContentType().equalsIgnoreCase("menu")) {
                SingletonUserInfo.getInstance().saveBucketDataList(sorter.getMeta());
                SingletonUserInfo.getInstance().setBucketMenuList(sorter.getMeta());
                return;
            }
        }
    }
}

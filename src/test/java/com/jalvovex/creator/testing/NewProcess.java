package com.jalvovex.creator.testing;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.ui.chat.FragmentDirectLineNew;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.Utils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each Robolectric test starts as a new process of the app would, where a sandbox reused from test
 * to test does not (registered in META-INF/services, run before each test's Application):
 * - Retrofit delivers callbacks on the main thread only on Android, which it recognises by the VM
 *   name "Dalvik"; under Robolectric (HotSpot) it would call the app's callbacks on OkHttp's
 *   threads, where the app's UI work fails. Once a sandbox, its platform is set up as on a device,
 *   and the VM name put back at once, so nothing else (OkHttp) takes the JVM for Android.
 * - The app's static singletons (preferences, user, database, each bound to the last test's
 *   Application), the last tap's time (Robolectric's clock starts again), the deep link kept from
 *   a push and the chat room are unset.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // The sandbox's first test: the main looper is made here, as Robolectric does next anyway.
        if (Looper.getMainLooper() == null) ShadowPausedLooper.resetLoopers();
        if (Looper.getMainLooper() == null) return;
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, NewProcess.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        unsetAppStatics();
    }

    /** The app's statics as a new process has them (also for a test that starts the app again). */
    public static void unsetAppStatics() {
        ReflectionHelpers.setStaticField(PPSharedPreference.class, "instance", null);
        ReflectionHelpers.setStaticField(SingletonUserInfo.class, "singletonUserInfo", null);
        Object db = ReflectionHelpers.getStaticField(SqliteDBHandler.class, "instance");
        if (db != null) ((SQLiteDatabase) ReflectionHelpers.getField(db, "database")).close();
        ReflectionHelpers.setStaticField(SqliteDBHandler.class, "instance", null);
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L);
        Appconstants.DeepLink = "";
        Appconstants.Field_Id = "NA";
        FragmentDirectLineNew.Companion.setRoomId("");
    }
}

package com.jalvovex.creator.testing;

import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Retrofit delivers a Call's callback on the main thread only on Android, which it recognises by
 * the VM name "Dalvik"; under Robolectric (a HotSpot VM) it would call the app's callbacks on
 * OkHttp's threads, where the app's UI work (dialogs, toasts, animators) fails. Before the first
 * test of each Robolectric sandbox this initialises Retrofit's platform there as on a device (its
 * callbacks posted to the main looper), and puts the VM name back at once, so nothing else (OkHttp)
 * takes the JVM for Android. Registered in META-INF/services.
 */
public final class MainThreadCallbacks implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // The sandbox's first test: the main looper is made here, as Robolectric does next anyway.
        if (Looper.getMainLooper() == null) ShadowPausedLooper.resetLoopers();
        if (Looper.getMainLooper() == null) return;
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, MainThreadCallbacks.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}

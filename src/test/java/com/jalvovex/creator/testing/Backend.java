package com.jalvovex.creator.testing;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/**
 * Starts the backend stand-in (stubs/backend) once for the test JVM and hands it to the tests:
 *
 *     @ClassRule public static final Backend BACKEND = new Backend();
 *     ... BACKEND.server().lastOtp("9876543210") ...
 *
 * The JVM reaches it through surefire's argLine (-Djdk.net.hosts.file, -Djavax.net.ssl.trustStore).
 */
public final class Backend extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.shared();
        if (Backend.class.getClassLoader().getClass().getName().contains("Sandbox")) answerOnTheMainThread();
    }

    /**
     * On a device Retrofit hands its callbacks to the main thread, as it finds java.vm.name
     * "Dalvik"; on the JVM it would call them on OkHttp's threads, where the app's views and image
     * loaders (Picasso, Glide, Universal Image Loader) refuse or break. Retrofit reads the name once
     * per sandbox, when the first client is built: this rule runs before any. Its executor posts to
     * the main looper, which Robolectric makes for the first test unless there is one already.
     */
    private static void answerOnTheMainThread() throws ClassNotFoundException {
        if (android.os.Looper.getMainLooper() == null) android.os.Looper.prepareMainLooper();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Backend.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public BackendServer server() {
        return server;
    }

    /**
     * Waits up to timeoutMs for the condition. Retrofit's callbacks, like what the app posts, run
     * on the main looper: under Robolectric the main looper is idled between checks.
     */
    public static boolean await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        boolean robolectric = Backend.class.getClassLoader().getClass().getName().contains("Sandbox");
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            if (robolectric) org.robolectric.shadows.ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        if (robolectric) org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }
}

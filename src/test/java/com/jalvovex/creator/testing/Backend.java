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
 * The JVM reaches it through surefire's argLine (-Djdk.net.hosts.file, -Djavax.net.ssl.trustStore);
 * Retrofit answers on the main thread under Robolectric (testing.NewProcess).
 */
public final class Backend extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.shared();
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

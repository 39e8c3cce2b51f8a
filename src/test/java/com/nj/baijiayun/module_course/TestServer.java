/*
 * Starts the stub API from a JSON seed when the class first loads, then points api.base.url at it
 * before any test makes PublicApiHelper build its client. await drives the main looper so posted
 * callbacks and results arrive.
 */
package com.nj.baijiayun.module_course;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import stub.ApiServer;

/**
 * Starts the API stand-in once per test sandbox and points the app's client at it.
 */
public final class TestServer {
    static {
        try {
            // The port is read back from the server's bound address, so the URL matches whatever
            // port the server got.
            int port = ApiServer.start(0, "stubs/seed.json").getAddress().getPort();
            System.setProperty("api.base.url", "http://localhost:" + port + "/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Empty on purpose. Calling it initializes the class, which runs the static block once.
     */
    public static void start() {
    }

    /**
     * Runs the main looper until the condition holds, for at most five seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before idling, so a condition that already holds returns at once.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the tasks posted to the main looper, such as UI updates after a request.
            shadowOf(getMainLooper()).idle();
            // The short sleep gives background request threads time to finish between checks.
            Thread.sleep(10);
        }
    }
}

/*
 * Sets up each test's app state against a fresh ApiServer on a free port, and pumps the
 * Robolectric main looper while background requests finish. start stops any earlier server first.
 * It then points the stored base URL at the new port and drops the cached database, session and
 * tokens. Only after that does it run AppEnvironment.init, so init reads the new URL. waitFor is
 * the shared polling loop the tests call after each action.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import database.DatabaseHolder;
import env.AppEnvironment;
import org.robolectric.RuntimeEnvironment;
import session.UserSession;
import token.TokenStore;

/**
 * Starts a fresh stand-in API server and initialises the app against it, as the splash does.
 */
public final class TestApp {
    /**
     * Shared by all tests through start and stop; null between a stop and the next start.
     */
    public static ApiServer server;

    private TestApp() {
    }

    public static ApiServer start() {
        stop();
        // Port 0 lets the server choose a free port, which port() reports for the base URL below.
        server = ApiServer.start(0);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().putString(AppEnvironment.BASE_URL_KEY, "http://127.0.0.1:" + server.port() + "/");
        DatabaseHolder.db = null;
        UserSession.logout();
        TokenStore.clearAll();
        AppEnvironment.init();
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, so a condition that never holds fails after about ten
        // seconds instead of hanging the run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs callbacks that request threads posted to the main looper; the 5 ms sleep
            // gives those threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever was posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

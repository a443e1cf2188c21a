/*
 * Base class for the Robolectric tests. One ApiServer runs per JVM: the first test class starts it
 * and keeps it in a static field, and its base URL is published as the galnevia.api system
 * property. Each test then starts with a blank token. The helpers drive screens synchronously by
 * idling the main looper, poll for results that arrive on other threads, turn started intents into
 * set-up activities, and create accounts by posting forms directly to the server.
 */
package com.galnevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galnevia.server.ApiServer;
import com.galnevia.utils.RxSPTool;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the REST server stand-in on 127.0.0.1, waiting, clicking, a signed-up user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so later test classes reuse the running server and the data on it.
     */
    protected static ApiServer server;
    /**
     * The first newMobile() call gives 138 + 00100001 = 13800100001. Every call is unique within
     * the JVM, so accounts never collide on the shared server.
     */
    private static final AtomicInteger MOBILES = new AtomicInteger(100000);

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new ApiServer();
            server.start();
        }
        System.setProperty("galnevia.api", server.baseUrl());
    }

    @Before
    public void loggedOut() {
        // A blank token makes RxIsLoginTool.isLogin false, so every test begins logged out.
        RxSPTool.put(RuntimeEnvironment.getApplication(), "token", "");
    }

    /** A fresh mainland mobile number. */
    protected static String newMobile() {
        return "138" + String.format("%08d", MOBILES.incrementAndGet());
    }

    /** Idles the main looper until cond holds (network answers come on other threads). */
    protected static void await(BooleanSupplier cond) {
        // Each pass runs queued main-thread work, checks cond, then sleeps 10 ms so other threads
        // can progress. After 10 s it fails with "timed out".
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void click(View view) {
        // Idling runs whatever the click posted, such as toasts and dialogs, before the caller
        // asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Sets the text directly, without key events and without idling.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    /** Starts the next activity that a's code started, fully set up. */
    protected static <T extends Activity> T next(Activity a, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each start is consumed
        // once; a missing start, or one for a different class, fails.
        Intent intent = shadowOf(a).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T awaitNext(Activity a, Class<T> type) {
        // Uses a one-slot array because the lambda cannot assign a local. Peeking leaves the
        // intent queued for next().
        Intent[] found = new Intent[1];
        await(() -> (found[0] = shadowOf(a).peekNextStartedActivity()) != null);
        return next(a, type);
    }

    /** Signs a user up on the server (code, register, login) and saves the session as the app does. */
    protected static String signUp(String mobile, String password) throws Exception {
        // Requests a type 3 code, registers with the code the server recorded, then logs in.
        // Values are not URL-encoded, so callers must pass form-safe text.
        post("api/common/code", "mobile=" + mobile + "&type=3", null);
        post("api/user", "mobile=" + mobile + "&code=" + server.lastCode(mobile) + "&password=" + password, null);
        String answer = post("api/user/login", "mobile=" + mobile + "&password=" + password, null);
        // Pulls the token out of the login JSON. If the pattern does not match, replaceAll returns
        // the whole answer unchanged.
        String token = answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        RxSPTool.put(RuntimeEnvironment.getApplication(), "token", token);
        RxSPTool.put(RuntimeEnvironment.getApplication(), "userPhone", mobile);
        return token;
    }

    protected static String signUp() throws Exception {
        return signUp(newMobile(), "abc12345");
    }

    /** A form POST to the server, for setting up data that a test doesn't exercise. */
    protected static String post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The session token travels as a request header named token, and only when one is given.
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole body; an error status makes
        // getInputStream throw.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * URL-encodes as UTF-8, for form values such as Chinese names or an @.
     */
    protected static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}

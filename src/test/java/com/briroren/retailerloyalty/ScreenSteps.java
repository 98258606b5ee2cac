/*
 * Helpers shared by the screen tests. login calls Backend over HTTP with OkHttp and writes the
 * answers into the app's SharedPreferences and AuthPreferencesImpl, so screens opened afterwards
 * act as after a real log-in. waitFor and texts are the polling and reading tools the tests build
 * on, and goOffline changes the shadow ConnectivityManager.
 */
package com.briroren.retailerloyalty;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.briroren.retailerloyalty.preferences.AuthPreferencesImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the support and information screen tests share: log a seeded user in against the backend
 * stand-in (as login and Main leave it: the user, the tokens and the profile in the app's
 * preferences), wait for the app's background calls, read what a screen shows, go offline.
 */
final class ScreenSteps {
    private ScreenSteps() {
    }

    /** Logs the user in at the stand-in and stores the answer where the app keeps it. */
    static void login(String baseUrl, String phone) throws Exception {
        // The JSON body is built by concatenation, so phone must contain no quote characters.
        String body = "{\"phone\":\"" + phone + "\",\"password\":\"Pass@123\"}";
        Request request = new Request.Builder().url(baseUrl + "user/token/obtain/")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the ResponseData object is used; if the answer lacks it, data is null and the
            // next uses throw.
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("ResponseData");
            Application app = RuntimeEnvironment.getApplication();
            // The whole ResponseData object goes under "user"; commit writes synchronously, so the
            // next screen that opens sees it.
            app.getSharedPreferences("my_app_prefs", Context.MODE_PRIVATE).edit()
                    .putString("user", data.toString()).commit();
            // Tokens go through the app's own AuthPreferencesImpl, so they land where the app's
            // calls read them.
            AuthPreferencesImpl auth = new AuthPreferencesImpl((MyApplication) app);
            String access = data.get("access").getAsString();
            auth.saveAccessToken(access);
            auth.saveRefreshToken(data.get("refresh").getAsString());
            // Main stores the profile under "PROFILE" once it has loaded it.
            int id = data.getAsJsonObject("user").get("id").getAsInt();
            // The profile call needs the access token obtained just above, so it must follow the
            // token call.
            Request profile = new Request.Builder().url(baseUrl + "user/profile/" + id)
                    .header("Authorization", "Bearer " + access).build();
            try (Response answer = new OkHttpClient().newCall(profile).execute()) {
                JsonObject profileData = JsonParser.parseString(answer.body().string()).getAsJsonObject()
                        .getAsJsonObject("ResponseData");
                app.getSharedPreferences("my_app_prefs", Context.MODE_PRIVATE).edit()
                        .putString("PROFILE", profileData.toString()).commit();
            }
        }
    }

    /** Runs the main looper until the supplier gives a value (the app's calls run on io threads). */
    static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        // Up to 150 rounds of 10 ms of looper time and a 40 ms sleep (about 6 s of sleep) before
        // failing with an AssertionError.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            T value = what.get();
            // Both null and Boolean.FALSE mean "not yet", so a boolean supplier works as a
            // condition, while an object supplier returns its value.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(40);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Lays the view out and returns the texts of its visible text views, in order. */
    static List<String> texts(View root) {
        // A width of 0 means the view was never laid out; it is then measured and laid out at
        // 720x1280, otherwise its current layout is kept.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and hints are never read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Takes the device off the network (AppUtils.isOnline then answers false). */
    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow reports no active network from here on, for the rest of the test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}

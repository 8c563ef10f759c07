/* Stand-in for Fast Android Networking: a GET off the main thread; its JSON or ANError reaches the listener on it. */
package com.androidnetworking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AndroidNetworking {
    private final String url;

    private AndroidNetworking(String url) {
        this.url = url;
    }

    public static void initialize(Context context) {
    }

    public static AndroidNetworking get(String url) {
        return new AndroidNetworking(url);
    }

    /**
     * Priority is ignored here, and so is caching below, while the real library's builder applies
     * both to the request.
     */
    public AndroidNetworking setPriority(Priority priority) {
        return this;
    }

    public AndroidNetworking doNotCacheResponse() {
        return this;
    }

    public AndroidNetworking build() {
        return this;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                main.post(() -> listener.onResponse(json));
            } catch (Exception e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }
}

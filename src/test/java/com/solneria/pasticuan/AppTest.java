/* Each job through the app as its manifest starts it; the ad stand-ins' shows are read from their logs. */
package com.solneria.pasticuan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.solneria.pasticuan.activity.*;
import com.solneria.pasticuan.ads.admob.Interstitial;
import com.solneria.pasticuan.config.*;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.net.*;
import java.nio.file.*;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * row builds this lazily, and setting it to null makes the next row call build a fresh
     * activity.
     */
    private MainActivity main;

    @After
    public void stop() {
        // A zero delay frees the port at once, and startWith also calls this before it binds a new
        // server.
        if (server != null) server.stop(0);
    }

    private static void idle() {
        // One second of fake time is enough for the 100 ms delayed callbacks that the ad classes
        // post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // This runs up to 100 rounds of a 50 ms real sleep plus looper idling, about five seconds
        // of wall time, because work on other threads needs real time. On timeout it just returns,
        // so the caller's assertions fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static boolean logged(String message) {
        // This matches the exact message under any tag, logged at any earlier point in the same
        // test.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    private static String text(View view) {
        return shadowOf(view).innerText();
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, which is why
        // the list is scrolled before row 9 is read.
        if (main == null) main = Robolectric.setupActivity(MainActivity.class);
        return ((RecyclerView) main.findViewById(R.id.list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int times) {
        for (int i = 0; i < times; i++) {
            row(0).performClick();
            // Idling after each click lets the delayed ad loads finish before the next tap.
            idle();
        }
    }

    /** Serves the config at base_url, starts the app again and tells whether Start.io started. */
    private boolean startWith(String config) throws Exception {
        stop();
        // The port and path come from the base_url string, so the app fetches its config from this
        // server.
        URL url = new URL(app.getString(R.string.base_url));
        server = HttpServer.create(new InetSocketAddress(url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            // A length of 0 makes the server send the body chunked, whatever its size.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(config.getBytes());
            exchange.close();
        });
        server.start();
        // Clearing database lets await see when the restarted app has stored the fetched config.
        Settings.database = "";
        app.onCreate();
        await(() -> !Settings.database.isEmpty());
        // Start.io counts as started only if its init was logged with the app's id_startapp
        // string.
        return logged("init " + app.getString(R.string.id_startapp));
    }

    @Test
    public void configFillsSettingsAndStartsStartIoWhenOn() throws Exception {
        String config = Files.readString(Path.of("stubs/config.json"));
        // The off run goes first because logs last for the whole test, so an off run after the on
        // run would still find the earlier init log.
        assertFalse(startWith(config.replace("true", "false")));
        assertTrue(startWith(config));
        assertEquals("entries.txt 3 app-open-id inter-id native-id banner-id applovin-rewarded-id true",
                String.join(" ", Settings.database, "" + Settings.interval_inter, Settings.app_open, Settings.inter_ad,
                        Settings.native_ad, Settings.banner_ad, Settings.rewarded_ap, "" + Settings.on_of_s));
    }

    @Test
    public void failedFetchShowsToast() throws Exception {
        // No server is started here, so the fetch made when Robolectric created the app fails, and
        // the test waits for its toast.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appOpenAdShowsWhenAppReturnsToForeground() {
        Settings.app_open = "app-open-id";
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start found no ad and loaded one, and idling lets that load fill.
        idle();
        assertFalse(logged("show AppOpenAd"));
        // Stopping drops the started count to 0, so the next start shows the held ad.
        controller.pause().stop().start();
        assertTrue(logged("show AppOpenAd"));
    }

    @Test
    public void listShowsEntriesWithAdRowsAtFourAndNine() {
        assertEquals("Set a goal Cut small leaks", text(row(0)) + " " + text(row(5)));
        assertNotNull(row(4).findViewById(R.id.native_ad));
        ((RecyclerView) main.findViewById(R.id.list)).scrollToPosition(11);
        idle();
        assertNotNull(row(9).findViewById(R.id.native_ad));
    }

    @Test
    public void searchNarrowsAndClearingRestores() {
        View list = row(0).getRootView().findViewById(R.id.list);
        SearchView search = main.findViewById(R.id.search);
        // The upper-case query checks that matching ignores case. Submit is false, so only the
        // text-change listener runs.
        search.setQuery("IN", false);
        idle();
        assertEquals("Track spending Avoid high interest debt Invest early", text(list));
        search.setQuery("", false);
        assertEquals(15, ((RecyclerView) list).getAdapter().getItemCount());
    }

    @Test
    public void tapOpensDetailWithFade() {
        row(5).performClick();
        var intent = shadowOf(main).getNextStartedActivity();
        assertEquals(5, intent.getIntExtra("id", 0));
        assertEquals(android.R.anim.fade_in, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        // Building the detail from the captured intent checks the extras it carries: the title and
        // content, joined by a blank line.
        var detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertTrue(text(detail.getWindow().getDecorView()).contains("Cut small leaks\n\nSmall costs add up."));
    }

    @Test
    public void everyThirdTapShowsInterstitialElseAppLovinElseStartIo() throws Exception {
        for (String name : new String[]{"hitung", "loadingIklan"}) {
            Field field = Interstitial.class.getDeclaredField(name);
            field.setAccessible(true);
            // Both fields are private statics, so reflection sets them: hitung to 0 and
            // loadingIklan to true.
            field.set(null, name.equals("hitung") ? 0 : true);
        }
        Settings.inter_ad = "inter-id";
        Settings.rewarded_ap = "applovin-id";
        StartAppSDK.init(app, "1", false);
        tap(2);
        assertTrue(ShadowLog.getLogsForTag("AdMob").isEmpty());
        tap(1);
        assertTrue(logged("show InterstitialAd"));
        Settings.inter_ad = "";
        // With no interstitial id, the third tap of the next group falls to AppLovin.
        tap(3);
        assertTrue(logged("show rewarded applovin-id"));
        Settings.rewarded_ap = "";
        // With both ids empty, the third tap of this group shows the Start.io video.
        tap(2);
        assertFalse(logged("show REWARDED_VIDEO"));
        tap(1);
        assertTrue(logged("show REWARDED_VIDEO"));
    }

    @Test
    public void adRowHoldsAdMobNativeElseStartIoList() {
        Settings.native_ad = "native-id";
        View adRow = row(4);
        idle();
        assertEquals("AdMob native ad native-id", text(adRow));
        Settings.native_ad = "";
        StartAppSDK.init(app, "1", false);
        // A null activity forces a fresh list, so row 4 reloads its ad without the AdMob id.
        main = null;
        adRow = row(4);
        idle();
        // When AdMob fails, native_ad_car is hidden and the Start.io titles fill the row.
        assertEquals(View.GONE, adRow.findViewById(R.id.native_ad_car).getVisibility());
        assertEquals("Start.io native ad 1 Start.io native ad 2", text(adRow));
    }
}

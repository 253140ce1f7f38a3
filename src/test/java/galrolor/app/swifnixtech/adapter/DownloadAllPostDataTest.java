/*
 * Runs DownloadAllPostData end to end against local HTTP servers. Static initialisation starts a
 * PolicyServer that serves files from a temporary DATA directory, and points the galrolor.root_url
 * property at it before any test runs. Each test writes app1.json with serve, launches the home
 * screen so that it starts the sync service, and runs that service with AsyncTask work inline. It
 * then compares the stored rows, rendered as category, subcategory, type, head, description and
 * url joined by bars.
 */
package galrolor.app.swifnixtech.adapter;

import static galrolor.app.swifnixtech.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import galrolor.app.swifnixtech.main.AppDataUpdatePojo;
import policyserver.PolicyServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadAllPostDataTest {

    /**
     * Shared by all tests; each test replaces app1.json inside it.
     */
    private static final Path DATA;
    private static final String STAND_IN;

    static {
        try {
            DATA = Files.createTempDirectory("policy");
            // The address is built from whatever port the server reports and ends with /api/, the
            // base that MAIN_URL is later restored from.
            STAND_IN = "http://127.0.0.1:" + new PolicyServer(0, DATA).port() + "/api/";
        } catch (IOException e) {
            // A static initialiser cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new ExceptionInInitializerError(e);
        }
        // StartApp prints the same property as the address the sync reads from.
        System.setProperty("galrolor.root_url", STAND_IN);
    }

    private static String entry(String category, String subcategory, String type, String heading) {
        return "{\"category\":\"" + category + "\",\"subcategory\":\"" + subcategory + "\",\"type\":\"" + type
                + "\",\"heading\":\"" + heading + "\",\"description\":\"d " + heading
                + "\",\"imageurl\":\"http://img/" + heading + "\",\"videourl\":\"http://vid/" + heading + "\"}";
    }

    private static void serve(String... entries) throws IOException {
        // With no entries this writes [], an empty array.
        Files.write(DATA.resolve("app1.json"), ("[" + String.join(",", entries) + "]").getBytes(StandardCharsets.UTF_8));
    }

    private final AppDataDbAdapter db = new AppDataDbAdapter(RuntimeEnvironment.getApplication());

    @Before
    public void start() throws IOException {
        // AsyncTask bodies run on the calling thread, so each sync completes inside startCommand.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Removes any answer left by an earlier test, so each test begins with no file.
        Files.deleteIfExists(DATA.resolve("app1.json"));
        // The adapter reads the same database the service writes to.
        db.open();
    }

    /** Runs the sync service that the launcher started, as Android would. */
    private static void syncFromLauncher() {
        // launch builds a fresh home screen whose first onCreate starts the service;
        // getNextStartedService hands back that intent.
        Intent sync = shadowOf(launch()).getNextStartedService();
        Robolectric.buildService(DownloadAllPostData.class, sync).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (AppDataUpdatePojo row : db.getAllDataInArrayList()) {
            rows.add(row.getCatname() + "|" + row.getSubcatname() + "|" + row.getType() + "|" + row.getHead()
                    + "|" + row.getDesc() + "|" + row.getUrl());
        }
        return rows;
    }

    @Test
    public void launcherSyncStoresTheStandInsEntries() throws IOException {
        serve(entry("navratri", "1", "images", "a"), entry("puja", "2", "videos", "b"), entry("katha", "3", "text", "c"));
        syncFromLauncher();
        // Rows come back by category descending: puja, navratri, katha. The url column takes
        // videourl for videos, imageurl for images, and stays empty for text.
        assertEquals(List.of("puja|2|videos|b|d b|http://vid/b", "navratri|1|images|a|d a|http://img/a",
                "katha|3|text|c|d c|"), rows());
        assertTrue(db.CheckIsDataPresent(3));
    }

    @Test
    public void changedDataReplacesRowsAndStatusZeroKeepsThem() throws IOException {
        serve(entry("navratri", "1", "images", "a"), entry("puja", "2", "videos", "b"));
        syncFromLauncher();
        // The second answer is expected to replace every earlier row. The entry with an empty
        // category is dropped, leaving only navratri 5.
        serve(entry("navratri", "5", "text", "new"), entry("", "6", "text", "skipped"));
        syncFromLauncher();
        assertEquals(List.of("navratri|5|text|new|d new|"), rows());

        // With the file gone, the expected result keeps the stored row and shows a toast with
        // empty text; the test's name calls this the status-zero case.
        Files.delete(DATA.resolve("app1.json"));
        syncFromLauncher();
        assertEquals(List.of("navratri|5|text|new|d new|"), rows());
        assertEquals("", ShadowToast.getTextOfLatestToast());

        // An empty array also leaves the stored row in place.
        serve();
        syncFromLauncher();
        assertEquals(1, rows().size());
    }

    @Test
    public void withoutNetworkNothingIsFetched() throws IOException {
        serve(entry("navratri", "1", "images", "a"));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With both mobile and wifi info cleared, the connectivity check fails, so the service
        // shows its toast and stores nothing.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        syncFromLauncher();
        assertEquals("Please check your internet connection first!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().size());
    }

    @Test
    public void errorAnswersStoreNothing() throws Exception {
        // Added before any sync; every failed answer must leave it untouched.
        db.addData("kept", "9", "text", "h", "d", "");
        // Code, body, and the toasts the answer's branch shows: a status-1 answer without entries shows none.
        String[][] answers = {{"500", "{}", "1"}, {"400", "{}", "1"}, {"200", "not json", "1"}, {"404", "{}", "1"},
                {"200", "{\"status\":\"0\"}", "1"}, {"200", "{\"status\":1}", "0"}};
        // MAIN_URL is a static field of DownloadAllPostData. It is set by reflection so each
        // answer comes from its own HttpServer, and the finally block restores it.
        Field mainUrl = DownloadAllPostData.class.getDeclaredField("MAIN_URL");
        mainUrl.setAccessible(true);
        try {
            for (String[] answer : answers) {
                // Port 0 asks the JDK server for any free port, which is read back through
                // getAddress.
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", exchange -> {
                    byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
                    // The status code and exact body length are sent before the body is written,
                    // so the client receives a fixed-length response.
                    exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                });
                server.start();
                mainUrl.set(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/policyFiles?");
                // Clearing toasts per answer lets shownToastCount count only this answer's toasts.
                ShadowToast.reset();
                syncFromLauncher();
                server.stop(0);
                assertEquals(List.of("kept|9|text|h|d|"), rows());
                // The code and body form the failure message, so a failing case is identified.
                assertEquals(answer[0] + " " + answer[1], Integer.parseInt(answer[2]), ShadowToast.shownToastCount());
            }
        } finally {
            // Restored even when an assertion fails, so later tests in the class reach the
            // PolicyServer again.
            mainUrl.set(null, STAND_IN + "policyFiles?");
        }
    }
}

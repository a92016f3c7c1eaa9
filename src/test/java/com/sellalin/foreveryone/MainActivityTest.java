/*
 * Drives MainActivity under Robolectric against a local HTTP server on the port named by the
 * http.proxyPort system property. Each test starts its own server, either ScholarshipServer
 * reading a JSON data file or an inline HttpServer with a fixed handler. It may store a signed-in
 * user, then launches the activity, opens a screen from the menu and polls the main looper until
 * the expected views appear. stopServer frees the port after every test.
 */
package com.sellalin.foreveryone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.sellalin.foreveryone.custom.PrefUtils;
import com.sellalin.foreveryone.fragment.MyPointsFragment;
import com.sellalin.foreveryone.fragment.NotificationsFragment;
import com.sellalin.foreveryone.fragment.ReferFriendFragment;
import com.sellalin.foreveryone.fragment.TopFragment;
import com.sellalin.foreveryone.fragment.WinnersFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubs.ScholarshipServer;

/**
 * Runs the app as it starts: MainActivity and its menu, the screens asking the stand-in server
 * (stubs/), which the JVM proxy setting of surefire's argLine puts on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

    /**
     * If http.proxyPort is not set, getInteger returns null and unboxing it throws while the class
     * initializes, so no test can run without that property.
     */
    private static final int PORT = Integer.getInteger("http.proxyPort");

    private HttpServer server;

    /**
     * Stopping with no delay frees PORT at once, since the next test binds the same port.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void menuOpensEachScreen() throws Exception {
        server = ScholarshipServer.start(PORT, "stubs/data.json");
        signIn("1");
        MainActivity activity = launch();
        assertEquals(TopFragment.class, shownFragment(activity).getClass());

        int[] items = {R.id.menu_my_points, R.id.menu_top_ten, R.id.menu_winners, R.id.menu_notifications, R.id.menu_refer_friend};
        Class<?>[] screens = {MyPointsFragment.class, TopFragment.class, WinnersFragment.class, NotificationsFragment.class, ReferFriendFragment.class};
        // items and screens are paired by index, so both arrays must keep the same length and
        // order.
        for (int i = 0; i < items.length; i++) {
            View view = open(activity, items[i]);
            assertEquals(screens[i], shownFragment(activity).getClass());
            assertTrue(view.isShown());
        }
        // The last item opened is refer-friend, whose root view is read here as a TextView.
        assertEquals(activity.getString(R.string.refer_friend_text), ((TextView) shownFragment(activity).getView()).getText().toString());
    }

    @Test
    public void noNetworkShowsToastAndSendsNothing() throws Exception {
        AtomicInteger sent = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", exchange -> {
            sent.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, CommonFunctions.isNetworkConnected returns false.
        shadowOf(cm).setActiveNetworkInfo(null);

        launch();
        // Gives a background request, if one were started, time to reach the server before sent is
        // read.
        Thread.sleep(300);
        idle();

        assertEquals("Internet Connection  not Avaiable", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent.get());
    }

    @Test
    public void myPointsShowsTotalAndTransactionsNewestFirst() throws Exception {
        server = ScholarshipServer.start(PORT, "stubs/data.json");
        signIn("1");
        MainActivity activity = launch();
        View view = open(activity, R.id.menu_my_points);
        TextView amount = view.findViewById(R.id.tvAmount);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        waitFor(() -> amount.isShown() && list.getChildCount() == 3);

        assertEquals("85", amount.getText().toString());
        // Rows come newest first because the server sorts a user's transactions by their timestamp
        // text, descending.
        assertRow(list, 0, R.id.tvMessage, "Task completion", R.id.tvPrice, "15", R.id.llDateTime, "2026-12-01");
        assertRow(list, 2, R.id.tvMessage, "Referal - REF002", R.id.tvPrice, "50", R.id.llDateTime, "2026-11-03");
    }

    @Test
    public void myPointsOfUserWithNoTransactionsShowsToast() throws Exception {
        server = ScholarshipServer.start(PORT, "stubs/data.json");
        // With no transactions for this user, the transactions answer has status 0, and the points
        // sum stays at BigDecimal zero, which prints as 0.
        signIn("12");
        MainActivity activity = launch();
        TextView amount = open(activity, R.id.menu_my_points).findViewById(R.id.tvAmount);
        waitFor(() -> "No Transactions".equals(ShadowToast.getTextOfLatestToast()) && amount.isShown());

        assertEquals("0", amount.getText().toString());
    }

    @Test
    public void topTenShowsTheTenHighestAmountsInOrder() throws Exception {
        server = ScholarshipServer.start(PORT, "stubs/data.json");
        MainActivity activity = launch();
        RecyclerView list = shownFragment(activity).getView().findViewById(R.id.recTask);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);

        // The server keeps only the first ten after sorting, so ten rows show however many users
        // the file holds.
        assertEquals(10, list.getAdapter().getItemCount());
        assertRow(list, 0, R.id.tvPosition, "1", R.id.tvName, "Sara Ali", R.id.tvCountry, "Nepal", R.id.tvPoints, "300");
        // The server compares amounts as BigDecimal, so 10 ranks above 9; compared as text, 9
        // would come first.
        assertRow(list, 8, R.id.tvPosition, "9", R.id.tvName, "Meera Nair", R.id.tvPoints, "10");
        assertRow(list, 9, R.id.tvPosition, "10", R.id.tvName, "Ravi Kumar", R.id.tvPoints, "9");
    }

    @Test
    public void topTenWithNoUsersShowsEmptyView() throws Exception {
        File data = File.createTempFile("no-users", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), "{\"users\":[],\"transactions\":[]}".getBytes("UTF-8"));
        server = ScholarshipServer.start(PORT, data.getPath());
        View view = shownFragment(launch()).getView();
        waitFor(() -> view.findViewById(R.id.llEmptyView).isShown());

        assertEquals(View.GONE, view.findViewById(R.id.recTask).getVisibility());
    }

    @Test
    public void winnersShowWhatTheyEarned() throws Exception {
        server = ScholarshipServer.start(PORT, "stubs/data.json");
        MainActivity activity = launch();
        RecyclerView list = open(activity, R.id.menu_winners).findViewById(R.id.recTask);
        // Only users whose is_winner is 1 are returned, in data-file order, so the two rows follow
        // the file.
        waitFor(() -> list.getChildCount() == 2);

        assertRow(list, 0, R.id.tvName, "Ravi Kumar", R.id.tvCourse, "B.Tech", R.id.tvPrice, "Earned Rs 5000");
        assertRow(list, 1, R.id.tvName, "John Mathew", R.id.tvEmail, "john@example.com", R.id.tvPrice, "Earned Rs 2500");
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tvPoints).getVisibility());
    }

    @Test
    public void winnersWithAnEmptyOrUnreadableAnswerShowEmptyView() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", exchange -> {
            // Winners get an empty body and every other path gets non-JSON text, both with status
            // 200, so PostServiceCall hands either one to response.
            byte[] body = exchange.getRequestURI().getPath().endsWith("get_winners.php") ? new byte[0] : "Not Found".getBytes("UTF-8");
            // A length of 0 tells HttpServer to send a chunked body of any size, so even the empty
            // body goes out with status 200.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        View view = open(launch(), R.id.menu_winners);
        waitFor(() -> view.findViewById(R.id.llEmptyView).isShown());

        assertEquals(View.GONE, view.findViewById(R.id.recTask).getVisibility());
    }

    /** What the sign-in leaves behind (README). */
    private static void signIn(String userId) {
        // Stores only user_id, as JSON that PrefUtils.getUser parses into a UserResponse; commit
        // writes at once, before launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefUtils.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(PrefUtils.KEY_USER, "{\"user_id\":\"" + userId + "\"}").commit();
    }

    private static MainActivity launch() {
        // setup runs the activity through create, start and resume; idle then runs queued
        // main-looper work such as the first fragment commit.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Chooses a menu item and returns the view of the screen it shows. */
    private static View open(MainActivity activity, int item) {
        // clickMenuItem returns what onOptionsItemSelected returned, so an unhandled id fails
        // here. Without idle, the fragment commit would still be pending and shownFragment would
        // find the previous screen.
        assertTrue(shadowOf(activity).clickMenuItem(item));
        idle();
        return shownFragment(activity).getView();
    }

    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idle() {
        // Runs the main-looper tasks queued so far, including AsyncTask results and pending
        // fragment commits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests run off the main thread and their answers reach the screen. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Up to 200 passes of 25 ms, about five seconds. Each pass idles so answers posted back to
        // the main thread reach the views, and the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /** Pairs of a view id and the text that row shows in it. */
    private static void assertRow(RecyclerView list, int position, Object... idsAndTexts) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so a checked
        // row must fit on the screen, which the class sets to h2000dp. Arguments alternate an
        // Integer view id and its String text.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], ((TextView) row.findViewById((Integer) idsAndTexts[i])).getText().toString());
        }
    }
}

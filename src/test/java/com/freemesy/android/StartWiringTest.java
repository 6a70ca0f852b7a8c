/*
 * Starts MainActivity on the application's real dependency graph and checks which implementations
 * the graph hands out. The first test runs with an https backend server; the second uses a plain
 * http base URL that sends the graph to its offline singletons. Both tests read the screen by
 * walking the content view tree depth-first and keeping its TextViews, so the first of them is the
 * topmost text in layout order. The first test also taps the messages tab and checks the route and
 * the gate it shows. tearDown clears the base URL property and closes the server so neither test's
 * setup reaches the other.
 */
package com.freemesy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import backend.BackendServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiEndpoint;
import unnamed.AuthApiClient;
import unnamed.AuthenticatedApiClient;
import unnamed.DependencyGraph;
import unnamed.ListingsClient;
import unnamed.LocalDataSource;
import unnamed.LocalSource;
import unnamed.RemoteFetchPipeline;
import unnamed.RemoteSelectionSource;
import unnamed.SelectionStore;
import unnamed.LocalSavedSearchRepository;
import unnamed.LoginViewModel;
import unnamed.NumberParser;
import unnamed.OfflineSessionApi;
import unnamed.Reflection;
import unnamed.Session2;
import unnamed.ViewModels;
import unnamed.fe3;

/** The app starts from MainActivity on its real graph, shows the five tabs and switches tab on a tap; offline when no https backend is set. */
@RunWith(RobolectricTestRunner.class)
public class StartWiringTest {
    /**
     * Set only by the backend test. It stays null in the offline test, which is why tearDown
     * checks it before closing.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        System.clearProperty(ApiEndpoint.BASE_URL_SETTING);
        if (server != null) {
            server.close();
        }
    }

    /**
     * Adds the view before recursing into each child in index order, so out ends in pre-order, the
     * order that texts(...).get(0) relies on.
     */
    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<TextView> texts(MainActivity activity) {
        List<View> all = new ArrayList<>();
        views(activity.findViewById(android.R.id.content), all);
        List<TextView> out = new ArrayList<>();
        for (View view : all) {
            if (view instanceof TextView) {
                out.add((TextView) view);
            }
        }
        return out;
    }

    @Test
    public void startsOnTheBackendShowsTabsAndSwitchesOnTap() throws Exception {
        server = new BackendServer().start();
        BackendTrust.use(server);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DependencyGraph graph = ((MarketApplication) activity.getApplication()).graph();
        // With an https backend, the graph hands out the authenticated API client, and
        // AuthApiClient for sessions.
        assertTrue(graph.apiClientProvider.get() instanceof AuthenticatedApiClient);
        assertTrue(graph.sessionApiProvider.get() instanceof AuthApiClient);
        // The first back-stack entry is the start route. Resolving a LoginViewModel for it through
        // the activity's factory shows the factory is wired to the graph.
        Session2 entry = activity.navigator.backStack.getValue().get(0);
        assertTrue(ViewModels.get(Reflection.a(LoginViewModel.class), entry, activity.viewModelFactory, NumberParser.defaultExtras(entry), null) instanceof LoginViewModel);
        assertTrue(((RemoteFetchPipeline) graph.binding14.get()).getSource() instanceof ListingsClient);
        SelectionStore favourites = (SelectionStore) graph.binding22.get();
        assertTrue(favourites.getSource() instanceof RemoteSelectionSource);
        // The favourites store's API must be the very instance the reference data provider gives.
        assertSame(graph.referenceDataRepositoryProvider.get(), favourites.getApi());

        assertEquals(activity.getString(R.string.home_recommendations_title), texts(activity).get(0).getText().toString());
        // The loop keeps the last Button whose text is the messages tab label. If none matches,
        // performClick throws a NullPointerException and the test fails.
        Button messages = null;
        for (TextView view : texts(activity)) {
            if (view instanceof Button && view.getText().toString().equals(activity.getString(R.string.tab_messages))) {
                messages = (Button) view;
            }
        }
        messages.performClick();
        assertSame(fe3.Messages, activity.navigator.current());
        // Signed out, the messages tab shows the gate message as its first text.
        assertEquals(activity.getString(R.string.gate_intent_message), texts(activity).get(0).getText().toString());
    }

    @Test
    public void noHttpsBackendFallsBackToOfflineAndStillStarts() {
        // A plain http address is not https, so the graph must start offline.
        System.setProperty(ApiEndpoint.BASE_URL_SETTING, "http://127.0.0.1:9/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DependencyGraph graph = ((MarketApplication) activity.getApplication()).graph();
        // Offline there is no API client at all, and each provider checked below gives the named
        // offline singleton instead.
        assertNull(graph.apiClientProvider.get());
        assertSame(OfflineSessionApi.INSTANCE, graph.sessionApiProvider.get());
        assertSame(LocalSavedSearchRepository.INSTANCE, graph.savedSearchRepositoryProvider.get());
        assertSame(LocalDataSource.INSTANCE, ((RemoteFetchPipeline) graph.binding14.get()).getSource());
        assertSame(LocalSource.INSTANCE, ((SelectionStore) graph.binding22.get()).getSource());
        assertEquals(activity.getString(R.string.home_recommendations_title), texts(activity).get(0).getText().toString());
    }
}

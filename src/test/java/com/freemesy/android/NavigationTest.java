/*
 * Checks MainActivity's navigation through its rendered view tree under Robolectric. The helpers
 * read the first text in the column inside the content frame's scroll container, which names the
 * screen shown, and press back as a key pair before draining the main looper. One test shows that
 * the screen changes once queued main-thread work runs, with no input. The other pushes a
 * conversation route and builds its view model from the back-stack entry. It then checks that each
 * back press pops one entry and stops the popped entry's view-model scope, and that the last press
 * finishes the activity.
 */
package com.freemesy.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.Factories;
import unnamed.ConversationDraftViewModel;
import unnamed.NumberParser;
import unnamed.Reflection;
import unnamed.Session2;
import unnamed.ViewModels;
import unnamed.fe3;

/** The root follows the navigator's back stack without input; back pops entries with their view models, then leaves. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private static ViewGroup column(MainActivity activity) {
        // The content frame's first child is taken as the scroll container, and that container's
        // first child as the screen's column; the casts rely on this layout.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) scroll.getChildAt(0);
    }

    private static String destination(MainActivity activity) {
        return ((TextView) column(activity).getChildAt(0)).getText().toString();
    }

    private static void back(MainActivity activity) {
        // Both the down and the up event are sent, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling the main looper lets the navigation change and the re-render run before the
        // caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aValueFromTheCollectedFlowIsShownWithoutInput() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navigator.navigate(fe3.Seller, null);
        // Right after navigating, before the looper has run, the column still shows the
        // recommendations title.
        assertEquals(activity.getString(R.string.home_recommendations_title), destination(activity));
        shadowOf(Looper.getMainLooper()).idle();
        // After the queued work runs, the title has changed without any input.
        assertNotEquals(activity.getString(R.string.home_recommendations_title), destination(activity));
    }

    @Test
    public void backPopsToTheTabRootClearingTheEntrysViewModelsThenLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Button) column(activity).getChildAt(column(activity).getChildCount() - 2)).performClick();
        Bundle arguments = new Bundle();
        arguments.putString("conversationId", "c7");
        // The conversation route, with id c7, goes on top of the entry the button opened, so it
        // sits at index 2 of the back stack.
        activity.navigator.navigate(fe3.Conversation, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        // The pushed entry is its view models' owner: their SavedStateHandle starts from the route's arguments.
        Session2 entry = activity.navigator.backStack.getValue().get(2);
        // The model is fetched with the entry as its owner, so it is the one scoped to that entry.
        ConversationDraftViewModel model = (ConversationDraftViewModel) ViewModels.get(Reflection.a(ConversationDraftViewModel.class), entry,
                Factories.rememberFactory(NumberParser.defaultFactory(entry), null), NumberParser.defaultExtras(entry), null);
        assertEquals("c7", model.conversationId);

        back(activity);
        // The first press pops the conversation, and the screen the button opened shows again.
        assertEquals(activity.getString(R.string.gate_intent_message), destination(activity));
        // Popping cleared the entry's view models, so the model's coroutine scope is no longer
        // active.
        assertFalse(JobKt.isActive(ViewModelKt.getViewModelScope(model).getCoroutineContext()));
        back(activity);
        assertEquals(activity.getString(R.string.home_recommendations_title), destination(activity));
        // At the tab root, a back press pops nothing more, so the activity is still running; the
        // next press finishes it.
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }
}

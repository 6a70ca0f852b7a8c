/*
 * Composes screens inside a real MainActivity under Robolectric and drives them through the
 * resulting Android views. views walks the view tree depth first, parent before children, and
 * shown finds the first view of a given type whose text equals a string resource. The first test
 * checks the contact section and report dialog against the handlers held in ContactSectionState.
 * The second checks that deleting from the my-listings screen goes through a confirmation dialog
 * before the action handler runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import com.freemesy.android.MainActivity;
import com.freemesy.android.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SemanticsUtils' contact section with its report dialog, and the my-listings screen, composed in the activity. */
@RunWith(RobolectricTestRunner.class)
public class SemanticsScreensTest {
    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first match in tree order, or null when no view of that type shows that text.
     */
    private static <T extends TextView> T shown(MainActivity activity, Class<T> type, int text) {
        List<View> out = new ArrayList<>();
        views(activity.findViewById(android.R.id.content), out);
        for (View view : out) {
            if (type.isInstance(view) && ((TextView) view).getText().toString().equals(activity.getString(text))) {
                return type.cast(view);
            }
        }
        return null;
    }

    @Test
    public void contactButtonAndReportDialogReachTheirHandlers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] contacts = new int[1];
        List<Object> sent = new ArrayList<>();
        // The contact handler counts clicks in contacts, and the send handler records the reason
        // and details joined by a slash.
        ContactSectionState state = new ContactSectionState(new ContactInfo(true, null, false, ContactDialogOpen.INSTANCE, 1), false, () -> contacts[0]++,
                () -> null, () -> null, (reason, details) -> sent.add(reason + "/" + details));
        activity.setContent((yx0) (c, changed) -> {
            SemanticsUtils.ContactSection(state, (UiComposer) c, 0);
            SemanticsUtils.ContactDialogs(state, (UiComposer) c, 0);
            return vo3.a;
        });

        // One click on the contact button runs the handler exactly once.
        shown(activity, Button.class, R.string.detail_contact).performClick();
        assertEquals(1, contacts[0]);

        // No reason yet: the send button is off; the chosen reason stays through the recomposition.
        assertFalse(shown(activity, Button.class, R.string.detail_report_send).isEnabled());
        // The send button is found without opening anything, so the report dialog is already
        // composed for this state.
        shown(activity, CheckBox.class, R.string.report_reason_fraud).setChecked(true);
        assertTrue(shown(activity, CheckBox.class, R.string.report_reason_fraud).isChecked());
        shown(activity, Button.class, R.string.detail_report_send).performClick();
        // The details are empty, so the recorded entry is the reason followed by a slash and
        // nothing else.
        assertEquals(Collections.singletonList("fraud/"), sent);
    }

    @Test
    public void deletingAListingAsksFirstThenPerformsTheAction() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One active listing with id l1; the remaining arguments only fill the constructor.
        CacheRecord listing = new CacheRecord("l1", "دراجة", "", "c", null, ListingStatus.Active, ListingCondition.Good, 10.0, "SYP", StoredPriceType.Cash, null,
                null, Collections.emptyMap(), "t", "t", null, 0);
        List<Object> events = new ArrayList<>();
        MyListingsState state = new MyListingsState(false, null, Collections.singletonList(listing));
        activity.setContent((yx0) (c, changed) -> {
            // The open, edit and action handlers append to events, and an action entry is the kind
            // followed by the listing id.
            SemanticsUtils.MyListingsScreen(state, () -> null, item -> events.add("open " + ((CacheRecord) item).getId()), item -> events.add("edit"),
                    (item, kind) -> events.add(kind + " " + ((CacheRecord) item).getId()), null, (UiComposer) c, 0);
            return vo3.a;
        });
        shown(activity, Button.class, R.string.published_view).performClick();
        assertEquals(Collections.singletonList("open l1"), events);

        // No delete dialog is shown before the card's delete button is pressed.
        assertEquals(null, shown(activity, TextView.class, R.string.mine_delete_title));
        shown(activity, Button.class, R.string.mine_delete_confirm).performClick();
        assertTrue(shown(activity, TextView.class, R.string.mine_delete_title) != null);
        // The dialog's confirm button comes after the card's button of the same label.
        List<View> now = new ArrayList<>();
        views(activity.findViewById(android.R.id.content), now);
        Button confirm = null;
        // The loop keeps the last match, which is the dialog's button; shown would return the
        // card's button instead.
        for (View view : now) {
            if (view instanceof Button && ((Button) view).getText().toString().equals(activity.getString(R.string.mine_delete_confirm))) {
                confirm = (Button) view;
            }
        }
        confirm.performClick();
        // events[0] holds the earlier open entry, so the delete action is the second entry.
        assertEquals("Delete l1", events.get(1));
        // After confirming, the dialog is no longer shown.
        assertEquals(null, shown(activity, TextView.class, R.string.mine_delete_title));
    }
}

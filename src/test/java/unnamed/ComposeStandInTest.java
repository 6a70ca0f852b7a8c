package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.freemesy.android.MainActivity;
import com.freemesy.android.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {
    private static Object remember(ty0 composer) {
        Object value = composer.N();
        if (value == ComposerConstants.a) {
            value = new int[1];
            composer.i0(value);
        }
        return value;
    }

    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<View> shown(MainActivity activity) {
        List<View> out = new ArrayList<>();
        views(activity.findViewById(android.R.id.content), out);
        return out;
    }

    @Test
    public void clickRecomposesTheActivityWithTheNewState() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.setContent((yx0) (c, changed) -> {
            ty0 composer = (ty0) c;
            int[] taps = (int[]) remember(composer);
            y10 label = aw.V(-7, new ContentLambda(taps[0] == 0 ? (byte) 6 : (byte) 7), composer);
            StartActivity.render(() -> taps[0]++, null, true, null, null, label, composer, 0, 0);
            new AuthButtonLambda(new gx0(1L, 2L, 3L), (byte) 2).e(null, composer, 0);
            return vo3.a;
        });
        Button button = (Button) shown(activity).stream().filter(v -> v instanceof Button).findFirst().get();
        assertEquals(activity.getString(R.string.thread_menu_report), button.getText().toString());
        assertEquals(activity.getString(R.string.gate_login), ((TextView) shown(activity).get(shown(activity).size() - 1)).getText().toString());

        button.performClick();
        Button after = (Button) shown(activity).stream().filter(v -> v instanceof Button).findFirst().get();
        assertEquals(activity.getString(R.string.thread_menu_unblock), after.getText().toString());
    }

    @Test
    public void providedColourSchemeReachesTheTitle() {
        Context context = RuntimeEnvironment.getApplication();
        ComposeSession composer = new ComposeSession();
        long provided = 0xFF0055AAL << 32;
        UiNode tree = composer.compose(new ProvidedValue[]{ComposeContext.LOCAL_CONTEXT.a(context)}, (yx0) (c, changed) -> {
            CompositionLocalsProvider.f(new ProvidedValue[]{LocalDimens.a.a(new Dimensions(provided))},
                    new ContentLambda((byte) 1), (ty0) c, 0);
            new ContentLambda((byte) 1).g(c, 0);
            return vo3.a;
        });
        assertEquals(context.getString(R.string.home_recommendations_title), tree.children.get(0).text);
        assertEquals(provided, tree.children.get(0).color);
        assertEquals(Dimensions.LIGHT.e, tree.children.get(1).color);
    }
}

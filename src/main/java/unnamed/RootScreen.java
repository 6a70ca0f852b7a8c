package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.freemesy.android.R;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The app's root: the app's theme around the current destination and the bar of the five tabs
 * (Search, Favorites, Add, Messages, Profile), each switching tab through TabNavigationAction. The
 * destination is the top entry of the navigator's back stack, composed with that entry as the view-model
 * store owner. The screens come into the build with their issues; until then a destination shows its name.
 */
public final class RootScreen implements yx0 {
    private static final fe3[] TABS = {fe3.Search, fe3.Favorites, fe3.Add, fe3.Messages, fe3.Profile};
    private static final int[] LABELS = {R.string.tab_search, R.string.tab_favorites, R.string.tab_add,
            R.string.tab_messages, R.string.tab_profile};

    public final he3 navigator;
    private final Context context;

    public RootScreen(Context context, he3 navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    /** The label of a tab's route. */
    public String label(fe3 route) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == route) {
                return context.getString(LABELS[i]);
            }
        }
        return route.route;
    }

    @Override
    public Object g(Object composer, Object changed) {
        List<?> backStack = (List<?>) FlowUtils.collectAsState(navigator.backStack, (UiComposer) composer).getValue();
        Session2 entry = (Session2) backStack.get(backStack.size() - 1);
        // The app's theme (the colour scheme of the appearance setting, by the device's night mode for the system choice,
        // typography and right-to-left layout) around everything.
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        GeneralUtils.RtlLayoutContent(AppearanceSetting.dark(night), new ContentDescriptor(-1, true, (Function2<Object, Object, Object>) (c, ch) -> {
            ty0 content = (ty0) c;
            // The session notice, with the start entry (it lives as long as the app) as its view models' owner.
            CompositionLocalsProvider.f(new ProvidedValue[]{ViewModelLocals.LOCAL.a(backStack.get(0))},
                    new ContentDescriptor(-9, true, (Function2<Object, Object, Object>) (d, dc) -> {
                        AuthScreensKt.SessionNotice((UiComposer) d);
                        return vo3.a;
                    }), content, 0);
            // One group per entry, so what a destination remembers stays with its entry.
            content.startMovableGroup(-7, 0, entry, null);
            CompositionLocalsProvider.f(new ProvidedValue[]{ViewModelLocals.LOCAL.a(entry), ComposeNodeKeys.LOCAL_LINK_HANDLER.a(new ContextLinkHandler(context))},
                    new ContentDescriptor(-8, true, (Function2<Object, Object, Object>) (d, dc) -> {
                        destination(entry, (ty0) d);
                        return vo3.a;
                    }), content, 0);
            content.endGroup(false);
            for (int i = 0; i < TABS.length; i++) {
                String tab = context.getString(LABELS[i]);
                StartActivity.render(new TabNavigationAction(navigator, (byte) i), null, true, null, null,
                        new ContentDescriptor(-2 - i, true, (Function2<Object, Object, Object>) (b, bc) -> {
                            text(tab, (ty0) b);
                            return vo3.a;
                        }), content, 0, 0);
            }
            return vo3.a;
        }), (Composer) composer, 0);
        return vo3.a;
    }

    /** The screen of the entry's route; each screen's issue adds its case. */
    private void destination(Session2 entry, ty0 composer) {
        UiComposer c = (UiComposer) composer;
        if (AuthScreensKt.gate(entry.route, navigator, c)) {
            return;
        }
        switch (entry.route) {
            case Search:
                AuthScreensKt.HomeScreen(navigator, c);
                break;
            case SignIn:
                AuthScreensKt.SignInScreen(navigator, entry.arguments, c);
                break;
            case AccountDeletion:
                AuthScreensKt.AccountDeletionScreen(navigator, c);
                break;
            case Listing:
                ListingScreensKt.ListingDetailRoute(navigator, c);
                break;
            case Seller:
                ListingScreensKt.SellerRoute(navigator, c);
                break;
            case Conversation:
                MessagesScreensKt.ThreadRoute(navigator, c);
                break;
            case Messages:
                MessagesScreensKt.InboxRoute(navigator, c);
                break;
            case Add: TextListingRouteKt.TextListingRoute(navigator, c); break;
            case Form: ListingFormRouteKt.ListingFormRoute(entry.arguments, c); break;
            case Profile:
                ProfileScreens.profileTab(navigator, composer);
                break;
            case Settings:
                ProfileScreens.settings(navigator, entry.arguments, composer);
                break;
            case Query: SearchScreenRoute.show(navigator, c); break;
            case Favorites: SearchScreenRoute.favorites(navigator, c); break;
            default:
                text(label(entry.route), composer);
                break;
        }
    }

    private static void text(String text, ty0 composer) {
        DetailText.b(text, null, Dimensions.LIGHT.e, 0L, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }
}

/*
 * Static UI helpers with no instance state (the constructor is private). searchTab finds the
 * saved-searches view model on the current store owner, reads its paged state and records one
 * column. That column holds the loading or error view, the delete-failure note, the pending
 * confirmation dialog and one row per saved search. rememberLauncher keeps one launcher in the
 * composer's remembered slot, and the two descriptors supply the avatar-removal dialog's title and
 * empty icon.
 */
package unnamed;

import com.freemesy.android.R;

/**
 * The favourites tab's second segment: the saved searches. Each row runs its search (onSecondary gets the filter that
 * GeneralUtils.parseSearchRoute read back from it) or deletes it after a confirmation; a failed delete says so.
 */
public final class CoroutineScopeHolder {
    private CoroutineScopeHolder() {
    }

    public static void searchTab(SecondaryAction onSecondary, TabsViewModel tabsModel, ComposeSession composer, int changed) {
        ViewModelStoreOwner owner = ViewModelLocals.current(composer);
        // With no owner there is no model to ask, so it reports through Logger.illegalState and
        // returns before any node is opened.
        if (owner == null) {
            Logger.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
        }
        SavedSearchesViewModel model = (SavedSearchesViewModel) ViewModels.get(Reflection.a(SavedSearchesViewModel.class),
                owner, Factories.rememberFactory(NumberParser.defaultFactory(owner), composer), NumberParser.defaultExtras(owner), composer);
        PagedState state = (PagedState) FlowUtils.collectAsState(model.state, composer).getValue();
        // hasError is the delete-failure flag, kept apart from state.error, which is the load
        // error.
        boolean deleteFailed = state.hasError;
        Object remembered = composer.rememberedValue();
        // EMPTY marks a first composition, so the box is created only once; it holds the id of the
        // search awaiting confirmation, or null when no dialog is shown.
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new StateBox(null);
            composer.updateRememberedValue(remembered);
        }
        StateBox confirming = (StateBox) remembered;
        composer.openNode(new UiNode("column"));
        // The placeholder shows only while loading with nothing to list, so a reload keeps the
        // existing rows on screen. The error branch is an else, so an error is not shown while
        // that placeholder is.
        if (state.loading && state.items.isEmpty()) {
            EmptyState.c(null, composer, 0);
        } else if (state.error != null) {
            Texts.text(StringRes.get(R.string.ds_error, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            new TextButtonLambda(R.string.ds_retry, () -> {
                model.load();
                return UnitValue.INSTANCE;
            }).invoke(composer, 0);
        }
        if (deleteFailed) {
            Texts.text(StringRes.get(R.string.saved_delete_failed, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        // The confirmation shows above the list, as a dialog over it.
        String id = (String) confirming.getValue();
        if (id != null) {
            // Confirming clears the box before deleting, so the dialog closes even if the delete
            // fails; dismissing only clears it.
            Dialogs.confirmDialog(R.string.saved_delete_title, R.string.saved_delete_body, R.string.saved_delete, () -> {
                confirming.setValue(null);
                model.delete(id);
                return UnitValue.INSTANCE;
            }, () -> {
                confirming.setValue(null);
                return UnitValue.INSTANCE;
            }, composer, 0);
        }
        for (Object item : state.items) {
            SearchRoute route = (SearchRoute) item;
            // A movable group keyed by the search id lets each row keep its identity when the list
            // reorders.
            composer.startMovableGroup(-9, 0, route.getId(), null);
            composer.openNode(new UiNode("row"));
            Layouts.button(() -> onSecondary.invoke(route.getFilter()), null, true, null, null, null, null, null,
                    new ComposableBlock(0, false, new TextLambda(route.getTitle(), (byte) 0)), composer, 0, 0);
            // This button only stores the id; the delete itself waits for the dialog above.
            new TextButtonLambda(R.string.saved_delete, () -> {
                confirming.setValue(route.getId());
                return UnitValue.INSTANCE;
            }).invoke(composer, 0);
            composer.closeNode();
            // The row node must close before its group ends, or the open and close calls would
            // nest wrongly.
            composer.endGroup(false);
        }
        // Closes the column opened at the top; every openNode needs a matching closeNode.
        composer.closeNode();
    }

    /** rememberLauncherForActivityResult: one launcher a call site; the picker's result goes to onResult. */
    public static ActivityLauncher rememberLauncher(Object contract, ClickAction onResult, ComposeSession composer) {
        Object remembered = composer.rememberedValue();
        // The launcher is rebuilt only when the slot holds no launcher or a different onResult
        // instance, compared by identity; it then takes the current Context.
        if (!(remembered instanceof ActivityLauncher) || ((ActivityLauncher) remembered).onResult != onResult) {
            remembered = new ActivityLauncher(contract, onResult, (android.content.Context) composer.consume(ComposeContext.LOCAL_CONTEXT));
            composer.updateRememberedValue(remembered);
        }
        return (ActivityLauncher) remembered;
    }

    /** The avatar removal's confirmation title and (empty) icon. */
    public static final ContentDescriptor dialogTitle = new ContentDescriptor(-1, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
        Texts.text(StringRes.get(R.string.avatar_remove, (UiComposer) c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 131070);
        return UnitValue.INSTANCE;
    });
    /**
     * The icon content draws nothing.
     */
    public static final ContentDescriptor dialogIcon = new ContentDescriptor(-2, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> UnitValue.INSTANCE);
}

/*
 * Builds the app's account, profile, favorites, photo, legal and help screens as composable
 * functions, next to standalone helpers: a Cache-Control header parser, coroutine resumption
 * through a dispatcher or event loop, a focus search that can grow a lazy layout past its visible
 * bounds, collection-to-array copies and two binary searches. Screens that need a view model get
 * it from the current ViewModelStoreOwner unless the caller's changed bits say defaults were
 * already applied. They then collect the model's state flows, remember method references keyed on
 * the model instance, and pass everything to a stateless content function. Most screens draw
 * through SectionScreen, a shared scaffold with a back button, a title and a scrolling column.
 * Each restartable composable folds per-argument change bits into a dirty mask, may skip its body,
 * and stores an update block after endRestartGroup so it can be run again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.freemesy.android.R;
import com.freemesy.android.feature.account.LegalDocument;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only static members: shared design constants, the composables, and helpers that do not
 * depend on each other's state.
 */
public abstract class ChipRow {
    public static Context appContext;
    public static final int NO_FLAGS = 0;
    public static Boolean sharedFlag;
    /**
     * Shared zero-length result that toObjectArray returns when the collection reports size 0 or
     * its iterator has nothing, so callers may receive this exact instance.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Each descriptor below pairs a fixed integer key with false and a lambda object chosen by a
     * byte argument; EmptyContent further down is the one constant here that
     * applyConditionalEffect reads.
     */
    public static final ContentDescriptor CardStyle = new ContentDescriptor(636288403, false, new ComposeLambda((byte) 0));
    public static final ContentDescriptor ButtonStyle = new ContentDescriptor(-1357803046, false, new ComposeLambda((byte) 1));
    public static final ContentDescriptor DialogStyle = new ContentDescriptor(1418281074, false, new ContentLambda((byte) 6));
    public static final ContentDescriptor TextStyle = new ContentDescriptor(158490167, false, new ContentLambda((byte) 7));
    public static final ContentDescriptor TitleStyle = new ContentDescriptor(-1047660210, false, new ContentLambda((byte) 8));
    public static final ContentDescriptor SubtitleStyle = new ContentDescriptor(-1292625701, false, new ContentLambda((byte) 9));
    public static final ContentDescriptor ChipStyle = new ContentDescriptor(-275073118, false, new ContentLambda((byte) 10));
    public static final ContentDescriptor LabelStyle = new ContentDescriptor(-1760951619, false, new ComposeLambdaWrapper((byte) 17));
    public static final ContentDescriptor HintStyle = new ContentDescriptor(-401582915, false, new ComposeLambdaWrapper((byte) 18));
    public static final ContentDescriptor CaptionStyle = new ContentDescriptor(273577211, false, new ComposeLambdaWrapper((byte) 19));
    public static final ContentDescriptor BodyStyle = new ContentDescriptor(-1933055722, false, new ContentLambda((byte) 11));
    public static final ContentDescriptor FooterStyle = new ContentDescriptor(-410917723, false, new ContentLambda((byte) 12));
    public static final Object LOCK = new Object();
    public static final int EMPTY_FLAGS = 0;
    /**
     * Both tokens are built with the same byte argument, 21, and differ only in their label
     * string.
     */
    public static final StateToken UNDEFINED_STATE = new StateToken("UNDEFINED", (byte) 21);
    public static final StateToken REUSABLE_CLAIMED_STATE = new StateToken("REUSABLE_CLAIMED", (byte) 21);
    /**
     * Each spacing token is a byte plus a flag; the byte values do not follow the size order of
     * the names, for example SpacingHuge holds 3 while SpacingLarge holds 5.
     */
    public static final SpacingToken SpacingLarge = new SpacingToken((byte) 5, true);
    public static final SpacingToken SpacingMedium = new SpacingToken((byte) 1, true);
    public static final SpacingToken SpacingHuge = new SpacingToken((byte) 3, false);
    public static final SpacingToken SpacingSmall = new SpacingToken((byte) 2, true);
    public static final SpacingToken SpacingTiny = new SpacingToken((byte) 4, true);
    public static final SpacingToken SpacingXLarge = new SpacingToken((byte) 6, true);
    public static final SpacingToken SpacingXSmall = new SpacingToken((byte) 7, false);
    public static final ShapeToken ShapeMedium = new ShapeToken((byte) 2, true);
    public static final ShapeToken ShapeLarge = new ShapeToken((byte) 3, true);
    public static final ShapeToken ShapeSmall = new ShapeToken((byte) 0, true);
    public static final ShapeToken ShapeFull = new ShapeToken((byte) 1, true);
    public static final AppHelper ElevationDefault = new AppHelper((byte) 7);
    public static final DividerSpec DividerDefaults = new DividerSpec((byte) 17);
    public static final ColorSchemeSpec ColorScheme = new ColorSchemeSpec((byte) 3);
    public static final ComposeLambda DefaultEasing = new ComposeLambda((byte) 2);
    /**
     * All five transition specs share the trailing byte 17 and differ in the lambda and callback
     * they wrap; TransitionLinear is the one built on a DefaultFactory instead of a
     * TransitionLambda.
     */
    public static final TransitionSpec TransitionNormal = new TransitionSpec(new TransitionLambda((byte) 26), new TransitionCallback((byte) 18), (byte) 17);
    public static final TransitionSpec TransitionFast = new TransitionSpec(new TransitionLambda((byte) 27), new TransitionCallback((byte) 19), (byte) 17);
    public static final TransitionSpec TransitionSlow = new TransitionSpec(new TransitionLambda((byte) 28), new TransitionCallback((byte) 20), (byte) 17);
    public static final TransitionSpec TransitionSpring = new TransitionSpec(new TransitionLambda((byte) 29), new TransitionCallback((byte) 21), (byte) 17);
    public static final TransitionSpec TransitionLinear = new TransitionSpec(new DefaultFactory((byte) 0), new TransitionCallback((byte) 22), (byte) 17);
    public static final SerializerFactory IconDefaults = new SerializerFactory((byte) 5);
    /**
     * Passed by applyConditionalEffect to ConditionalModifier when its conditional flag is set.
     */
    public static final EmptyContentSpec EmptyContent = new EmptyContentSpec();
    public static final CacheConfig MaxCacheSize = new CacheConfig(1022);

    /**
     * Resolves the account settings view model, reads its sign-in methods state, binds nine of the
     * model's methods as lambdas and renders PasswordContent with them; onBack is the only
     * argument compared for skipping.
     */
    public static final void AccountSettingsScreen(ComposableFunction0 onBack, AccountSettingsViewModel viewModel, ComposeSession composer, int changed) {
        // getClass() on a null onBack throws NullPointerException before any group opens; the same
        // idiom guards the required arguments of the functions below.
        onBack.getClass();
        composer.startGroup(703679056);
        // Slot 0 (bits 1-3) gets 4 when onBack changed and 2 when it did not. 0x10 marks the view
        // model slot as unchanged up front, so a caller-supplied model does not force the body to
        // run on its own.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 0x10;
        AccountSettingsViewModel model;
        // 0x13 keeps bit 0 and the unchanged bit of both slots. The second argument is false
        // exactly when bit 0 is clear and both slots read unchanged, 0x12 = 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int flags;
            // Bit 0 of changed together with a non-skipping composer means defaults were already
            // applied, so the passed viewModel is kept. Otherwise the model is fetched or created
            // through the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                // Clearing 0x70 drops the view model's slot bits, leaving onBack's slot as the
                // only thing the shift at the PasswordContent call carries.
                flags = dirty & ~0x70;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                // Without an owner there is nowhere to scope the view model, so the function logs
                // a warning and returns at once.
                if (owner == null) {
                    Logger.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory extras = Factories.rememberFactory(NumberParser.defaultFactory(owner), composer);
                CreationExtras store = NumberParser.defaultExtras(owner);
                model = (AccountSettingsViewModel) GeneralUtils.createViewModel(Reflection.a(AccountSettingsViewModel.class), owner, extras, store, composer);
                flags = dirty & ~0x70;
            }
            composer.endDefaults();
            // Collecting the flow as composition state means each new emission recomposes this
            // function and reaches PasswordContent as a fresh SignInMethodsState value.
            SignInMethodsState state = (SignInMethodsState) StateCollector.collectAsState(model.state, composer).getValue();
            boolean loadChanged = composer.changedInstance(model);
            Object loadRef = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            // Each method reference lives in its own remembered slot and is rebuilt only when the
            // model instance changes or the slot is still empty. PasswordContent therefore gets
            // the same lambda instances across recompositions and can skip.
            if (loadChanged || loadRef == empty) {
                // Methods with no argument are bound through DelegatingAction with arity 0. The
                // String-taking handlers further down use ScreenActionAdapter with arity 1; the
                // trailing byte selects which method the wrapper calls.
                DelegatingAction reference = new DelegatingAction(0, model, AccountSettingsViewModel.class, "loadMethods", "loadMethods()V", 0, (byte) 10);
                composer.updateRememberedValue(reference);
                loadRef = reference;
            }
            ComposableFunction0 loadMethods = (ComposableFunction0) (FunctionBase) loadRef;
            boolean openChanged = composer.changedInstance(model);
            Object openRef = composer.rememberedValue();
            if (openChanged || openRef == empty) {
                DelegatingAction reference = new DelegatingAction(0, model, AccountSettingsViewModel.class, "openPasswordForm", "openPasswordForm()V", 0, (byte) 11);
                composer.updateRememberedValue(reference);
                openRef = reference;
            }
            ComposableFunction0 openPasswordForm = (ComposableFunction0) (FunctionBase) openRef;
            boolean closeChanged = composer.changedInstance(model);
            Object closeRef = composer.rememberedValue();
            if (closeChanged || closeRef == empty) {
                DelegatingAction reference = new DelegatingAction(0, model, AccountSettingsViewModel.class, "closePasswordForm", "closePasswordForm()V", 0, (byte) 12);
                composer.updateRememberedValue(reference);
                closeRef = reference;
            }
            ComposableFunction0 closePasswordForm = (ComposableFunction0) (FunctionBase) closeRef;
            // Remembered slots are read strictly in order, so moving or removing one of these
            // blocks would pair a reference with another block's stored value on the next pass.
            boolean passwordChanged = composer.changedInstance(model);
            Object passwordRef = composer.rememberedValue();
            if (passwordChanged || passwordRef == empty) {
                ScreenActionAdapter reference = new ScreenActionAdapter(1, model, AccountSettingsViewModel.class, "onPassword", "onPassword(Ljava/lang/String;)V", 0, (byte) 3);
                composer.updateRememberedValue(reference);
                passwordRef = reference;
            }
            ClickAction onPassword = (ClickAction) (FunctionBase) passwordRef;
            boolean confirmChanged = composer.changedInstance(model);
            Object confirmRef = composer.rememberedValue();
            if (confirmChanged || confirmRef == empty) {
                ScreenActionAdapter reference = new ScreenActionAdapter(1, model, AccountSettingsViewModel.class, "onConfirm", "onConfirm(Ljava/lang/String;)V", 0, (byte) 4);
                composer.updateRememberedValue(reference);
                confirmRef = reference;
            }
            ClickAction onConfirm = (ClickAction) (FunctionBase) confirmRef;
            boolean codeChanged = composer.changedInstance(model);
            Object codeRef = composer.rememberedValue();
            if (codeChanged || codeRef == empty) {
                ScreenActionAdapter reference = new ScreenActionAdapter(1, model, AccountSettingsViewModel.class, "onCode", "onCode(Ljava/lang/String;)V", 0, (byte) 5);
                composer.updateRememberedValue(reference);
                codeRef = reference;
            }
            ClickAction onCode = (ClickAction) (FunctionBase) codeRef;
            boolean submitPasswordChanged = composer.changedInstance(model);
            Object submitPasswordRef = composer.rememberedValue();
            if (submitPasswordChanged || submitPasswordRef == empty) {
                DelegatingAction reference = new DelegatingAction(0, model, AccountSettingsViewModel.class, "submitPassword", "submitPassword()V", 0, (byte) 13);
                composer.updateRememberedValue(reference);
                submitPasswordRef = reference;
            }
            ComposableFunction0 submitPassword = (ComposableFunction0) (FunctionBase) submitPasswordRef;
            boolean submitCodeChanged = composer.changedInstance(model);
            Object submitCodeRef = composer.rememberedValue();
            if (submitCodeChanged || submitCodeRef == empty) {
                DelegatingAction reference = new DelegatingAction(0, model, AccountSettingsViewModel.class, "submitCode", "submitCode()V", 0, (byte) 14);
                composer.updateRememberedValue(reference);
                submitCodeRef = reference;
            }
            // flags << 3 & 0x70 moves onBack's bits from slot 0 to slot 1, its position in
            // PasswordContent; an onBack reported changed (4) arrives as 32. The other slots are
            // zero, so PasswordContent compares those arguments itself.
            PasswordContent(state, onBack, loadMethods, openPasswordForm, closePasswordForm, onPassword, onConfirm, onCode, submitPassword, (ComposableFunction0) (FunctionBase) submitCodeRef, Helpers.accountSettingsExtra, composer, flags << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            // The skipped path reuses the previous output and keeps the incoming viewModel for the
            // update block.
            model = viewModel;
        }
        // The update block captures changed, onBack and the resolved model, so a restart reuses
        // that same model instead of resolving it again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateBlock((byte) 3, changed, onBack, model);
        }
    }

    /**
     * Stateless body of the account settings screen. It folds change bits for ten arguments into
     * dirty and, unless all report unchanged, renders SectionScreen whose content block holds the
     * state and every callback.
     */
    public static final void PasswordContent(SignInMethodsState signInMethodsState, ComposableFunction0 onBack, ComposableFunction0 onLoad, ComposableFunction0 onOpen, ComposableFunction0 onClose, ClickAction onPasswordChange, ClickAction onConfirmChange, ClickAction onCodeChange, ComposableFunction0 onSubmitPassword, ComposableFunction0 onSubmitCode, ContentDescriptor contentDescriptor, ComposeSession composer, int changed) {
        signInMethodsState.getClass();
        onBack.getClass();
        onLoad.getClass();
        onOpen.getClass();
        onClose.getClass();
        onPasswordChange.getClass();
        onConfirmChange.getClass();
        onCodeChange.getClass();
        onSubmitPassword.getClass();
        onSubmitCode.getClass();
        composer.startGroup(270443728);
        int dirty;
        // A slot the caller already filled (non-zero under its mask) is used as given; otherwise
        // the argument is compared here. For the state, bit 8 of changed switches from equals to
        // identity comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(signInMethodsState) : composer.changedInstance(signInMethodsState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Every other slot follows one pattern: mask 48, 384, 3072 and so on select the slot,
            // and the two values ORed in are its changed and unchanged bits, each three bits
            // higher than the last.
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onLoad) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onPasswordChange) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirmChange) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changedInstance(onCodeChange) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedInstance(onSubmitPassword) ? 67108864 : 33554432;
        }
        // The ten slots fill bits 1-30. contentDescriptor is not compared and adds no bits to the
        // mask, so a new descriptor alone does not defeat skipping.
        int allDirty = (805306368 & changed) == 0 ? dirty | (composer.changedInstance(onSubmitCode) ? 536870912 : 268435456) : dirty;
        // 306783379 is 0x12492493: bit 0 plus the unchanged bit (2 << 3k) of each of the ten
        // slots. 306783378 is that pattern without bit 0, so the second argument is false exactly
        // when bit 0 is clear and every slot reads unchanged.
        if (composer.shouldExecute(allDirty & 1, (306783379 & allDirty) != 306783378)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            // allDirty & 112 passes onBack's slot as is, since onBack is also SectionScreen's
            // second parameter. 3072 pre-fills SectionScreen's content slot so it does not compare
            // the content block itself.
            SectionScreen(StringResources.getString(R.string.profile_account_settings, composer), onBack, null,
                    Closer.composable(-1564214964, new PasswordContentBlock(signInMethodsState, contentDescriptor, dimensions, onLoad, onOpen, onPasswordChange, onConfirmChange, onSubmitCode, onClose, onSubmitPassword, onCodeChange), composer), composer,
                    allDirty & 112 | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PasswordContentUpdate(signInMethodsState, onBack, onLoad, onOpen, onClose, onPasswordChange, onConfirmChange, onCodeChange, onSubmitPassword, onSubmitCode, contentDescriptor, changed);
        }
    }

    /**
     * Draws a 48-unit card with 4-unit corners that runs onClick. Its accessibility semantics come
     * from a remembered action built from description, and the label is drawn in color inside.
     */
    public static final void ActionButton(String label, String description, long color, ComposableFunction0 onClick, Modifier modifier, ComposeSession composer, int changed) {
        composer.startGroup(2094064642);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9363 is 0x2493: bit 0 plus the unchanged bit of all five slots. The body is skippable
        // only when bit 0 is clear and all five read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            CornerSpec cornerSpec = new CornerSpec(4.0F, 4.0F, 4.0F, 4.0F);
            Modifier withSize = FormLayoutUtils.withSize(modifier, 48.0F, 2);
            // (dirty & 112) == 32 holds only when description was compared and found changed; the
            // semantics action is rebuilt then or when its slot is still empty.
            boolean descriptionChanged = (dirty & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (descriptionChanged || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new FieldUpdateLambda(description, (byte) 14);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty >> 9 & 14 moves onClick's slot (bits 10-12) down to slot 0, the first
            // parameter of DetailButton.card: a changed onClick (2048) arrives as 4.
            DetailButton.card(onClick, ClickableHelper.semantics(withSize, false, (ClickAction) rememberedValue), false, null, null, cornerSpec,
                    Closer.composable(-711545051, new ActionButtonBlock(label, color), composer), composer,
                    dirty >> 9 & 14 | 0x30c00000, 380);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionButtonUpdate(label, description, color, onClick, modifier, changed);
        }
    }

    /**
     * Shows a chip with 16-unit rounded corners whose label comes from
     * favoritesState.labelFor(id). Neither argument's slot is taken from changed; both are
     * compared on every call.
     */
    public static final void FavoritesContent(String id, FavoritesState favoritesState, ComposeSession composer, int changed) {
        composer.startGroup(1671919138);
        int dirty = (composer.changed(id) ? 4 : 2) | changed | (composer.changed(favoritesState) ? 32 : 16);
        // 19 keeps bit 0 and the unchanged bits of both slots; 18 means both unchanged with bit 0
        // clear, the one case the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            ChipLabel label = favoritesState.labelFor(id);
            ButtonShape shape = ButtonBorder.createRoundedShape(16.0F);
            ComposeUtils.chip(FormLayoutUtils.FILL, shape, null, null, Closer.composable(38902932, new FavoritesContentBlock(dimensions, label, (byte) 0), composer), composer, 196614, 28);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateBlock((byte) 16, changed, id, favoritesState);
        }
    }

    /**
     * Builds a text field color style from the current Dimensions. It opens a replaceable group
     * instead of a restart group, so no update block is stored and it runs as part of its caller.
     */
    public static final ComposeStyle EmptyStyle(ComposeSession composer) {
        composer.startReplaceableGroup(1795639739);
        Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
        long background = dimensions.fieldBackground;
        long accent = dimensions.fieldAccent;
        long indicator = dimensions.fieldIndicator;
        long secondary = dimensions.secondaryText;
        long primary = dimensions.primaryText;
        // fieldBackground fills both leading colors and fieldAccent appears twice; the 0L entries
        // are passed for the colors this style does not set.
        ComposeStyle style = DimensionsFactory.create(background, background, primary, accent, indicator, 0L, 0L, 0L, 0L, accent, secondary, 0L, 0L, composer, 2122311375);
        composer.endGroup(false);
        return style;
    }

    public static Modifier applyDefaultModifier(Modifier modifier) {
        return modifier.then(new DefaultModifier());
    }

    public static final Modifier withClickHandler(Modifier modifier, ModifierHandler handler) {
        return modifier.then(new ClickHandlerModifier(handler));
    }

    public static final Modifier withDragHandler(Modifier modifier, DragHandler handler) {
        return modifier.then(new DragHandlerModifier(handler));
    }

    // Finds the slot holding the given key among entries that share its hash.
    public static final int findIndexOf(HashedArray array, Object key, int hash) {
        int size = array.size;
        // An empty array gives -1, which equals ~0, the same encoding the end of the method uses
        // for insertion point 0.
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // If size exceeds the hashes array, the out-of-bounds failure surfaces as
            // ConcurrentModificationException, treating the mismatch as a change to the array
            // during the call.
            index = Helpers.binarySearchInt(array.hashes, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative index is the search's miss result and is returned as is; a hit whose value
        // equals key is returned at once.
        if (index < 0 || Helpers.valuesEqual(key, array.values[index])) {
            return index;
        }
        int end;
        // Equal hashes sit next to each other, so other keys with the same hash are scanned
        // forward and then backward from the hit. end stops at the first index past the run.
        for (end = index + 1; end < size && array.hashes[end] == hash; end++) {
            if (Helpers.valuesEqual(key, array.values[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && array.hashes[index] == hash; index--) {
            if (Helpers.valuesEqual(key, array.values[index])) {
                return index;
            }
        }
        // Example: hashes [3, 5, 5, 5, 9], hash 5 hits at 2 with another key; the forward scan
        // checks 3 and stops at 4, the backward scan checks 1. With no match the result is ~4 =
        // -5, insertion point 4.
        return ~end;
    }

    /**
     * Checks are inclusive at both ends on both axes: 100 x 50 fits max width 100, but fails when
     * min height is 51.
     */
    public static final boolean boundsContain(int width, int height, long constraints) {
        return PackedConstraints.minWidth(constraints) <= width && width <= PackedConstraints.maxWidth(constraints) && PackedConstraints.minHeight(constraints) <= height && height <= PackedConstraints.maxHeight(constraints);
    }

    public static final Modifier newBeyondBoundsLayout(ItemBounds itemBounds, IntervalTracker intervalTracker, ScrollAxis axis) {
        return new BoundsSearchModifier(itemBounds, intervalTracker, axis);
    }

    public static final Modifier withOnClick(Modifier modifier, ClickAction action) {
        return modifier.then(new ClickModifier(action));
    }

    // Parses the Cache-Control and Pragma headers into cache directives.
    public static CacheDirectives parseCacheControl(HeaderList headers) {
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // -1 marks a numeric directive as absent; the boolean flags start false and are only ever
        // switched on.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = AnimateUtils.name(headers, index);
            String value = AnimateUtils.value(headers, index);
            // Header names are matched ignoring case; the first Cache-Control value is kept as the
            // raw value candidate.
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            int pos = 0;
            // Each pass reads one directive and its optional parameter. A pass that stops on a
            // separator leaves the next pass an empty directive, which matches nothing and steps
            // over that separator.
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                // Scans to the first '=', ',' or ';' or the end of the value; the trimmed text
                // before it is the directive name.
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringUtils2.containsChar("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = StringUtils2.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only '=' introduces a parameter; at ',', ';' or the end the directive has none
                // and parameter stays null.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = IndexUtils.EMPTY_BYTES;
                    int length1 = value.length();
                    // Spaces and tabs after '=' are skipped before the parameter starts.
                    while (true) {
                        if (tokenEnd >= length1) {
                            tokenEnd = value.length();
                            break;
                        }
                        char charAt = value.charAt(tokenEnd);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted parameter runs to the next double quote and keeps commas inside it
                    // as text; parsing resumes just after the closing quote.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int closingQuote = StringUtils2.indexOf(value, '"', tokenEnd, 4);
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // An unquoted parameter runs to the next ',' or ';' or the end and is
                        // trimmed; pos is left on that separator.
                        int length2 = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= length2) {
                                pos = value.length();
                                break;
                            }
                            if (StringUtils2.containsChar(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = StringUtils2.trim(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // Steps one past the separator, or one past the end, so the next directive
                    // starts after it and the outer loop ends at the end.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                // Directive names are compared ignoring case; names not listed here are ignored.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    // Example "max-age=60, no-cache": the first pass stops at '=' (index 7), reads
                    // "60" up to the comma at 10 and sets max-age; the next pass sees the comma,
                    // an empty directive; the third reads "no-cache" to the end and sets noCache.
                    maxAgeSeconds = IndexUtils.toNonNegativeInt(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = IndexUtils.toNonNegativeInt(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale passes Integer.MAX_VALUE as the fallback where the other numeric
                    // directives pass -1.
                    maxStaleSeconds = IndexUtils.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = IndexUtils.toNonNegativeInt(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String cacheControlValue = canUseHeaderValue ? headerValue : null;
        return new CacheDirectives(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, cacheControlValue);
    }

    /**
     * Builds a FavoritesState from the favorites view model: its enabled flag, favorite ids once
     * loaded, pending ids and a toggle action. It returns null when no ViewModelStoreOwner is
     * present, so callers must check for null.
     */
    public static final FavoritesState rememberFavoritesState(ComposableFunction0 onToggled, ComposeSession composer) {
        onToggled.getClass();
        ViewModelStoreOwner owner = ViewModelLocals.current(composer);
        if (owner != null) {
            ViewModelFactory extras = Factories.rememberFactory(NumberParser.defaultFactory(owner), composer);
            CreationExtras store = NumberParser.defaultExtras(owner);
            FavoritesViewModel model = (FavoritesViewModel) GeneralUtils.createViewModel(Reflection.a(FavoritesViewModel.class), owner, extras, store, composer);
            ComposeState favorites = StateCollector.collectAsState(model.favorites, composer);
            ComposeState pending = StateCollector.collectAsState(model.pending, composer);
            ComposeState loaded = StateCollector.collectAsState(model.loaded, composer);
            MutableComposeState error = StateCollector.collectAsState(model.error, composer);
            Context context = (Context) composer.consume(ComposeContext.LOCAL_CONTEXT);
            String failedMessage = StringResources.getString(R.string.favorites_toggle_failed, composer);
            Boolean isLoaded = (Boolean) loaded.getValue();
            // The call is kept for its unboxing, which throws NullPointerException if the loaded
            // state holds null.
            isLoaded.booleanValue();
            boolean modelChanged = composer.changedInstance(model);
            Object loadEffect = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            // The load effect object is rebuilt only for a new model instance; launchedEffect is
            // keyed on isLoaded, so it starts again whenever the loaded flag flips.
            if (modelChanged || loadEffect == empty) {
                loadEffect = new FavoriteToggleEffect(model, null, (byte) 1);
                composer.updateRememberedValue(loadEffect);
            }
            CoroutineLauncher.launchedEffect((ContentBlockSource) loadEffect, composer, isLoaded);
            Boolean errorValue = (Boolean) error.getValue();
            // The error effect is rebuilt when the error state object, context, message text or
            // model changes, and relaunched whenever the error value changes.
            boolean errorKey = composer.changed(error) | composer.changedInstance(context) | composer.changed(failedMessage) | composer.changedInstance(model);
            Object errorEffect = composer.rememberedValue();
            if (errorKey || errorEffect == empty) {
                FavoriteErrorEffect effect = new FavoriteErrorEffect(context, failedMessage, model, error, null, (byte) 1);
                composer.updateRememberedValue(effect);
                errorEffect = effect;
            }
            CoroutineLauncher.launchedEffect((ContentBlockSource) errorEffect, composer, errorValue);
            boolean enabled = model.enabled;
            // Before loading completes, favoriteIds is the shared empty set, so no item shows as a
            // favorite even if the favorites flow already has data.
            Set favoriteIds = ((Boolean) loaded.getValue()).booleanValue() ? (Set) favorites.getValue() : EmptySetHolder.INSTANCE;
            Set pendingIds = (Set) pending.getValue();
            // The toggle action is rebuilt when the loaded state object, the model or onToggled
            // changes; otherwise the returned state carries the same action instance.
            boolean toggleKey = composer.changed(loaded) | composer.changedInstance(model) | composer.changed(onToggled);
            Object toggle = composer.rememberedValue();
            if (toggleKey || toggle == empty) {
                toggle = new FavoriteToggleUpdate(model, onToggled, loaded, (byte) 10);
                composer.updateRememberedValue(toggle);
            }
            ClickAction toggleAction = (ClickAction) toggle;
            return new FavoritesState(enabled, favoriteIds, pendingIds, toggleAction);
        }
        Logger.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }

    /**
     * Resumes task with result. A plain ResumableTask is resumed directly; a DispatchedTask either
     * goes through its dispatcher or runs on the current thread's event loop.
     */
    public static final void resumeCoroutine(ResumableTask task, Object result) {
        if (task instanceof DispatchedTask) {
            DispatchedTask dispatchedTask = (DispatchedTask) task;
            TaskDispatcher dispatcher = dispatchedTask.dispatcher;
            ContinuationFrame delegate = dispatchedTask.delegate;
            // A failed result is wrapped in FailedOutcome for the state stored on the task; the
            // direct path below still hands the original result to the delegate.
            Throwable failure = OutcomeUtils.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new FailedOutcome(failure, false);
            }
            // When the dispatcher needs to dispatch, the state and resume mode 1 are stored on the
            // task before it is dispatched, so it carries them when it runs.
            if (isDispatchNeeded(dispatcher, delegate.context())) {
                dispatchedTask.pendingState = state;
                dispatchedTask.resumeMode = 1;
                dispatchSafely(dispatcher, delegate.context(), dispatchedTask);
                return;
            }
            TaskLoop loop = LocalLoopHolder.current();
            // At a use count of 4294967296 (2^32) or more, the task is stored with its state and
            // mode 1 and handed to dispatchUnconfined. Otherwise the count is raised, the
            // continuation runs right here, queued work is drained, and the count is lowered.
            if (loop.useCount >= 4294967296L) {
                dispatchedTask.pendingState = state;
                dispatchedTask.resumeMode = 1;
                loop.dispatchUnconfined(dispatchedTask);
            } else {
                loop.incrementUseCount(true);
                try {
                    TaskJob job = (TaskJob) delegate.context().get(ThemeTokens.JOB_KEY);
                    // An inactive job turns the resume into a failure built from its cancellation
                    // cause, so on this path a cancelled coroutine does not continue with the
                    // value.
                    if (job != null && !job.isActive()) {
                        dispatchedTask.resume(FailureFactory.createFailure(job.cancellationCause()));
                    } else {
                        Object threadState = dispatchedTask.threadState;
                        TaskContext context = delegate.context();
                        // The coroutine's thread context is set before resuming; a completion
                        // object is made only when updateThreadContext returned something other
                        // than NO_THREAD_ELEMENTS.
                        Object oldValue = Helpers.updateThreadContext(context, threadState);
                        ContextCompletion completion;
                        if (oldValue != Helpers.NO_THREAD_ELEMENTS) {
                            completion = Closer.undispatchedCompletion(delegate, context, oldValue);
                        } else {
                            completion = null;
                        }
                        try {
                            delegate.resume(result);
                        } finally {
                            // The previous thread context is restored unless the undispatched
                            // completion reports, through clearThreadContext returning false, that
                            // it must stay.
                            if (completion == null || completion.clearThreadContext()) {
                                Helpers.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Drains tasks queued on the loop during the resume before the use count is
                    // lowered.
                    while (loop.processNext()) {}
                } catch (Throwable error) {
                    // A throwable from the resume or the draining goes to handleFatal. If that
                    // throws too, the count is lowered before rethrowing, so the loop is not left
                    // counted as in use.
                    try {
                        dispatchedTask.handleFatal(error);
                    } catch (Throwable fatal) {
                        loop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                loop.decrementUseCount(true);
            }
            return;
        }
        task.resume(result);
    }

    /**
     * A throwable from dispatch is wrapped in DispatchFailure with the dispatcher and context. The
     * outer catch rethrows that wrapper through rethrowUnchecked, so the signature declares no
     * checked exception.
     */
    public static final void dispatchSafely(TaskDispatcher dispatcher, TaskContext context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable error) {
                throw new DispatchFailure(error, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Same wrapping as dispatchSafely, applied to needsDispatch; a failing check surfaces as
     * DispatchFailure instead of a boolean.
     */
    public static final boolean isDispatchNeeded(TaskDispatcher dispatcher, TaskContext context) {
        try {
            try {
                return dispatcher.needsDispatch(context);
            } catch (Throwable error) {
                throw new DispatchFailure(error, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Looks for the nearest focus target ancestor, then searches beyond the visible bounds in the given direction.
    public static final Object visitAncestors(FocusTarget focusTarget, int direction, ClickAction action) {
        if (!focusTarget.node.isAttached) {
            LoggerHolder.fail("visitAncestors called on an unattached node");
        }
        // The search starts at the parent of the focus node, so the target itself is not a
        // candidate, and climbs its own layout node's chain before moving to parent layout nodes.
        NodeElement current = focusTarget.node.parent;
        MeasureNode layoutNode = ComposeSupport.requireLayoutNode(focusTarget);
        int searched;
        int layoutDirection;
        Object result;
        NodeElement found;
        // searched, layoutDirection and result are reset on each pass but only read after the
        // loop, where they start at 0, 1 and null.
        search: while (true) {
            searched = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // 0x400 is the node kind bit this search looks for; a layout node whose aggregate
            // child kind set lacks it is passed over without walking its chain.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeVector stack = null;
                        // Inside a matching node the walk is depth-first through DelegatingElement
                        // delegate chains. A single matching delegate is followed directly; when
                        // there are several, they are pushed onto a 16-slot NodeVector and popped
                        // later. The first FocusTarget reached ends the whole search.
                        while (found != null) {
                            if (found instanceof FocusTarget) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingElement) {
                                NodeElement delegate = ((DelegatingElement) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new NodeElement[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, found already points at it,
                                // so the walk continues without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // A node that is neither a FocusTarget nor a delegating match gives
                            // way to the next stacked candidate; an empty or absent stack yields
                            // null and ends this node's walk.
                            found = ComposeSupport.popOrNull(stack);
                        }
                    }
                }
            }
            // Nothing found here: move to the parent layout node and continue from the tail of its
            // chain. A null parent makes the next pass leave with found null, and a layout node
            // without a chain adds no candidates.
            layoutNode = layoutNode.parent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        FocusTarget ancestor = (FocusTarget) found;
        // Beyond-bounds search runs only when there is no focus ancestor or the ancestor belongs
        // to a different beyond-bounds node than this target; when they share one, the result is
        // null.
        if (ancestor == null || !Helpers.valuesEqual(ancestor.beyondBoundsNode(), focusTarget.beyondBoundsNode())) {
            BeyondBoundsNode boundsNode = focusTarget.beyondBoundsNode();
            if (boundsNode != null) {
                // Directions 5, 6, 3 and 4 map to themselves, 1 maps to 2 and 2 keeps the initial
                // 1; any other value logs a warning and returns null.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    Logger.warn("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // Searching needs at least one item, some visible items and an attached node;
                // otherwise the action runs once with EMPTY_SCOPE and its value is returned.
                if (boundsNode.state.itemCount() > 0 && boundsNode.state.hasVisibleItems() && boundsNode.isAttached) {
                    boolean forward = boundsNode.isForward(layoutDirection);
                    ItemBounds bounds = boundsNode.state;
                    int start;
                    // Forward search starts from the last placed item, backward from the first, as
                    // a one-item interval registered with the tracker so the layout keeps it.
                    if (forward) {
                        start = bounds.lastPlacedIndex();
                    } else {
                        start = bounds.firstPlacedIndex();
                    }
                    ValueHolder intervalRef = new ValueHolder();
                    IntervalTracker tracker = boundsNode.intervalTracker;
                    tracker.getClass();
                    Interval interval = new Interval(start, start);
                    ((NodeVector) tracker.intervals).add(interval);
                    intervalRef.value = interval;
                    // Growth is capped at twice the visible count, and at itemCount: 3 visible of
                    // 10 items allows 6 steps, 3 visible of 4 items allows 4.
                    int limit = boundsNode.state.visibleItemCount() * 2;
                    int itemCount = boundsNode.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // The action runs in the loop's update clause, after each step has widened the
                    // interval, so it is never called with the initial one-item interval; a
                    // non-null result ends the loop.
                    for (; result == null && boundsNode.hasMoreContent((Interval) intervalRef.value, layoutDirection) && searched < limit; result = action.invoke(new SearchScope(boundsNode, intervalRef, layoutDirection))) {
                        Interval previous = (Interval) intervalRef.value;
                        int from = previous.start;
                        int to = previous.end;
                        // Each step extends one end by one item, to + 1 forward or from - 1
                        // backward. The new interval is added before the old one is removed, so
                        // the tracker always holds one of them.
                        if (boundsNode.isForward(layoutDirection)) {
                            to++;
                        } else {
                            from--;
                        }
                        IntervalTracker addTracker = boundsNode.intervalTracker;
                        addTracker.getClass();
                        Interval next = new Interval(from, to);
                        ((NodeVector) addTracker.intervals).add(next);
                        IntervalTracker removeTracker = boundsNode.intervalTracker;
                        Interval old = (Interval) intervalRef.value;
                        ((NodeVector) removeTracker.intervals).remove(old);
                        intervalRef.value = next;
                        searched++;
                        // A remeasure is requested on the bounds node's layout node after every
                        // change so the widened interval is laid out.
                        ComposeSupport.requireLayoutNode(boundsNode).remeasure();
                    }
                    // The last interval is removed and one more remeasure requested whether or not
                    // a result was found, leaving the tracker as it was before the search.
                    IntervalTracker finalTracker = boundsNode.intervalTracker;
                    Interval last = (Interval) intervalRef.value;
                    ((NodeVector) finalTracker.intervals).remove(last);
                    ComposeSupport.requireLayoutNode(boundsNode).remeasure();
                    return result;
                }
                return action.invoke(BeyondBoundsNode.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Searches segmentIndex.offsets for value + 1 over the first keys.length entries. An exact hit
     * returns its index; a miss returns the insertion point low.
     */
    public static final int binarySearchIndex(SegmentIndex segmentIndex, int value) {
        int[] offsets = segmentIndex.offsets;
        int target = value + 1;
        int high = segmentIndex.keys.length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            index = low + high >>> 1;
            int offset = offsets[index];
            if (offset < target) {
                low = index + 1;
                continue;
            }
            if (offset <= target) {
                break;
            }
            high = index - 1;
        }
        // Example: offsets [0, 3, 7]. Value 2 gives target 3, an exact hit at 1. Value 4 gives
        // target 5; low ends at 2, index becomes -3, and ~(-3) = 2 is returned.
        if (index >= 0) {
            return index;
        }
        return ~index;
    }

    public static EmptyStateHolder createEmptyState() {
        return new EmptyStateHolder(0);
    }

    /**
     * Each defaults bit replaces one argument: bit 1 gives damping ratio 1.0, bit 2 stiffness
     * 1500, bit 4 a null visibility threshold. defaults 3 keeps only the passed threshold.
     */
    public static SpringConfig createSpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        float damping = (defaults & 1) != 0 ? 1.0F : dampingRatio;
        float stiff = (defaults & 2) != 0 ? 1500.0F : stiffness;
        Object threshold = (defaults & 4) != 0 ? null : visibilityThreshold;
        return new SpringConfig(damping, stiff, threshold);
    }

    /**
     * Returns the empty modifier unless both enabled and the global FeatureFlags.enabled hold.
     * Then conditional chooses whether a ConditionalModifier built on EmptyContent precedes the
     * click element.
     */
    public static final Modifier applyConditionalEffect(boolean enabled, boolean conditional, ComposableFunction0 onClick) {
        Modifier empty = EmptyModifier.INSTANCE;
        if (enabled && FeatureFlags.enabled) {
            return (conditional ? new ConditionalModifier(EmptyContent) : empty).then(new ConditionalClick(onClick));
        }
        return empty;
    }

    // Copies a collection into an array, growing the array if the collection grows during iteration.
    public static final Object[] toObjectArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = ChipRow.EMPTY_ARRAY;
        // A size of 0, or an iterator with nothing despite a positive size, yields the shared
        // EMPTY_ARRAY.
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        // The array is sized from size(). If the iterator yields fewer elements the result is
        // trimmed to the count; if it yields more, the array grows.
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // Growth is by half, rounded down: next = 4 gives (4 * 3 + 1) >>> 1 = 6. If that
                // does not exceed next because of int overflow, it clamps to 2147483645, and a
                // count already at that limit throws OutOfMemoryError.
                int newSize = next * 3 + 1 >>> 1;
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // Example: size() reports 5 but 3 elements arrive, so copyOf(result, 3) returns a
                // length-3 array.
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    /**
     * Follows the toArray(T[]) contract. It fills target when the collection fits and sets the
     * slot after the last element to null; otherwise it allocates a new array of target's
     * component type.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] target) {
        collection.getClass();
        target.getClass();
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            // An empty collection nulls target[0] when target has room and returns target; a
            // zero-length target comes back untouched.
            if (target.length > 0) {
                target[0] = null;
                return target;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= target.length) {
                    result = target;
                } else {
                    // Reflective allocation keeps target's runtime component type, so a String[]
                    // target yields a String[] result.
                    Object created = Array.newInstance(target.getClass().getComponentType(), size);
                    created.getClass();
                    result = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Same growth and overflow clamp as toObjectArray, used when the iterator
                        // yields more elements than size() reported.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When elements fit with room to spare, the next slot is nulled to mark
                        // the end: 3 elements into a length-5 target leave target[3] null and
                        // target[4] untouched.
                        if (result == target) {
                            target[next] = null;
                            return target;
                        }
                        // An array allocated here is trimmed to the count instead of being nulled
                        // at the end.
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // size() reported elements but the iterator had none, so this is treated like an empty
            // collection.
            if (target.length > 0) {
                target[0] = null;
            }
        }
        return target;
    }

    /**
     * duration passes through unchanged. The second argument is 0 when defaults has bit 2 and 90
     * otherwise, and bit 4 replaces easing with LINEAR.
     */
    public static TweenConfig createTweenSpec(int duration, int defaults, EasingCurve easing) {
        int delay = (defaults & 2) != 0 ? 0 : 90;
        EasingCurve curve = (defaults & 4) != 0 ? EasingCurves.LINEAR : easing;
        return new TweenConfig(duration, delay, curve);
    }

    public static final Modifier withRotation(Modifier modifier, RotationSource source) {
        return modifier.then(new RotationModifier(source));
    }

    /**
     * Renders SectionScreen with the about_title string and a content block wired to onOpen; dirty
     * & 112 is onBack's slot, already where SectionScreen expects it.
     */
    public static final void AboutContent(ClickAction onOpen, ComposableFunction0 onBack, ComposeSession composer, int changed) {
        onOpen.getClass();
        onBack.getClass();
        composer.startGroup(1411031825);
        int dirty = (composer.changedInstance(onOpen) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            SectionScreen(StringResources.getString(R.string.about_title, composer), onBack, null, Closer.composable(2080975125, new AboutContentBlock(onOpen, dimensions, (byte) 0), composer), composer,
                    dirty & 112 | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AboutUpdate(onOpen, onBack, changed, (byte) 0);
        }
    }

    /**
     * Renders the appearance SectionScreen with a content block that shows mode and reports
     * choices through onSelect.
     */
    public static final void AppearanceScreen(AppearanceMode mode, ModeSelectCallback onSelect, ComposableFunction0 onBack, ComposeSession composer, int changed) {
        mode.getClass();
        onBack.getClass();
        composer.startGroup(1334916614);
        // mode is compared by ordinal with changedInt, so two values with the same ordinal count
        // as unchanged. 147 is 0x93, the skip mask for three slots.
        int dirty = (composer.changedInt(mode.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            // dirty >> 3 & 112 moves onBack's slot (bits 7-9) down to slot 1 for SectionScreen: a
            // changed onBack (256) arrives as 32.
            SectionScreen(StringResources.getString(R.string.appearance_title, composer), onBack, null, Closer.composable(573135490, new AppearanceContentBlock(mode, onSelect, dimensions, (byte) 1), composer), composer,
                    dirty >> 3 & 112 | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AppearanceUpdate(mode, onSelect, onBack, changed, (byte) 0);
        }
    }

    /**
     * Draws a circular 56-unit box filled with the surface variant color and a 1-unit outline,
     * centered on one character derived from name.
     */
    public static final void AvatarInitial(String name, Modifier modifier, ComposeSession composer, int changed) {
        composer.startGroup(-937404782);
        // 48 fills the modifier slot, so the incoming modifier is never compared.
        int dirty = changed | (composer.changed(name) ? 4 : 2) | 48;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            SpacingHolder center = ThemeTokens.CENTER;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier sized = FormLayoutUtils.withHeight(emptyModifier, 56.0F);
            ButtonShape circle = ButtonBorder.CIRCLE;
            Modifier bordered = MathUtils.border(Helpers.background(ComposeUtils.outlined(sized, circle), dimensions.surfaceVariant, ShapeCatalog.RECTANGLE_SHAPE), 1.0F, dimensions.outline, circle);
            ComposeScope boxPolicy = ComposeHolder.boxPolicy(center, false);
            // Key hash, local map and materialized modifier are computed before the node opens and
            // written into it right after. Every layout node in this class is emitted with this
            // sequence.
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, bordered);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(MeasureNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeOps.set(ThemeTokens.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeOps.set(ThemeTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeOps.set(ThemeTokens.SET_KEY_HASH, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            NodeOps.set(ThemeTokens.SET_MODIFIER, composer, materialized);
            // Shows the first letter of the trimmed name, or a question mark when there is none.
            String initial;
            if (name != null) {
                String trimmed = StringUtils2.trim(name).toString();
                if (trimmed != null) {
                    Character character;
                    if (trimmed.length() == 0) {
                        character = null;
                    } else {
                        character = trimmed.charAt(0);
                    }
                    if (character != null) {
                        initial = String.valueOf(character.charValue());
                        if (initial == null) {
                            initial = "\u061f";
                        }
                    } else {
                        initial = "\u061f";
                    }
                } else {
                    initial = "\u061f";
                }
            } else {
                initial = "\u061f";
            }
            TextAppearance titleLarge = ((TypeScale) composer.consume(LocalTheme.TYPOGRAPHY)).titleLarge;
            TextStyles.text(initial, null, dimensions.accent, 0L, 0L, null, 0L, 0, false, 0, 0, titleLarge, composer, 0, 0, 131066);
            // endGroup(true) closes the node opened by startReusableNode; it must match that call
            // or the node tree goes out of step.
            composer.endGroup(true);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateBlock((byte) 1, changed, name, usedModifier);
        }
    }

    /**
     * Shows the app's error dialog UI when the view model's dialog state is visible: a launcher
     * for a picker contract, an optional alert for a pending message, and the dialog body inside
     * ActionBarLayout.
     */
    public static final void ErrorDialogHost(ErrorDialogModel errorDialogModel, ComposeSession composer, int changed) {
        composer.startGroup(-1775617040);
        // changed | 2 marks the model slot unchanged, and the 3/2 test leaves bit 0 as the only
        // thing that forces the body.
        int dirty = changed | 2;
        ErrorDialogModel usedModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            ErrorDialogModel model;
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                model = errorDialogModel;
            } else {
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                if (owner == null) {
                    Logger.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory extras = Factories.rememberFactory(NumberParser.defaultFactory(owner), composer);
                CreationExtras store = NumberParser.defaultExtras(owner);
                model = (ErrorDialogModel) GeneralUtils.createViewModel(Reflection.a(ErrorDialogModel.class), owner, extras, store, composer);
            }
            composer.endDefaults();
            MutableComposeState dialogState = StateCollector.collectAsState(model.dialogState, composer);
            // When the dialog is not visible, the restart group ends here and nothing is emitted.
            // The state was read before this return, so a later change to it recomposes this
            // function.
            if (!((DialogState) dialogState.getValue()).visible) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new DialogHostUpdate(model, changed, (byte) 0);
                    return;
                }
                return;
            }
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            PickerContract contract = new PickerContract((byte) 0);
            boolean modelChanged = composer.changedInstance(model);
            Object dismiss = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (modelChanged || dismiss == empty) {
                dismiss = new DismissLambda(model, (byte) 15);
                composer.updateRememberedValue(dismiss);
            }
            // The launcher pairs a PickerContract with the remembered dismiss lambda, which is
            // rebuilt only for a new model instance.
            ActivityLauncher launcher = CoroutineScopeHolder.rememberLauncher(contract, (ClickAction) dismiss, composer);
            Object[] noInputs = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new EmptyDialogInit((byte) 19);
                composer.updateRememberedValue(initializer);
            }
            // The pending message survives state saving through rememberSaveable, with no input
            // keys, and starts from whatever EmptyDialogInit yields.
            MutableComposeState pendingMessage = (MutableComposeState) SaveableState.rememberSaveable(noInputs, (ComposableFunction0) initializer, composer, 48);
            String message = (String) pendingMessage.getValue();
            // With no pending message no alert is shown; the empty replaceable group keeps the
            // group structure the same shape in both branches.
            if (message == null) {
                composer.startReplaceableGroup(-589424818);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-589424817);
                // The alert's dismiss action is rebuilt when the pending-message state, the
                // message text or the model changes.
                boolean dismissKey = composer.changed(pendingMessage) | composer.changed(message) | composer.changedInstance(model);
                Object dismissAction = composer.rememberedValue();
                if (dismissKey || dismissAction == empty) {
                    dismissAction = new DialogDismissAction(message, model, pendingMessage, (byte) 2);
                    composer.updateRememberedValue(dismissAction);
                }
                ComposableFunction0 onDismiss = (ComposableFunction0) dismissAction;
                ContentDescriptor confirm = Closer.composable(1340066362, new DialogConfirmBlock(model, pendingMessage, message, dimensions, (byte) 1), composer);
                ContentDescriptor cancel = Closer.composable(1867460412, new AppearanceUpdate(model, pendingMessage, message, (byte) 3), composer);
                ContentDescriptor title = CoroutineScopeHolder.dialogTitle;
                ContentDescriptor icon = CoroutineScopeHolder.dialogIcon;
                ComposeScreens.alertDialog(onDismiss, confirm, null, cancel, title, icon, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endGroup(false);
            }
            usedModel = model;
            // The dialog body gets the dialog state, model, launcher and pending-message state, so
            // its actions can set a message that opens the alert above.
            ActionBarLayout(null, Closer.composable(209732649, new DialogHostBlock(dimensions, dialogState, model, launcher, pendingMessage), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
            usedModel = errorDialogModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogHostUpdate(usedModel, changed, (byte) 1);
        }
    }

    /**
     * Hosts contentDescriptor in a separate ComposeHostView attached to the current view, and
     * keeps that host's dismiss callback, options and layout direction in step with this
     * composition.
     */
    public static final void EmbedComposeView(ComposableFunction0 onDismiss, ComposeSurfaceOwner options, ContentDescriptor contentDescriptor, ComposeSession composer, int changed) {
        composer.startGroup(826668973);
        // contentDescriptor has no slot; new content reaches the host through currentContent
        // instead of through the skip check.
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | (composer.changed(options) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            View view = (View) composer.consume(ComposeContext.LOCAL_VIEW);
            DensityInfo density = (DensityInfo) composer.consume(ComposeNodeKeys.LOCAL_DENSITY);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(ComposeNodeKeys.LOCAL_LAYOUT_DIRECTION);
            ParentComposition parentComposition = FormIcons.rememberCompositionContext(composer);
            MutableComposeState currentContent = NodeOps.rememberUpdatedState(contentDescriptor, composer);
            Object[] noInputs = new Object[0];
            Object initializer = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (initializer == empty) {
                initializer = new EmptyDialogInit((byte) 13);
                composer.updateRememberedValue(initializer);
            }
            UUID uuid = (UUID) SaveableState.rememberSaveable(noInputs, (ComposableFunction0) initializer, composer, 48);
            // getClass() throws NullPointerException for a null options before any host is built.
            options.getClass();
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            // The host is rebuilt when the view or density changes; changedInt(2) and
            // changed(null) compare constant values, so they add no change of their own.
            boolean hostKey = composer.changedInt(2) | viewChanged | composer.changed(null);
            Object host = composer.rememberedValue();
            if (hostKey || host == empty) {
                // The host's layout gets this composition as parent and a content wrapper that
                // reads currentContent. Later contentDescriptor values are therefore shown without
                // creating a new host.
                ComposeHostView hostView = new ComposeHostView(onDismiss, options, view, layoutDirection, density, uuid);
                VisibilityIconBlock wrapper = new VisibilityIconBlock(currentContent, (byte) 1);
                ContentDescriptor content = new ContentDescriptor(-1338939603, true, wrapper);
                HostLayout layout = hostView.layout;
                layout.setParentCompositionContext(parentComposition);
                layout.content.setValue(content);
                layout.createOnAttach = true;
                layout.createComposition();
                composer.updateRememberedValue(hostView);
                host = hostView;
            }
            ComposeHostView hostView = (ComposeHostView) host;
            boolean hostChanged = composer.changedInstance(hostView);
            Object cleanup = composer.rememberedValue();
            if (hostChanged || cleanup == empty) {
                cleanup = new HostCleanup(hostView, (byte) 0);
                composer.updateRememberedValue(cleanup);
            }
            // The cleanup action is tied to the host view instance and is rebuilt when that
            // instance changes, so a replaced host is cleaned up.
            CoroutineLauncher.disposableEffect(hostView, (ClickAction) cleanup, composer);
            // The update action is rebuilt when the host, onDismiss (slot 0 equal to 4), options
            // (slot 1 equal to 32) or the layout direction's ordinal changes; sideEffect receives
            // it on every pass.
            boolean updateKey = composer.changedInstance(hostView) | (dirty & 14) == 4 | (dirty & 112) == 32 | composer.changedInt(layoutDirection.ordinal());
            Object update = composer.rememberedValue();
            if (updateKey || update == empty) {
                update = new HostBody(hostView, onDismiss, options, layoutDirection, (byte) 1);
                composer.updateRememberedValue(update);
            }
            CoroutineLauncher.sideEffect((ComposableFunction0) update, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AppearanceUpdate(onDismiss, options, contentDescriptor, changed);
        }
    }

    /**
     * Emits one layout node that uses the remembered default measure policy and the given
     * modifier, then runs the content block as its children.
     */
    public static final void ContainerWithContent(Modifier modifier, ContentBlockSource contentBlockSource, ComposeSession composer, int changed) {
        composer.startGroup(1090521195);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(contentBlockSource) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            // The default policy is stored once in its slot and read back on later passes without
            // being rebuilt.
            if (rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = FlagHolder.DEFAULT_POLICY;
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeScope policy = (ComposeScope) rememberedValue;
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            // The shifts only move content's slot bits: a changed content (32 in dirty) gives
            // dirty >> 3 & 14 = 4, << 6 gives 256, | 6 gives 262, and the invoke below reads 262
            // >> 6 & 14 = 4.
            int contentFlags = (dirty << 3 & 112 | (dirty >> 3 & 14 | 384)) << 6 & 896 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeOps.set(ThemeTokens.SET_MEASURE_POLICY, composer, policy);
            NodeOps.set(ThemeTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeOps.set(ThemeTokens.SET_KEY_HASH, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            NodeOps.set(ThemeTokens.SET_MODIFIER, composer, materialized);
            contentBlockSource.invoke(composer, contentFlags >> 6 & 14);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateBlock((byte) 6, changed, modifier, contentBlockSource);
        }
    }

    /**
     * Shows title in a clickable 48-unit row; clicking flips a remembered boolean, and detail is
     * shown below only while it is true.
     */
    public static final void ExpandableText(String title, String detail, ComposeSession composer, int changed) {
        composer.startGroup(-1453298758);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(detail) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                // The expanded flag lives in an ordinary remembered slot, created once with false
                // and reused on later passes.
                rememberedValue = NodeOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableComposeState expanded = (MutableComposeState) rememberedValue;
            ZeroHolder spacing = new ZeroHolder(6.0F, true, new Logger((byte) 3));
            Modifier rowModifier = FormLayoutUtils.withSize(FormLayoutUtils.FILL, 48.0F, 2);
            PaddingGroup role = new PaddingGroup(0);
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new ExpandToggle(expanded, (byte) 0);
                composer.updateRememberedValue(toggle);
            }
            // The toggle action is remembered once with no keys; it captures the expanded state
            // object, which also stays the same across passes.
            Modifier clickable = SemanticsUtils.paddingVertical(DetailButton.clickable(rowModifier, false, null, role, (ComposableFunction0) toggle, 11), 0.0F, 8.0F, 1);
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(spacing, ThemeTokens.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, clickable);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeOps.set(ThemeTokens.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeOps.set(ThemeTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeOps.set(ThemeTokens.SET_KEY_HASH, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            NodeOps.set(ThemeTokens.SET_MODIFIER, composer, materialized);
            ThemeKey typographyKey = LocalTheme.TYPOGRAPHY;
            TextAppearance bodyLarge = ((TypeScale) composer.consume(typographyKey)).bodyLarge;
            TextStyles.text(title, null, dimensions.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, dirty & 14, 0, 131066);
            // Each branch opens its own replaceable group key, so showing or hiding the detail
            // text replaces that group instead of confusing it with the other branch.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceableGroup(-1938178463);
                TextAppearance bodySmall = ((TypeScale) composer.consume(typographyKey)).bodySmall;
                TextStyles.text(detail, null, dimensions.detailText, 0L, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, dirty >> 3 & 14, 0, 131066);
            } else {
                composer.startReplaceableGroup(-1938089090);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ExpandableTextUpdate(title, detail, changed, (byte) 0);
        }
    }

    /**
     * Resolves the favorites and tabs view models, shows two segment buttons when the tabs state
     * allows it, and shows either the search tab or the favorites list below them.
     */
    public static final void FavoritesTabs(OpenItemCallback onOpen, SecondaryAction onSecondary, FavoritesViewModel viewModel, TabsViewModel tabsViewModel, ComposeSession composer, int changed) {
        composer.startGroup(-1072875733);
        // 0x480 marks both view model slots (128 and 1024) unchanged, so only onOpen and
        // onSecondary are compared; 1171 is the matching skip mask for four slots.
        int dirty = changed | (composer.changedInstance(onOpen) ? 4 : 2) | (composer.changedInstance(onSecondary) ? 32 : 16) | 0x480;
        FavoritesViewModel favoritesModel;
        TabsViewModel tabsModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                tabsModel = tabsViewModel;
                // Clearing 0x1f80 drops both view model slots, leaving onOpen's and onSecondary's
                // bits for the calls below.
                flags = dirty & ~0x1f80;
                favoritesModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                if (owner == null) {
                    Logger.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory extras = Factories.rememberFactory(NumberParser.defaultFactory(owner), composer);
                CreationExtras store = NumberParser.defaultExtras(owner);
                favoritesModel = (FavoritesViewModel) GeneralUtils.createViewModel(Reflection.a(FavoritesViewModel.class), owner, extras, store, composer);
                // The tabs model is resolved through a second owner lookup, with the same warning
                // and early return when it is missing.
                ViewModelStoreOwner tabsOwner = ViewModelLocals.current(composer);
                if (tabsOwner == null) {
                    Logger.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory tabsExtras = Factories.rememberFactory(NumberParser.defaultFactory(tabsOwner), composer);
                CreationExtras tabsStore = NumberParser.defaultExtras(tabsOwner);
                tabsModel = (TabsViewModel) GeneralUtils.createViewModel(Reflection.a(TabsViewModel.class), tabsOwner, tabsExtras, tabsStore, composer);
                flags = dirty & ~0x1f80;
            }
            composer.endDefaults();
            ComposeState tabsState = StateCollector.collectAsState(tabsModel.state, composer);
            Object[] noInputs = new Object[0];
            Object initializer = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (initializer == empty) {
                initializer = new NodeConstructor((byte) 3);
                composer.updateRememberedValue(initializer);
            }
            // The selected tab is a saved int: 0 highlights the first segment button and 1 the
            // second.
            IntState selectedTab = (IntState) SaveableState.rememberSaveable(noInputs, (ComposableFunction0) initializer, composer, 48);
            Modifier background = Helpers.background(FormLayoutUtils.FILL_SIZE, ((Dimensions) composer.consume(LocalDimens.KEY)).screenBackground, ShapeCatalog.RECTANGLE_SHAPE);
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(DetailButton.TOP_ARRANGEMENT, ThemeTokens.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, background);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = MeasureNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, columnPolicy);
            ContentLambda setLocalMap = ThemeTokens.SET_LOCAL_MAP;
            NodeOps.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ThemeTokens.SET_KEY_HASH;
            NodeOps.set(setKeyHash, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            ContentLambda setModifier = ThemeTokens.SET_MODIFIER;
            NodeOps.set(setModifier, composer, materialized);
            if (((TabsState) tabsState.getValue()).showTabs) {
                composer.startReplaceableGroup(576465572);
                ZeroHolder spacing = new ZeroHolder(8.0F, true, new Logger((byte) 3));
                Modifier rowModifier = SemanticsUtils.padding(EmptyModifier.INSTANCE, 16.0F, 8.0F);
                RowPolicy rowPolicy = RowPolicyFactory.row(spacing, ThemeTokens.TOP, composer, 6);
                int rowHashCode = Long.hashCode(composer.compositionKey);
                LocalValues rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = ModifierExtensions.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeOps.set(setPolicy, composer, rowPolicy);
                NodeOps.set(setLocalMap, composer, rowLocalMap);
                IconCatalog.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                NodeOps.set(setModifier, composer, rowMaterialized);
                boolean firstSelected = selectedTab.intValue() == 0;
                boolean firstChanged = composer.changed(selectedTab);
                Object selectFirst = composer.rememberedValue();
                // Each select action is rebuilt when the selectedTab object changes and is built
                // with the byte of the index it selects.
                if (firstChanged || selectFirst == empty) {
                    selectFirst = new TabSelect(selectedTab, (byte) 0);
                    composer.updateRememberedValue(selectFirst);
                }
                TabButtons.segmentButton(firstSelected, (ComposableFunction0) selectFirst, MathUtils.firstSegmentIcon, null, false, null, null, null, null, composer, 384);
                boolean secondSelected = selectedTab.intValue() == 1;
                boolean secondChanged = composer.changed(selectedTab);
                Object selectSecond = composer.rememberedValue();
                if (secondChanged || selectSecond == empty) {
                    selectSecond = new TabSelect(selectedTab, (byte) 1);
                    composer.updateRememberedValue(selectSecond);
                }
                TabButtons.segmentButton(secondSelected, (ComposableFunction0) selectSecond, MathUtils.secondSegmentIcon, null, false, null, null, null, null, composer, 384);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(576872385);
                composer.endGroup(false);
            }
            // The search tab needs both selectedTab 1 and showTabs; if tabs are hidden while 1 is
            // saved, the favorites list shows instead.
            if (selectedTab.intValue() == 1 && ((TabsState) tabsState.getValue()).showTabs) {
                composer.startReplaceableGroup(-1643957781);
                // flags >> 3 & 14 moves onSecondary's slot to slot 0; 64 sets the
                // identity-comparison bit of the next slot for the tabs model.
                CoroutineScopeHolder.searchTab(onSecondary, tabsModel, composer, flags >> 3 & 14 | 64);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1643955255);
                // onOpen's slot is already slot 0. 64 sets bit 8 of slot 1, so FavoritesList
                // compares its view model by identity.
                FavoritesList(onOpen, favoritesModel, composer, flags & 14 | 64);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            favoritesModel = viewModel;
            tabsModel = tabsViewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogConfirmBlock(onOpen, onSecondary, favoritesModel, tabsModel, changed, (byte) 3);
        }
    }

    /**
     * Collects the favorites view model's UI state, favorite ids and pending ids, starts one
     * launched effect, and passes a FavoritesState with a bound toggle and a bound load as retry
     * to FavoritesListContent.
     */
    public static final void FavoritesList(OpenItemCallback onOpen, FavoritesViewModel viewModel, ComposeSession composer, int changed) {
        composer.startGroup(696842890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onOpen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 in changed switches the view model comparison from equals to identity.
            dirty |= ((changed & 64) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ComposeState uiState = StateCollector.collectAsState(viewModel.uiState, composer);
            ComposeState favorites = StateCollector.collectAsState(viewModel.favorites, composer);
            ComposeState pending = StateCollector.collectAsState(viewModel.pending, composer);
            // modelBits is (dirty & 112) ^ 48, and a value above 32 can come only from bit 64.
            // Example: slot 80 (64 | 16) gives 96, so changedInstance decides; a plain changed
            // slot, 32, qualifies through the second test.
            int modelBits = dirty & 112 ^ 48;
            boolean effectKey = modelBits > 32 && composer.changedInstance(viewModel) || (dirty & 48) == 32;
            Object effect = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (effectKey || effect == empty) {
                effect = new FavoriteToggleEffect(viewModel, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on UnitValue.INSTANCE, so it starts when first composed and is
            // not relaunched by recomposition.
            CoroutineLauncher.launchedEffect((ContentBlockSource) effect, composer, UnitValue.INSTANCE);
            FavoritesUiState state = (FavoritesUiState) uiState.getValue();
            Set favoriteIds = (Set) favorites.getValue();
            Set pendingIds = (Set) pending.getValue();
            boolean toggleKey = modelBits > 32 && composer.changedInstance(viewModel) || (dirty & 48) == 32;
            Object toggleRef = composer.rememberedValue();
            if (toggleKey || toggleRef == empty) {
                ScreenActionAdapter reference = new ScreenActionAdapter(1, viewModel, FavoritesViewModel.class, "toggle", "toggle(Ljava/lang/String;)V", 0, (byte) 25);
                composer.updateRememberedValue(reference);
                toggleRef = reference;
            }
            ClickAction toggle = (ClickAction) (FunctionBase) toggleRef;
            // enabled is fixed to true here, unlike rememberFavoritesState, which takes it from
            // the model.
            FavoritesState favoritesState = new FavoritesState(true, favoriteIds, pendingIds, toggle);
            boolean loadKey = modelBits > 32 && composer.changedInstance(viewModel) || (dirty & 48) == 32;
            Object loadRef = composer.rememberedValue();
            if (loadKey || loadRef == empty) {
                MethodReference reference = new MethodReference(0, viewModel, FavoritesViewModel.class, "load", "load()V", 0, (byte) 5);
                composer.updateRememberedValue(reference);
                loadRef = reference;
            }
            // dirty << 9 & 7168 moves onOpen's slot to slot 3, its position in
            // FavoritesListContent: a changed onOpen (4) arrives as 2048.
            FavoritesListContent(state, favoritesState, (ComposableFunction0) (FunctionBase) loadRef, onOpen, composer, dirty << 9 & 7168);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FavoritesListUpdate((byte) 4, changed, onOpen, viewModel);
        }
    }

    /**
     * Draws the favorites title and then one of four outcomes by state: loading, error with retry,
     * an empty message, or a lazy list of items that are favorites or pending.
     */
    public static final void FavoritesListContent(FavoritesUiState state, FavoritesState favoritesState, ComposableFunction0 onRetry, OpenItemCallback onOpen, ComposeSession composer, int changed) {
        state.getClass();
        onRetry.getClass();
        composer.startGroup(-1548856215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(favoritesState) : composer.changedInstance(favoritesState)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            Modifier background = Helpers.background(FormLayoutUtils.FILL_SIZE, dimensions.screenBackground, ShapeCatalog.RECTANGLE_SHAPE);
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(DetailButton.TOP_ARRANGEMENT, ThemeTokens.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, background);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeOps.set(ThemeTokens.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeOps.set(ThemeTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeOps.set(ThemeTokens.SET_KEY_HASH, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            NodeOps.set(ThemeTokens.SET_MODIFIER, composer, materialized);
            String title = StringResources.getString(R.string.favorites_title, composer);
            TextAppearance titleLarge = ((TypeScale) composer.consume(LocalTheme.TYPOGRAPHY)).titleLarge;
            long textColor = dimensions.primaryText;
            Modifier titleModifier = SemanticsUtils.padding(EmptyModifier.INSTANCE, 16.0F, 14.0F);
            Object headerSemantics = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            // The title's header semantics action is stored once and reused across passes.
            if (headerSemantics == empty) {
                headerSemantics = new HeaderSemantics((byte) 0);
                composer.updateRememberedValue(headerSemantics);
            }
            TextStyles.text(title, ClickableHelper.semantics(titleModifier, false, (ClickAction) headerSemantics), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleLarge, composer, 0, 0, 131064);
            // Loading is recognized by equals with ProfileDataActivity.INSTANCE; any state that is
            // neither that, an ErrorState nor a LoadedState goes to Logger.fail.
            if (state.equals(ProfileDataActivity.INSTANCE)) {
                composer.startReplaceableGroup(-985558047);
                StatusViews.loading(null, composer, 0);
                composer.endGroup(false);
            } else if (state instanceof ErrorState) {
                composer.startReplaceableGroup(-985556174);
                // dirty >> 3 & 112 moves onRetry's slot (bits 7-9) to slot 1 for the error view: a
                // changed onRetry (256) arrives as 32.
                StatusViews.error(((ErrorState) state).message, onRetry, null, composer, dirty >> 3 & 112);
                composer.endGroup(false);
            } else {
                if (!(state instanceof LoadedState)) {
                    composer.startReplaceableGroup(-985558150);
                    composer.endGroup(false);
                    Logger.fail();
                    return;
                }
                composer.startReplaceableGroup(-487347374);
                Iterable items = ((LoadedState) state).items;
                ArrayList list = new ArrayList<>();
                // Keeps only items that are favorites or pending.
                for (Object item : items) {
                    Listing favorite = (Listing) item;
                    if (!favoritesState.favoriteIds.contains(favorite.getId()) && !favoritesState.pendingIds.contains(favorite.getId())) {
                        continue;
                    }
                    list.add(item);
                }
                // An empty filter result shows the empty-state texts, even when the loaded list
                // itself had items.
                if (list.isEmpty()) {
                    composer.startReplaceableGroup(-487116920);
                    StatusViews.empty(StringResources.getString(R.string.favorites_empty_title, composer), StringResources.getString(R.string.favorites_empty_body, composer), null, composer,
                            0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-486857698);
                    CornerSpec contentPadding = SemanticsUtils.paddingHorizontal(24.0F, 2);
                    ZeroHolder spacing = new ZeroHolder(12.0F, true, new Logger((byte) 3));
                    // The items block is rebuilt when the filtered list instance, the state,
                    // onOpen or favoritesState changes; state and favoritesState use identity when
                    // their bit 8 or 64 is set.
                    boolean itemsKey = composer.changedInstance(list) | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | (dirty & 7168) == 2048
                            | ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.changedInstance(favoritesState));
                    Object itemsBlock = composer.rememberedValue();
                    if (itemsKey || itemsBlock == empty) {
                        FavoritesItemsBlock block = new FavoritesItemsBlock(list, state, onOpen, favoritesState, (byte) 1);
                        composer.updateRememberedValue(block);
                        itemsBlock = block;
                    }
                    FormIcons.lazyColumn(null, null, contentPadding, spacing, null, null, false, null, (ClickAction) itemsBlock, composer, 24960, 491);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenUpdate(state, favoritesState, onRetry, onOpen, changed, (byte) 4);
        }
    }

    /**
     * Shows an image from url in a box, with a loading spinner or a failure icon and text drawn
     * over it according to a remembered load state.
     */
    public static final void GalleryImage(String url, String description, Modifier modifier, float size, ComposeSession composer, int changed) {
        // getClass() throws NullPointerException for a null description; url may be null and then
        // counts as missing.
        description.getClass();
        composer.startGroup(-323122268);
        // 3072 fills the size slot, so size is not compared; 1171 is the skip mask for four slots.
        int dirty = changed | (composer.changed(url) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | 3072;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            boolean urlChanged = (dirty & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (urlChanged || rememberedValue == empty) {
                // The load state is rebuilt when url changes. It starts from
                // ImageLoadState.Loading for a non-blank url and from Failed otherwise, so a
                // missing url shows the failure overlay without a request.
                rememberedValue = NodeOps.mutableStateOf(url != null && !StringUtils2.isBlank(url) ? ImageLoadState.Loading : ImageLoadState.Failed);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableComposeState loadState = (MutableComposeState) rememberedValue;
            // Ordinal 0 yields the ds_image_loading text and ordinal 2 the ds_image_failed text;
            // ordinal 1 has no text, and any other value goes to Logger.fail.
            int ordinal = ((ImageLoadState) loadState.getValue()).ordinal();
            String stateText;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    composer.startReplaceableGroup(-1113249767);
                    composer.endGroup(false);
                    stateText = null;
                } else {
                    if (ordinal != 2) {
                        composer.startReplaceableGroup(-1282843683);
                        composer.endGroup(false);
                        Logger.fail();
                        return;
                    }
                    stateText = IconCatalog.groupedString(composer, -1282839700, R.string.ds_image_failed, composer, false);
                }
            } else {
                stateText = IconCatalog.groupedString(composer, -1282842195, R.string.ds_image_loading, composer, false);
            }
            SpacingHolder center = ThemeTokens.CENTER;
            Modifier tagged = SearchBarHelper.testTag(modifier, "gallery_image");
            // The click semantics action is rebuilt when description changes or the state text
            // changes.
            boolean clickKey = (dirty & 112) == 32 | composer.changed(stateText);
            Object clickRemembered = composer.rememberedValue();
            if (clickKey || clickRemembered == empty) {
                clickRemembered = new GalleryClickAction(description, stateText, (byte) 20);
                composer.updateRememberedValue(clickRemembered);
            }
            ClickAction clickAction = (ClickAction) clickRemembered;
            AtomicInteger idCounter = ClickableHelper.ID_COUNTER;
            Modifier withClick = tagged.then(new GalleryClickModifier(clickAction));
            ComposeScope boxPolicy = ComposeHolder.boxPolicy(center, false);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, withClick);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = MeasureNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, boxPolicy);
            ContentLambda setLocalMap = ThemeTokens.SET_LOCAL_MAP;
            NodeOps.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ThemeTokens.SET_KEY_HASH;
            NodeOps.set(setKeyHash, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            ContentLambda setModifier = ThemeTokens.SET_MODIFIER;
            NodeOps.set(setModifier, composer, materialized);
            ComposeHolder.box(Helpers.background(ColorLambda.INSTANCE.matchParentSize(), dimensions.surfaceVariant, ShapeCatalog.RECTANGLE_SHAPE), composer, 0);
            ComposeState shownState;
            // The asynchronous image loads only for a non-blank url; its state callback writes
            // into loadState, which drives the overlay below.
            if (url != null && !StringUtils2.isBlank(url)) {
                composer.startReplaceableGroup(-159184896);
                FillModifier fillSize = FormLayoutUtils.FILL_SIZE;
                boolean stateChanged = composer.changed(loadState);
                Object onState = composer.rememberedValue();
                if (stateChanged || onState == empty) {
                    onState = new ImageStateLambda(loadState, (byte) 7);
                    composer.updateRememberedValue(onState);
                }
                ClickAction onStateChange = (ClickAction) onState;
                ImageLoadEngine engine = ImageFactory.imageLoader((Context) composer.consume(ComposeContext.LOCAL_CONTEXT));
                ImageFetchRequest request = new ImageFetchRequest(url, (ImageRequestInfo) composer.consume(ImageLoaderKey.KEY), engine);
                ScaleMode crop = ScaleModes.CROP;
                ComposerEmptyMarker quality = ImageDefaults.DEFAULT_QUALITY;
                shownState = loadState;
                Helpers.asyncImage(request, fillSize, crop, onStateChange, center, quality, composer, 1573296, 0);
                composer.endGroup(false);
            } else {
                shownState = loadState;
                composer.startReplaceableGroup(-158629128);
                composer.endGroup(false);
            }
            // The overlay follows the state read on this pass: ordinal 0 shows the icon with a
            // spinner, 2 the icon with the failure text, 1 nothing.
            int shownOrdinal = ((ImageLoadState) shownState.getValue()).ordinal();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (shownOrdinal != 0) {
                if (shownOrdinal != 1) {
                    if (shownOrdinal != 2) {
                        composer.startReplaceableGroup(-1390588832);
                        composer.endGroup(false);
                        Logger.fail();
                        return;
                    }
                    composer.startReplaceableGroup(-157969944);
                    ThemeBrush centerHorizontally = ThemeTokens.CENTER_HORIZONTALLY;
                    ZeroHolder spacing = new ZeroHolder(8.0F, true, new Logger((byte) 3));
                    Modifier padded = SemanticsUtils.paddingAll(emptyModifier, 16.0F);
                    ComposerDefaults columnPolicy = ButtonBorderFactory.column(spacing, centerHorizontally, composer, 54);
                    int columnHashCode = Long.hashCode(composer.compositionKey);
                    LocalValues columnLocalMap = composer.currentLocalMap();
                    Modifier columnMaterialized = ModifierExtensions.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeOps.set(setPolicy, composer, columnPolicy);
                    NodeOps.set(setLocalMap, composer, columnLocalMap);
                    IconCatalog.setKeyHash(columnHashCode, composer, setKeyHash, composer);
                    NodeOps.set(setModifier, composer, columnMaterialized);
                    IconPainter painter = Painters.painterResource(R.drawable.ds_ic_image, composer);
                    long iconTint = dimensions.placeholderIcon;
                    IconView.icon(painter, null, FormLayoutUtils.withHeight(emptyModifier, 56.0F), iconTint, composer, 56, 0);
                    String shownText = stateText == null ? "" : stateText;
                    TextAppearance labelLarge = ((TypeScale) composer.consume(LocalTheme.TYPOGRAPHY)).labelLarge;
                    TextStyles.text(shownText, null, dimensions.secondaryText, 0L, 0L, new TextOverflowStyle(3), 0L, 0, false, 0, 0, labelLarge, composer, 0, 0, 130042);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1390588338);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-1390586376);
                ComposeScope innerPolicy = ComposeHolder.boxPolicy(center, false);
                int innerHashCode = Long.hashCode(composer.compositionKey);
                LocalValues innerLocalMap = composer.currentLocalMap();
                Modifier innerMaterialized = ModifierExtensions.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeOps.set(setPolicy, composer, innerPolicy);
                NodeOps.set(setLocalMap, composer, innerLocalMap);
                IconCatalog.setKeyHash(innerHashCode, composer, setKeyHash, composer);
                NodeOps.set(setModifier, composer, innerMaterialized);
                IconPainter painter = Painters.painterResource(R.drawable.ds_ic_image, composer);
                long iconTint = dimensions.placeholderIcon;
                IconView.icon(painter, null, FormLayoutUtils.withHeight(emptyModifier, 56.0F), iconTint, composer, 56, 0);
                // The spinner is left out in inspection mode.
                if (!ComposeSupport.isInInspectionMode(composer)) {
                    composer.startReplaceableGroup(-1675334527);
                    long spinnerColor = dimensions.accent;
                    Spinner.circular(FormLayoutUtils.withHeight(emptyModifier, 80.0F), spinnerColor, 3.0F, 0L, 0, 0.0F, composer, 384, 56);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1675209039);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            size = 56.0F;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GalleryImageUpdate(url, description, modifier, size, changed);
        }
    }

    /**
     * Renders the help SectionScreen; its content block receives the current Dimensions and the
     * link handler from the composition.
     */
    public static final void HelpScreen(ComposableFunction0 onBack, ComposeSession composer, int changed) {
        onBack.getClass();
        composer.startGroup(-1418296018);
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            LinkHandler linkHandler = (LinkHandler) composer.consume(ComposeNodeKeys.LOCAL_LINK_HANDLER);
            // dirty << 3 & 112 moves onBack from slot 0 to slot 1, its position in SectionScreen:
            // a changed onBack (4) arrives as 32.
            SectionScreen(StringResources.getString(R.string.help_title, composer), onBack, null, Closer.composable(-1830839894, new ActionCallbacks(dimensions, linkHandler, (byte) 1), composer), composer,
                    dirty << 3 & 112 | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HelpUpdate(onBack, changed, (byte) 0);
        }
    }

    /**
     * Maps legalDocument to one LegalPolicies section and renders it in SectionScreen, using the
     * section's title as the screen title.
     */
    public static final void LegalDocumentScreen(LegalDocument legalDocument, ComposableFunction0 onBack, ComposeSession composer, int changed) {
        legalDocument.getClass();
        onBack.getClass();
        composer.startGroup(-473238294);
        // The document is compared by ordinal, so the switch below runs again only when the chosen
        // document changes.
        int dirty = (composer.changedInt(legalDocument.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            LegalContent defaultSection = LegalPolicies.PRIVACY_SETTINGS;
            LegalContent policySection;
            switch (legalDocument) {
                case PrivacySettings:
                    policySection = LegalPolicies.PRIVACY_SETTINGS;
                    break;
                case PrivacyPolicy:
                    policySection = LegalPolicies.PRIVACY_POLICY;
                    break;
                case Terms:
                    policySection = LegalPolicies.TERMS;
                    break;
                case AboutApp:
                    policySection = LegalPolicies.ABOUT_APP;
                    break;
                // A value outside the four handled cases goes to Logger.fail and returns without
                // rendering.
                default:
                    Logger.fail();
                    return;
            }
            SectionScreen(policySection.title, onBack, null, Closer.composable(-985736978, new PolicyContentBlock(policySection, dimensions, (byte) 0), composer), composer, dirty & 112 | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateBlock((byte) 2, changed, legalDocument, onBack);
        }
    }

    /**
     * Renders a full-width outlined text field with a label, a toggle that shows or masks the
     * text, a 12-unit rounded shape and the EmptyStyle colors.
     */
    public static final void InputField(String value, ClickAction onChange, String label, int imeAction, ComposableFunction0 onImeAction, ComposeSession composer, int changed, int defaults) {
        composer.startGroup(1517417258);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16) | (composer.changed(label) ? 256 : 128);
        // Bit 16 of defaults means onImeAction was not supplied: its slot is filled with 24576 and
        // the callback becomes null in the body.
        int imeActionDefault = defaults & 16;
        int allDirty;
        ComposableFunction0 imeCallback;
        if (imeActionDefault != 0) {
            allDirty = dirty | 24576;
            imeCallback = onImeAction;
        } else {
            imeCallback = onImeAction;
            allDirty = dirty | (composer.changedInstance(onImeAction) ? 16384 : 8192);
        }
        if (composer.shouldExecute(allDirty & 1, (allDirty & 9363) != 9362)) {
            if (imeActionDefault != 0) {
                imeCallback = null;
            }
            Object rememberedValue = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = NodeOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableComposeState visible = (MutableComposeState) rememberedValue;
            // PasswordTransform masks the text while the remembered visible flag is false;
            // NO_TRANSFORM shows it.
            TextTransform transform = ((Boolean) visible.getValue()).booleanValue() ? DimensionsFactory.NO_TRANSFORM : new PasswordTransform();
            KeyboardConfig keyboardConfig = new KeyboardConfig(7, imeAction, 115);
            // The IME handler is rebuilt only when the ime callback was compared and found changed
            // (16384 in bits 13-15).
            boolean callbackChanged = (57344 & allDirty) == 16384;
            Object toggle = composer.rememberedValue();
            if (callbackChanged || toggle == empty) {
                toggle = new VisibilityToggle(imeCallback, (byte) 3);
                composer.updateRememberedValue(toggle);
            }
            ClickAction imeHandler = (ClickAction) toggle;
            OutlinedEffect outlinedEffect = new OutlinedEffect(imeHandler, null, 62);
            ButtonShape shape = ButtonBorder.createRoundedShape(12.0F);
            ComposeStyle style = EmptyStyle(composer);
            // allDirty & 14 and allDirty & 112 pass value's and onChange's slots as is, since both
            // are also the first two parameters of outlinedTextField.
            ComposeUtils.outlinedTextField(value, onChange, FormLayoutUtils.FILL, false, false, null, Closer.composable(755167184, new LabelBlock(label, (byte) 0), composer), null, null,
                    Closer.composable(-1352620333, new VisibilityIconBlock(visible, (byte) 0), composer), null, false, transform, keyboardConfig, outlinedEffect, true, 0, 0, shape, style, composer,
                    allDirty & 14 | 0x30180180 | allDirty & 112, 12582912, 1850808);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InputFieldUpdate(value, onChange, label, imeAction, imeCallback, changed, defaults);
        }
    }

    /**
     * Draws a 48-unit row with a weighted column holding label over value, and an optional note on
     * the right in the accent color.
     */
    public static final void LabeledValue(String label, String value, String note, ComposeSession composer, int changed) {
        composer.startGroup(529790731);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        // Only note's slot takes bits from changed; label and value are compared on every call.
        if ((changed & 384) == 0) {
            dirty |= composer.changed(note) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            ColorSpec centerVertically = ThemeTokens.CENTER_VERTICALLY;
            ZeroHolder spacing = new ZeroHolder(12.0F, true, new Logger((byte) 3));
            Modifier rowModifier = FormLayoutUtils.withSize(FormLayoutUtils.FILL, 48.0F, 2);
            RowPolicy rowPolicy = RowPolicyFactory.row(spacing, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = MeasureNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, rowPolicy);
            ContentLambda setLocalMap = ThemeTokens.SET_LOCAL_MAP;
            NodeOps.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ThemeTokens.SET_KEY_HASH;
            NodeOps.set(setKeyHash, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            ContentLambda setModifier = ThemeTokens.SET_MODIFIER;
            NodeOps.set(setModifier, composer, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(DetailButton.TOP_ARRANGEMENT, ThemeTokens.START, composer, 0);
            int columnHashCode = Long.hashCode(composer.compositionKey);
            LocalValues columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierExtensions.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, columnPolicy);
            NodeOps.set(setLocalMap, composer, columnLocalMap);
            IconCatalog.setKeyHash(columnHashCode, composer, setKeyHash, composer);
            NodeOps.set(setModifier, composer, columnMaterialized);
            ThemeKey typographyKey = LocalTheme.TYPOGRAPHY;
            TextAppearance labelLarge = ((TypeScale) composer.consume(typographyKey)).labelLarge;
            TextStyles.text(label, null, dimensions.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, dirty & 14, 0, 131066);
            TextAppearance bodyMedium = ((TypeScale) composer.consume(typographyKey)).bodyMedium;
            TextStyles.text(value, null, dimensions.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, dirty >> 3 & 14, 0, 131066);
            composer.endGroup(true);
            // A null note leaves an empty replaceable group so the group structure keeps the same
            // shape either way.
            if (note == null) {
                composer.startReplaceableGroup(-70182499);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-70182498);
                TextAppearance labelMedium = ((TypeScale) composer.consume(typographyKey)).labelMedium;
                TextStyles.text(note, null, dimensions.accent, 0L, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledValueUpdate(changed, label, value, note);
        }
    }

    /**
     * Draws a clickable 56-unit column with title and an optional subtitle; highlighted switches
     * the title color from primaryText to error.
     */
    public static final void SubtitleRow(String title, String subtitle, ComposableFunction0 onClick, boolean highlighted, ComposeSession composer, int changed, int defaults) {
        title.getClass();
        onClick.getClass();
        composer.startGroup(1810987208);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        // subtitle's slot may come from changed, but onClick is compared on every call.
        int allDirty = ((changed & 48) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty) | (composer.changedInstance(onClick) ? 256 : 128);
        int highlightedDefault = defaults & 8;
        // Bit 8 of defaults means highlighted was not supplied: its slot is filled with 3072 and
        // the body uses false.
        if (highlightedDefault != 0) {
            allDirty |= 3072;
        } else if ((changed & 3072) == 0) {
            allDirty |= composer.changedBoolean(highlighted) ? 2048 : 1024;
        }
        if (composer.shouldExecute(allDirty & 1, (allDirty & 1171) != 1170)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            Modifier rowModifier = SemanticsUtils.paddingVertical(DetailButton.clickable(FormLayoutUtils.withSize(FormLayoutUtils.FILL, 56.0F, 2), false, null, new PaddingGroup(0), onClick, 11), 0.0F, 8.0F, 1);
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(new ZeroHolder(2.0F, true, new Logger((byte) 3)), ThemeTokens.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeOps.set(ThemeTokens.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeOps.set(ThemeTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeOps.set(ThemeTokens.SET_KEY_HASH, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            NodeOps.set(ThemeTokens.SET_MODIFIER, composer, materialized);
            ThemeKey typographyKey = LocalTheme.TYPOGRAPHY;
            TextAppearance bodyLarge = ((TypeScale) composer.consume(typographyKey)).bodyLarge;
            TextStyles.text(title, null, highlighted ? dimensions.error : dimensions.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, allDirty & 14, 0, 131066);
            if (subtitle == null) {
                composer.startReplaceableGroup(246702087);
            } else {
                composer.startReplaceableGroup(246702088);
                TextAppearance labelLarge = ((TypeScale) composer.consume(typographyKey)).labelLarge;
                TextStyles.text(subtitle, null, dimensions.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 0, 0, 131066);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SubtitleRowUpdate(title, subtitle, onClick, highlighted, changed, defaults);
        }
    }

    /**
     * Scaffold for most screens here: a full-size column with the screen background, a header row
     * with a back button and title, then a scrolling content column capped at 640 units, padded 16
     * by 8 and spaced 12, into which the content is invoked.
     */
    public static final void SectionScreen(String title, ComposableFunction0 onBack, Modifier modifier, ContentDescriptor contentDescriptor, ComposeSession composer, int changed) {
        title.getClass();
        onBack.getClass();
        composer.startGroup(-771206449);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 384 marks the modifier slot unchanged, so modifier is not compared; every caller in this
        // class passes null.
        int allDirty = ((changed & 48) == 0 ? dirty | (composer.changedInstance(onBack) ? 32 : 16) : dirty) | 384;
        if ((changed & 3072) == 0) {
            allDirty |= composer.changedInstance(contentDescriptor) ? 2048 : 1024;
        }
        Modifier usedModifier;
        if (composer.shouldExecute(allDirty & 1, (allDirty & 1171) != 1170)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            Modifier background = Helpers.background(FormLayoutUtils.FILL_SIZE, dimensions.screenBackground, ShapeCatalog.RECTANGLE_SHAPE);
            VerticalArrangement top = DetailButton.TOP_ARRANGEMENT;
            ThemeBrush start = ThemeTokens.START;
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, background);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = MeasureNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, columnPolicy);
            ContentLambda setLocalMap = ThemeTokens.SET_LOCAL_MAP;
            NodeOps.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ThemeTokens.SET_KEY_HASH;
            NodeOps.set(setKeyHash, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            ContentLambda setModifier = ThemeTokens.SET_MODIFIER;
            NodeOps.set(setModifier, composer, materialized);
            ColorSpec centerVertically = ThemeTokens.CENTER_VERTICALLY;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier headerModifier = SemanticsUtils.padding(emptyModifier, 4.0F, 8.0F);
            RowPolicy rowPolicy = RowPolicyFactory.row(DetailButton.ROW_START, centerVertically, composer, 48);
            int headerHashCode = Long.hashCode(composer.compositionKey);
            LocalValues headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = ModifierExtensions.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, rowPolicy);
            NodeOps.set(setLocalMap, composer, headerLocalMap);
            IconCatalog.setKeyHash(headerHashCode, composer, setKeyHash, composer);
            NodeOps.set(setModifier, composer, headerMaterialized);
            // allDirty >> 3 & 14 moves onBack's slot to slot 0 for iconButton, whose first
            // parameter is the click action.
            SearchBarHelper.iconButton(onBack, null, false, null, null, Closer.composable(853382999, new SectionHeaderBlock(dimensions, (byte) 0), composer), composer, allDirty >> 3 & 14 | 1572864,
                    62);
            TextAppearance titleMedium = ((TypeScale) composer.consume(LocalTheme.TYPOGRAPHY)).titleMedium;
            long textColor = dimensions.primaryText;
            // The title's header semantics action is created once and reused across passes.
            Object headerSemantics = composer.rememberedValue();
            if (headerSemantics == ComposerConstants.EMPTY) {
                headerSemantics = new ClickHandlerAction((byte) 10);
                composer.updateRememberedValue(headerSemantics);
            }
            Modifier titleModifier = ClickableHelper.semantics(emptyModifier, false, (ClickAction) headerSemantics);
            usedModifier = emptyModifier;
            TextStyles.text(title, titleModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer, allDirty & 14, 0, 131064);
            composer.endGroup(true);
            ZeroHolder spacing = new ZeroHolder(12.0F, true, new Logger((byte) 3));
            Modifier contentModifier = SemanticsUtils.padding(Helpers.verticalScroll(FormLayoutUtils.widthIn(usedModifier, 640.0F, 1).then(FormLayoutUtils.FILL), Helpers.rememberScrollState(composer)), 16.0F, 8.0F);
            int contentDirty = allDirty & 7168 | 48;
            ComposerDefaults contentPolicy = ButtonBorderFactory.column(spacing, start, composer, 6);
            int contentHashCode = Long.hashCode(composer.compositionKey);
            LocalValues contentLocalMap = composer.currentLocalMap();
            Modifier contentMaterialized = ModifierExtensions.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, contentPolicy);
            NodeOps.set(setLocalMap, composer, contentLocalMap);
            IconCatalog.setKeyHash(contentHashCode, composer, setKeyHash, composer);
            NodeOps.set(setModifier, composer, contentMaterialized);
            // contentDirty >> 6 & 112 moves the content slot from bits 10-12 to bits 4-6, the
            // descriptor's own slot after the scope; 6 fills the scope slot. A content slot of
            // 1024 becomes 16 | 6 = 22.
            Integer contentFlags = contentDirty >> 6 & 112 | 6;
            contentDescriptor.invoke(ContentBlocks.INSTANCE, composer, contentFlags);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenUpdate(title, onBack, usedModifier, contentDescriptor, changed, (byte) 0);
        }
    }

    /**
     * Draws an outlined primary button and a text secondary button in a row; both are disabled
     * while busy.
     */
    public static final void ToggleSwitchRow(boolean busy, ComposableFunction0 onPrimary, ComposableFunction0 onSecondary, ComposeSession composer, int changed) {
        composer.startGroup(-1835485203);
        int dirty = changed | (composer.changedBoolean(busy) ? 4 : 2) | (composer.changedInstance(onPrimary) ? 32 : 16) | (composer.changedInstance(onSecondary) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            RowPolicy rowPolicy = RowPolicyFactory.row(new ZeroHolder(8.0F, true, new Logger((byte) 3)), ThemeTokens.TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierExtensions.materialize(composer, emptyModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeOps.set(ThemeTokens.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeOps.set(ThemeTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeOps.set(ThemeTokens.SET_KEY_HASH, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            NodeOps.set(ThemeTokens.SET_MODIFIER, composer, materialized);
            ButtonShape shape = ButtonBorder.pillShape();
            CornerSpec contentPadding = ButtonPalettes.CONTENT_PADDING;
            ButtonPalette palette = ButtonPalettes.create(dimensions.buttonContainer, dimensions.buttonContent, 0L, 0L, composer, 12);
            Modifier buttonModifier = FormLayoutUtils.withSize(emptyModifier, 48.0F, 2);
            ContentDescriptor label = Helpers.outlinedButtonLabel;
            boolean enabled = !busy;
            // dirty >> 3 & 14 and, below, dirty >> 6 & 14 move onPrimary's and onSecondary's slots
            // down to slot 0, the click parameter of each button.
            DetailButton.outlinedButton(onPrimary, buttonModifier, enabled, shape, palette, null, null, null, label, composer, dirty >> 3 & 14 | 0x30000030, 480);
            DetailButton.textButton(onSecondary, FormLayoutUtils.withSize(emptyModifier, 48.0F, 2), enabled, null, null, null, null, Closer.composable(609864151, new DialogContentLambda(dimensions, (byte) 8), composer), composer,
                    dirty >> 6 & 14 | 0x30000030, 504);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleSwitchUpdate(busy, onPrimary, onSecondary, changed, (byte) 0);
        }
    }

    /**
     * Resolves the profile view model, reads its details state, binds startEditing, cancel, onName
     * and save, and renders PersonalInfoContent with them.
     */
    public static final void NameEditorScreen(ComposableFunction0 onBack, ProfileViewModel viewModel, ComposeSession composer, int changed) {
        onBack.getClass();
        composer.startGroup(2017120185);
        // 16 marks the view model slot unchanged, so only onBack is compared for skipping.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 16;
        ProfileViewModel model;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                if (owner == null) {
                    Logger.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory extras = Factories.rememberFactory(NumberParser.defaultFactory(owner), composer);
                CreationExtras store = NumberParser.defaultExtras(owner);
                model = (ProfileViewModel) GeneralUtils.createViewModel(Reflection.a(ProfileViewModel.class), owner, extras, store, composer);
                flags = dirty & ~0x70;
            }
            composer.endDefaults();
            DetailsState nameState = (DetailsState) StateCollector.collectAsState(model.state, composer).getValue();
            boolean startChanged = composer.changedInstance(model);
            Object startRef = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (startChanged || startRef == empty) {
                DelegatingAction reference = new DelegatingAction(0, model, ProfileViewModel.class, "startEditing", "startEditing()V", 0, (byte) 7);
                composer.updateRememberedValue(reference);
                startRef = reference;
            }
            ComposableFunction0 startEditing = (ComposableFunction0) (FunctionBase) startRef;
            boolean cancelChanged = composer.changedInstance(model);
            Object cancelRef = composer.rememberedValue();
            if (cancelChanged || cancelRef == empty) {
                DelegatingAction reference = new DelegatingAction(0, model, ProfileViewModel.class, "cancel", "cancel()V", 0, (byte) 8);
                composer.updateRememberedValue(reference);
                cancelRef = reference;
            }
            ComposableFunction0 cancel = (ComposableFunction0) (FunctionBase) cancelRef;
            boolean nameChanged = composer.changedInstance(model);
            Object nameRef = composer.rememberedValue();
            if (nameChanged || nameRef == empty) {
                ScreenActionAdapter reference = new ScreenActionAdapter(1, model, ProfileViewModel.class, "onName", "onName(Ljava/lang/String;)V", 0, (byte) 2);
                composer.updateRememberedValue(reference);
                nameRef = reference;
            }
            ClickAction onName = (ClickAction) (FunctionBase) nameRef;
            boolean saveChanged = composer.changedInstance(model);
            Object saveRef = composer.rememberedValue();
            if (saveChanged || saveRef == empty) {
                saveRef = new DelegatingAction(0, model, ProfileViewModel.class, "save", "save()V", 0, (byte) 9);
                composer.updateRememberedValue(saveRef);
            }
            // flags << 3 & 112 moves onBack to slot 1. 1572864 fills PersonalInfoContent's content
            // slot (524288 | 1048576), so the extra descriptor is not compared there.
            PersonalInfoContent(nameState, onBack, startEditing, cancel, onName, (ComposableFunction0) (FunctionBase) saveRef, Helpers.personalInfoExtra, composer, flags << 3 & 112 | 1572864);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateBlock((byte) 4, changed, onBack, model);
        }
    }

    /**
     * Stateless body of the personal info screen: folds change bits for seven arguments and
     * renders SectionScreen with a content block holding the state and the four editing callbacks.
     */
    public static final void PersonalInfoContent(DetailsState state, ComposableFunction0 onBack, ComposableFunction0 onStart, ComposableFunction0 onCancel, ClickAction onName, ComposableFunction0 onSave, ContentDescriptor contentDescriptor, ComposeSession composer, int changed) {
        state.getClass();
        onBack.getClass();
        onStart.getClass();
        onCancel.getClass();
        onName.getClass();
        onSave.getClass();
        composer.startGroup(-1891737185);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onStart) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onName) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onSave) ? 131072 : 65536;
        }
        int allDirty = (1572864 & changed) == 0 ? dirty | (composer.changedInstance(contentDescriptor) ? 1048576 : 524288) : dirty;
        // 599187 is 0x92493, bit 0 plus the unchanged bit of all seven slots; the body is
        // skippable only when bit 0 is clear and all seven read unchanged.
        if (composer.shouldExecute(allDirty & 1, (599187 & allDirty) != 599186)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            SectionScreen(StringResources.getString(R.string.profile_personal_info, composer), onBack, null,
                    Closer.composable(-1362750813, new PersonalInfoBlock(contentDescriptor, state, dimensions, onStart, onSave, onName, onCancel), composer), composer, allDirty & 112 | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PersonalInfoUpdate(state, onBack, onStart, onCancel, onName, onSave, contentDescriptor, changed);
        }
    }

    /**
     * Renders the photo editor section: a title, a hint from the limits, a flow of photo items, an
     * add button while there is room, and the media error list.
     */
    public static final void PhotosSection(List items, PhotoLimits limits, List errors, ComposableFunction0 onAdd, ClickAction onPick, ClickAction onMakeCover, ClickAction onRemove, ClickAction onRetry, ComposeSession composer,
            int changed) {
        items.getClass();
        errors.getClass();
        onAdd.getClass();
        onPick.getClass();
        onMakeCover.getClass();
        onRemove.getClass();
        onRetry.getClass();
        composer.startGroup(-1228008404);
        // None of the eight slots takes bits from changed; every argument is compared on each
        // call.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(limits) ? 32 : 16) | (composer.changed(errors) ? 256 : 128)
                | (composer.changedInstance(onAdd) ? 2048 : 1024) | (composer.changedInstance(onPick) ? 16384 : 8192) | (composer.changedInstance(onMakeCover) ? 131072 : 65536)
                | (composer.changedInstance(onRemove) ? 1048576 : 524288) | (composer.changedInstance(onRetry) ? 8388608 : 4194304);
        // 4793491 is 0x492493, bit 0 plus the unchanged bit of all eight slots.
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            int maxCount = limits.maxCount;
            PhotoPickerState pickerState = new PhotoPickerState();
            // The picker result action wraps onPick and is rebuilt only when onPick was compared
            // and found changed (16384 in bits 13-15).
            boolean pickChanged = (dirty & 57344) == 16384;
            Object pickRemembered = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (pickChanged || pickRemembered == empty) {
                pickRemembered = new PickerAction(onPick, (byte) 1);
                composer.updateRememberedValue(pickRemembered);
            }
            ActivityLauncher launcher = CoroutineScopeHolder.rememberLauncher(pickerState, (ClickAction) pickRemembered, composer);
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(new ZeroHolder(8.0F, true, new Logger((byte) 3)), ThemeTokens.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierExtensions.materialize(composer, emptyModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeOps.set(ThemeTokens.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeOps.set(ThemeTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeOps.set(ThemeTokens.SET_KEY_HASH, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            NodeOps.set(ThemeTokens.SET_MODIFIER, composer, materialized);
            String title = StringResources.getString(R.string.photos_title, composer);
            ThemeKey typographyKey = LocalTheme.TYPOGRAPHY;
            TextAppearance titleMedium = ((TypeScale) composer.consume(typographyKey)).titleMedium;
            long textColor = dimensions.primaryText;
            Object headerSemantics = composer.rememberedValue();
            if (headerSemantics == empty) {
                headerSemantics = new ColorSchemeSpec((byte) 0);
                composer.updateRememberedValue(headerSemantics);
            }
            TextStyles.text(title, ClickableHelper.semantics(emptyModifier, false, (ClickAction) headerSemantics), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer, 0, 0, 131064);
            String hint;
            // A positive minCount selects the required hint, otherwise the optional one; both
            // format maxCount into the text.
            if (limits.minCount > 0) {
                composer.startReplaceableGroup(-402605857);
                hint = StringResources.getStringFormatted(R.string.photos_hint_required, new Object[]{String.valueOf(maxCount)}, composer);
            } else {
                composer.startReplaceableGroup(-402603713);
                hint = StringResources.getStringFormatted(R.string.photos_hint_optional, new Object[]{String.valueOf(maxCount)}, composer);
            }
            composer.endGroup(false);
            TextAppearance labelLarge = ((TypeScale) composer.consume(typographyKey)).labelLarge;
            TextStyles.text(hint, null, dimensions.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 0, 0, 131066);
            FlowLayouts.flowRow(null, new ZeroHolder(12.0F, true, new Logger((byte) 3)), new ZeroHolder(12.0F, true, new Logger((byte) 3)), null, 0, 0,
                    Closer.composable(653773255, new PhotoListBlock(items, onMakeCover, onRemove, onRetry, (byte) 4), composer), composer, 1573296, 57);
            // The add button appears only while fewer than maxCount items exist; with maxCount 3
            // and 3 items it is gone.
            if (items.size() < maxCount) {
                composer.startReplaceableGroup(404751452);
                boolean addChanged = (dirty & 7168) == 2048;
                // The add action is rebuilt when the launcher instance changes or onAdd was
                // compared and found changed (2048 in bits 10-12).
                boolean addKey = composer.changedInstance(launcher) | addChanged;
                Object addRemembered = composer.rememberedValue();
                if (addKey || addRemembered == empty) {
                    addRemembered = new AddPhotoAction(onAdd, launcher, (byte) 19);
                    composer.updateRememberedValue(addRemembered);
                }
                DetailButton.textButton((ComposableFunction0) addRemembered, FormLayoutUtils.withSize(emptyModifier, 48.0F, 2), false, null, null, null, null,
                        Closer.composable(1739101615, new DialogContentLambda(dimensions, (byte) 23), composer), composer, 805306416, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(405062816);
                composer.endGroup(false);
            }
            int errorsFlags = dirty >> 6 & 14;
            PhotoLimitsCompanion companion = PhotoLimits.Companion;
            // dirty >> 6 & 14 moves errors' slot to slot 0 and dirty << 3 & 896 moves limits' slot
            // to slot 2; 560 fills slot 1 for the constant "media" and sets bit 9 of the limits
            // slot.
            SemanticsUtils.mediaErrors(errors, "media", limits, composer, dirty << 3 & 896 | (errorsFlags | 560));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PhotosSectionUpdate(items, limits, errors, onAdd, onPick, onMakeCover, onRemove, onRetry, changed);
        }
    }

    /**
     * Draws one 112-unit photo with its preview thumbnail. A photo in an error state shows a
     * message, an optional retry and a remove button; otherwise it shows a make-cover button for
     * later photos and a remove button.
     */
    public static final void PhotoPreviewItem(PhotoItem photoItem, int index, ComposableFunction0 onRetry, ComposableFunction0 onRemove, ComposableFunction0 onMakeCover, ComposeSession composer, int changed) {
        composer.startGroup(794337611);
        int dirty = changed | (composer.changedInstance(photoItem) ? 4 : 2) | (composer.changedInt(index) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024)
                | (composer.changedInstance(onMakeCover) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            Object[] removeArgs = new Object[1];
            Object[] previewArgs = new Object[1];
            // Position is one-based for display: index 0 appears as "1" in the preview, remove,
            // retry and make-cover descriptions.
            String position = String.valueOf(index + 1);
            previewArgs[0] = position;
            removeArgs[0] = position;
            String previewDescription = StringResources.getStringFormatted(R.string.photos_preview_description, previewArgs, composer);
            String removeDescription = StringResources.getStringFormatted(R.string.photos_remove_description, removeArgs, composer);
            Modifier sized = FormLayoutUtils.sized(112.0F);
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(new ZeroHolder(4.0F, true, new Logger((byte) 3)), ThemeTokens.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, sized);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = MeasureNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, columnPolicy);
            ContentLambda setLocalMap = ThemeTokens.SET_LOCAL_MAP;
            NodeOps.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ThemeTokens.SET_KEY_HASH;
            NodeOps.set(setKeyHash, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            ContentLambda setModifier = ThemeTokens.SET_MODIFIER;
            NodeOps.set(setModifier, composer, materialized);
            String uri = photoItem.uri;
            PhotoState photoState = photoItem.state;
            SemanticsUtils.photoThumbnail(uri, 28.0F, previewDescription, ComposeUtils.outlined(FormLayoutUtils.withHeight(EmptyModifier.INSTANCE, 112.0F), ButtonBorder.createRoundedShape(12.0F)),
                    Closer.composable(-361895696, new PhotoPreviewBlock(index, dimensions, photoItem), composer), composer, 24624, 0);
            boolean isError = photoState instanceof PhotoErrorState;
            String errorText = null;
            PhotoErrorState errorState;
            if (isError) {
                errorState = (PhotoErrorState) photoState;
            } else {
                errorState = null;
            }
            if (errorState != null) {
                composer.startReplaceableGroup(1833453377);
                PhotoError kind = errorState.kind;
                // Error kinds are matched in order: four singleton kinds by equals, then
                // RateLimitedError by the ordinal of its reason; anything else goes to
                // Logger.fail.
                if (kind.equals(ErrorKindUnreadable.INSTANCE)) {
                    errorText = IconCatalog.groupedString(composer, -288012773, R.string.photo_error_unreadable, composer, false);
                } else if (kind.equals(ErrorKindInterrupted.INSTANCE)) {
                    errorText = IconCatalog.groupedString(composer, -288010276, R.string.photo_error_interrupted, composer, false);
                } else if (kind.equals(ErrorKindPersistence.INSTANCE)) {
                    errorText = IconCatalog.groupedString(composer, -288007748, R.string.photo_error_persistence, composer, false);
                } else if (kind.equals(ErrorKindTooLarge.INSTANCE)) {
                    errorText = IconCatalog.groupedString(composer, -288005318, R.string.photo_error_too_large, composer, false);
                } else {
                    if (!(kind instanceof RateLimitedError)) {
                        composer.startReplaceableGroup(-288013157);
                        composer.endGroup(false);
                        Logger.fail();
                        return;
                    }
                    composer.startReplaceableGroup(-338135063);
                    RateLimitedError limitedError = (RateLimitedError) kind;
                    switch (limitedError.reason.ordinal()) {
                        case 0:
                            errorText = IconCatalog.groupedString(composer, -288000840, R.string.photo_error_storage, composer, false);
                            break;
                        case 1:
                            {
                                composer.startReplaceableGroup(-337995160);
                                // With a retryAfter value the rate message shows its int value;
                                // without one errorText stays null and the unknown-wait message is
                                // used instead.
                                Number retryAfter = limitedError.retryAfter;
                                if (retryAfter == null) {
                                    composer.startReplaceableGroup(-337972779);
                                } else {
                                    composer.startReplaceableGroup(-337972778);
                                    errorText = StringResources.getStringFormatted(R.string.photo_error_rate, new Object[]{String.valueOf(retryAfter.intValue())},
                                            composer);
                                }
                                composer.endGroup(false);
                                if (errorText == null) {
                                    errorText = IconCatalog.groupedString(composer, -287994851, R.string.photo_error_rate_unknown, composer, false);
                                } else {
                                    composer.startReplaceableGroup(-287997734);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                                break;
                            }
                        case 2:
                            errorText = IconCatalog.groupedString(composer, -287992100, R.string.photo_error_not_allowed, composer, false);
                            break;
                        case 3:
                            errorText = IconCatalog.groupedString(composer, -287989256, R.string.photo_error_session, composer, false);
                            break;
                        case 4:
                            errorText = IconCatalog.groupedString(composer, -287986601, R.string.photo_error_paused, composer, false);
                            break;
                        case 5:
                            errorText = IconCatalog.groupedString(composer, -287984136, R.string.photo_error_network, composer, false);
                            break;
                        case 6:
                            errorText = IconCatalog.groupedString(composer, -287981607, R.string.photo_error_rejected, composer, false);
                            break;
                        default:
                            composer.startReplaceableGroup(-288002247);
                            composer.endGroup(false);
                            Logger.fail();
                            return;
                    }
                    composer.endGroup(false);
                }
                TextAppearance labelSmall = ((TypeScale) composer.consume(LocalTheme.TYPOGRAPHY)).labelSmall;
                TextStyles.text(errorText, null, dimensions.error, 0L, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
                // Retry appears only when SemanticsUtils.isRetryable accepts the photo; remove
                // appears for every error state.
                if (SemanticsUtils.isRetryable(photoItem)) {
                    composer.startReplaceableGroup(1833784364);
                    // dirty << 3 & 7168 moves onRetry's slot (bits 7-9) to ActionButton's click
                    // slot (bits 10-12); 24960 fills the color and modifier slots (384 and 24576).
                    ActionButton(StringResources.getString(R.string.photos_retry, composer), StringResources.getStringFormatted(R.string.photos_retry_description, new Object[]{position}, composer),
                            ColorLambdaHolder.UNSPECIFIED_COLOR, onRetry, FormLayoutUtils.FILL, composer, dirty << 3 & 7168 | 24960);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1833969837);
                    composer.endGroup(false);
                }
                // onRemove's slot already sits in bits 10-12, ActionButton's click slot, so dirty
                // & 7168 passes it as is.
                ActionButton(StringResources.getString(R.string.photos_remove, composer), removeDescription, dimensions.error, onRemove, FormLayoutUtils.FILL, composer, dirty & 7168 | 24576);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1834131781);
                FillModifier fill = FormLayoutUtils.FILL;
                RowPolicy rowPolicy = RowPolicyFactory.row(DetailButton.ROW_START, ThemeTokens.TOP, composer, 0);
                int rowHashCode = Long.hashCode(composer.compositionKey);
                LocalValues rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = ModifierExtensions.materialize(composer, fill);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeOps.set(setPolicy, composer, rowPolicy);
                NodeOps.set(setLocalMap, composer, rowLocalMap);
                IconCatalog.setKeyHash(rowHashCode, composer, setKeyHash, composer);
                NodeOps.set(setModifier, composer, rowMaterialized);
                // Make-cover is offered only for a photo after the first that is in the PhotoReady
                // state.
                if (index > 0 && Helpers.valuesEqual(photoState, PhotoReady.INSTANCE)) {
                    composer.startReplaceableGroup(1035329794);
                    ActionButton(StringResources.getString(R.string.photos_make_cover, composer),
                            StringResources.getStringFormatted(R.string.photos_make_cover_description, new Object[]{position}, composer), ColorLambdaHolder.UNSPECIFIED_COLOR, onMakeCover, ColorFactory.defaultModifier(), composer,
                            dirty >> 3 & 7168 | 384);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1035532565);
                    composer.endGroup(false);
                }
                ActionButton(StringResources.getString(R.string.photos_remove, composer), removeDescription, dimensions.error, onRemove, ColorFactory.defaultModifier(), composer, dirty & 7168);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenUpdate(photoItem, index, onRetry, onRemove, onMakeCover, changed);
        }
    }

    /**
     * Same shape as AboutContent, but with the profile_privacy title and the content block built
     * with byte 1.
     */
    public static final void PrivacyScreen(ClickAction onOpen, ComposableFunction0 onBack, ComposeSession composer, int changed) {
        onOpen.getClass();
        onBack.getClass();
        composer.startGroup(-982087626);
        int dirty = (composer.changedInstance(onOpen) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            SectionScreen(StringResources.getString(R.string.profile_privacy, composer), onBack, null, Closer.composable(-1411670726, new AboutContentBlock(onOpen, dimensions, (byte) 1), composer), composer,
                    dirty & 112 | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AboutUpdate(onOpen, onBack, changed, (byte) 1);
        }
    }

    /**
     * Draws a scrolling profile page: an account info card, the avatar content, and a footer card
     * wired to onPhoto and onEdit, inside a column capped at 640 units and padded 16.
     */
    public static final void ProfileCard(AccountInfo accountInfo, ClickAction onEdit, ComposableFunction0 onPhoto, Modifier modifier, ContentBlockSource avatar, ComposeSession composer, int changed) {
        onEdit.getClass();
        onPhoto.getClass();
        composer.startGroup(-1331810906);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(accountInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 32 : 16;
        }
        // 3072 marks the modifier slot unchanged; accountInfo, onEdit, onPhoto and avatar may take
        // their slots from changed.
        int allDirty = ((changed & 384) == 0 ? dirty | (composer.changedInstance(onPhoto) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            allDirty |= composer.changedInstance(avatar) ? 16384 : 8192;
        }
        Modifier usedModifier;
        if (composer.shouldExecute(allDirty & 1, (allDirty & 9363) != 9362)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            Modifier scrolling = Helpers.verticalScroll(Helpers.background(FormLayoutUtils.FILL_SIZE, dimensions.screenBackground, ShapeCatalog.RECTANGLE_SHAPE), Helpers.rememberScrollState(composer));
            VerticalArrangement top = DetailButton.TOP_ARRANGEMENT;
            ThemeBrush start = ThemeTokens.START;
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, scrolling);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = MeasureNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, columnPolicy);
            ContentLambda setLocalMap = ThemeTokens.SET_LOCAL_MAP;
            NodeOps.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ThemeTokens.SET_KEY_HASH;
            NodeOps.set(setKeyHash, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            ContentLambda setModifier = ThemeTokens.SET_MODIFIER;
            NodeOps.set(setModifier, composer, materialized);
            ZeroHolder spacing = new ZeroHolder(12.0F, true, new Logger((byte) 3));
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier contentModifier = SemanticsUtils.padding(FormLayoutUtils.widthIn(emptyModifier, 640.0F, 1).then(FormLayoutUtils.FILL), 16.0F, 16.0F);
            ComposerDefaults contentPolicy = ButtonBorderFactory.column(spacing, start, composer, 6);
            int contentHashCode = Long.hashCode(composer.compositionKey);
            LocalValues contentLocalMap = composer.currentLocalMap();
            Modifier contentMaterialized = ModifierExtensions.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, contentPolicy);
            NodeOps.set(setLocalMap, composer, contentLocalMap);
            IconCatalog.setKeyHash(contentHashCode, composer, setKeyHash, composer);
            NodeOps.set(setModifier, composer, contentMaterialized);
            ActionBarLayout(null, Closer.composable(1087544097, new FavoritesContentBlock(accountInfo, dimensions, (byte) 5), composer), composer, 48);
            // allDirty >> 12 & 14 moves avatar's slot (bits 13-15) down to slot 0 for its own
            // invoke: a changed avatar (16384) arrives as 4.
            avatar.invoke(composer, allDirty >> 12 & 14);
            ActionBarLayout(null, Closer.composable(219648778, new ProfileFooterBlock(dimensions, onPhoto, onEdit, (byte) 1), composer), composer, 48);
            composer.endGroup(true);
            composer.endGroup(true);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProfileCardUpdate(accountInfo, onEdit, onPhoto, usedModifier, avatar, changed, (byte) 0);
        }
    }

    /**
     * Renders the safety SectionScreen with a content block built from the current Dimensions;
     * onBack is shifted to slot 1 as in HelpScreen.
     */
    public static final void SafetyScreen(ComposableFunction0 onBack, ComposeSession composer, int changed) {
        onBack.getClass();
        composer.startGroup(-1056221763);
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            SectionScreen(StringResources.getString(R.string.safety_title, composer), onBack, null, Closer.composable(1921071929, new DialogContentLambda(dimensions, (byte) 9), composer), composer,
                    dirty << 3 & 112 | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HelpUpdate(onBack, changed, (byte) 1);
        }
    }

    /**
     * Draws a full-width card with 24-unit rounded corners, the card background and a 1-unit
     * outline, padded 16, with the content in a column spaced 8.
     */
    public static final void ActionBarLayout(Modifier modifier, ContentDescriptor contentDescriptor, ComposeSession composer, int changed) {
        composer.startGroup(1140248577);
        // contentDescriptor is never compared here; its slot comes only from changed. Callers in
        // this class pass 48, which includes bit 16, so the skip check then rests on bit 0 alone.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.KEY);
            ButtonShape shape = ButtonBorder.createRoundedShape(24.0F);
            ZeroHolder spacing = new ZeroHolder(8.0F, true, new Logger((byte) 3));
            Modifier cardModifier = SemanticsUtils.paddingAll(MathUtils.border(Helpers.background(ComposeUtils.outlined(FormLayoutUtils.FILL, shape), dimensions.cardBackground, ShapeCatalog.RECTANGLE_SHAPE), 1.0F, dimensions.outline, shape), 16.0F);
            ComposerDefaults columnPolicy = ButtonBorderFactory.column(spacing, ThemeTokens.START, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValues localMap = composer.currentLocalMap();
            Modifier materialized = ModifierExtensions.materialize(composer, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeOps.set(ThemeTokens.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeOps.set(ThemeTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeOps.set(ThemeTokens.SET_KEY_HASH, composer, keyHash);
            NodeOps.finishKeyHash(composer);
            NodeOps.set(ThemeTokens.SET_MODIFIER, composer, materialized);
            // 54 is 48 | 6: it fills the scope slot and the content slot for the invoke, so the
            // content does no comparisons of its own on those two.
            Integer contentFlags = 54;
            contentDescriptor.invoke(ContentBlocks.INSTANCE, composer, contentFlags);
            composer.endGroup(true);
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionBarUpdate(modifier, contentDescriptor, changed, (byte) 0);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without a throws clause on
     * the caller. The RuntimeException return type lets callers write throw rethrowUnchecked(e),
     * so their code paths end there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The FAQ entry under DialogContentLambda's name (ExpandableText). */
    public static final void questionItem(String title, String detail, ty0 composer, int changed) {
        // The composer argument is cast to ComposeSession, so a composer of any other runtime type
        // fails here with ClassCastException.
        ExpandableText(title, detail, (ComposeSession) composer, changed);
    }

    /** A card (Card(modifier) { content }) as DialogContentLambda calls it: its content in a column. */
    public static final void card(Modifier modifier, ContentDescriptor content, ty0 composer, int changed) {
        // Delegates straight to invokeContent, with no group, skip check or update block of its
        // own.
        content.invokeContent(composer);
    }
}

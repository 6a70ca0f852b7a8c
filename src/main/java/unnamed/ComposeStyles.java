/*
 * Holds shared constants plus a set of static helpers: composable UI functions, animation and
 * transition builders, JSON error parsing, Kotlin interop casts and Base64 and token utilities.
 * Every composable here follows one cycle: open a restart group, build a "dirty" bit mask from the
 * caller's bits plus composer.changed checks, either run the body or skip to the group end, then
 * close the group and store an update object that can re-run the call with the same arguments. The
 * search screen path runs SearchScreen, which resolves view models, collects their flows into
 * state and remembers bound callbacks, into SearchContent, which lays out the back button, query
 * field, filter row, save row, filter panel and result list. The error path runs parseApiError,
 * which uses jsonStringField to read an HTTP error body into an ApiResult.Failure. The remember*
 * functions share one pattern: create the object once and store it in the slot table, then
 * register a disposable effect tied to it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;

import com.freemesy.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.*;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Abstract because subclasses must supply createSignInIntent and parseActivityResult, while the
 * static members can be used without any instance.
 */
public abstract class ComposeStyles {
    /**
     * Each INFINITE_DP_* holds positive infinity in every component, and each NEG_INFINITE_DP_*
     * holds negative infinity, one value per dimension count from one to four.
     */
    public static final Dimension1 INFINITE_DP_1;
    public static final Dimension2 INFINITE_DP_2;
    public static final Dimension3 INFINITE_DP_3;
    public static final Dimension4 INFINITE_DP_4;
    public static final Dimension1 NEG_INFINITE_DP_1;
    public static final Dimension2 NEG_INFINITE_DP_2;
    public static final Dimension3 NEG_INFINITE_DP_3;
    public static final Dimension4 NEG_INFINITE_DP_4;
    public static final EmptyHolder EMPTY_HOLDER;
    /**
     * The four text-style descriptors each pair an int key with a false flag and a wrapped byte
     * tag; the key is the only value that tells them apart to code that compares descriptors.
     */
    public static final ContentDescriptor TEXT_STYLE_ON_SURFACE;
    public static final ContentDescriptor TEXT_STYLE_VARIANT;
    public static final ContentDescriptor TEXT_STYLE_TITLE;
    public static final ContentDescriptor TEXT_STYLE_BODY;
    public static final ComposeKey SHAPE_SMALL;
    public static final ComposeKey SHAPE_MEDIUM;
    public static final SizeFloat DEFAULT_PADDING;
    public static final ColorRole COLOR_SURFACE_CONTAINER;
    /**
     * A plain float, so it is inlined as a constant and not read through a dimension wrapper.
     */
    public static final float DEFAULT_ELEVATION;
    public static final CornerSize CORNER_EXTRA_SMALL;
    /**
     * A shared zero-length array, so callers that need an empty stack trace do not allocate one
     * each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final ColorRole COLOR_ON_SURFACE;
    /**
     * Points to the same ColorRole object as COLOR_ON_SURFACE, so comparing the two by identity
     * gives true.
     */
    public static final ColorRole COLOR_ON_SURFACE_ALIAS;
    public static final float DEFAULT_SPACING;
    public static final ColorRole COLOR_PRIMARY;
    public static final ColorRole COLOR_ON_SURFACE_VARIANT;
    /**
     * Shared zero-length long array, reused in place of a fresh empty array.
     */
    public static final long[] EMPTY_LONG_ARRAY;
    public static final ShapeHolder DEFAULT_SAVER;
    /**
     * Each ApiOperation pairs an operation name with a long value; the two named fields are also
     * placed inside AUTH_API_OPERATIONS, so the array holds those same objects.
     */
    public static final ApiOperation AUTH_SAVE_PASSWORD;
    public static final ApiOperation AUTH_SIGN_IN_INTENT;
    public static final ApiOperation[] AUTH_API_OPERATIONS;

    static {
        // Static initialisation runs top to bottom, so any field read here must already be
        // assigned above its use.
        INFINITE_DP_1 = new Dimension1(
                Float.POSITIVE_INFINITY);
        INFINITE_DP_2 = new Dimension2(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY);
        INFINITE_DP_3 = new Dimension3(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY);
        INFINITE_DP_4 = new Dimension4(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY);
        NEG_INFINITE_DP_1 = new Dimension1(
                Float.NEGATIVE_INFINITY);
        NEG_INFINITE_DP_2 = new Dimension2(
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        NEG_INFINITE_DP_3 = new Dimension3(
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        NEG_INFINITE_DP_4 = new Dimension4(
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        EMPTY_HOLDER = new EmptyHolder();
        TEXT_STYLE_ON_SURFACE = new ContentDescriptor(
                210148896,
                false,
                new ByteTag((byte) 10));
        TEXT_STYLE_VARIANT = new ContentDescriptor(
                -1336366422,
                false,
                new ComposeLambdaWrapper(
                        (byte) 11));
        TEXT_STYLE_TITLE = new ContentDescriptor(
                -207204682,
                false,
                new ComposeLambdaWrapper(
                        (byte) 22));
        TEXT_STYLE_BODY = new ContentDescriptor(
                776740681,
                false,
                new ComposeLambdaWrapper(
                        (byte) 23));
        SHAPE_SMALL = new ComposeKey(
                (byte) 6);
        SHAPE_MEDIUM = new ComposeKey(
                (byte) 7);
        DEFAULT_PADDING = new SizeFloat(
                1.0f,
                1.0f);
        COLOR_SURFACE_CONTAINER = ColorRole.SurfaceContainer;
        DEFAULT_ELEVATION = 3.0f;
        CORNER_EXTRA_SMALL = CornerSize.CornerExtraSmall;
        // Zero length means any loop over it does nothing and any index throws.
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        COLOR_ON_SURFACE = ColorRole.OnSurface;
        // Must come after COLOR_ON_SURFACE is assigned; if the two lines were swapped the alias
        // would stay null.
        COLOR_ON_SURFACE_ALIAS = ComposeStyles.COLOR_ON_SURFACE;
        DEFAULT_SPACING = 20.0f;
        COLOR_PRIMARY = ColorRole.Primary;
        COLOR_ON_SURFACE_VARIANT = ColorRole.OnSurfaceVariant;
        EMPTY_LONG_ARRAY = new long[0];
        DEFAULT_SAVER = new ShapeHolder(
                (byte) 10);
        AUTH_SAVE_PASSWORD = new ApiOperation(
                "auth_api_credentials_save_password",
                4L);
        AUTH_SIGN_IN_INTENT = new ApiOperation(
                "auth_api_credentials_get_sign_in_intent",
                6L);
        // Built after AUTH_SAVE_PASSWORD and AUTH_SIGN_IN_INTENT so those two entries are real
        // objects and not null; the array has eight entries.
        AUTH_API_OPERATIONS = new ApiOperation[] {
                new ApiOperation(
                        "auth_api_credentials_begin_sign_in",
                        9L),
                new ApiOperation(
                        "auth_api_credentials_sign_out",
                        2L),
                new ApiOperation(
                        "auth_api_credentials_authorize",
                        1L),
                new ApiOperation(
                        "auth_api_credentials_revoke_access",
                        1L),
                ComposeStyles.AUTH_SAVE_PASSWORD,
                ComposeStyles.AUTH_SIGN_IN_INTENT,
                new ApiOperation(
                        "auth_api_credentials_save_account_linking_token",
                        3L),
                new ApiOperation(
                        "auth_api_credentials_get_phone_number_hint_intent",
                        3L)
        };
    }

    /**
     * Subclasses turn the returned Intent and result code into their result object.
     */
    public abstract Object parseActivityResult(final Intent intent, final int resultCode);

    /**
     * Subclasses build the Intent that starts the flow from the given input.
     */
    public abstract Intent createSignInIntent(final Context context, final Object input);

    /**
     * Base version returns null for any input; a subclass may override it to hand back a result
     * without building an Intent.
     */
    public SyncResult getSynchronousResult(final Context context, final Object input) {
        return null;
    }

    /**
     * Remembers one StateTransition per call site and keeps it moving toward the target, with a
     * seekable branch and a plain branch.
     */
    public static final StateTransition rememberSavedState(final TransitionTarget target, final String label, Composer composer, final int changed) {
        // XOR with 6 flips the two state bits of the target slot: caller bits 0 give 6, 2 give 4,
        // 4 give 2 and 6 give 0, so only the value 6 (caller gave no state) is above 4 and leads
        // to asking the composer.
        int targetBits = changed & 0xe ^ 6;
        // Invalid when the caller gave no state and the composer sees a change, or when the caller
        // reported the slot as changed (bits equal to 4); a caller value of 2 or 6 leaves it
        // valid.
        int invalid = targetBits > 4 && composer.changed(target) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        ComposerEmptyMarker empty = ComposerConstants.EMPTY;
        // A fresh transition is created on first composition (EMPTY marker) or when the target
        // changed.
        if (invalid != 0 || remembered == empty) {
            SnapshotHandle snapshot = SetFactory2.currentSnapshot();
            ClickAction observer;
            if (snapshot != null) {
                observer = snapshot.readObserver();
            } else {
                observer = null;
            }
            // The constructor runs with read observation off, so state it reads does not subscribe
            // this composition to changes.
            SnapshotHandle previous = SetFactory2.enterNonObservable(snapshot);
            StateTransition created;
            try {
                created = new StateTransition(target, null, label);
            } finally {
                // In finally so the previous snapshot and observer come back even if the
                // constructor throws.
                SetFactory2.restore(snapshot, previous, observer);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        StateTransition transition = (StateTransition) remembered;
        // Seekable targets get a remembered coroutine scope and two effects; other targets just
        // call animateTo each composition.
        if (target instanceof SeekableTransitionTarget) {
            // Separate replace group keys for the two branches keep their remembered slots from
            // mixing when the target type changes.
            composer.startReplaceGroup(-1357398105);
            Object rememberedScope = composer.rememberedValue();
            // The scope is created once per call site and kept across recompositions.
            if (rememberedScope == empty) {
                rememberedScope = CoroutineLauncher.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Rebuilt when the scope instance changes or when the target counts as changed by the
            // same rule used for invalid above.
            boolean seekInvalid = composer.changedInstance(coroutineScope) | (targetBits > 4 && composer.changed(target) || (changed & 6) == 4);
            Object seekEffect = composer.rememberedValue();
            if (seekInvalid || seekEffect == empty) {
                seekEffect = new EffectLambda(target, coroutineScope, (byte) 26);
                composer.updateRememberedValue(seekEffect);
            }
            CoroutineLauncher.disposableEffect(coroutineScope, (ClickAction) seekEffect, composer);
            SeekableTransitionTarget seekable = (SeekableTransitionTarget) target;
            Object targetValue = seekable.targetValueState.getValue();
            Object currentValue = seekable.currentValueState.getValue();
            int keysInvalid = targetBits > 4 && composer.changed(target) || (changed & 6) == 4 ? 1 : 0;
            Object keysEffect = composer.rememberedValue();
            if (keysInvalid != 0 || keysEffect == empty) {
                keysEffect = new TaggedSuspendLambda(target, null, (byte) 24);
                composer.updateRememberedValue(keysEffect);
            }
            // Relaunches its effect whenever the target value or the current value read from the
            // seekable states changes.
            CoroutineLauncher.launchedEffect(targetValue, currentValue, (Function2) keysEffect, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1356407283);
            // Passes 0 for the bits, so animateTo gets no change information from this call.
            transition.animateTo(target.targetValue(), composer, 0);
            composer.endGroup(false);
        }
        // The disposer is rebuilt only when the transition object itself changes, so its
        // disposable effect stays tied to that one transition.
        boolean transitionChanged = composer.changed(transition);
        Object disposer = composer.rememberedValue();
        if (transitionChanged || disposer == empty) {
            disposer = new TransitionEffect(transition, (byte) 1);
            composer.updateRememberedValue(disposer);
        }
        CoroutineLauncher.disposableEffect(transition, (ClickAction) disposer, composer);
        return transition;
    }

    /**
     * Draws a themed button-like section by resolving default modifier, colors, shape and enabled
     * state, then delegating to SearchSection.
     */
    public static final void ThemedSection(final ComposableFunction0 onClick, Constraints modifier, boolean enabled, ButtonColorSet colors, ShapeSpec shape, final ContentDescriptor content, Composer composer, int changed, final int defaults) {
        composer.startRestartGroup(1413012038);
        int dirty;
        // When the caller gave no state for onClick, compare it by instance: 4 marks changed, 2
        // marks unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller left the modifier at its default; its slot is then
        // marked with 0x30 and not compared.
        int modifierDefault = defaults & 2;
        Constraints resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Enabled and the following slots get fixed bits OR'd in and are never compared here, so a
        // new value for them never makes the body run on its own.
        int dirtyWithEnabled = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyWithEnabled = dirty | 0x580;
        }
        int dirtyWithShape = dirtyWithEnabled | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyWithShape = 0x16000 | dirtyWithEnabled;
        }
        if ((0x180000 & changed) == 0) {
            dirtyWithShape |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        ButtonColorSet resolvedColors;
        ShapeSpec resolvedShape;
        // The mask 0x92493 keeps bit 0 and the low bit of each slot; 599186 is 0x92492, so the
        // second argument is false only when every slot's low bit is set and bit 0 is clear, for
        // example when each compared parameter reported 2 (unchanged).
        if (composer.shouldExecute(dirtyWithShape & 1, (0x92493 & dirtyWithShape) != 599186)) {
            composer.startDefaults();
            int finalDirty;
            // Bit 0 of changed with valid defaults means this is a restart; the defaults group is
            // skipped and the previously passed values are reused.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
                // Clears the bits of the slots that the defaults group resolves, so they carry no
                // stale state into SearchSection.
                finalDirty = dirtyWithShape & ~0x71c00;
                resolvedShape = shape;
            } else {
                // Default modifier is Interaction.EMPTY, used only when bit 2 of defaults was set.
                resolvedModifier = modifierDefault != 0 ? Interaction.EMPTY : resolvedModifier;
                long contentColor = ((ColorValue) composer.consume(NodeKeys.LOCAL_CONTENT_COLOR)).value;
                ThemeColors themeColors = (ThemeColors) composer.consume(ThemeColorsLocal.CURRENT);
                // Colors are cached on the theme object, so the first call builds them and later
                // calls reuse them.
                resolvedColors = themeColors.cachedButtonColors;
                if (resolvedColors == null) {
                    long transparent = ColorValue.TRANSPARENT;
                    // Container and disabled container are transparent, content uses the current
                    // content color, and disabled content is that color at 0.38 alpha.
                    resolvedColors = new ButtonColorSet(transparent, contentColor, transparent, ColorValue.withAlpha(0.38F, contentColor));
                    themeColors.cachedButtonColors = resolvedColors;
                }
                long cachedContent = resolvedColors.content;
                // When the cached content color no longer matches the current content color, a new
                // set is built for this call without writing it back to the cache.
                if (!PackedValues.areEqual(cachedContent, contentColor)) {
                    long disabledContent = ColorValue.withAlpha(0.38F, contentColor);
                    long container = resolvedColors.container;
                    long disabledContainer = resolvedColors.disabledContainer;
                    // A contentColor equal to 16 keeps the cached content color; a disabled color
                    // equal to 16 keeps the cached disabled content color.
                    long newContent = contentColor == 16L ? cachedContent : contentColor;
                    long newDisabledContent = disabledContent != 16L ? disabledContent : resolvedColors.disabledContent;
                    resolvedColors = new ButtonColorSet(container, newContent, disabledContainer, newDisabledContent);
                }
                resolvedShape = StyleRouter.selectStyle(Locks.STATE_SHAPE, composer);
                finalDirty = dirtyWithShape & ~0x71c00;
                // In this default branch enabled is set to true whatever was passed in.
                enabled = true;
            }
            composer.endDefaults();
            int shifted = finalDirty << 3;
            // SearchSection takes the modifier before onClick, so the slot bits are swapped: the
            // modifier slot (0x70) shifts right 3 into slot 0, onClick's slot shifts left 3 into
            // 0x70, and the enabled and content slots keep their positions.
            SearchSection(resolvedModifier, onClick, enabled, resolvedShape, resolvedColors, content, composer, finalDirty & 0x380000 | (finalDirty >> 3 & 0xe | shifted & 0x70 | finalDirty & 0x380 | shifted & 0x70000));
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
            resolvedShape = shape;
        }
        // The scope is null when nothing read here can trigger recomposition; otherwise the update
        // block re-invokes with the resolved values so a restart sees the same inputs.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemedSectionUpdate(onClick, resolvedModifier, enabled, resolvedColors, resolvedShape, content, changed, defaults);
        }
    }

    /**
     * Returns the text of a primitive under key s; a missing key, an object or array value, or
     * JSON null all give null, and a number such as 42 comes back as the text "42".
     */
    public static String jsonStringField(final JsonObject md, final String s) {
        final Object node = md.get(s);
        JsonPrimitive c;
        if (node instanceof JsonPrimitive) {
            c = (JsonPrimitive) node;
        }
        else {
            c = null;
        }
        if (c != null) {
            final Json config = JsonElements.DEFAULT;
            if (c instanceof JsonNull) {
                return null;
            }
            return c.getContent();
        }
        return null;
    }

    /**
     * Decodes JSON into the serializable StoredPairJson form with StoredPair's codec and copies
     * its two fields into a StoredPair; malformed input throws from decodeFromString, since
     * nothing here catches it.
     */
    public static StoredPair decodeStoredPair(final String json) {
        Json codec = StoredPair.codec;
        kotlinx.serialization.modules.SerializersModule module = codec.getSerializersModule();
        StoredPairJson parsed = (StoredPairJson) codec.decodeFromString(StoredPairJson.Companion.serializer(), json);
        return new StoredPair(parsed.first, parsed.second);
    }

    /** Maps an HTTP status and an error body to a failure kind and its details. */
    public static ApiResult.Failure parseApiError(final int status, final String body, final Json codec) {
        FieldIssue issue = null;
        kotlin.Pair error;
        // A null or blank body skips parsing and leaves error null, so the result then depends
        // only on the status.
        if (body != null && !StringUtils2.isBlank(body)) {
            // Any exception while parsing (bad JSON, wrong root type) is caught below and also
            // leaves error null.
            try {
                JsonElement root = (JsonElement) codec.decodeFromString(JsonElement.Companion.serializer(), body);
                Json config = JsonElements.DEFAULT;
                // getClass serves only as a null check on the decoded root.
                root.getClass();
                JsonObject rootObject;
                if (root instanceof JsonObject) {
                    rootObject = (JsonObject) root;
                } else {
                    rootObject = null;
                }
                // A root that is not an object, such as "[1]", throws here and lands in the catch,
                // giving error null.
                if (rootObject == null) {
                    JsonElements.throwUnexpectedType(root, "JsonObject");
                    throw null;
                }
                // Expects a shape like {"error":{"code":"...","details":{...}}}; a missing or
                // non-object "error" gives error null, and a non-object "details" becomes null.
                Object errorNode = rootObject.get("error");
                JsonObject errorObject;
                if (errorNode instanceof JsonObject) {
                    errorObject = (JsonObject) errorNode;
                } else {
                    errorObject = null;
                }
                if (errorObject != null) {
                    String errorCode = jsonStringField(errorObject, "code");
                    Object detailsNode = errorObject.get("details");
                    JsonObject detailsObject = detailsNode instanceof JsonObject ? (JsonObject) detailsNode : null;
                    error = new kotlin.Pair(errorCode, detailsObject);
                } else {
                    error = null;
                }
            } catch (Exception e) {
                error = null;
            }
        } else {
            error = null;
        }
        String code;
        if (error != null) {
            code = (String) error.getFirst();
        } else {
            code = null;
        }
        JsonObject details;
        if (error != null) {
            details = (JsonObject) error.getSecond();
        } else {
            details = null;
        }
        String detailCode;
        // Detail code prefers details.code and falls back to details.reasonCode; without details
        // it stays null.
        if (details == null || (detailCode = jsonStringField(details, "code")) == null) {
            if (details != null) {
                detailCode = jsonStringField(details, "reasonCode");
            } else {
                detailCode = null;
            }
        }
        ErrorCode kind;
        // Explicit statuses map directly, for example 429 to RateLimited; 503 is split by the
        // top-level error code and not by the detail code.
        if (status == 401) {
            kind = ErrorCode.Unauthorized;
        } else if (status == 403) {
            kind = ErrorCode.Forbidden;
        } else if (status == 404) {
            kind = ErrorCode.NotFound;
        } else if (status == 409) {
            kind = ErrorCode.Conflict;
        } else if (status == 429) {
            kind = ErrorCode.RateLimited;
        } else if (status == 503 && Helpers.areEqual(code, "LISTING_WRITES_PAUSED")) {
            kind = ErrorCode.WritesPaused;
        } else if (status == 503 && Helpers.areEqual(code, "PRICE_COMPARISON_UNAVAILABLE")) {
            kind = ErrorCode.PriceComparisonUnavailable;
        } else {
            // Fallback: any other status in 400..499 becomes Validation, so 400 or 422 give
            // Validation, while 500, 502, a plain 503 or 302 stay Unavailable.
            kind = ErrorCode.Unavailable;
            if ((500 > status || status >= 600) && 400 <= status && status < 500) {
                kind = ErrorCode.Validation;
            }
        }
        int routeNotFound = 0;
        // A framework-level 404 ("Cannot ...") means the route itself is missing.
        if (status == 404 && error == null && body != null && !StringUtils2.isBlank(body)) {
            try {
                JsonElement root = (JsonElement) codec.decodeFromString(JsonElement.Companion.serializer(), body);
                Json config = JsonElements.DEFAULT;
                root.getClass();
                JsonObject rootObject;
                if (root instanceof JsonObject) {
                    rootObject = (JsonObject) root;
                } else {
                    rootObject = null;
                }
                if (rootObject == null) {
                    JsonElements.throwUnexpectedType(root, "JsonObject");
                    throw null;
                }
                Object statusNode = rootObject.get("statusCode");
                JsonPrimitive statusScalar;
                if (statusNode instanceof JsonPrimitive) {
                    statusScalar = (JsonPrimitive) statusNode;
                } else {
                    statusScalar = null;
                }
                if (statusScalar != null) {
                    // Only a statusCode that reads as the integer 404 counts; a message such as
                    // "Cannot GET /items" then marks the route as missing.
                    Integer statusCode = JsonElements.intOrNull(statusScalar);
                    if (statusCode != null && statusCode.intValue() == 404) {
                        Object messageNode = rootObject.get("message");
                        JsonPrimitive messageScalar;
                        if (messageNode instanceof JsonPrimitive) {
                            messageScalar = (JsonPrimitive) messageNode;
                        } else {
                            messageScalar = null;
                        }
                        if (messageScalar != null) {
                            String message;
                            if (messageScalar instanceof JsonNull) {
                                message = null;
                            } else {
                                message = messageScalar.getContent();
                            }
                            if (message != null && kotlin.text.StringsKt.startsWith(message, "Cannot ", false)) {
                                routeNotFound = 1;
                            }
                        }
                    }
                }
            } catch (Exception e) {}
        }
        // Final code priority: ROUTE_NOT_FOUND, then the detail code, then the top-level error
        // code.
        if (routeNotFound != 0) {
            code = "ROUTE_NOT_FOUND";
        } else if (detailCode != null) {
            code = detailCode;
        }
        // retryAfterSeconds is read only from details and stays null when details, the key or a
        // primitive value is missing, or when intOrNull returns null for it.
        JsonElement retryNode = details != null ? (JsonElement) details.get("retryAfterSeconds") : null;
        JsonPrimitive retryScalar = retryNode instanceof JsonPrimitive ? (JsonPrimitive) retryNode : null;
        Integer retryAfter = retryScalar != null ? JsonElements.intOrNull(retryScalar) : null;
        JsonElement issuesNode = details != null ? (JsonElement) details.get("issues") : null;
        JsonArray issuesList = issuesNode instanceof JsonArray ? (JsonArray) issuesNode : null;
        List issues;
        // Without an "issues" array the list is empty and not null.
        if (issuesList == null) {
            issues = kotlin.collections.CollectionsKt.emptyList();
        } else {
            ArrayList collected = new ArrayList<>();
            // Each item must be an object with a field (or path) and a code (or message); items
            // missing either half are dropped.
            for (JsonElement item : (List<JsonElement>) issuesList) {
                JsonObject issueObject = item instanceof JsonObject ? (JsonObject) item : null;
                if (issueObject != null) {
                    String field = jsonStringField(issueObject, "field");
                    if (field != null || (field = jsonStringField(issueObject, "path")) != null) {
                        String issueCode = jsonStringField(issueObject, "code");
                        if (issueCode != null || (issueCode = jsonStringField(issueObject, "message")) != null) {
                            issue = new FieldIssue(field, issueCode);
                        }
                    }
                }
                if (issue != null) {
                    collected.add(issue);
                }
                // issue lives outside the loop, so it is reset after each item; otherwise an item
                // that is skipped would add the previous item's issue again.
                issue = null;
            }
            issues = collected;
        }
        Map extras;
        // Extras copy the remaining scalar entries of details as strings, for example details
        // {"code":"X","limit":5,"meta":{}} gives {limit="5"}.
        if (details == null) {
            extras = kotlin.collections.MapsKt.emptyMap();
        } else {
            Iterable entries = (Iterable) details.entrySet();
            ArrayList pairs = new ArrayList<>();
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                kotlin.Pair pair;
                // The four keys already read into other fields are left out of extras.
                switch (key) {
                    case "retryAfterSeconds":
                        pair = null;
                        break;
                    case "issues":
                        pair = null;
                        break;
                    case "code":
                        pair = null;
                        break;
                    case "reasonCode":
                        pair = null;
                        break;
                    default:
                        {
                            // Objects, arrays and JSON null values are dropped; any other
                            // primitive is kept as its text.
                            JsonPrimitive scalar = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                            if (scalar != null) {
                                Json config = JsonElements.DEFAULT;
                                String text = scalar instanceof JsonNull ? null : scalar.getContent();
                                if (text != null) {
                                    pair = new kotlin.Pair(key, text);
                                    break;
                                }
                            }
                            pair = null;
                            break;
                        }
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            extras = kotlin.collections.MapsKt.toMap(pairs);
        }
        // Always returns a Failure; a missing body still yields a kind taken from the status with
        // empty issues and extras.
        return new ApiResult.Failure(kind, new ErrorDetails(code, retryAfter, issues, extras));
    }

    /**
     * Shows a bordered card with a title, body text, a retry button and a dismiss button.
     */
    public static final void UnavailableContent(final ComposableFunction0 onRetry, final ComposableFunction0 onDismiss, Composer composer, final int changed) {
        // getClass calls act as null checks on both callbacks before any group is opened.
        onRetry.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-479451481);
        int dirty = changed | (composer.changedInstance(onRetry) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and each callback's low slot bit; when both callbacks are
        // unchanged dirty holds 2|16 = 18, the check is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.a);
            // Column children are spaced 10 apart.
            final SpacedArrangement spacing = new SpacedArrangement(10.0f, true, new Logger((byte) 3));
            final FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The modifier chain runs fill width, clip to a 16 rounded shape, background, a 1-wide
            // border and finally 16 padding, so the background is clipped and the content sits
            // inside the border.
            Constraints cardModifier = SemanticsUtils.paddingAll(BorderModifiers.border(Helpers.background(ComposeUtils.clip(fillWidth, ShapeDefaults.createRoundedShape(16.0f)), dimensions.cardBackground, Locks.SURFACE_SHAPE), 1.0f, dimensions.cardBorder, ShapeDefaults.createRoundedShape(16.0f)), 16.0f);
            Object cardSemantics = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            // The semantics lambda captures nothing from the arguments, so it is created once and
            // never rebuilt.
            if (cardSemantics == empty) {
                cardSemantics = new ClickLambda((byte) 28);
                composer.updateRememberedValue(cardSemantics);
            }
            Constraints columnModifier = ClickableHelper.semantics(cardModifier, false, (ClickAction) cardSemantics);
            final ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, UiDefaults.START, composer, 6);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentLocalMap();
            final Constraints materialized = ParamUtils.materializeModifier(composer, columnModifier);
            ScreenDefaults.COMPANION.getClass();
            // Node emission order is fixed: start a reusable node, create it when inserting or
            // reuse it otherwise, then set the measure policy, locals, key hash and modifier; the
            // matching endGroup(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.FACTORY);
            }
            else {
                composer.useNode();
            }
            NodeOps.set(UiDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeOps.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            Integer boxedHash = hashCode;
            NodeOps.set(UiDefaults.SET_KEY_HASH, composer, boxedHash);
            NodeOps.validateNode(composer);
            NodeOps.set(UiDefaults.SET_MODIFIER, composer, materialized);
            // Title text comes from a string resource and the title style from the theme holder.
            final String title = StringRes.get(R.string.price_filter_unavailable_title, composer);
            NodeKey typographyKey = LocalTheme.a;
            final TextAppearance titleStyle = ((ThemeHolder) composer.consume(typographyKey)).titleStyle;
            final long titleColor = dimensions.primaryText;
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == empty) {
                titleSemantics = new ClickLambda((byte) 29);
                composer.updateRememberedValue(titleSemantics);
            }
            ClickAction titleAction = (ClickAction) titleSemantics;
            DetailText.text(title, ClickableHelper.semantics(ModifierRoot.INSTANCE, false, titleAction), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            final String bodyText = StringRes.get(R.string.price_filter_unavailable_body, composer);
            final TextAppearance bodyStyle = ((ThemeHolder) composer.consume(typographyKey)).bodyStyle;
            DetailText.text(bodyText, null, dimensions.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Full-width outlined retry button at least 48 tall; dirty & 0xE forwards onRetry's
            // slot bits as the button's first slot.
            DetailButton.outlinedButton(onRetry, SizeModifiers.heightIn(fillWidth, 48.0f, 2), false, null, null, null, null, Closer.composableLambda(1713018303, new DialogContentLambda(dimensions, (byte) 27), composer), composer, dirty & 0xE | 0x30000030, 508);
            // dirty >> 3 & 0xE moves onDismiss's slot (0x70) into the first slot of the text
            // button.
            DetailButton.textButton(onDismiss, SizeModifiers.heightIn(fillWidth, 48.0f, 2), false, null, null, null, Closer.composableLambda(130036116, new DialogContentLambda(dimensions, (byte) 28), composer), composer, dirty >> 3 & 0xE | 0x30000030, 508);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block re-runs this function with the same callbacks and caller bits.
            scope.updateBlock = new UnavailableContentUpdate((byte) 12, changed, onRetry, onDismiss);
        }
    }

    /**
     * Wraps the descriptor in an item lambda and adds it to the list scope as one item with a
     * fixed key.
     */
    public static final void setContentWrapper(final ListScope listScope, final ContentDescriptor contentDescriptor) {
        final ItemContentLambda content = new ItemContentLambda(contentDescriptor, (byte) 1);
        ListScope.item(listScope, new ContentDescriptor(-660711697, true, content));
    }

    /**
     * Launches an effect tied to text and value that calls into action; nothing is drawn here.
     */
    public static final void StatusLabel(final String text, final int value, final ComposableFunction0 action, Composer composer, final int changed) {
        composer.startRestartGroup(1336395465);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bits of the three slots; 146 is 0x92, the
        // all-unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Integer boxedValue = value;
            // The effect lambda is rebuilt only when action's slot reads 256, that is, when action
            // reported changed.
            int actionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object effect = composer.rememberedValue();
            if (actionChanged != 0 || effect == ComposerConstants.EMPTY) {
                effect = new ActionEffectLambda(action, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            // Restarts the effect whenever text or value differ from the previous composition.
            CoroutineLauncher.launchedEffect(text, boxedValue, (Function2) effect, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatusLabelUpdate(text, value, action, changed, (byte) 1);
        }
    }

    /**
     * Builds a box measure policy from alignment and propagateMinConstraints and hosts the content
     * through PreviewHost.
     */
    public static final void AnimatedSection(final Constraints constraints, final AlignmentSpec alignment, final boolean propagateMinConstraints, final ContentDescriptor contentDescriptor, Composer composer, final int changed) {
        composer.startRestartGroup(380139498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(constraints) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changed(alignment) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changed(propagateMinConstraints) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.changedInstance(contentDescriptor) ? 2048 : 1024);
        }
        // Mask 0x493 covers bit 0 and the low bits of four slots; 0x492 means all four reported
        // unchanged.
        if (composer.shouldExecute(dirty & 0x1, ((dirty & 0x493) != 0x492))) {
            final BoxMeasurePolicy policy = BoxPolicies.policyFor(alignment, propagateMinConstraints);
            // The content slot reads 0x800 only when contentDescriptor reported changed.
            final boolean contentChanged = (dirty & 0x1C00) == 0x800;
            final boolean invalid = composer.changed(policy) | contentChanged;
            Object measure = composer.rememberedValue();
            // The content lambda is rebuilt when the policy object changes or the content changed.
            if (invalid || measure == ComposerConstants.EMPTY) {
                measure = new BoxContentLambda(policy, contentDescriptor, (byte) 7);
                composer.updateRememberedValue(measure);
            }
            // Only the constraints slot bits (dirty & 0xE) go on to PreviewHost.
            ComposeScreens.PreviewHost(constraints, (Function2) measure, composer, dirty & 0xE, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimatedSectionUpdate(constraints, alignment, propagateMinConstraints, contentDescriptor, changed);
        }
    }

    /** Keeps the packed color as is, or falls back when its color-space id is not available on this SDK. */
    public static final long fixLongSpanFlags(final long value) {
        // The low 6 bits hold the color-space id; ids 0 to 15 are returned unchanged.
        final long spaceBits = 0x3FL & value;
        final int spaceId = (int) spaceBits;
        if (spaceId <= 15) {
            return value;
        }
        // This id always goes to the fallback color, whatever the SDK level.
        if (spaceId == ColorSpaces.ALWAYS_CONVERTED.id) {
            return ComposeBase.toFallbackColor(value);
        }
        // Ids tied to API 34 fall back below SDK 34, and the id tied to API 36 falls back below
        // SDK 36.
        if (spaceId != ColorSpaces.NEEDS_API34_A.id && spaceId != ColorSpaces.NEEDS_API34_B.id || Build.VERSION.SDK_INT >= 34) {
            if (spaceId == ColorSpaces.NEEDS_API36.id && Build.VERSION.SDK_INT < 36) {
                return ComposeBase.toFallbackColor(value);
            }
            // Otherwise the id is decreased by one and the other bits are kept: low bits of 20
            // become 19.
            return value & ~0x3FL | spaceBits - 1L;
        }
        return ComposeBase.toFallbackColor(value);
    }

    /**
     * Turns a token class byte into text for parse error messages; bytes without a case, such as 0
     * or 3, give "valid token".
     */
    public static final String describeJsonToken(final byte b) {
        if (b == 1) {
            return "quotation mark '\"'";
        }
        if (b == 2) {
            return "string escape sequence '\\'";
        }
        if (b == 4) {
            return "comma ','";
        }
        if (b == 5) {
            return "colon ':'";
        }
        if (b == 6) {
            return "start of the object '{'";
        }
        if (b == 7) {
            return "end of the object '}'";
        }
        if (b == 8) {
            return "start of the array '['";
        }
        if (b == 9) {
            return "end of the array ']'";
        }
        if (b == 10) {
            return "end of the input";
        }
        if (b == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    /**
     * A Kotlin read-only mapped view (MappedMarker without MutableCollectionMarker) is rejected
     * with a ClassCastException; any other list is returned as it is.
     */
    public static Collection asMutableCollection(final ArrayList list) {
        if (list instanceof MappedMarker && !(list instanceof MutableCollectionMarker)) {
            throwClassCast(list, "kotlin.collections.MutableCollection");
            // throwClassCast always throws, so this line is never reached and only closes the
            // branch for the compiler.
            throw null;
        }
        return list;
    }

    /**
     * Same read-only check as for collections, then a plain cast to Map.
     */
    public static Map asMutableMap(final Object value) {
        if (value instanceof MappedMarker && !(value instanceof MutableMapMarker)) {
            throwClassCast(value, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) value;
        }
        catch (final ClassCastException classCastException) {
            Helpers.sanitizeStackTrace(classCastException, ComposeStyles.class.getName());
            throw classCastException;
        }
    }

    /**
     * Remembers a StateTransition for a plain target value and drives it with animateTo on each
     * composition.
     */
    public static final StateTransition rememberSavedValue(final Object targetState, String label, final Composer composer, final int changed, final int defaults) {
        // Bit 2 of defaults means the label was left out, so it becomes null.
        if ((defaults & 0x2) != 0x0) {
            label = null;
        }
        Object remembered = composer.rememberedValue();
        ComposerEmptyMarker empty = ComposerConstants.EMPTY;
        // Created only on first composition with no keys; later target changes reach it only
        // through animateTo.
        if (remembered == empty) {
            remembered = new StateTransition(new FixedTarget(targetState), null, label);
            composer.updateRememberedValue(remembered);
        }
        final StateTransition transition = (StateTransition) remembered;
        // Forwards targetState's slot bits (0xE and the 0x8 bit) and sets 0x30 in the next slot.
        transition.animateTo(targetState, composer, changed & 0x8 | 0x30 | changed & 0xE);
        Object disposer = composer.rememberedValue();
        // The disposer is created once, matching the transition that is also remembered once.
        if (disposer == empty) {
            disposer = new TransitionEffect(transition, (byte) 0);
            composer.updateRememberedValue(disposer);
        }
        CoroutineLauncher.disposableEffect(transition, (ClickAction) disposer, composer);
        return transition;
    }

    /**
     * Flags 0xB are URL_SAFE | NO_WRAP | NO_PADDING, so bytes 0xFB 0xFF encode to "-_8" with no
     * '=' and no line breaks; null in gives null out.
     */
    public static String encodeBase64(final byte[] array) {
        if (array == null) {
            return null;
        }
        return Base64.encodeToString(array, 0xB);
    }

    public static byte[] decodeBase64(final String s) {
        if (s == null) {
            return null;
        }
        // Decodes with the same flags so encodeBase64 output round-trips; input that Base64
        // rejects throws IllegalArgumentException.
        return Base64.decode(s, 0xB);
    }

    /**
     * Draws the children top to bottom, translating the canvas down by each child's height after
     * drawing it.
     */
    public static final void drawAll(final PathGroup group, final Canvas2 canvas2, final BrushSpec brush, final float alpha, final ShadowSpec shadow, final DecorationSpec decoration, final DrawStyleSpec drawStyle) {
        final ArrayList children = group.children;
        final int size = children.size();
        for (int i = 0; i < size; i++) {
            final PathChild child = (PathChild) children.get(i);
            child.item.draw(canvas2, brush, alpha, shadow, decoration, drawStyle);
            // The translation is never undone here: heights 10 and 20 draw the second child at
            // y=10 and leave the canvas offset by 30.
            canvas2.translate(0.0f, child.item.height);
        }
    }

    /**
     * Suspends until the OkHttp call completes; the result sink resumes the continuation from the
     * enqueue callback.
     */
    public static final Object awaitCancellable(final okhttp3.Call callExecutor, final kotlin.coroutines.Continuation parentContextNode) {
        final CancellableCont continuation = new CancellableCont(1, MediaTypeParser.intercepted(parentContextNode));
        // Cancellability is set up before enqueue, so the continuation is ready before any
        // callback can arrive.
        continuation.initCancellability();
        callExecutor.enqueue(new StateHolder(new ResultSink(continuation), (byte) 0));
        // The cancel handler holds the call, so cancelling the coroutine reaches it.
        continuation.invokeOnCancellation(new CancelHandler(callExecutor, (byte) 0));
        // Returns the continuation's result, which is the suspension marker while the response is
        // still pending.
        return continuation.getResult();
    }

    /**
     * Appends a click element after the existing modifier chain.
     */
    public static final Constraints withOnClickHandler(final Constraints constraints, final ClickAction action) {
        return constraints.then(new ClickElement(action));
    }

    /**
     * Starts a new chain with only a callback element, the action in its first position.
     */
    public static final Constraints withDeferredCallback(final ClickAction action) {
        return new CallbackElement(action, null);
    }

    /**
     * Chars below '~' index the token table; '~' and anything above it give 0.
     */
    public static final byte lookupByteChar(final char c) {
        if (c < '~') {
            return CharTokens.TOKEN_CLASSES[c];
        }
        return 0;
    }

    /**
     * Appends a test-tag element, which tests use to locate the node by that tag.
     */
    public static final Constraints withTestTag(final Constraints constraints, final String s) {
        return constraints.then(new TestTagElement(s));
    }

    /**
     * Same element type as withDeferredCallback, but with the action in the second position.
     */
    public static final Constraints withDrawScope(final Constraints constraints, final ClickAction action) {
        return constraints.then(new CallbackElement(null, action));
    }

    /**
     * Null passes; a non-null value of the wrong arity throws ClassCastException naming the
     * expected FunctionN.
     */
    public static void checkFunctionArity(final int i, final Object o) {
        if (o != null && !isFunctionOfArity(i, o)) {
            throwClassCast(o, "kotlin.jvm.functions.Function" + i);
            throw null;
        }
    }

    /**
     * Only FunctionBase instances can match; a FunctionBase implementing Function2 matches n=2,
     * while a plain lambda that is not a FunctionBase always gives false.
     */
    public static boolean isFunctionOfArity(final int n, final Object o) {
        // ArityFunction reports its own arity; for others the first matching interface in this
        // chain decides, and no match gives -1.
        return o instanceof FunctionBase && (o instanceof ArityFunction ? ((ArityFunction) o).getArity()
                : o instanceof ComposableFunction0 ? 0
                : o instanceof ClickAction ? 1
                : o instanceof Function2 ? 2
                : o instanceof Function3 ? 3
                : o instanceof Function4 ? 4
                : o instanceof Function5 ? 5
                : o instanceof Function6 ? 6
                : o instanceof Function7 ? 7
                : o instanceof Function8 ? 8
                : o instanceof Function9 ? 9
                : o instanceof Function10 ? 10
                : o instanceof Function11 ? 11
                : o instanceof Function12 ? 12
                : o instanceof Function13 ? 13
                : o instanceof Function14 ? 14
                : o instanceof Function15 ? 15
                : o instanceof Function16 ? 16
                : o instanceof Function17 ? 17
                : o instanceof Function18 ? 18
                : o instanceof Function19 ? 19
                : o instanceof Function20 ? 20
                : o instanceof Function21 ? 21 : -1)
                == n;
    }

    public static void throwClassCast(final Object obj, final String str) {
        // Message reads like "java.util.ArrayList cannot be cast to
        // kotlin.collections.MutableCollection", with "null" when obj is null.
        final String message = IntHashUtils.concat(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str);
        final ClassCastException ex = new ClassCastException(message);
        // The stack trace is trimmed with this class's name so the frames point at the caller.
        Helpers.sanitizeStackTrace(ex, ComposeStyles.class.getName());
        throw ex;
    }

    /**
     * Returns flows that are already StateFlowRef or DistinctFlow unchanged, so repeated calls
     * never stack wrappers.
     */
    public static final FlowSource wrapNonNullable(final FlowSource flow) {
        if (flow instanceof StateFlowRef) {
            return flow;
        }
        if (flow instanceof DistinctFlow) {
            return flow;
        }
        return new DistinctFlow(flow);
    }

    /**
     * Draws a clickable, shaped, colored box around content, giving content the enabled or
     * disabled content color.
     */
    public static final void SearchSection(final Constraints constraints, final ComposableFunction0 onClick, final boolean enabled, final ShapeSpec shape, final ButtonColorSet colors, final ContentDescriptor contentDescriptor, Composer composer, final int changed) {
        composer.startRestartGroup(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(constraints) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changed(enabled) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.changed(shape) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= (composer.changed(colors) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= (composer.changed(null) ? 131072 : 65536);
        }
        // Mask 0x92493 against 0x92492 is the all-unchanged pattern for seven slots plus bit 0.
        final int finalDirty = (changed & 0x180000) == 0 ? dirty | (composer.changedInstance(contentDescriptor) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(finalDirty & 0x1, ((finalDirty & 0x92493) != 599186))) {
            composer.startReplaceGroup(977045485);
            // The DataSource is created once inside its own replace group and passed to clickable
            // for this button's interactions.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new DataSource();
                composer.updateRememberedValue(remembered);
            }
            final DataSource dataSource = (DataSource) remembered;
            composer.endGroup(false);
            final IndicationSpec indication = RippleDefaults.DEFAULT;
            final Constraints touchTarget = constraints.then(TouchTargetModifier.INSTANCE);
            final float padding = Locks.ICON_PADDING;
            // Width is the icon size plus padding on both sides, height is 40.
            final long size = ComposeBase.sizePair(Locks.ICON_SIZE + (padding + padding), 40.0f);
            final FillElement fillWidth = FormLayoutUtils.FILL_WIDTH;
            // Chain: touch-target modifier, fixed size, clip to shape, container or disabled
            // container background, clickable with ripple and role, then interactive size.
            final Constraints clickable = SizeModifiers.interactiveSize(DetailButton.clickable(Helpers.background(ComposeUtils.clip(FormLayoutUtils.size(touchTarget, PackedSize.width(size), PackedSize.height(size)), shape), enabled ? colors.container : colors.disabledContainer, shape), dataSource, RippleFactory.create(0.0f, 7, false), enabled, new RoleValue(0), onClick, 8));
            final BoxMeasurePolicy policy = BoxPolicies.policyFor(ThemeTokens.CENTER, false);
            final int hashCode = LayoutHelpers.compositeKeyHash(composer);
            final LocalMap localMap = composer.currentLocalMap();
            final Constraints materialized = ParamUtils.materializeModifier(composer, clickable);
            ScreenDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.FACTORY);
            }
            else {
                composer.useNode();
            }
            NodeOps.set(ThemeTokens.SET_MEASURE_POLICY, composer, policy);
            NodeOps.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            final NodeSetter setHash = UiDefaults.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the stored one.
            if (composer.inserting || !Helpers.areEqual(composer.rememberedValue(), hashCode)) {
                IntHashUtils.updateCompositeKeyHash(hashCode, composer, hashCode, setHash);
            }
            NodeOps.set(UiDefaults.SET_MODIFIER, composer, materialized);
            long contentColor;
            if (enabled) {
                contentColor = colors.content;
            }
            else {
                contentColor = colors.disabledContent;
            }
            // finalDirty >> 15 & 0x70 moves the content slot (0x380000) into the second slot of
            // the provider call.
            LocalProviders.provide(NodeKeys.LOCAL_CONTENT_COLOR.provides(new ColorValue(contentColor)), contentDescriptor, composer, (finalDirty >> 15 & 0x70) | 0x8);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SearchSectionUpdate(constraints, onClick, enabled, shape, colors, contentDescriptor, changed);
        }
    }

    /**
     * Remembers a DeferredAnim for a transition and, while the transition is seeking, pushes the
     * current segment's values into it.
     */
    public static final DeferredAnim rememberDeferredAnimation(final StateTransition transition, final TwoWayConverter converter, String label, final Composer composer, final int changed, final int defaults) {
        // A left-out label becomes "DeferredAnimation".
        if ((defaults & 0x2) != 0x0) {
            label = "DeferredAnimation";
        }
        final boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        ComposerEmptyMarker empty = ComposerConstants.EMPTY;
        if (transitionChanged || remembered == empty) {
            remembered = new DeferredAnim(transition, converter, label);
            composer.updateRememberedValue(remembered);
        }
        final DeferredAnim animation = (DeferredAnim) remembered;
        // The disposer is keyed on both the transition and the animation, so replacing either sets
        // up a new effect.
        final boolean disposeInvalid = composer.changed(transition) | composer.changedInstance(animation);
        Object disposer = composer.rememberedValue();
        if (disposeInvalid || disposer == empty) {
            disposer = new EffectLambda(transition, animation, (byte) 28);
            composer.updateRememberedValue(disposer);
        }
        CoroutineLauncher.disposableEffect(animation, (ClickAction) disposer, composer);
        // While seeking, initial and target values come from targetFn applied to the segment
        // states, and the spec from specFn on the segment; with no data nothing is updated.
        if (transition.isSeeking()) {
            final DeferredAnimData data = (DeferredAnimData) animation.data.getValue();
            if (data != null) {
                final StateTransition owner = animation.transition;
                data.animation.updateInitialAndTarget(data.targetFn.invoke(owner.currentSegment().initialState()), data.targetFn.invoke(owner.currentSegment().targetState()), (AnimationSpecRef) data.specFn.invoke(owner.currentSegment()));
            }
        }
        return animation;
    }

    /**
     * Remembers a TransitionAnimation keyed on the transition, updates it each composition and
     * ties disposal to it.
     */
    public static final TransitionAnimation rememberTransitionAnimation(final StateTransition transition, final Object initialValue, final Object targetValue, final AnimationSpecRef spec, final TwoWayConverter converter, final Composer composer, final int changed) {
        final boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        ComposerEmptyMarker empty = ComposerConstants.EMPTY;
        if (transitionChanged || remembered == empty) {
            SnapshotHandle snapshot = SetFactory2.currentSnapshot();
            ClickAction observer = snapshot != null ? snapshot.readObserver() : null;
            SnapshotHandle previous = SetFactory2.enterNonObservable(snapshot);
            try {
                // Built with read observation off; the converter turns targetValue into a vector,
                // which is reset before the animation is created.
                AnimVector vector = (AnimVector) converter.toVector.invoke(targetValue);
                vector.reset();
                remembered = new TransitionAnimation(transition, initialValue, vector, converter);
            } finally {
                SetFactory2.restore(snapshot, previous, observer);
            }
            composer.updateRememberedValue(remembered);
        }
        final TransitionAnimation animation = (TransitionAnimation) remembered;
        // Passes 0 for the bits, so AnimatedTransition compares every argument itself.
        AnimatedTransition(transition, animation, initialValue, targetValue, spec, composer, 0);
        final boolean disposeInvalid = composer.changed(transition) | composer.changed(animation);
        Object disposer = composer.rememberedValue();
        if (disposeInvalid || disposer == empty) {
            disposer = new EffectLambda(transition, animation, (byte) 25);
            composer.updateRememberedValue(disposer);
        }
        CoroutineLauncher.disposableEffect(animation, (ClickAction) disposer, composer);
        return animation;
    }

    /**
     * Pushes new values into a TransitionAnimation, using the seeking or the normal update path.
     */
    public static final void AnimatedTransition(final StateTransition transition, final TransitionAnimation animation, final Object initialValue, final Object targetValue, final AnimationSpecRef spec, final Composer composer, final int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(animation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When the caller's 0x200 bit is set, initialValue is compared with changedInstance
            // instead of changed; targetValue (0x1000) and spec (0x8000) follow the same rule.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(initialValue) : composer.changedInstance(initialValue)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 16384 : 8192;
        }
        // Mask 0x2493 covers bit 0 and five slots; 0x2492 means all five reported unchanged.
        if (composer.shouldExecute(dirty & 0x1, ((dirty & 0x2493) != 0x2492))) {
            // Seeking updates both ends at once; otherwise only the target and spec move.
            if (transition.isSeeking()) {
                animation.updateInitialAndTarget(initialValue, targetValue, spec);
            }
            else {
                animation.updateTargetValue(targetValue, spec, null, null);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TransitionAnimationUpdate(transition, animation, initialValue, targetValue, spec, changed, (byte) 5);
        }
    }

    /**
     * Resolves the search and listings view models, collects their flows and passes values plus
     * bound callbacks into SearchContent.
     */
    public static final void SearchScreen(final ProfileNavigator profileNavigator, final SellerState sellerState, final DisplayMode displayMode, final ComposableFunction0 onSaved, ListingSearchViewModel listingSearchViewModel, final ListingsStore listingsStore, Composer composer, final int changed) {
        composer.startRestartGroup(1430544716);
        // The fixed 0x12000 marks the view model and store slots as unchanged without comparing
        // them.
        int dirty = changed | (composer.changedInstance(profileNavigator) ? 4 : 2) | (composer.changedInstance(sellerState) ? 32 : 16) | (composer.changed(displayMode) ? 256 : 128) | (composer.changedInstance(onSaved) ? 2048 : 1024) | 0x12000;
        ListingsStore resolvedStore;
        if (composer.shouldExecute(dirty & 0x1, ((dirty & 0x12493) != 0x12492))) {
            composer.startDefaults();
            ListingSearchViewModel resolvedViewModel;
            int finalDirty;
            // On a restart with valid defaults, the passed view model and store are reused as they
            // are.
            if ((changed & 0x1) != 0x0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = listingSearchViewModel;
                // ~0x7e000 clears the view model and store slots after defaults are resolved.
                finalDirty = dirty & ~0x7e000;
                resolvedStore = listingsStore;
            }
            else {
                final ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                // Without a ViewModelStoreOwner, Logger.fail is called with the message and this
                // method returns.
                if (owner == null) {
                    Logger.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final ViewModelFactory scope = Factories.rememberFactory(NumberParser.defaultFactory(owner), composer);
                final CreationExtras extras = NumberParser.defaultExtras(owner);
                // The view model is created or fetched through the owner's store using the
                // remembered factory and default extras; the store below repeats the same steps.
                resolvedViewModel = (ListingSearchViewModel) GeneralUtils.createViewModel(Reflection.a(ListingSearchViewModel.class), owner, scope, extras, composer);
                final ViewModelStoreOwner storeOwner = ViewModelLocals.current(composer);
                if (storeOwner == null) {
                    Logger.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final ViewModelFactory storeScope = Factories.rememberFactory(NumberParser.defaultFactory(storeOwner), composer);
                final CreationExtras storeExtras = NumberParser.defaultExtras(storeOwner);
                resolvedStore = (ListingsStore) GeneralUtils.createViewModel(Reflection.a(ListingsStore.class), storeOwner, storeScope, storeExtras, composer);
                finalDirty = dirty & ~0x7e000;
            }
            composer.endDefaults();
            // Each flow is collected into state, so a new emission recomposes this function.
            final StateValue queryState = FlowUtils.collectAsState(resolvedViewModel.queryState, composer);
            final StateValue resultsState = FlowUtils.collectAsState(resolvedViewModel.resultsView, composer);
            final StateValue filterState = FlowUtils.collectAsState(resolvedViewModel.filterView, composer);
            final StateValue paramsState = FlowUtils.collectAsState(resolvedViewModel.searchParamsView, composer);
            final StateValue pagingState = FlowUtils.collectAsState(resolvedViewModel.pagingView, composer);
            final StateValue saveState = FlowUtils.collectAsState(resolvedStore.saveState, composer);
            final String s = (String) queryState.getValue();
            final SearchParams searchParams = (SearchParams) paramsState.getValue();
            final boolean storeChanged = composer.changedInstance(resolvedStore);
            Object saveEffect = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            // The save effect lambda is rebuilt when the store instance changes; the effect
            // restarts when query or params change.
            if (storeChanged || saveEffect == empty) {
                saveEffect = new SaveEffectLambda(resolvedStore, null, (byte) 6);
                composer.updateRememberedValue(saveEffect);
            }
            Effects.launchedEffect((Action2) saveEffect, composer, java.util.Arrays.asList(s, searchParams));
            final String s2 = (String) queryState.getValue();
            final LoadingMarker results = (LoadingMarker) resultsState.getValue();
            final Map map = (Map) filterState.getValue();
            final boolean queryRefChanged = composer.changedInstance(resolvedViewModel);
            Object queryRef = composer.rememberedValue();
            if (queryRefChanged || queryRef == empty) {
                // Bound references are remembered per view model instance, so SearchContent
                // receives the same callback objects until the view model is replaced.
                queryRef = new BoundFunctionRef1(1, resolvedViewModel, ListingSearchViewModel.class, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, (byte) 1);
                composer.updateRememberedValue(queryRef);
            }
            final ComposableFunction0Cast composableFunction0Cast = (ComposableFunction0Cast) queryRef;
            final boolean clearRefChanged = composer.changedInstance(resolvedViewModel);
            Object clearRef = composer.rememberedValue();
            if (clearRefChanged || clearRef == empty) {
                clearRef = new BoundFunctionRef0(0, resolvedViewModel, ListingSearchViewModel.class, "onClear", "onClear()V", 0, (byte) 21);
                composer.updateRememberedValue(clearRef);
            }
            final ComposableFunction0Cast composableFunction0Cast2 = (ComposableFunction0Cast) clearRef;
            final boolean retryRefChanged = composer.changedInstance(resolvedViewModel);
            Object retryRef = composer.rememberedValue();
            if (retryRefChanged || retryRef == empty) {
                retryRef = new BoundFunctionRef0(0, resolvedViewModel, ListingSearchViewModel.class, "onRetry", "onRetry()V", 0, (byte) 22);
                composer.updateRememberedValue(retryRef);
            }
            final ComposableFunction0Cast composableFunction0Cast3 = (ComposableFunction0Cast) retryRef;
            final boolean loadMoreRefChanged = composer.changedInstance(resolvedViewModel);
            Object loadMoreRef = composer.rememberedValue();
            if (loadMoreRefChanged || loadMoreRef == empty) {
                loadMoreRef = new BoundFunctionRef0(0, resolvedViewModel, ListingSearchViewModel.class, "onLoadMore", "onLoadMore()V", 0, (byte) 23);
                composer.updateRememberedValue(loadMoreRef);
            }
            final ComposableFunction0Cast composableFunction0Cast4 = (ComposableFunction0Cast) loadMoreRef;
            final SearchParams searchParams2 = (SearchParams) paramsState.getValue();
            final List list = (List) pagingState.getValue();
            final boolean filtersRefChanged = composer.changedInstance(resolvedViewModel);
            Object filtersRef = composer.rememberedValue();
            if (filtersRefChanged || filtersRef == empty) {
                filtersRef = new BoundFunctionRef1(1, resolvedViewModel, ListingSearchViewModel.class, "onFiltersChange", "onFiltersChange(Lcom/freemesy/android/core/model/SearchFilters;)V", 0, (byte) 2);
                composer.updateRememberedValue(filtersRef);
            }
            final ComposableFunction0Cast composableFunction0Cast5 = (ComposableFunction0Cast) filtersRef;
            DeferredParams saveAction;
            // The save row exists only when the store says it is visible; otherwise saveAction is
            // null and SearchContent shows no save row.
            if (((SaveStatusUpdate) saveState.getValue()).visible) {
                composer.startReplaceGroup(-1601565317);
                final SaveStatus status = ((SaveStatusUpdate) saveState.getValue()).status;
                final boolean storeInstanceChanged = composer.changedInstance(resolvedStore);
                // The resolved view model is stored back into the parameter so the update block
                // below re-runs with it.
                listingSearchViewModel = resolvedViewModel;
                // The save lambda is rebuilt when the store, onSaved (slot reading 0x800), or
                // either state object changes.
                final boolean saveInvalid = storeInstanceChanged | (finalDirty & 0x1C00) == 0x800 | composer.changed(paramsState) | composer.changed(queryState);
                Object save = composer.rememberedValue();
                if (saveInvalid || save == empty) {
                    save = new SaveSearchLambda(resolvedStore, onSaved, paramsState, queryState);
                    composer.updateRememberedValue(save);
                }
                final ComposableFunction0 onSave = (ComposableFunction0) save;
                saveAction = new DeferredParams(status, onSave);
                composer.endGroup(false);
            }
            else {
                listingSearchViewModel = resolvedViewModel;
                composer.startReplaceGroup(-1601348038);
                composer.endGroup(false);
                saveAction = null;
            }
            final ClickAction onQueryChange = (ClickAction) composableFunction0Cast;
            final ComposableFunction0 onClear = (ComposableFunction0) composableFunction0Cast2;
            final ComposableFunction0 onRetry = (ComposableFunction0) composableFunction0Cast3;
            final ComposableFunction0 onLoadMore = (ComposableFunction0) composableFunction0Cast4;
            final ClickAction onFiltersChange = (ClickAction) composableFunction0Cast5;
            final DisplayMode defaultMode = DisplayMode.DEFAULT;
            // profileNavigator goes in as onBack and sellerState as onItemClick; defaults 256 sets
            // bit 0x100, so SearchContent replaces the false autoFocus with true when it resolves
            // defaults.
            SearchContent(s2, results, map, onQueryChange, onClear, onRetry, profileNavigator, sellerState, false, onLoadMore, displayMode, true, searchParams2, list, onFiltersChange, saveAction, composer, finalDirty << 18 & 0x1F80000, 0x30 | finalDirty >> 6 & 0xE, 256);
        }
        else {
            composer.skipToGroupEnd();
            resolvedStore = listingsStore;
        }
        // In the skip path this is the original parameter, since it was not reassigned.
        final ListingSearchViewModel finalViewModel = listingSearchViewModel;
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SearchScreenUpdate(profileNavigator, sellerState, displayMode, onSaved, finalViewModel, resolvedStore, changed);
        }
    }

    /**
     * Lays out the search screen: back button and query field row, optional filter row, optional
     * save row, optional filter panel, and a lazy list of results.
     */
    public static final void SearchContent(final String query, final LoadingMarker results, final Map filterOptions,
            final ClickAction onQueryChange, final ComposableFunction0 onClear, final ComposableFunction0 onRetry,
            final ComposableFunction0 onBack, final ClickAction onItemClick, boolean autoFocus,
            final ComposableFunction0 onLoadMore, final DisplayMode displayMode, boolean showFilters,
            final SearchParams params, final List categories, final ClickAction onFiltersChange,
            final DeferredParams saveAction, Composer composer, final int changed, final int changed1,
            final int defaults) {
        // getClass calls act as null checks on the eight required parameters before any group is
        // opened.
        query.getClass();
        results.getClass();
        filterOptions.getClass();
        onQueryChange.getClass();
        onClear.getClass();
        onRetry.getClass();
        onBack.getClass();
        onItemClick.getClass();
        composer.startRestartGroup(1354624237);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses an instance comparison for results; 0x200 does the same
            // for filterOptions.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(results) : composer.changedInstance(results)) ? 32 : 16;
        }
        int notChanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(filterOptions) : composer.changedInstance(filterOptions)) ? 256 : 128;
        }
        int changed2048 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 2048 : 1024;
        }
        int notChanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClear) ? 16384 : 8192;
        }
        int notChanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        // Each default bit from 0x100 upward marks a parameter left out; its slot is set to the
        // static pattern and no comparison is made.
        int autoFocusDefault = defaults & 0x100;
        if (autoFocusDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(autoFocus) ? 67108864 : 33554432;
        }
        int loadMoreDefault = defaults & 0x200;
        if (loadMoreDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onLoadMore) ? 536870912 : 268435456;
        }
        // Parameters from displayMode on use a second mask because sixteen slots do not fit in one
        // int.
        int dirty1;
        if ((changed1 & 6) == 0) {
            // A defaulted displayMode (0x400) always reads 2 (unchanged) and is never compared.
            dirty1 = ((defaults & 0x400) == 0 && ((changed1 & 8) == 0 ? composer.changed(displayMode) : composer.changedInstance(displayMode)) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        int showFiltersDefault = defaults & 0x800;
        if (showFiltersDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(showFilters) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= (defaults & 0x1000) == 0 && composer.changedInstance(params) ? 256 : notChanged128;
        }
        int categoriesDefault = defaults & 0x2000;
        if (categoriesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !((changed1 & 0x1000) == 0 ? composer.changed(categories) : composer.changedInstance(categories)) ? 1024 : changed2048;
        }
        int filtersChangeDefault = defaults & 0x4000;
        if (filtersChangeDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onFiltersChange) ? 16384 : notChanged8192;
        }
        int saveActionDefault = defaults & 0x8000;
        if (saveActionDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(saveAction) ? 131072 : notChanged65536;
        }
        SearchParams finalParams;
        DisplayMode finalDisplayMode;
        List finalCategories;
        DeferredParams finalSaveAction;
        ComposableFunction0 finalLoadMore;
        ClickAction finalFiltersChange;
        // 306783378 is 0x12492492 and 74898 is 0x12492, the all-unchanged patterns; the body runs
        // if either mask differs from its pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898)) {
            composer.startDefaults();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            ClickAction filtersChange;
            SearchParams currentParams;
            // On a restart the defaulted displayMode and params slots are cleared so they carry no
            // stale state.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                finalLoadMore = onLoadMore;
                finalDisplayMode = displayMode;
                currentParams = params;
                finalCategories = categories;
                dirty1 = (defaults & 0x1000) != 0 ? dirty1 & ~0x380 : dirty1;
                filtersChange = onFiltersChange;
                finalSaveAction = saveAction;
            } else {
                // Defaults: autoFocus true, a remembered lambda for load-more,
                // DisplayMode.DEFAULT, showFilters false, a new SearchParams, an empty category
                // list, a remembered filters lambda and no save action.
                if (autoFocusDefault != 0) {
                    autoFocus = true;
                }
                if (loadMoreDefault != 0) {
                    Object defaultLoadMore = composer.rememberedValue();
                    if (defaultLoadMore == empty) {
                        defaultLoadMore = new FlagLambda((byte) 21);
                        composer.updateRememberedValue(defaultLoadMore);
                    }
                    finalLoadMore = (ComposableFunction0) defaultLoadMore;
                } else {
                    finalLoadMore = onLoadMore;
                }
                if ((defaults & 0x400) != 0) {
                    finalDisplayMode = DisplayMode.DEFAULT;
                    dirty1 &= ~0xe;
                } else {
                    finalDisplayMode = displayMode;
                }
                showFilters = showFiltersDefault != 0 ? false : showFilters;
                if ((defaults & 0x1000) != 0) {
                    currentParams = new SearchParams();
                    dirty1 &= ~0x380;
                } else {
                    currentParams = params;
                }
                finalCategories = categoriesDefault != 0 ? kotlin.collections.CollectionsKt.emptyList() : categories;
                if (filtersChangeDefault != 0) {
                    Object defaultFiltersChange = composer.rememberedValue();
                    if (defaultFiltersChange == empty) {
                        defaultFiltersChange = new ClickLambda((byte) 26);
                        composer.updateRememberedValue(defaultFiltersChange);
                    }
                    filtersChange = (ClickAction) defaultFiltersChange;
                } else {
                    filtersChange = onFiltersChange;
                }
                finalSaveAction = saveActionDefault != 0 ? null : saveAction;
            }
            composer.endDefaults();
            final Dimensions dimensions = (Dimensions) composer.consume(LocalDimens.a);
            final Object[] visibleInputs = new Object[0];
            Object visibleInit = composer.rememberedValue();
            if (visibleInit == empty) {
                visibleInit = new FlagLambda((byte) 22);
                composer.updateRememberedValue(visibleInit);
            }
            // Filter panel visibility is held with rememberSaveable, so it is restored when the
            // screen is recreated.
            final StateBox filtersVisible = (StateBox) ModifierFactory.rememberSaveable(visibleInputs, (Action0) visibleInit, composer, 48);
            Object focusInit = composer.rememberedValue();
            if (focusInit == empty) {
                // A single focus requester is remembered and attached to the query field below.
                focusInit = new FocusRequesterRef();
                composer.updateRememberedValue(focusInit);
            }
            final FocusRequesterRef focusRequester = (FocusRequesterRef) focusInit;
            final SoftKeyboard keyboard = (SoftKeyboard) composer.consume(LocalKeys.KEYBOARD);
            final Object[] focusedInputs = new Object[0];
            Object focusedInit = composer.rememberedValue();
            if (focusedInit == empty) {
                focusedInit = new FlagLambda((byte) 23);
                composer.updateRememberedValue(focusedInit);
            }
            final StateBox focusRequested = (StateBox) ModifierFactory.rememberSaveable(focusedInputs, (Action0) focusedInit, composer, 48);
            // The focus effect is set up only while autoFocus is on and focusRequested is false;
            // once the flag is true the empty replace group is used.
            if (autoFocus && !(Boolean) focusRequested.getValue()) {
                composer.startReplaceGroup(99073386);
                // (dirty & 0xE) == 4 means query was reported changed; with new params or a new
                // state object the effect lambda is rebuilt, though the effect itself is keyed on
                // UnitValue.INSTANCE.
                final boolean focusInvalid = (dirty & 0xE) == 4 | composer.changedInstance(currentParams) | composer.changed(focusRequested);
                Object focusEffect = composer.rememberedValue();
                if (focusInvalid || focusEffect == empty) {
                    focusEffect = new FocusEffectLambda(query, currentParams, focusRequester, focusRequested, null, (byte) 2);
                    composer.updateRememberedValue(focusEffect);
                }
                Effects.launchedEffect((Action2) focusEffect, composer, UnitValue.INSTANCE);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(99237717);
                composer.endGroup(false);
            }
            // Root column fills the screen over the screen background; children stack from the
            // top.
            final FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            final Constraints columnModifier = Helpers.background(fillSize, dimensions.screenBackground, Locks.SURFACE_SHAPE);
            final ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Layouts.TOP, UiDefaults.START, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentLocalMap();
            final Constraints materialized = ParamUtils.materializeModifier(composer, columnModifier);
            ScreenDefaults.COMPANION.getClass();
            composer.startReusableNode();
            final boolean inserting = composer.inserting;
            final NodeFactory factory = MeasureNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            final NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, columnPolicy);
            final NodeSetter setLocals = UiDefaults.SET_LOCAL_MAP;
            NodeOps.set(setLocals, composer, localMap);
            Integer boxedHash = hashCode;
            final NodeSetter setHash = UiDefaults.SET_KEY_HASH;
            NodeOps.set(setHash, composer, boxedHash);
            NodeOps.validateNode(composer);
            final NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeOps.set(setModifier, composer, materialized);
            final VerticalAlign centerVertically = UiDefaults.CENTER_VERTICALLY;
            // First row: back button and query field, 8 apart and vertically centered, with 16
            // horizontal and 12 vertical padding.
            final SpacedArrangement rowSpacing = new SpacedArrangement(8.0f, true, new Logger((byte) 3));
            final ModifierRoot modifierBase = ModifierRoot.INSTANCE;
            final Constraints rowModifier = SemanticsUtils.paddingHorizontalVertical(modifierBase, 16.0f, 12.0f);
            final RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowSpacing, centerVertically, composer, 54);
            final int rowHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap rowLocals = composer.currentLocalMap();
            final Constraints rowMaterialized = ParamUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, rowPolicy);
            NodeOps.set(setLocals, composer, rowLocals);
            ComposeSteps.applyKeyHash(rowHash, composer, setHash, composer);
            NodeOps.set(setModifier, composer, rowMaterialized);
            // dirty >> 18 & 0xE moves onBack's slot (0x380000) into ThemedSection's first slot.
            ThemedSection(onBack, SizeModifiers.size(modifierBase, 48.0f), false, null, null, Closer.composableLambda(1334419813, new BackIconLambda(dimensions, (byte) 6), composer), composer, dirty >> 18 & 0xE | 0x180030, 60);
            final String label = StringRes.get(R.string.search_field_label, composer);
            final NodeKey typographyKey = LocalTheme.a;
            final TextAppearance bodyStyle = ((ThemeHolder) composer.consume(typographyKey)).bodyStyle;
            final ButtonShape fieldShape = ShapeDefaults.createDefaultShape();
            ContentDescriptor trailingIcon;
            // The clear icon appears only for a non-empty query; the two keys keep the slot table
            // aligned when the branch flips.
            if (query.length() > 0) {
                composer.startReplaceGroup(786022403);
                trailingIcon = Closer.composableLambda(1667093280, new ClearIconLambda(onClear, (byte) 6), composer);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(786391055);
                composer.endGroup(false);
                trailingIcon = null;
            }
            final KeyboardConfig keyboardConfig = new KeyboardConfig(0, 3, 119);
            final boolean keyboardChanged = composer.changed(keyboard);
            Object keyboardAction = composer.rememberedValue();
            if (keyboardChanged || keyboardAction == empty) {
                // The keyboard action lambda is rebuilt when the keyboard object changes.
                keyboardAction = new KeyboardLambda(keyboard, (byte) 2);
                composer.updateRememberedValue(keyboardAction);
            }
            final ClickAction onSearch = (ClickAction) keyboardAction;
            final KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(null, onSearch, 47);
            final long fieldText = dimensions.fieldText;
            final long mutedText = dimensions.fieldMutedText;
            final long cursor = dimensions.fieldCursor;
            final long border = dimensions.fieldBorder;
            final long focusedBorder = dimensions.fieldFocusedBorder;
            final long secondary = dimensions.secondaryText;
            final FieldColors fieldColors = FieldColorDefaults.colors(fieldText, fieldText, dimensions.primaryText, mutedText, cursor, focusedBorder, focusedBorder, secondary, secondary, 0L, 0L, border, border, composer, 1743152847);
            // Weight 1 lets the field take the width left in the row; the focus requester lets the
            // focus effect target it.
            final Constraints fieldModifier = CoroutineLauncher.focusRequester(new WeightElement(1.0f, true), focusRequester);
            final boolean labelChanged = composer.changed(label);
            Object labelSemantics = composer.rememberedValue();
            // Semantics carry the label and are rebuilt when the label text changes.
            if (labelChanged || labelSemantics == empty) {
                labelSemantics = new LabelSemanticsLambda(label, (byte) 16);
                composer.updateRememberedValue(labelSemantics);
            }
            // The field gets query's slot bits and onQueryChange's slot moved down by 6 into the
            // second slot; the test tag "search_field" lets tests find it.
            ComposeUtils.outlinedTextField(query, onQueryChange, withTestTag(ClickableHelper.semantics(fieldModifier, false, (ClickAction) labelSemantics), "search_field"), false, false, bodyStyle, null, Helpers.searchPlaceholder, Helpers.searchLeadingIcon, trailingIcon, null, false, null, keyboardConfig, keyboardActions, true, 0, 0, fieldShape, fieldColors, composer, dirty & 0xE | 0x6C00000 | dirty >> 6 & 0x70, 12779520, 1866840);
            // Closes the first row's node.
            composer.endGroup(true);
            // Filter row: a toggle button that opens the panel and, when any filter is active, a
            // reset button.
            if (showFilters) {
                composer.startReplaceGroup(-2092454843);
                final SpacedArrangement filterSpacing = new SpacedArrangement(8.0f, true, new Logger((byte) 3));
                final Constraints filterRowModifier = SemanticsUtils.paddingEdges$default(modifierBase, 16.0f, 0.0f, 16.0f, 8.0f, 2);
                final RowMeasurePolicy filterRowPolicy = RowLayout.measurePolicy(filterSpacing, centerVertically, composer, 54);
                final int filterRowHash = Long.hashCode(composer.compoundKeyHash);
                final LocalMap filterRowLocals = composer.currentLocalMap();
                final Constraints filterRowMaterialized = ParamUtils.materializeModifier(composer, filterRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                NodeOps.set(setPolicy, composer, filterRowPolicy);
                NodeOps.set(setLocals, composer, filterRowLocals);
                ComposeSteps.applyKeyHash(filterRowHash, composer, setHash, composer);
                NodeOps.set(setModifier, composer, filterRowMaterialized);
                final boolean visibleChanged = composer.changed(filtersVisible);
                Object toggle = composer.rememberedValue();
                if (visibleChanged || toggle == empty) {
                    toggle = new ToggleLambda(filtersVisible, (byte) 0);
                    composer.updateRememberedValue(toggle);
                }
                final ComposableFunction0 onToggle = (ComposableFunction0) toggle;
                final Constraints toggleModifier = SizeModifiers.heightIn(modifierBase, 44.0f, 2);
                final ContentDescriptor toggleLabel = Closer.composableLambda(-540147180, new FilterLabelLambda(currentParams, dimensions, (byte) 17), composer);
                DetailButton.outlinedButton(onToggle, toggleModifier, false, null, null, null, null, toggleLabel, composer, 805306416, 508);
                if (currentParams.activeCount() > 0) {
                    composer.startReplaceGroup(530562732);
                    // The reset lambda is rebuilt only when onFiltersChange reported changed (slot
                    // value 16384).
                    final int resetInvalid = (dirty1 & 0xE000) == 16384 ? 1 : 0;
                    Object reset = composer.rememberedValue();
                    if (resetInvalid != 0 || reset == empty) {
                        reset = new ResetLambda(filtersChange, (byte) 7);
                        composer.updateRememberedValue(reset);
                    }
                    DetailButton.textButton((ComposableFunction0) reset, null, false, null, null, null, Closer.composableLambda(871641082, new DialogContentLambda(dimensions, (byte) 26), composer), composer, 805306368, 510);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(530766464);
                    composer.endGroup(false);
                }
                // The first end closes the row node and the second closes the replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-2091558881);
                composer.endGroup(false);
            }
            if (finalSaveAction != null) {
                final SaveStatus status = (SaveStatus) finalSaveAction.status;
                // The save row needs a non-blank query or at least one active filter.
                if (!StringUtils2.isBlank(query) || currentParams.activeCount() > 0) {
                    composer.startReplaceGroup(-2091423876);
                    final SpacedArrangement saveSpacing = new SpacedArrangement(8.0f, true, new Logger((byte) 3));
                    final Constraints saveRowModifier = SemanticsUtils.paddingEdges$default(modifierBase, 16.0f, 0.0f, 16.0f, 8.0f, 2);
                    final RowMeasurePolicy saveRowPolicy = RowLayout.measurePolicy(saveSpacing, centerVertically, composer, 54);
                    final int saveRowHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap saveRowLocals = composer.currentLocalMap();
                    final Constraints saveRowMaterialized = ParamUtils.materializeModifier(composer, saveRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeOps.set(setPolicy, composer, saveRowPolicy);
                    NodeOps.set(setLocals, composer, saveRowLocals);
                    ComposeSteps.applyKeyHash(saveRowHash, composer, setHash, composer);
                    NodeOps.set(setModifier, composer, saveRowMaterialized);
                    // The save button is disabled while the status is Saving.
                    DetailButton.textButton((ComposableFunction0) finalSaveAction.onSave, null, status != SaveStatus.Saving, null, null, null, Closer.composableLambda(-1598839786, new FilterLabelLambda(finalSaveAction, dimensions, (byte) 16), composer), composer, 805306368, 506);
                    Number message;
                    // Messages depend on enum ordinal: ordinals 2 to 6 map to the five save
                    // messages and any other ordinal shows no text, so reordering SaveStatus
                    // changes which message appears.
                    switch (status.ordinal()) {
                        case 2: {
                            message = R.string.save_search_saved;
                            break;
                        }
                        case 3: {
                            message = R.string.save_search_already;
                            break;
                        }
                        case 4: {
                            message = R.string.save_search_failed;
                            break;
                        }
                        case 5: {
                            message = R.string.save_search_rate;
                            break;
                        }
                        case 6: {
                            message = R.string.save_search_session;
                            break;
                        }
                        default: {
                            message = null;
                            break;
                        }
                    }
                    if (message == null) {
                        composer.startReplaceGroup(1900790692);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1900790693);
                        final String messageText = StringRes.get(message.intValue(), composer);
                        final TextAppearance captionStyle = ((ThemeHolder) composer.consume(typographyKey)).captionStyle;
                        // Saved and AlreadySaved use the secondary color; every other status shown
                        // uses the error color.
                        DetailText.text(messageText, null, status != SaveStatus.Saved && status != SaveStatus.AlreadySaved ? dimensions.errorText : dimensions.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(-2090057985);
                    composer.endGroup(false);
                }
            }
            else {
                composer.startReplaceGroup(-2090057985);
                composer.endGroup(false);
            }
            finalFiltersChange = filtersChange;
            if ((Boolean) filtersVisible.getValue()) {
                composer.startReplaceGroup(-2090025249);
                // The apply lambda is rebuilt when the visibility state or onFiltersChange
                // changes.
                final boolean applyInvalid = composer.changed(filtersVisible) | (dirty1 & 0xE000) == 16384;
                Object apply = composer.rememberedValue();
                if (applyInvalid || apply == empty) {
                    apply = new FilterChangeLambda(finalFiltersChange, filtersVisible, (byte) 2);
                    composer.updateRememberedValue(apply);
                }
                final ClickAction onApply = (ClickAction) apply;
                final boolean dismissChanged = composer.changed(filtersVisible);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new ToggleLambda(filtersVisible, (byte) 17);
                    composer.updateRememberedValue(dismiss);
                }
                // dirty1 >> 6 & 0x7E moves the params and categories slots into the panel's first
                // two slots; dirty & 0x380 passes filterOptions' slot in place.
                ScreenParts.filtersPanel(currentParams, finalCategories, filterOptions, onApply, (ComposableFunction0) dismiss, composer, dirty1 >> 6 & 0x7E | dirty & 0x380);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-2089748481);
                composer.endGroup(false);
            }
            final ContentPadding listPadding = SemanticsUtils.listContentPadding(24.0f, 2);
            final SpacedArrangement listSpacing = new SpacedArrangement(12.0f, true, new Logger((byte) 3));
            // The list content is rebuilt when results, params, onFiltersChange, onRetry,
            // dimensions, filterOptions or onItemClick change.
            final boolean listInvalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(results)) | composer.changedInstance(currentParams) | (dirty1 & 0xE000) == 16384
                    | (0x70000 & dirty) == 131072 | composer.changed(dimensions) | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(filterOptions))
                    | (0x1C00000 & dirty) == 8388608;
            // Also rebuilt when onLoadMore reported changed (536870912) or when displayMode
            // changed.
            final boolean contentInvalid = (0x70000000 & dirty) == 536870912
                    | (((dirty1 & 0xE ^ 6) > 4 && composer.changedInstance(finalDisplayMode) || (dirty1 & 6) == 4) | listInvalid);
            Object listContent = composer.rememberedValue();
            if (!contentInvalid && listContent != empty) {
                finalParams = currentParams;
            }
            else {
                finalParams = currentParams;
                final ResultsListLambda content = new ResultsListLambda(results, finalParams, finalFiltersChange, onRetry, dimensions, filterOptions, onItemClick, finalDisplayMode, finalLoadMore);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            // The lazy list fills the remaining size with 24 content padding and 12 spacing
            // between items.
            ComposeUtils.lazyColumn(fillSize, null, listPadding, listSpacing, null, null, false, null, (ClickAction) listContent, composer, 24966, 490);
            composer.endGroup(true);
        }
        else {
            // On a skip the incoming values are kept, so the update block passes back the same
            // arguments.
            composer.skipToGroupEnd();
            finalLoadMore = onLoadMore;
            finalParams = params;
            finalCategories = categories;
            finalFiltersChange = onFiltersChange;
            finalSaveAction = saveAction;
            finalDisplayMode = displayMode;
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block carries the resolved values and the original bits and defaults, so
            // a restart re-runs with the same inputs.
            scope.updateBlock = new SearchContentUpdate(query, results, filterOptions, onQueryChange, onClear, onRetry, onBack, onItemClick, autoFocus, finalLoadMore, finalDisplayMode, showFilters, finalParams, finalCategories, finalFiltersChange, finalSaveAction, changed, changed1, defaults);
        }
    }
}

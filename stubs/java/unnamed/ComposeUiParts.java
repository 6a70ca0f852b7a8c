package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/*
 * Stand-ins for the Compose UI internals that GeneralUtils' library code names: scroll capture's view of the
 * semantics tree, geometry, window insets per view, text cursor geometry and EmojiCompat. The stand-in runtime lays
 * nothing out, so coordinates report empty bounds; EmojiCompat (emoji2, served only as an Android AAR) is never
 * configured here, so text falls back to BreakIterator as it does on a device without it.
 */

/** The semantics node as scroll capture holds it (shrunk name). */
class w23 {
}

/** SemanticsNode in scroll capture: i(...) its children, d its layout node, d() its coordinates. */
class SemanticsNodeRef extends w23 {
    final SemanticsLayoutNode d = new SemanticsLayoutNode();
    final List<SemanticsNodeRef> children = new ArrayList<>();
    LayoutCoordinatesRef coordinates;

    List<SemanticsNodeRef> i(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return children;
    }

    LayoutCoordinatesRef d() {
        return coordinates;
    }
}

/** The layout node of a semantics node; h is its unmerged configuration. */
final class SemanticsLayoutNode {
    final SemanticsConfig h = new SemanticsConfig();
}

/** LayoutCoordinates (shrunk name Message in the candidate); bounds in the root. */
class Message {
    Bounds bounds = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
}

class LayoutCoordinatesRef extends Message {
}

/** LayoutCoordinates.boundsInRoot(). */
final class CoordinateUtils {
    static Bounds k(LayoutCoordinatesRef coordinates, boolean clipBounds) {
        return coordinates.bounds;
    }
}

/** IntRect (shrunk name ma1 in the candidate). */
class ma1 {
}

final class BoundsRect extends ma1 {
    final int a;
    final int b;
    final int c;
    final int d;

    BoundsRect(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}

/** The value of SemanticsActions.ScrollByOffset. */
interface ScrollAction {
}

/** SemanticsActions: e is ScrollByOffset. */
final class SemanticsActions {
    static final SemanticsKey e = new SemanticsKey("ScrollByOffset", false);
}

/** Receives each scroll-capture candidate. */
interface ScrollCaptureSink {
    void i(Object candidate);
}

/** Exception and string helpers the shrinker outlined. */
final class StringConcat {
    static IllegalStateException d(String message) {
        return new IllegalStateException(message);
    }

    static StringBuilder p(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    static String i(String a, int b) {
        return a + b;
    }

    static String k(String a, String b, String c) {
        return a + b + c;
    }
}

/** WindowInsetsHolder: one per view (w), tracking how many composables observe it. */
final class ViewInsets {
    static final WeakHashMap<View, ViewInsets> w = new WeakHashMap<>();
    final View view;
    int accessCount;

    ViewInsets(View view) {
        this.view = view;
    }
}

/** Merged lambda; kind 1 is the insets DisposableEffect: counts the observer in and hands back its disposal. */
final class InsetsCallback implements ClickAction {
    private final ViewInsets insets;

    InsetsCallback(ViewInsets insets, View view, byte kind) {
        this.insets = insets;
    }

    @Override
    public Object invoke(Object scope) {
        insets.accessCount++;
        return (Runnable) () -> insets.accessCount--;
    }
}

/** Geometry Rect (left a, top b, right c, bottom d); e is Rect.Zero. */
final class Rect {
    static final Rect e = new Rect(0.0F, 0.0F, 0.0F, 0.0F);
    final float a;
    final float b;
    final float c;
    final float d;

    Rect(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

/** TextLayoutResult: c is getCursorRect. */
interface LayoutBounds {
    Rect c(int offset);
}

/** TransformedText: b its offset mapping, whose r is originalToTransformed. */
final class TransformedText {
    interface OffsetMapping {
        int r(int offset);
    }

    final OffsetMapping b;

    TransformedText(OffsetMapping b) {
        this.b = b;
    }
}

/** IntRect and the empty bounds result named after a string. */
final class IntBounds {
    final int left;
    final int top;
    final int right;
    final int bottom;

    IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

final class ResultBounds {
    final IntBounds bounds;
    final String name;

    ResultBounds(IntBounds bounds, String name) {
        this.bounds = bounds;
        this.name = name;
    }
}

/** EmojiCompat: d isConfigured, a get, c loadState (1 = loaded), b getEmojiStart; e.b its processor. */
final class CharSequenceHelper {
    static final class Internal {
        MetadataRepo b;
    }

    final Internal e = new Internal();

    static boolean d() {
        return false;
    }

    static CharSequenceHelper a() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }

    int c() {
        return 0;
    }

    Integer b(CharSequence text, int offset) {
        return -1;
    }
}

/** EmojiProcessor: x processes the text between start and end, reporting to the callback. */
final class MetadataRepo {
    Object x(CharSequence text, int start, int end, int max, boolean processAll, BoundaryCallback callback) {
        return callback;
    }
}

/** EmojiProcessor's boundary callback: j the boundary found after the offset, or -1. */
final class BoundaryCallback {
    final int offset;
    int j = -1;

    BoundaryCallback(int offset) {
        this.offset = offset;
    }
}

/** EmojiSpan. */
abstract class GlyphSpan {
}

/** kotlin's EmptyList (h). */
final class EmptyList {
    static final List h = kotlin.collections.CollectionsKt.emptyList();
    /** The same list under ListingFormScreens' name. */
    static final List instance = h;
    /** The same list under DelegatingAction's name. */
    static final List INSTANCE = h;
}

/** coil3.Uri: a the text, b the separator, c scheme, d authority, e path. */
final class Uri {
    final String a;
    final String b;
    final String c;
    final String d;
    final String e;

    Uri(String a, String b, String c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public String toString() {
        return a;
    }
}

/** kotlin's Intrinsics.areEqual under the shrinker's name. */
final class GeneralKt {
    static boolean G(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

/** CompositionLocals: n is LocalLayoutDirection. */
final class CompositionLocals {
    static final NodeKey n = NodeKeys.n;
}

/** LayoutDirection under the name the theme uses. */
final class Painter {
    static final gf1 Rtl = gf1.Rtl;
}

/** A CompositionLocal (staticCompositionLocalOf, kind 1, or compositionLocalOf, kind 0) with its default. */
final class pj0 extends NodeKey {
    pj0(kotlin.jvm.functions.Function0<?> defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}

/** A CompositionLocal whose default comes from its own factory class. */
final class b40 extends NodeKey {
    b40(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory, (byte) 1);
    }
}

/** Merged default factories of AndroidCompositionLocals: each reports its local as not present. */
final class b5 implements kotlin.jvm.functions.Function0<Object> {
    private final byte kind;

    b5(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String[] names = {"LocalConfiguration", "LocalContext", "LocalResourceIdCache", "LocalSavedStateRegistryOwner", "LocalView"};
        CompositionLocalDefaults.a(names[kind - 8]);
        return null;
    }
}

/** Merged default factory; kind 23 is LocalImageVectorCache's. */
final class t0 implements kotlin.jvm.functions.Function0<Object> {
    t0(byte kind) {
    }

    @Override
    public Object invoke() {
        CompositionLocalDefaults.a("LocalImageVectorCache");
        return null;
    }
}

package unnamed;

import android.view.KeyEvent;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/*
 * Stand-ins for the library roles AppHelper takes (its six interfaces and the types their members name): okhttp's
 * Protocol, okio's Path, navigation's NavBackStackEntry pieces, Compose's pointer and semantics callbacks,
 * ProfileInstaller's diagnostics and cache check, and Compose text's key-to-command mapping. Each is plain, with
 * the members AppHelper calls.
 */

/** A semantics-node predicate (Compose's accessibility checks): isSupported, getPriority, isEnabled. */
interface Base1 {
    boolean isSupported(NodeBase node);

    int getPriority();

    boolean isEnabled(NodeBase node);
}

/** A node filter and writer of timed records (accept, writeRecord, isAllowed). */
interface Base3 {
    boolean accept(Writer out, MeasureNode node);

    void writeRecord(MeasureNode node, long timestampUs, Writer out, int payloadLength, boolean hasAlphaChannel);

    boolean isAllowed(MeasureNode node);
}

/** ProfileInstaller.DiagnosticsCallback. */
interface Base4 {
    void logDiagnostic();

    void logResult(int code, Object errors);
}

/** An int mapping (passThrough). */
interface Base5 {
    int passThrough(int abi);
}

/** An int mapping (echoValue). */
interface Base6 {
    int echoValue(int i);
}

/** The output of writeRecord. */
class Writer {
}

/** A pointer event with its pass. */
class Event2 {
}

/** A node's status; disabled nodes are not allowed. */
final class Status2 {
    boolean disabled;
}

/** A range between two bounds; an IntBound has a value, any other bound is open. */
class Bound {
}

final class IntBound extends Bound {
    final int value;

    IntBound(int value) {
        this.value = value;
    }
}


/** ProfileInstaller's cache directory check: at most 800 entries, rechecked every 30 calls or 30 s. */
final class CacheDirectory {
    static final Object lock = new Object();
    static int checkCount;
    static long lastCheckTime;
    static boolean healthy = true;
    static File dir = new File(System.getProperty("java.io.tmpdir"));
}

/** okhttp3.Protocol under AppHelper's name; the wire names are okhttp's. */
enum HttpProtocol {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    SPDY_3(okhttp3.Protocol.SPDY_3),
    HTTP_2(okhttp3.Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(okhttp3.Protocol.QUIC),
    HTTP_3(okhttp3.Protocol.HTTP_3);

    final String wireName;

    HttpProtocol(okhttp3.Protocol protocol) {
        this.wireName = protocol.toString();
    }
}

/** collectionSizeOrDefault. */
final class CapacityUtils {
    static int initialCapacity(Iterable<?> list, int fallback) {
        return list instanceof java.util.Collection ? ((java.util.Collection<?>) list).size() : fallback;
    }
}

/** okio.Path under AppHelper's name; i is Path.DIRECTORY_SEPARATOR. */
final class Header {
    static final String i = okio.Path.DIRECTORY_SEPARATOR;
    final okio.Path path;

    Header(okio.Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}

/** navigation's NavigatorState, Navigator, the lifecycle owner, the view-model store provider and the clock. */
class Session {
}

class Navigator {
}

class Callbacks {
}

/** The holder of the default key mapping (Locks.DEFAULT) that the platform mappings fall back to. */
final class DefaultKeyMapping {
    final Object instance;

    DefaultKeyMapping(Object instance) {
        this.instance = instance;
    }
}

/** Compose text's key commands. */
enum EditAction {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END, LINE_LEFT,
    LINE_RIGHT, UP, DOWN, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT, DELETE_PREV_CHAR, DELETE_NEXT_CHAR,
    DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END, SELECT_ALL, SELECT_LEFT_CHAR,
    SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END,
    SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH, SELECT_LINE_START,
    SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO, CENTER
}

/** Compose's Key values of the platform key codes (toKeyId) and their comparison. */
final class KeyCodes {
    static final long CTRL_Z = id(KeyEvent.KEYCODE_Z);
    static final long CTRL_C = id(KeyEvent.KEYCODE_C);
    static final long CTRL_V = id(KeyEvent.KEYCODE_V);
    static final long CTRL_X = id(KeyEvent.KEYCODE_X);
    static final long CTRL_A = id(KeyEvent.KEYCODE_A);
    static final long CTRL_Y = id(KeyEvent.KEYCODE_Y);
    static final long INSERT = id(KeyEvent.KEYCODE_INSERT);
    static final long NUMPAD_INSERT = id(KeyEvent.KEYCODE_NUMPAD_0);
    static final long LEFT = id(KeyEvent.KEYCODE_DPAD_LEFT);
    static final long RIGHT = id(KeyEvent.KEYCODE_DPAD_RIGHT);
    static final long UP = id(KeyEvent.KEYCODE_DPAD_UP);
    static final long DOWN = id(KeyEvent.KEYCODE_DPAD_DOWN);
    static final long DPAD_LEFT = id(KeyEvent.KEYCODE_NUMPAD_4);
    static final long DPAD_RIGHT = id(KeyEvent.KEYCODE_NUMPAD_6);
    static final long DPAD_UP = id(KeyEvent.KEYCODE_NUMPAD_8);
    static final long DPAD_DOWN = id(KeyEvent.KEYCODE_NUMPAD_2);
    static final long CENTER = id(KeyEvent.KEYCODE_DPAD_CENTER);
    static final long PAGE_UP = id(KeyEvent.KEYCODE_PAGE_UP);
    static final long PAGE_DOWN = id(KeyEvent.KEYCODE_PAGE_DOWN);
    static final long ALT_PAGE_UP = id(KeyEvent.KEYCODE_NUMPAD_9);
    static final long ALT_PAGE_DOWN = id(KeyEvent.KEYCODE_NUMPAD_3);
    static final long HOME = id(KeyEvent.KEYCODE_MOVE_HOME);
    static final long END = id(KeyEvent.KEYCODE_MOVE_END);
    static final long ALT_HOME = id(KeyEvent.KEYCODE_NUMPAD_7);
    static final long ALT_END = id(KeyEvent.KEYCODE_NUMPAD_1);
    static final long ENTER = id(KeyEvent.KEYCODE_ENTER);
    static final long NUMPAD_ENTER = id(KeyEvent.KEYCODE_NUMPAD_ENTER);
    static final long DELETE = id(KeyEvent.KEYCODE_DEL);
    static final long BACKSPACE = DELETE;
    static final long FORWARD_DELETE = id(KeyEvent.KEYCODE_FORWARD_DEL);
    static final long PASTE_ALT = id(KeyEvent.KEYCODE_PASTE);
    static final long CUT = id(KeyEvent.KEYCODE_CUT);
    static final long COPY = id(KeyEvent.KEYCODE_COPY);
    static final long TAB = id(KeyEvent.KEYCODE_TAB);
    static final long ESCAPE = id(KeyEvent.KEYCODE_ESCAPE);

    private static long id(int keyCode) {
        return ExceptionThrower.toKeyId(keyCode);
    }

    static boolean matches(long a, long b) {
        return a == b;
    }
}

/** kotlin's setOf and the arrays' copyInto under the shrinker's name. */
final class SetFactory {
    static java.util.Set<String> of(String[] values) {
        return kotlin.collections.SetsKt.setOf(values);
    }

    /** copyInto(destination, destinationOffset, 0, endIndex). */
    static void i0(int destinationOffset, int endIndex, int mask, Object[] source, Object[] destination) {
        System.arraycopy(source, 0, destination, destinationOffset, endIndex);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    static void f0(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}

/** FontFamily (SystemFontFamily). */
abstract class be3 {
}

/** Two unrelated roles under one shrunk name: Compose's key-event modifiers and the serializer lookup by class. */
final class Delay {
    /** The modifier state: 1 Alt, 2 Ctrl, 4 Meta, 8 Shift (summed). */
    static int getModifiers(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    /** The class's generated or built-in serializer, given its type arguments' serializers, or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static KSerializer n(KClassRef kClass, KSerializer... arguments) {
        try {
            if (arguments.length == 0) {
                kotlinx.serialization.KSerializer<?> found = kotlinx.serialization.SerializersKt.serializerOrNull(kClass.kotlin());
                return found == null ? null : new KSerializer(found);
            }
            List args = new java.util.ArrayList();
            for (KSerializer argument : arguments) {
                args.add(argument.real);
            }
            return new KSerializer(kotlinx.serialization.SerializersKt.serializer(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule(), kClass.kotlin(), args, false));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

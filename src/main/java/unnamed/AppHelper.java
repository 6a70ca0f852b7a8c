/*
 * Collects loosely related helpers, most of them static: clearing per-member draft and photo
 * entries from SharedPreferences, converting between HttpProtocol values and their strings or a
 * length-prefixed byte form, building Typefaces from a family name, weight and style, and looking
 * up ListingCondition values. The instance methods pick their behaviour from the kind byte given
 * to the constructor. clearDrafts holds PhotoLock.LOCK and calls removeOtherPhotoGrants before
 * deleting anything, so other members' grant sets can still be read while the callback runs.
 * resolveTypeface builds on the two static Typeface factories. mapKeyToAction runs an event
 * through a chain of key tables and ends by calling the AppHelper held in Locks.DEFAULT.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.text.Charsets;

public class AppHelper implements Base1, Base2, Base3, Base4, Base5, Base6 {
    /**
     * Fixed at construction; it picks the branch taken by logDiagnostic, logResult,
     * resolveTypeface and mapKeyToAction, where the values 24, 19 and 3 get special handling and
     * every other value takes the default path.
     */
    public final byte kind;
    
    public AppHelper(byte k) {
        this.kind = k;
    }
    
    /**
     * Reads every other member's photo-grant set and passes to onRemoved.a each uuid that the
     * excepted member's own set does not hold. Nothing is written to prefs here; clearDrafts
     * deletes the keys afterwards. The call throws NullPointerException when prefs is null. A null
     * callback still walks all the keys but reports nothing.
     */
    public static final void removeOtherPhotoGrants(StaleKeyCallback onRemoved, SharedPreferences prefs, String exceptMemberUuid) {
        prefs.getClass();
        // Shares PhotoLock.LOCK with clearDrafts, which calls this method while already holding
        // the lock; Java monitors are reentrant, so the nested entry does not block.
        synchronized (PhotoLock.LOCK) {
            // When exceptMemberUuid is null there is no key to read, so keep stays empty and every
            // other member's granted uuid is reported.
            String grantsKey = exceptMemberUuid != null ? ("photo-grants." + exceptMemberUuid) : null;
            Set keep = grantsKey != null ? prefs.getStringSet(grantsKey, EmptySet.INSTANCE) : null;
            if (keep == null) {
                keep = EmptySet.INSTANCE;
            }
            Iterable allPrefsKeys = (Iterable) prefs.getAll().keySet();
            ArrayList targetGrantsKeys = new ArrayList();
            Iterator iterator = allPrefsKeys.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String k = (String) element;
                k.getClass();
                if (StringUtils.startsWith(k, "photo-grants.", false)) {
                    // String concatenation turns a null uuid into the text "null", so with a null
                    // exceptMemberUuid only a key spelled exactly "photo-grants.null" is skipped.
                    boolean nuevo = k.equals("photo-grants." + exceptMemberUuid);
                    if (!nuevo) {
                        targetGrantsKeys.add(element);
                    }
                }
            }
            ArrayList uuidsToRemove = new ArrayList();
            int i = 0;
            int size = targetGrantsKeys.size();
            while (i < size) {
                Object element = targetGrantsKeys.get(i);
                String k = (String) element;
                // A key listed by getAll can vanish before this read, since other writers do not
                // take this lock; the empty-set default and the null check both make such a key
                // contribute nothing.
                Set grantedUuids = prefs.getStringSet(k, EmptySet.INSTANCE);
                if (grantedUuids == null) {
                    grantedUuids = EmptySet.INSTANCE;
                }
                // Each member's grant set is appended whole to uuidsToRemove, and
                // ListUtils.flatten below turns the collected result into the single sequence that
                // is filtered.
                CollectionUtils.addAll((Iterable) grantedUuids, uuidsToRemove);
                i++;
            }
            Iterable flattenedRemovable = ListUtils.flatten(uuidsToRemove);
            ArrayList trueRemovableUuids = new ArrayList();
            iterator = flattenedRemovable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Example: other members grant {a, b} and the kept member grants {b}; only a
                // reaches the callback.
                boolean keepIt = keep.contains((String) element);
                if (!keepIt) {
                    trueRemovableUuids.add(element);
                }
            }
            i = 0;
            size = trueRemovableUuids.size();
            while (i < size) {
                Object element = trueRemovableUuids.get(i);
                String k = (String) element;
                if (onRemoved != null) {
                    // Each callback call is wrapped on its own, so a throwing callback neither
                    // aborts the loop nor releases the lock early, and later uuids are still
                    // reported.
                    try {
                        k.getClass();
                        onRemoved.a(k);
                    } catch (Throwable ignored) {
                    }
                }
                i++;
            }
            return;
        }
    }
    
    /**
     * Drops every HTTP_1_0 entry, keeping the order of the rest, and maps each remaining protocol
     * to its wireName field. For an input of [HTTP_1_0, HTTP_2] the result holds only HTTP_2's
     * wire name.
     */
    public static final ArrayList protocolsToStrings(List list) {
        List prot = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            HttpProtocol p = (HttpProtocol) element;
            boolean isNotOldProtocol = p != HttpProtocol.HTTP_1_0;
            if (isNotOldProtocol) {
                prot.add(element);
            }
        }
        // Sized from the filtered list through CapacityUtils, with 10 passed along as the fallback
        // for the capacity calculation.
        ArrayList mapped = new ArrayList(CapacityUtils.initialCapacity(prot, 10));
        int i = 0;
        int size = prot.size();
        while (i < size) {
            Object element = prot.get(i);
            String w = ((HttpProtocol) element).wireName;
            mapped.add(w);
            i++;
        }
        return mapped;
    }
    
    /**
     * Builds on protocolsToStrings, so HTTP_1_0 never appears in the output. Each remaining name
     * is written as a length followed by its UTF-8 text, in input order, and the buffer's bytes
     * are returned.
     */
    public static final byte[] encodeProtocols(List list) throws EOFException {
        ByteBuffer2 buffer = new ByteBuffer2();
        List protocolsAsList = protocolsToStrings(list);
        int i = 0;
        int size = protocolsAsList.size();
        while (i < size) {
            Object element = protocolsAsList.get(i);
            String str = (String) element;
            // The length written is the String's char count, taken before writeUtf8 encodes the
            // text.
            int utf8Length = str.length();
            buffer.writeLength(utf8Length);
            buffer.writeUtf8(str);
            i++;
        }
        byte[] asByteArray = buffer.toByteArray(buffer.size);
        return asByteArray;
    }
    
    /**
     * Each call gets a fresh random UUID string as its id, so two sessions built from the same
     * arguments still differ by id; the last Session2 argument is always null here.
     */
    public static final Session2 createWithRandomId(Session sessions, Navigator navigator, Bundle bundle, Callbacks callbacks, Context2 clock) {
        String id = UUID.randomUUID().toString();
        Session2 session = new Session2(sessions, navigator, bundle, callbacks, clock, id, null);
        return session;
    }
    
    /**
     * style is compared only with 0 and 1: 0 means upright for the shortcuts, and only 1 asks for
     * italic in the final create call. A null or empty name with Normal or Bold weight and style 0
     * returns the shared DEFAULT or DEFAULT_BOLD instance. Otherwise the family is resolved first
     * and then re-weighted. For example, "serif" with weight 300 and style 1 becomes
     * Typeface.create(Typeface.create("serif", 0), 300, true).
     */
    public static final Typeface createTypeface(String name, FontWeight weight, int style) {
        if (style == 0 && FontUtils.sameAs(weight, FontWeight.Normal) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (style == 0 && FontUtils.sameAs(weight, FontWeight.Bold) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        Typeface baseTypeface;
        // An empty but non-null name that missed the shortcuts above is still passed to
        // Typeface.create as a family name; only null falls back to DEFAULT.
        if (name == null) {
            baseTypeface = Typeface.DEFAULT;
        } else {
            baseTypeface = Typeface.create(name, 0);
        }
        return Typeface.create(baseTypeface, weight.weight, style == 1);
    }
    
    /**
     * Unlike createTypeface, the weight is not applied numerically here.
     * ComposeScreens.compareFlags turns weight and weightIndex into the int style that
     * Typeface.create and defaultFromStyle take. A null or empty family falls back to the platform
     * default family in that style.
     */
    public static final Typeface createTypefaceFromStyle(String fontFamilyName, FontWeight weight, int weightIndex) {
        if (weightIndex == 0 && FontUtils.sameAs(weight, FontWeight.Normal) && (fontFamilyName == null || fontFamilyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = ComposeScreens.compareFlags(weight, weightIndex);
        if (fontFamilyName != null && fontFamilyName.length() != 0) {
            return Typeface.create(fontFamilyName, style);
        }
        return Typeface.defaultFromStyle(style);
    }
    
    /**
     * Linear scan of ListingCondition.ALL that returns the first entry whose h field equals value.
     * Entries with a null h are skipped, and a null value matches nothing because equals(null) is
     * false. When nothing matches, the result is ListingCondition.Unknown, never null.
     */
    public static final ListingCondition fromValue(String value) {
        List all = ListingCondition.ALL;
        all.getClass();
        Iterator iterator = all.iterator();
        Object item;
        while (iterator.hasNext()) {
            item = iterator.next();
            ListingCondition role = (ListingCondition) item;
            String r = role.h;
            boolean condition = r != null && r.equals(value);
            if (condition) {
                return (ListingCondition) item;
            }
        }
        return ListingCondition.Unknown;
    }
    
    /**
     * Throws NullPointerException on a null pdu. Otherwise the string is copied into a new buffer
     * as UTF-8 and handed to Codec.decode with false as its second argument; whatever that call
     * returns or throws passes straight through.
     */
    public static final Header decodeString(String pdu) {
        pdu.getClass();
        Charsets charsets = Codec.charset;
        ByteBuffer2 buffer = new ByteBuffer2();
        buffer.writeUtf8(pdu);
        Header header = Codec.decode(buffer, false);
        return header;
    }
    
    /**
     * Exact, case-sensitive comparisons, except that anything starting with "h3" is checked with
     * StringUtils.startsWith and becomes HTTP_3. A null value throws on the first equals. An
     * unrecognised string, such as "HTTP/1.1" in upper case, is logged as a warning and yields
     * null, so callers must handle null.
     */
    public static final HttpProtocol parseProtocol(String value) {
        boolean equals = value.equals("http/1.0");
        if (equals) {
            return HttpProtocol.HTTP_1_0;
        }
        equals = value.equals("http/1.1");
        if (equals) {
            return HttpProtocol.HTTP_1_1;
        }
        equals = value.equals("h2_prior_knowledge");
        if (equals) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        equals = value.equals("h2");
        if (equals) {
            return HttpProtocol.HTTP_2;
        }
        equals = value.equals("spdy/3.1");
        if (equals) {
            return HttpProtocol.SPDY_3;
        }
        equals = value.equals("quic");
        if (equals) {
            return HttpProtocol.QUIC;
        }
        boolean starts = StringUtils.startsWith(value, "h3", false);
        if (starts) {
            return HttpProtocol.HTTP_3;
        }
        Logger.warn("Unexpected protocol: " + value);
        return null;
    }
    
    /**
     * Deletes every draft, edit, photos and photo-grants entry except the five keys belonging to
     * memberUuid, and first reports other members' granted uuids through removeOtherPhotoGrants.
     * For example, with memberUuid m1 and keys draft.m1, draft.m2, photos.new.m2 and theme, only
     * draft.m2 and photos.new.m2 are removed.
     */
    public static final void clearDrafts(StaleKeyCallback onRemoved, SharedPreferences prefs, String memberUuid) {
        prefs.getClass();
        // Because a null memberUuid throws here, removeOtherPhotoGrants below always gets a
        // non-null uuid to exclude.
        memberUuid.getClass();
        synchronized (PhotoLock.LOCK) {
            // The member's own keys to keep; anything outside this set that matches a prefix below
            // is deleted.
            Set keys = SetFactory.of(new String[]{"draft." + memberUuid, "edit." + memberUuid, "photos.new." + memberUuid,
                    "photos.edit." + memberUuid, "photo-grants." + memberUuid});
            // Must run before the removal: it reads the other members' photo-grants keys, which
            // this method is about to delete.
            removeOtherPhotoGrants(onRemoved, prefs, memberUuid);
            Iterable allPrefsKeys = (Iterable) prefs.getAll().keySet();
            ArrayList keysToRemove = new ArrayList();
            Iterator iterator = allPrefsKeys.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String k = (String) element;
                k.getClass();
                // The "photos." prefix covers both "photos.new." and "photos.edit." keys of other
                // members.
                boolean remove = StringUtils.startsWith(k, "draft.", false)
                        || StringUtils.startsWith(k, "edit.", false) || StringUtils.startsWith(k, "photos.", false)
                        || StringUtils.startsWith(k, "photo-grants.", false);
                if (remove) {
                    remove = !keys.contains(k);
                }
                if (remove) {
                    keysToRemove.add(element);
                }
            }
            // No editor is opened when nothing matches, so an already-clean prefs file causes no
            // write.
            if (!keysToRemove.isEmpty()) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                int i = 0;
                int size = keysToRemove.size();
                while (i < size) {
                    String key = (String) keysToRemove.get(i);
                    editor.remove(key);
                    i++;
                }
                // commit writes synchronously while PhotoLock.LOCK is still held, so a caller that
                // takes the lock next sees the keys already gone.
                editor.commit();
            }
            return;
        }
    }
    
    private final void placeholderVoid() {}
    
    private final void placeholderWithArgs(int i, Object o) {}
    
    public void onEvent(Event2 ev, int index, int pass) {
    }
    
    @Override
    public boolean isSupported(NodeBase node) {
        return false;
    }
    
    @Override
    public int getPriority() {
        return 8;
    }
    
    @Override
    public boolean isEnabled(NodeBase node) {
        // Unwraps the node through ExceptionThrower, runs Checker.check on it with false, and
        // reports whether SemanticsUtils finds a pane or clip covering the result.
        return SemanticsUtils.hasPaneOrClipCovering(Checker.check(ExceptionThrower.unwrap(node), false));
    }
    
    @Override
    public boolean isCacheHealthy() {
        // Recounting the cache directory is rate-limited. Under CacheDirectory.lock, the
        // post-increment means the call that sees checkCount at 30 triggers a recount and resets
        // it, so counting alone recounts on every 31st call. A recount also happens when more than
        // 30,000 ms of uptime have passed since the last one. Every other call returns the cached
        // flag.
        synchronized (CacheDirectory.lock) {
            if (CacheDirectory.checkCount++ >= 30 || SystemClock.uptimeMillis() > CacheDirectory.lastCheckTime + 30_000L) {
                CacheDirectory.checkCount = 0;
                CacheDirectory.lastCheckTime = SystemClock.uptimeMillis();
                String[] files = CacheDirectory.dir.list();
                // File.list returns null when the directory is missing or cannot be read, so that
                // case counts as zero files and reports healthy.
                if (files == null) {
                    files = new String[0];
                }
                // Healthy means fewer than 800 entries, so 799 entries pass and 800 fail.
                CacheDirectory.healthy = files.length < 800;
            }
            boolean healthy = CacheDirectory.healthy;
            return healthy;
        }
    }
    
    @Override
    public boolean accept(Writer out, MeasureNode node) {
        return false;
    }
    
    @Override
    public void writeRecord(MeasureNode node, long timestampUs, Writer out, int payloadLength, boolean hasAlphaChannel) {
        // Converts the timestamp from microseconds through the chain's root and forwards it with
        // the default tag, the fixed value 1 and hasAlphaChannel; payloadLength is not used.
        NodeChain chain = node.chain;
        Coordinator root = chain.root;
        Message r = Coordinator.TAG;
        long millis = root.convertTime(timestampUs);
        chain.root.send(Coordinator.DEFAULT_TAG, millis, out, 1, hasAlphaChannel);
    }
    
    @Override
    public void logDiagnostic() {
        // Only kind 24 stays silent; every other kind logs the same fixed diagnostic message at
        // debug level.
        switch (this.kind) {
            case 24:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }
    
    @Override
    public boolean isLargeRange(Range r) {
        int a;
        Bound start = r.start;
        if (start instanceof IntBound) {
            a = ((IntBound) start).value;
        } else {
            a = Integer.MAX_VALUE;
        }
        int b;
        if (a > 100) {
            Bound end = r.end;
            if (end instanceof IntBound) {
                b = ((IntBound) end).value;
            } else {
                b = Integer.MAX_VALUE;
            }
            return b > 100;
        } else {
            return false;
        }
    }
    
    @Override
    public int passThrough(int abi) {
        return abi;
    }
    
    @Override
    public void logResult(int code, Object errors) {
        // Kind 24 logs nothing. Other kinds map the code to its name, and an unlisted code such as
        // 9 logs an empty message at debug level.
        switch (this.kind) {
            case 24:
                break;
            default:
                String res;
                switch (code) {
                    case 1:
                        res = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        res = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        res = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        res = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        res = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        res = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        res = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        res = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        res = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        res = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        res = "";
                        break;
                }
                // Codes 6, 7 and 8 go to the error log together with errors, which must then be a
                // Throwable or null, or the cast throws ClassCastException; all other codes go to
                // the debug log and errors is ignored.
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", res);
                } else {
                    Log.e("ProfileInstaller", res, (Throwable) errors);
                }
        }
    }
    
    @Override
    public boolean isAllowed(MeasureNode node) {
        // A node with no status counts as allowed; one with a status is allowed unless that status
        // is disabled.
        Status2 status = node.getStatus();
        return status == null || !status.disabled;
    }
    
    public Typeface resolveTypeface(SansSerifFontFamily family, FontWeight weight, int weightIndex) {
        Typeface result;
        // Kind 19 skips the weight buckets and lets createTypeface apply the numeric weight to
        // sans-serif directly, passing weightIndex as its style.
        switch (this.kind) {
            case 19:
                result = AppHelper.createTypeface("sans-serif", weight, weightIndex);
                break;
            default:
                int index;
                String name;
                Typeface typeface;
                // The weight is bucketed by hundreds: 0–199 thin, 200–399 light, 400–499 and
                // 600–799 plain sans-serif, 500–599 medium, 800–1099 black, and anything else
                // plain sans-serif. Java division truncates toward zero, so a weight of -50 gives
                // index 0 and maps to thin.
                if (!(0 <= (index = weight.weight / 100) && index < 2)) {
                    if (2 <= index && index < 4) {
                        name = "sans-serif-light";
                    } else if (index == 4) {
                        name = "sans-serif";
                    } else if (index == 5) {
                        name = "sans-serif-medium";
                    } else if ((6 <= index && index < 8) || index == 7) {
                        name = "sans-serif";
                    } else if (8 <= index && index < 11) {
                        name = "sans-serif-black";
                    } else {
                        name = "sans-serif";
                    }
                } else {
                    name = "sans-serif-thin";
                }
                if (name.length() != 0) {
                    // A variant is kept only if it differs both from the platform default and from
                    // the family-less typeface in the same style; matching either one means the
                    // device did not really provide the named family. For example, weight 500
                    // tries "sans-serif-medium", and if that resolves to the default typeface, the
                    // code falls back to plain "sans-serif".
                    Typeface typefaceForWeightAndStyle = AppHelper.createTypefaceFromStyle(name, weight, weightIndex);
                    int style = ComposeScreens.compareFlags(weight, weightIndex);
                    Typeface platformDefaultSameStyle = Typeface.create(Typeface.DEFAULT, style);
                    if (!FontUtils.sameAs(typefaceForWeightAndStyle, platformDefaultSameStyle)) {
                        Typeface aosp = AppHelper.createTypefaceFromStyle(null, weight, weightIndex);
                        if (!FontUtils.sameAs(typefaceForWeightAndStyle, aosp)) {
                            typeface = typefaceForWeightAndStyle;
                        } else {
                            typeface = null;
                        }
                    } else {
                        typeface = null;
                    }
                } else {
                    typeface = null;
                }
                if (typeface == null) {
                    // Reached when the bucketed family was rejected, so the result is never null.
                    typeface = AppHelper.createTypefaceFromStyle("sans-serif", weight, weightIndex);
                }
                result = typeface;
        }
        return result;
    }
    
    @Override
    public int echoValue(int i) {
        return i;
    }
    
    public void getScreenBounds(View view, Rect out) {
        // Uses the display metrics of the view's resources, so the rect covers the whole display
        // from the origin, not the view's own position or size.
        DisplayMetrics display = view.getResources().getDisplayMetrics();
        out.set(0, 0, display.widthPixels, display.heightPixels);
    }
    
    public EditAction mapKeyToAction(KeyEvent event) {
        EditAction selectLineStart = EditAction.SELECT_LINE_START;
        EditAction selectLineEnd = EditAction.SELECT_LINE_END;
        EditAction newLine = EditAction.NEW_LINE;
        EditAction deletePrevChar = EditAction.DELETE_PREV_CHAR;
        
        int mod;
        long key;
        EditAction action;
        // Kind 3 uses a single table keyed first by the modifier value from Delay.getModifiers and
        // then by key, and returns null on a miss with no fallback. Every other kind goes through
        // a chain of tables in order, and the first one that matches wins.
        switch (this.kind) {
            case 3:
                mod = Delay.getModifiers(event);
                // In this table, modifier value 10 maps only CTRL_Z, to REDO; with value 2, CTRL_Z
                // maps to UNDO instead.
                if (mod == 10) {
                    key = ExceptionThrower.toKeyId(event.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.CTRL_Z)) {
                        action = EditAction.REDO;
                    } else {
                        action = null;
                    }
                } else if (mod == 2) {
                    key = ExceptionThrower.toKeyId(event.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.CTRL_C) || KeyCodes.matches(key, KeyCodes.INSERT)
                            || KeyCodes.matches(key, KeyCodes.NUMPAD_INSERT)) {
                        action = EditAction.COPY;
                    } else if (KeyCodes.matches(key, KeyCodes.CTRL_V)) {
                        action = EditAction.PASTE;
                    } else if (KeyCodes.matches(key, KeyCodes.CTRL_X)) {
                        action = EditAction.CUT;
                    } else if (KeyCodes.matches(key, KeyCodes.CTRL_A)) {
                        action = EditAction.SELECT_ALL;
                    } else if (KeyCodes.matches(key, KeyCodes.CTRL_Y)) {
                        action = EditAction.REDO;
                    } else if (KeyCodes.matches(key, KeyCodes.CTRL_Z)) {
                        action = EditAction.UNDO;
                    } else {
                        action = null;
                    }
                } else if (mod == 8) {
                    key = ExceptionThrower.toKeyId(event.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT) || KeyCodes.matches(key, KeyCodes.DPAD_LEFT)) {
                        action = EditAction.SELECT_LEFT_CHAR;
                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT) || KeyCodes.matches(key, KeyCodes.DPAD_RIGHT)) {
                        action = EditAction.SELECT_RIGHT_CHAR;
                    } else if (KeyCodes.matches(key, KeyCodes.UP) || KeyCodes.matches(key, KeyCodes.DPAD_UP)) {
                        action = EditAction.SELECT_UP;
                    } else if (KeyCodes.matches(key, KeyCodes.DOWN) || KeyCodes.matches(key, KeyCodes.DPAD_DOWN)) {
                        action = EditAction.SELECT_DOWN;
                    } else if (KeyCodes.matches(key, KeyCodes.PAGE_UP) || KeyCodes.matches(key, KeyCodes.ALT_PAGE_UP)) {
                        action = EditAction.SELECT_PAGE_UP;
                    } else if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN) || KeyCodes.matches(key, KeyCodes.ALT_PAGE_DOWN)) {
                        action = EditAction.SELECT_PAGE_DOWN;
                    } else if (KeyCodes.matches(key, KeyCodes.HOME) || KeyCodes.matches(key, KeyCodes.ALT_HOME)) {
                        action = selectLineStart;
                    } else if (KeyCodes.matches(key, KeyCodes.END) || KeyCodes.matches(key, KeyCodes.ALT_END)) {
                        action = selectLineEnd;
                    } else if (KeyCodes.matches(key, KeyCodes.INSERT) || KeyCodes.matches(key, KeyCodes.NUMPAD_INSERT)) {
                        action = EditAction.PASTE;
                    } else {
                        action = null;
                    }
                } else if (mod == 0) {
                    key = ExceptionThrower.toKeyId(event.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT) || KeyCodes.matches(key, KeyCodes.DPAD_LEFT)) {
                        action = EditAction.LEFT_CHAR;
                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT) || KeyCodes.matches(key, KeyCodes.DPAD_RIGHT)) {
                        action = EditAction.RIGHT_CHAR;
                    } else if (KeyCodes.matches(key, KeyCodes.UP) || KeyCodes.matches(key, KeyCodes.DPAD_UP)) {
                        action = EditAction.UP;
                    } else if (KeyCodes.matches(key, KeyCodes.DOWN) || KeyCodes.matches(key, KeyCodes.DPAD_DOWN)) {
                        action = EditAction.DOWN;
                    } else if (KeyCodes.matches(key, KeyCodes.CENTER)) {
                        action = EditAction.CENTER;
                    } else if (KeyCodes.matches(key, KeyCodes.PAGE_UP) || KeyCodes.matches(key, KeyCodes.ALT_PAGE_UP)) {
                        action = EditAction.PAGE_UP;
                    } else if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN) || KeyCodes.matches(key, KeyCodes.ALT_PAGE_DOWN)) {
                        action = EditAction.PAGE_DOWN;
                    } else if (KeyCodes.matches(key, KeyCodes.HOME) || KeyCodes.matches(key, KeyCodes.ALT_HOME)) {
                        action = EditAction.LINE_START;
                    } else if (KeyCodes.matches(key, KeyCodes.END) || KeyCodes.matches(key, KeyCodes.ALT_END)) {
                        action = EditAction.LINE_END;
                    } else if (KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                        action = newLine;
                    } else if (KeyCodes.matches(key, KeyCodes.DELETE)) {
                        action = deletePrevChar;
                    } else if (KeyCodes.matches(key, KeyCodes.FORWARD_DELETE)) {
                        action = EditAction.DELETE_NEXT_CHAR;
                    } else if (KeyCodes.matches(key, KeyCodes.PASTE_ALT)) {
                        action = EditAction.PASTE;
                    } else if (KeyCodes.matches(key, KeyCodes.CUT)) {
                        action = EditAction.CUT;
                    } else if (KeyCodes.matches(key, KeyCodes.COPY)) {
                        action = EditAction.COPY;
                    } else if (KeyCodes.matches(key, KeyCodes.TAB)) {
                        action = EditAction.TAB;
                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }
                return action;
            default:
                mod = Delay.getModifiers(event);
                // The first tables for the default kinds cover modifier values 9 and 1. They run
                // before the shared fallback, so a DELETE with value 1 becomes
                // DELETE_FROM_LINE_START here.
                if (mod == 9) {
                    key = ExceptionThrower.toKeyId(event.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                        action = EditAction.SELECT_LINE_LEFT;
                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                        action = EditAction.SELECT_LINE_RIGHT;
                    } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                        action = EditAction.SELECT_HOME;
                    } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                        action = EditAction.SELECT_END;
                    } else {
                        action = null;
                    }
                } else if (mod == 1) {
                    key = ExceptionThrower.toKeyId(event.getKeyCode());
                    if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                        action = EditAction.LINE_LEFT;
                    } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                        action = EditAction.LINE_RIGHT;
                    } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                        action = EditAction.HOME;
                    } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                        action = EditAction.END;
                    } else if (KeyCodes.matches(key, KeyCodes.DELETE)) {
                        action = EditAction.DELETE_FROM_LINE_START;
                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }
                if (action != null) {
                    return action;
                }
                // Fall back to the shared mapping when no platform-specific binding matched
                DefaultKeyMapping context = Locks.DEFAULT;
                // The modifiers and key are read again from the same event. In this table DELETE
                // and ENTER are decided before the modifier tables below, so DELETE with value 2
                // yields DELETE_PREV_WORD rather than reaching the value-2 table.
                mod = Delay.getModifiers(event);
                key = ExceptionThrower.toKeyId(event.getKeyCode());
                EditAction fallback;
                if (KeyCodes.matches(key, KeyCodes.DELETE)) {
                    if (mod == 0 || mod == 8 || mod == 12) {
                        fallback = deletePrevChar;
                    } else if (mod == 2 || mod == 10) {
                        fallback = EditAction.DELETE_PREV_WORD;
                    } else {
                        fallback = null;
                    }
                } else if (KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                    if (mod == 0 || mod == 8 || mod == 2 || mod == 10) {
                        fallback = newLine;
                    } else {
                        fallback = null;
                    }
                } else {
                    fallback = null;
                }
                if (fallback != null) {
                    return fallback;
                }
                // Example: an event with modifier value 2 and LEFT misses the value 9/1 table and
                // the DELETE/ENTER table, then matches here as LEFT_WORD.
                mod = Delay.getModifiers(event);
                if (mod == 10) {
                    long key2 = ExceptionThrower.toKeyId(event.getKeyCode());
                    if (KeyCodes.matches(key2, KeyCodes.LEFT) || KeyCodes.matches(key2, KeyCodes.DPAD_LEFT)) {
                        fallback = EditAction.SELECT_LEFT_WORD;
                    } else if (KeyCodes.matches(key2, KeyCodes.RIGHT) || KeyCodes.matches(key2, KeyCodes.DPAD_RIGHT)) {
                        fallback = EditAction.SELECT_RIGHT_WORD;
                    } else if (KeyCodes.matches(key2, KeyCodes.UP) || KeyCodes.matches(key2, KeyCodes.DPAD_UP)) {
                        fallback = EditAction.SELECT_PREV_PARAGRAPH;
                    } else if (KeyCodes.matches(key2, KeyCodes.DOWN) || KeyCodes.matches(key2, KeyCodes.DPAD_DOWN)) {
                        fallback = EditAction.SELECT_NEXT_PARAGRAPH;
                    } else {
                        fallback = null;
                    }
                } else if (mod == 2) {
                    long key2 = ExceptionThrower.toKeyId(event.getKeyCode());
                    if (KeyCodes.matches(key2, KeyCodes.LEFT) || KeyCodes.matches(key2, KeyCodes.DPAD_LEFT)) {
                        fallback = EditAction.LEFT_WORD;
                    } else if (KeyCodes.matches(key2, KeyCodes.RIGHT) || KeyCodes.matches(key2, KeyCodes.DPAD_RIGHT)) {
                        fallback = EditAction.RIGHT_WORD;
                    } else if (KeyCodes.matches(key2, KeyCodes.UP) || KeyCodes.matches(key2, KeyCodes.DPAD_UP)) {
                        fallback = EditAction.PREV_PARAGRAPH;
                    } else if (KeyCodes.matches(key2, KeyCodes.DOWN) || KeyCodes.matches(key2, KeyCodes.DPAD_DOWN)) {
                        fallback = EditAction.NEXT_PARAGRAPH;
                    } else if (KeyCodes.matches(key2, KeyCodes.BACKSPACE)) {
                        fallback = deletePrevChar;
                    } else if (KeyCodes.matches(key2, KeyCodes.FORWARD_DELETE)) {
                        fallback = EditAction.DELETE_NEXT_WORD;
                    } else if (KeyCodes.matches(key2, KeyCodes.ESCAPE)) {
                        fallback = EditAction.DESELECT;
                    } else {
                        fallback = null;
                    }
                } else if (mod == 8) {
                    long keyId = ExceptionThrower.toKeyId(event.getKeyCode());
                    if (KeyCodes.matches(keyId, KeyCodes.HOME) || KeyCodes.matches(keyId, KeyCodes.ALT_HOME)) {
                        fallback = selectLineStart;
                    } else if (KeyCodes.matches(keyId, KeyCodes.END) || KeyCodes.matches(keyId, KeyCodes.ALT_END)) {
                        fallback = selectLineEnd;
                    } else {
                        fallback = null;
                    }
                } else if (mod == 1 && KeyCodes.matches(ExceptionThrower.toKeyId(event.getKeyCode()), KeyCodes.FORWARD_DELETE)) {
                    fallback = EditAction.DELETE_TO_LINE_END;
                } else {
                    fallback = null;
                }
                if (fallback != null) {
                    return fallback;
                }
                // When no table matched, the event goes to the AppHelper held by Locks.DEFAULT,
                // and that instance's kind decides which mapping applies next.
                return ((AppHelper) context.instance).mapKeyToAction(event);
        }
    }
}

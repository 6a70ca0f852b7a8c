/*
 * Static helpers that turn Kotlin type references into serializers, pick navigation argument
 * types, encode route objects into route strings, convert listing filters to and from query
 * strings and saved-search JSON, take apart and percent-decode URI strings, check index ranges and
 * find text boundaries, plus a few Compose helpers. createSerializerFor and serializersForTypes
 * call each other to build serializers for generic type arguments, trying the ComposeSurface
 * caches before createSerializer and findSerializer. parseSearchRoute reads its fields through
 * getStringValue, while buildQueryString goes the other way through buildFilterMap. parseUri hands
 * its components to percentDecode with one shared buffer, and buildPath joins what
 * splitPathSegments extracts. getInsetsFor shares one ViewInsets per View through the ViewInsets.w
 * map, locked during each lookup.
 */
package unnamed;

import android.os.Parcelable;
import android.text.Spanned;
import android.view.View;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.BreakIterator;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import kotlin.Triple;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class GeneralUtils {
    public static final int ZERO = 0;
    public static final int ZERO_ALT = 0;

    /**
     * Builds one serializer per type argument, in the same order as typeRefs, so createSerializer
     * can read them by index. With bl true each argument goes through createSerializerFor with
     * true, and the first miss passes that argument's class reference to SerializerScope.G before
     * null comes back. With bl false it goes through serializerFor, and a miss simply yields null.
     * Either way a single unresolved argument discards the whole list.
     */
    public static final ArrayList serializersForTypes(ClassRegistry classRegistry, List typeRefs, boolean bl) {
        // Calling getClass() here only forces a NullPointerException for a null registry; the
        // result is discarded, and the same idiom recurs throughout this class.
        classRegistry.getClass();
        if (bl) {
            ArrayList arrayList = new ArrayList(MapUtils.n0(typeRefs, 10));
            Iterator iterator = typeRefs.iterator();
            while (iterator.hasNext()) {
                TypeRef typeRef = (TypeRef) iterator.next();
                typeRef.getClass();
                KSerializer kSerializer = GeneralUtils.createSerializerFor(classRegistry, typeRef, true);
                if (kSerializer == null) {
                    SerializerScope.G(SerializerScope.z(typeRef));
                    return null;
                }
                arrayList.add(kSerializer);
            }
            return arrayList;
        }
        ArrayList arrayList = new ArrayList(MapUtils.n0(typeRefs, 10));
        Iterator iterator = typeRefs.iterator();
        while (iterator.hasNext()) {
            KSerializer kSerializer = GeneralUtils.serializerFor(classRegistry, (TypeRef) iterator.next());
            if (kSerializer == null) {
                return null;
            }
            arrayList.add(kSerializer);
        }
        return arrayList;
    }

    /**
     * Turns a filter into a URL-style query. buildFilterMap produces the key/value entries, which
     * are sorted by a SelectorComparator over the first two Encoder selectors. ListUtils.F0 then
     * joins them with "&", rendering each entry with the third Encoder.
     */
    public static String buildQueryString(ListingFilter listingFilter) {
        listingFilter.getClass();
        SearchResultFilter entries = GeneralUtils.buildFilterMap(listingFilter);
        ClickAction[] selectors = new ClickAction[]{new Encoder((byte) 11), new Encoder((byte) 12)};
        return ListUtils.F0(ListUtils.M0(entries, new SelectorComparator(selectors)), "&", null, null, new Encoder((byte) 13), 30);
    }

    /**
     * Returns a field's text only when the key holds a JSON string. A missing key, a nested object
     * or array, a number or boolean primitive, and JSON null all give null; for example {"a":5}
     * yields null for "a", while {"a":"5"} yields "5".
     */
    public static String getStringValue(JsonObject searchQuery, String string) {
        Object object = searchQuery.get(string);
        if (!(object instanceof JsonPrimitive)) {
            object = null;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) object;
        if (jsonPrimitive == null) return null;
        if (!jsonPrimitive.isString()) {
            jsonPrimitive = null;
        }
        if (jsonPrimitive == null) return null;
        JsonNull type = JsonNull.INSTANCE;
        if (jsonPrimitive instanceof JsonNull) {
            return null;
        }
        return jsonPrimitive.getContent();
    }

    /**
     * Rebuilds a SearchRoute from a saved search's JSON query, or returns null when it cannot.
     * title, href and a non-empty signature are mandatory, and href must point at the search path;
     * everything else is optional and falls back to null or a default. Top-level keys give query,
     * categoryId, subcategoryId, city and sort, while the prices, price type, condition and
     * currency come from the nested "filters" object.
     */
    public static SearchRoute parseSearchRoute(SavedSearchModel savedSearchModel) {
        savedSearchModel.getClass();
        JsonObject searchQuery = savedSearchModel.getQuery();
        String title = GeneralUtils.getStringValue(searchQuery, "title");
        if (title == null) {
            return null;
        }
        String href = GeneralUtils.getStringValue(searchQuery, "href");
        if (href == null) {
            return null;
        }
        String signature = GeneralUtils.getStringValue(searchQuery, "signature");
        if (signature == null) return null;
        if (signature.length() == 0) {
            return null;
        }
        // The href must begin with "/search" followed by "?" or the end of the string: "/search"
        // and "/search?q=tv" pass, "/searches" and "/x/search" fail, and a failure drops the whole
        // saved search.
        Pattern pattern = Pattern.compile("^/search(\\?|$)");
        pattern.getClass();
        if (!pattern.matcher(href).find()) {
            return null;
        }
        // filters is optional; a missing key or any non-object value leaves it null, which makes
        // every filter-derived field below null.
        Object filtersObject = searchQuery.get("filters");
        JsonObject filters;
        if (filtersObject instanceof JsonObject) {
            filters = (JsonObject) filtersObject;
        } else {
            filters = null;
        }
        String query = GeneralUtils.getStringValue(searchQuery, "query");
        String categoryId = GeneralUtils.getStringValue(searchQuery, "categoryId");
        String subcategoryId = GeneralUtils.getStringValue(searchQuery, "subcategoryId");
        String city = GeneralUtils.getStringValue(searchQuery, "city");
        String minPrice;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            minPrice = GeneralUtils.getStringValue(filters, "minPrice");
        } else {
            minPrice = null;
        }
        String maxPrice;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            maxPrice = GeneralUtils.getStringValue(filters, "maxPrice");
        } else {
            maxPrice = null;
        }
        String priceTypeValue;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            priceTypeValue = GeneralUtils.getStringValue(filters, "priceType");
        } else {
            priceTypeValue = null;
        }
        // priceTypeValue is compared with "free" and "paid" through GeneralKt.G; any other value,
        // or none at all, leaves the price type unset.
        PriceType priceType = GeneralKt.G(priceTypeValue, "free") ? PriceType.Free : (GeneralKt.G(priceTypeValue, "paid") ? PriceType.Paid : null);
        String conditionValue;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            conditionValue = GeneralUtils.getStringValue(filters, "condition");
        } else {
            conditionValue = null;
        }
        ListingCondition accountRole;
        if (conditionValue != null) {
            ListingCondition.Companion.getClass();
            accountRole = AppHelper.fromValue(conditionValue);
            // A condition that AppHelper.fromValue can only map to Unknown is dropped.
            if (accountRole == ListingCondition.Unknown) {
                accountRole = null;
            }
        } else {
            accountRole = null;
        }
        EnumEntries enumEntries = SortOrder.getEntries();
        enumEntries.getClass();
        Iterator entryIterator = enumEntries.iterator();
        Object found;
        String key;
        // Finds the first SortOrder whose key h equals the top-level "sort" string by a linear
        // scan, re-reading that string on each pass. When "sort" is missing, equals(null) is false
        // for every entry, found ends null and Recommended is used, the same value buildFilterMap
        // leaves out.
        do {
            if (!entryIterator.hasNext()) {
                found = null;
                break;
            }
            found = entryIterator.next();
            key = ((SortOrder) found).h;
            Map keyMap = ListingSearchMapper.conditionLabels;
        } while (!key.equals(GeneralUtils.getStringValue(searchQuery, "sort")));
        SortOrder matchedOrder = (SortOrder) found;
        SortOrder sortOrder = matchedOrder == null ? SortOrder.Recommended : matchedOrder;
        String currencyValue;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            currencyValue = GeneralUtils.getStringValue(filters, "attribute.currency");
        } else {
            currencyValue = null;
        }
        // Only "SYP" and "USD" are kept as currency; any other value under "attribute.currency" is
        // dropped rather than failing the parse.
        String currency = currencyValue != null && (currencyValue.equals("SYP") || currencyValue.equals("USD")) ? currencyValue : null;
        // The rebuilt filter starts with PageRequest(0, 20) and empty maps for the trailing map
        // arguments, so nothing for those is carried over from the saved JSON.
        ListingFilter listingFilter = new ListingFilter(query, categoryId, new PageRequest(0, 20), subcategoryId, city, minPrice, maxPrice, priceType, currency, accountRole, sortOrder, null, MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());
        // The route keeps the model's id and updatedAt alongside the validated title and href.
        return new SearchRoute(savedSearchModel.getId(), title, listingFilter, href, savedSearchModel.getUpdatedAt());
    }

    // Splits the string into scheme, authority and path, percent-decoding each part.
    public static Uri parseUri(String string) {
        // When the separator in Header.i is not "/", the input is first rewritten through
        // StringUtils.I with that separator and "/"; when it already is "/", the string is scanned
        // unchanged.
        String separator = Header.i;
        String normalized;
        if (!GeneralKt.G(separator, "/")) {
            normalized = StringUtils.I(string, separator, "/");
        } else {
            normalized = string;
        }
        // A single pass records where each component starts, with -1 meaning absent. schemeAllowed
        // is cleared once a "://" or a path slash is seen, so a later ':' can no longer start a
        // scheme.
        boolean schemeAllowed = true;
        int fragmentStart = -1;
        int pathStart = -1;
        int queryStart = -1;
        int authorityStart = -1;
        int schemeEnd = -1;
        for (int n = 0; n < normalized.length(); n++) {
            char c = normalized.charAt(n);
            // Only the first '#' counts, and the fragment runs from after it to the end; later
            // '?', '/' and ':' characters no longer open a query, path or scheme because each
            // branch requires fragmentStart to be -1.
            if (c != '#') {
                if (c != '/') {
                    if (c != ':') {
                        if (c == '?' && queryStart == -1 && fragmentStart == -1) {
                            queryStart = n + 1;
                        }
                    } else if (schemeAllowed && queryStart == -1 && fragmentStart == -1) {
                        int secondSlash = n + 2;
                        if (secondSlash < string.length() && string.charAt(n + 1) == '/' && string.charAt(secondSlash) == '/' && pathStart == -1) {
                            authorityStart = n + 3;
                            schemeAllowed = false;
                            schemeEnd = n;
                            n = secondSlash;
                        } else if (normalized.equals(string)) {
                            pathStart = n + 1;
                            schemeEnd = n;
                            n = pathStart;
                            authorityStart = n;
                        }
                    }
                } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    if (authorityStart == -1) {
                        pathStart = 0;
                    } else {
                        pathStart = n;
                    }
                    schemeAllowed = false;
                }
            } else if (fragmentStart == -1) {
                fragmentStart = n + 1;
            }
        }
        // Ends are derived from the starts: the query stops just before '#', the path just before
        // '?' or at the query end. Continuing the example, fragmentStart 22 gives queryEnd 21 and
        // queryStart 18 gives pathEnd 17, so the authority is "host", the path "/a%20b", the query
        // "x=1" and the fragment "f".
        int queryEnd = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, normalized.length());
        int pathEnd = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, queryEnd);
        String scheme;
        String authority;
        // Scheme and authority exist only together: without an authority start both stay null,
        // even when a path was found.
        if (authorityStart != -1) {
            scheme = normalized.substring(0, schemeEnd);
            authority = normalized.substring(authorityStart, Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, pathEnd));
        } else {
            authority = null;
            scheme = null;
        }
        String path = pathStart != -1 ? normalized.substring(pathStart, pathEnd) : null;
        String query = queryStart != -1 ? normalized.substring(queryStart, queryEnd) : null;
        String fragment = fragmentStart != -1 ? normalized.substring(fragmentStart, normalized.length()) : null;
        // The decode buffer is sized once from the longest component minus two and reused for
        // every percentDecode call; in the example "/a%20b" is longest, giving 4 bytes, which
        // suffices because a component that decodes anything shrinks by at least two bytes.
        byte[] byArray = new byte[Math.max(0,
                Math.max(scheme != null ? scheme.length() : 0,
                Math.max(authority != null ? authority.length() : 0,
                Math.max(path != null ? path.length() : 0,
                Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0)))) - 2)];
        String decodedScheme = scheme != null ? GeneralUtils.percentDecode(scheme, byArray) : null;
        String decodedAuthority = authority != null ? GeneralUtils.percentDecode(authority, byArray) : null;
        String decodedPath = path != null ? GeneralUtils.percentDecode(path, byArray) : null;
        if (query != null) {
            GeneralUtils.percentDecode(query, byArray);
        }
        if (fragment != null) {
            GeneralUtils.percentDecode(fragment, byArray);
        }
        // The Uri receives the normalized string, the separator and the decoded scheme, authority
        // and path.
        return new Uri(normalized, separator, decodedScheme, decodedAuthority, decodedPath);
    }

    /**
     * Argument order differs from message order: string3 is the route, string the argument name,
     * string2 its type and string4 the received type map.
     */
    public static final String navTypeMismatchMessage(String string, String string2, String string3, String string4) {
        return StringConcat.p("Route ", string3, " could not find any NavType for argument ", string, " of type ").append(string2)
                .append(" - typeMap received was ").append(string4).toString();
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    public static final void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns bounds whose four IntBounds values are all zero, tagged with the given string.
     */
    public static ResultBounds createEmptyBounds(String string, int n) {
        return new ResultBounds(new IntBounds(0, 0, 0, 0), string);
    }

    /**
     * Parameter names do not match their types: creationExtras is the ViewModelStoreOwner and
     * viewModelStoreOwner is the factory. A null factory is obtained from the owner through
     * HashUtils.m, and the provider is built from the owner's store, that factory and
     * viewModelFactoryExtras.
     */
    public static final androidx.lifecycle.ViewModel createViewModel(KClass kClassRef, ViewModelStoreOwner creationExtras, androidx.lifecycle.ViewModelProvider.Factory viewModelStoreOwner, CreationExtras viewModelFactoryExtras, Composer composer) {
        if (viewModelStoreOwner == null) {
            viewModelStoreOwner = HashUtils.m(creationExtras);
        }
        viewModelStoreOwner.getClass();
        viewModelFactoryExtras.getClass();
        ViewModelStore viewModelStore = creationExtras.h();
        viewModelStore.getClass();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelStoreOwner, viewModelFactoryExtras);
        // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the canonical class
        // name, so requests for the same class against the same store share one key. Local and
        // anonymous classes have no canonical name and get the Logger.i message and null instead.
        String string = JvmClassMappingKt.getJavaClass(kClassRef).getCanonicalName();
        if (string != null) return viewModelProvider.C(kClassRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(string));
        Logger.i("Local and anonymous classes can not be ViewModels");
        return null;
    }

    // Walks the semantics tree depth-first and reports every visible node that can scroll.
    public static final void collectScrollableNodes(SemanticsNodeRef semanticsNodeRef, int n, ScrollCaptureSink scrollCaptureSink) {
        // An explicit stack stands in for recursion on non-scrollable nodes; it starts with room
        // for 16 entries and receives each pending child list at j, its current size.
        NodeVector nodeVector = new NodeVector(new SemanticsNodeRef[16]);
        List list = semanticsNodeRef.i(false, false);
        while (true) {
            nodeVector.d(nodeVector.j, list);
            while (true) {
                int size = nodeVector.j;
                if (size == 0) {
                    return;
                }
                // Nodes are popped from the top, so the most recently pushed list is handled
                // first.
                size--;
                SemanticsNodeRef node = (SemanticsNodeRef) nodeVector.k(size);
                boolean hidden = SemanticsUtils.K(node);
                SemanticsLayoutNode layoutNode = node.d;
                SemanticsConfig config = layoutNode.h;
                // Nodes that SemanticsUtils.K marks hidden, or whose config holds SemanticsKeys.j,
                // are skipped together with their whole subtree.
                if (!hidden && !config.c(SemanticsKeys.j)) {
                    LayoutCoordinatesRef layoutCoordinatesRef = node.d();
                    if (layoutCoordinatesRef == null) {
                        throw StringConcat.d("Expected semantics node to have a coordinator.");
                    }
                    BoundsRect rect = Painters.O(CoordinateUtils.k(layoutCoordinatesRef, true));
                    // Bounds must be non-empty in both directions, left < right and top < bottom;
                    // a zero-width or zero-height node is dropped with its subtree.
                    if (rect.a < rect.c && rect.b < rect.d) {
                        SemanticsKey semanticsKey = SemanticsActions.e;
                        ScrollAction scrollAction = (ScrollAction) layoutNode.h.g(semanticsKey);
                        ScrollAxisRange scrollAxisRange = (ScrollAxisRange) config.g(SemanticsKeys.w);
                        // A node counts as scrollable only when it has the SemanticsActions.e
                        // action and a SemanticsKeys.w range whose maxValue is above zero; a range
                        // with maxValue 0 does not qualify.
                        if (scrollAction != null && scrollAxisRange != null && ((Number) scrollAxisRange.maxValue.get()).floatValue() > 0.0F) {
                            int depth = 1 + n;
                            scrollCaptureSink.i(new ScrollCaptureCandidate(node, depth, rect, layoutCoordinatesRef));
                            // A scrollable node is reported at depth n + 1 and its subtree is
                            // searched by a recursive call with that depth, so depth counts only
                            // scrollable ancestors: a scroller nested inside another under a root
                            // at 0 is reported at 2. The loop then carries on with the rest of the
                            // stack.
                            GeneralUtils.collectScrollableNodes(node, depth, scrollCaptureSink);
                            continue;
                        }
                        // A visible, non-scrollable node contributes only its children, pushed at
                        // the top of the outer loop; their depth stays n.
                        list = node.i(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Accepts 0 <= n < n2. Otherwise a negative n gives "index (-1) must not be negative", and n =
     * 5 with n2 = 3 gives "index (5) must be less than size (3)", each thrown as
     * IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int n, int n2) {
        if (n >= 0 && n < n2) {
            return;
        }
        String message;
        if (n >= 0) {
            // A non-negative index with a negative size sends "negative size: " and the size to
            // Logger.i instead of building an index message.
            if (n2 < 0) {
                Logger.i(StringConcat.i("negative size: ", n2));
                return;
            }
            message = HashUtils.z("%s (%s) must be less than size (%s)", "index", n, n2);
        } else {
            message = HashUtils.z("%s (%s) must not be negative", "index", n);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= n <= n2 <= n3, with n the start, n2 the end and n3 the size. The message checks
     * the start against [0, size] first, then the end, then their order: (6, 7, 5) reports the
     * start index, (2, 9, 5) gives "end index (9) must not be greater than size (5)", and (3, 1,
     * 5) gives "end index (1) must not be less than start index (3)".
     */
    public static void checkRangeBounds(int n, int n2, int n3) {
        if (n < 0 || n2 < n || n2 > n3) {
            throw new IndexOutOfBoundsException(n >= 0 && n <= n3
                    ? n2 >= 0 && n2 <= n3
                    ? HashUtils.z("end index (%s) must not be less than start index (%s)", Integer.valueOf(n2),
                    Integer.valueOf(n)) : GeneralUtils.outOfBoundsMessage(n2, n3, "end index") : GeneralUtils.outOfBoundsMessage(n, n3, "start index"));
        }
    }

    /**
     * Picks the message for one index against size n2: a negative index first, then one above the
     * size; with a negative size the text goes to Logger.i and null is returned.
     */
    public static String outOfBoundsMessage(int n, int n2, String string) {
        if (n < 0) {
            return HashUtils.z("%s (%s) must not be negative", string, n);
        }
        if (n2 >= 0) {
            return HashUtils.z("%s (%s) must not be greater than size (%s)", string, n, n2);
        }
        Logger.i(StringConcat.i("negative size: ", n2));
        return null;
    }

    /**
     * Opens composer group -1681741398 and records in changed whether bl differs from the last
     * composition (4) or not (2), merged with the caller's flags n. When composer.Q allows, the
     * dimensions from LocalDimensRtl are chosen by bl, provided through LocalDimens together with
     * Painter.Rtl for CompositionLocals.n, and the content runs inside them; otherwise
     * composer.T() is called.
     */
    public static final void RtlLayoutContent(boolean bl, ContentDescriptor contentDescriptor, Composer composer, int n) {
        composer.Z(-1681741398);
        int changed = (composer.g(bl) ? 4 : 2) | n;
        if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
            composer.V();
            if ((n & 1) != 0 && !composer.z()) {
                composer.T();
            }
            composer.q();
            Dimensions dimensions = bl ? LocalDimensRtl.b : LocalDimensRtl.a;
            CompositionLocalsProvider.f(new ProvidedValue[]{LocalDimens.a.a(dimensions), CompositionLocals.n.a(Painter.Rtl)}, ComposableLambdas.V(-1225093526, new RtlContent(dimensions, bl, contentDescriptor), composer), composer, 48);
        } else {
            composer.T();
        }
        // A restart scope, when composer.t() returns one, is given a RtlLayoutCallback carrying
        // the same bl, content and n.
        RestartScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new RtlLayoutCallback(bl, contentDescriptor, n, (byte) 5);
        }
    }

    /**
     * Builds a file Uri without parsing: the text is "file:" plus the path, or just "file:" for
     * null, the scheme is "file", the authority null and the path is stored as given, without
     * percent-decoding.
     */
    public static Uri fileUri(String string) {
        String string2 = Header.i;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("file:");
        if (string != null) {
            stringBuilder.append(string);
        }
        String string3 = stringBuilder.toString();
        return new Uri(string3, string2, "file", null, string);
    }

    /**
     * Resolves the NavType for one argument type. The custom map is searched first for a key with
     * the same nullability flag whose serializer descriptor equals typeInfo, and a found key
     * returns its mapped value. Otherwise a built-in type is picked from
     * FormFieldGroups.E(typeInfo), and any case ending at FallbackNavType.r is reported as null.
     */
    public static final NavType resolveNavType(TypeInfo typeInfo, Map map) {
        Iterator iterator = map.keySet().iterator();
        Object key;
        boolean matches;
        do {
            if (!iterator.hasNext()) {
                key = null;
                break;
            }
            key = iterator.next();
            TypeRef typeRef = (TypeRef) key;
            typeInfo.getClass();
            typeRef.getClass();
            // Keys whose flag typeRef.a.a.c() differs from typeInfo.h() are skipped without
            // building a serializer.
            if (typeInfo.h() != typeRef.a.a.c()) {
                matches = false;
            } else {
                // A matching key with no serializer stops the whole lookup: Errors.f gets the
                // message and null is returned, even if a later key would have matched.
                KSerializer kSerializer = GeneralUtils.serializerFor(NavTypes.M, typeRef);
                if (kSerializer == null) {
                    Errors.f(StringConcat.k("Cannot find KSerializer for [", typeInfo.b(), "]. If applicable, custom KSerializers for custom and third-party KType is currently not supported when declared directly on a class field via @Serializable(with = ...). Please use @Serializable or @Serializable(with = ...) on the class or object declaration."));
                    return null;
                }
                matches = typeInfo.equals(kSerializer.c());
            }
        } while (!matches);
        TypeRef matchedRef = (TypeRef) key;
        NavType navType;
        if (matchedRef != null) {
            navType = (NavType) map.get(matchedRef);
        } else {
            navType = null;
        }
        FallbackNavType fallback = FallbackNavType.r;
        if (navType == null) {
            typeInfo.getClass();
            // Ordinals without a case, and nested cases that match nothing, land on the fallback
            // and therefore on a null result.
            switch (FormFieldGroups.E(typeInfo).ordinal()) {
                default: {
                    navType = fallback;
                    break;
                }
                case 19: {
                    // Parcelable is tested before Enum and Enum before Serializable; Java enums
                    // are Serializable, so swapping the last two would hand enums a
                    // SerializableNavType.
                    Class typeClass = TypeUtils.t(typeInfo);
                    if (Parcelable.class.isAssignableFrom(typeClass)) {
                        navType = new ParcelableNavType(typeClass);
                    } else if (Enum.class.isAssignableFrom(typeClass)) {
                        navType = new EnumNavType(typeClass);
                    } else if (Serializable.class.isAssignableFrom(typeClass)) {
                        navType = new SerializableNavType(typeClass);
                    } else {
                        navType = null;
                    }
                    if (navType == null) {
                        navType = fallback;
                    }
                    break;
                }
                // Case 18 looks at the first type argument, typeInfo.j(0): its ordinals 0, 2, 4,
                // 6, 8, 10 and 11 map to fixed types, and 19 yields an ArrayNavType over that
                // argument's class.
                case 18: {
                    int ordinal = FormFieldGroups.E(typeInfo.j(0)).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            if (ordinal != 4) {
                                if (ordinal != 6) {
                                    if (ordinal != 8) {
                                        if (ordinal != 19) {
                                            if (ordinal != 10) {
                                                if (ordinal != 11) {
                                                    navType = fallback;
                                                    break;
                                                }
                                                navType = NavTypes.A;
                                                break;
                                            }
                                            navType = NavType.p;
                                            break;
                                        }
                                        navType = new ArrayNavType(TypeUtils.t(typeInfo.j(0)));
                                        break;
                                    }
                                    navType = NavType.g;
                                    break;
                                }
                                navType = NavType.j;
                                break;
                            }
                            navType = NavTypes.C;
                            break;
                        }
                        navType = NavType.m;
                        break;
                    }
                    navType = NavType.d;
                    break;
                }
                // Case 17 also inspects typeInfo.j(0), but only argument ordinals 10 and 11 are
                // supported.
                case 17: {
                    int ordinal = FormFieldGroups.E(typeInfo.j(0)).ordinal();
                    if (ordinal != 10) {
                        if (ordinal != 11) {
                            navType = fallback;
                            break;
                        }
                        navType = NavTypes.z;
                        break;
                    }
                    navType = NavType.o;
                    break;
                }
                // Case 20 accepts only enum classes; any other class yields the fallback.
                case 20: {
                    Class typeClass = TypeUtils.t(typeInfo);
                    if (Enum.class.isAssignableFrom(typeClass)) {
                        navType = new EnumOnlyNavType(typeClass);
                        break;
                    }
                    navType = fallback;
                    break;
                }
                case 16: {
                    navType = NavType.f;
                    break;
                }
                case 15: {
                    navType = NavType.i;
                    break;
                }
                case 14: {
                    navType = NavTypes.B;
                    break;
                }
                case 13: {
                    navType = NavType.l;
                    break;
                }
                case 12: {
                    navType = NavType.c;
                    break;
                }
                case 11: {
                    navType = NavType.n;
                    break;
                }
                case 10: {
                    navType = NavTypes.y;
                    break;
                }
                case 9: {
                    navType = NavTypes.x;
                    break;
                }
                case 8: {
                    navType = NavType.e;
                    break;
                }
                case 7: {
                    navType = NavTypes.w;
                    break;
                }
                case 6: {
                    navType = NavType.h;
                    break;
                }
                case 5: {
                    navType = NavTypes.v;
                    break;
                }
                case 4: {
                    navType = NavTypes.u;
                    break;
                }
                case 3: {
                    navType = NavTypes.t;
                    break;
                }
                case 2: {
                    navType = NavType.k;
                    break;
                }
                case 1: {
                    navType = NavTypes.s;
                    break;
                }
                case 0: {
                    navType = NavType.b;
                    break;
                }
            }
        }
        // The fallback acts as a sentinel: callers receive null, never FallbackNavType.r itself.
        if (navType.equals(fallback)) {
            return null;
        }
        return navType;
    }

    /**
     * Returns the ViewInsets shared for the composition's View, read from
     * CompositionLocalDefaults.localSix. An InsetsCallback is kept in the composer slot and
     * rebuilt when composer.h flags the insets or the view, or when the slot still holds
     * ComposerConstants.a; otherwise the stored one is reused.
     */
    public static ViewInsets rememberViewInsets(Composer composer) {
        View view = (View) composer.j(CompositionLocalDefaults.localSix);
        ViewInsets viewInsets = GeneralUtils.getInsetsFor(view);
        boolean bl = composer.h(viewInsets) | composer.h(view);
        Object object = composer.N();
        if (bl || object == ComposerConstants.a) {
            object = new InsetsCallback(viewInsets, view, (byte) 1);
            composer.i0(object);
        }
        CoroutineLauncher.d(viewInsets, (ClickAction) object, composer);
        return viewInsets;
    }

    public static final int nextGraphemeBoundary(String string, int n) {
        // Returns the boundary after the grapheme at n, preferring the loaded emoji helper from
        // getEmojiCompat and falling back to BreakIterator when there is none or it yields -1.
        CharSequenceHelper charSequenceHelper = GeneralUtils.getEmojiCompat();
        Integer n2 = null;
        if (charSequenceHelper != null) {
            if (charSequenceHelper.c() != 1) {
                Logger.n("Not initialized yet");
                return 0;
            }
            KeyUtils.x(string, "charSequence cannot be null");
            MetadataRepo metadataRepo = charSequenceHelper.e.b;
            metadataRepo.getClass();
            int n3;
            // An n outside [0, length) gives -1 from this block, which falls through to
            // BreakIterator.
            if (n >= 0 && n < string.length()) {
                Object text = string;
                if (text instanceof Spanned) {
                    Spanned spanned = (Spanned) text;
                    GlyphSpan[] spans = spanned.getSpans(n, n + 1, GlyphSpan.class);
                    if (spans.length > 0) {
                        n3 = spanned.getSpanEnd(spans[0]);
                    } else {
                        n3 = ((BoundaryCallback) metadataRepo.x(string, Math.max(0, n - 16), Math.min(string.length(), n + 16), Integer.MAX_VALUE, true, new BoundaryCallback(n))).j;
                    }
                } else {
                    // The metadata repository is searched in a window of 16 characters on each
                    // side of n, clipped to the string: for n = 3 in a 40-character string that is
                    // [0, 19).
                    n3 = ((BoundaryCallback) metadataRepo.x(string, Math.max(0, n - 16), Math.min(string.length(), n + 16), Integer.MAX_VALUE, true, new BoundaryCallback(n))).j;
                }
            } else {
                n3 = -1;
            }
            Integer n4 = n3;
            if (n3 != -1) {
                n2 = n4;
            }
        }
        if (n2 != null) {
            return n2;
        }
        // BreakIterator.following(n) gives the next character boundary, or BreakIterator.DONE when
        // none remains.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(string);
        return characterInstance.following(n);
    }

    /**
     * Mirrors nextGraphemeBoundary: the loaded helper is asked about the character before n, index
     * 0 when n is 0, and -1 or a missing helper fall back to BreakIterator.preceding(n), which
     * returns BreakIterator.DONE when n is already at the first boundary.
     */
    public static final int previousGraphemeBoundary(String string, int n) {
        CharSequenceHelper charSequenceHelper = GeneralUtils.getEmojiCompat();
        Integer n2 = null;
        if (charSequenceHelper != null) {
            Integer n3 = charSequenceHelper.b(string, Math.max(0, n - 1));
            if (n3.intValue() != -1) {
                n2 = n3;
            }
        }
        if (n2 != null) {
            return n2;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(string);
        return characterInstance.preceding(n);
    }

    /**
     * Combines the hash of the descriptor's c().b() with each element name e(i) in index order by
     * the multiply-by-31 scheme, wrapping on overflow. With two elements "a" and "b" the result is
     * (h * 31 + "a".hashCode()) * 31 + "b".hashCode(), h being the first hash.
     */
    public static final int serializerHash(KSerializer kSerializer) {
        int n = kSerializer.c().b().hashCode();
        int n2 = n;
        int n3 = 0;
        int n4 = kSerializer.c().d();
        while (n3 < n4) {
            n2 = n2 * 31 + kSerializer.c().e(n3).hashCode();
            ++n3;
        }
        return n2;
    }

    /**
     * Encodes a route object into its route string. The object's class must have a serializer;
     * RouteEncoder writes its values into f0 using the supplied NavType map, and only after
     * encoding is that map converted and handed to Locals, which feeds each element with its
     * NavType into the builder. The result joins the builder's j, k and l parts in that order.
     */
    public static final String serializeToRoute(Object object, LinkedHashMap linkedHashMap) {
        object.getClass();
        KSerializer kSerializer = GeneralUtils.serializerOrThrow(ClassRefs.a(object.getClass()));
        RouteEncoder routeEncoder = new RouteEncoder(kSerializer, linkedHashMap);
        kSerializer.d(routeEncoder, object);
        Map map = MapConversions.j0(routeEncoder.f0);
        ViewModelProvider builder = new ViewModelProvider(kSerializer);
        Locals locals = new Locals(map, builder, (byte) 15);
        int n = kSerializer.c().d();
        // Every element name needs an entry in linkedHashMap; the first missing one goes to
        // Errors.f and the method returns null without building a string.
        for (int n2 = 0; n2 < n; n2++) {
            String string = kSerializer.c().e(n2);
            NavType navType = (NavType) linkedHashMap.get(string);
            if (navType == null) {
                Errors.f(StringConcat.k("Cannot locate NavType for argument [", string, "]"));
                return null;
            }
            locals.e(n2, string, navType);
        }
        return (String) builder.j + (String) builder.k + (String) builder.l;
    }

    /**
     * Returns a thin vertical rectangle at the left edge of the bounds for offset n, mapped
     * through listState.b.r; without layoutBounds it starts from Rect.e. The width is
     * density.Q(2f). With bl the x range is mirrored against n2: left 10, width 4 and n2 100 give
     * [86, 90], while without bl it is [10, 14]. Top and bottom are kept.
     */
    public static final Rect calculateItemBounds(Density density, int n, TransformedText listState, LayoutBounds layoutBounds, boolean bl, int n2) {
        Rect rect;
        if (layoutBounds != null) {
            rect = layoutBounds.c(listState.b.r(n));
        } else {
            rect = Rect.e;
        }
        int padding = density.Q(2.0f);
        float left = rect.a;
        float start = bl ? n2 - left - padding : left;
        float end = bl ? n2 - left : padding + left;
        return new Rect(start, rect.b, end, rect.d);
    }

    /**
     * Returns the shared helper only when CharSequenceHelper.d() holds and its state c() is 1;
     * otherwise null, which sends both boundary functions to BreakIterator.
     */
    public static final CharSequenceHelper getEmojiCompat() {
        CharSequenceHelper charSequenceHelper;
        if (CharSequenceHelper.d() && (charSequenceHelper = CharSequenceHelper.a()).c() == 1) {
            return charSequenceHelper;
        }
        return null;
    }

    /**
     * Joins the non-empty path segments with the Uri's separator uri.b, prefixing the separator
     * when StringUtils.K(path, separator, false) holds for the stored path. A path without
     * segments, such as "/" or null, gives null, so uri.e is non-null past that check.
     */
    public static final String buildPath(Uri uri) {
        List segments = GeneralUtils.splitPathSegments(uri);
        String string = uri.b;
        if (segments.isEmpty()) {
            return null;
        }
        String path = uri.e;
        path.getClass();
        String prefix = !StringUtils.K(path, string, false) ? "" : string;
        return ListUtils.F0(segments, uri.b, prefix, null, null, 60);
    }

    /**
     * Gives each View one ViewInsets, created on first request and kept in the shared WeakHashMap
     * ViewInsets.w. Lookup and insert run under the map's lock, so concurrent callers for the same
     * view get the same instance, and weak keys let an entry go once its View is otherwise
     * unreachable.
     */
    public static ViewInsets getInsetsFor(View view) {
        WeakHashMap weakHashMap = ViewInsets.w;
        synchronized (weakHashMap) {
            Object object = weakHashMap.get(view);
            Object object2;
            if (object == null) {
                object2 = new ViewInsets(view);
                weakHashMap.put(view, object2);
                object = object2;
            }
            object2 = object;
            return (ViewInsets) object2;
        }
    }

    /**
     * Splits the path on '/', dropping empty pieces; a null path gives EmptyList.h. For "/a//b":
     * start 0 finds '/' at 0 and drops "", start 1 gives "a", start 3 drops "", start 4 finds no
     * slash and takes "b" up to the length, giving [a, b]. A trailing slash adds nothing.
     */
    public static final List splitPathSegments(Uri uri) {
        String path = uri.e;
        if (path == null) {
            return EmptyList.h;
        }
        ArrayList arrayList = new ArrayList();
        int end;
        // start begins at -1 so the increment makes the first search begin at 0; each later search
        // begins just past the previous slash.
        for (int start = -1; start < path.length(); start = end) {
            start++;
            end = StringUtils2.R(path, '/', start, 4);
            if (end == -1) {
                end = path.length();
            }
            String string = path.substring(start, end);
            if (string.length() > 0) {
                arrayList.add(string);
            }
        }
        return arrayList;
    }

    /**
     * Reformats a numeric string with US grouping and up to 20 fraction digits, so "1234567.5"
     * becomes "1,234,567.5"; text rejected by NumberParser.A or by the BigDecimal constructor
     * comes back unchanged.
     */
    public static String formatNumber(String string) {
        string.getClass();
        BigDecimal bigDecimal = null;
        try {
            if (NumberParser.A(string)) {
                bigDecimal = new BigDecimal(string);
            }
        }
        catch (NumberFormatException numberFormatException) {
            bigDecimal = null;
        }
        if (bigDecimal == null) {
            return string;
        }
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(20);
        String formatted = numberFormat.format(bigDecimal);
        if (formatted != null) return formatted;
        return string;
    }

    /**
     * Takes the five bits starting at position n2: 864 (binary 1101100000) with n2 = 5 gives 27
     * (binary 11011). Shifting happens before masking because >> binds tighter than &.
     */
    public static final int extractBits(int n, int n2) {
        return n >> n2 & 0x1F;
    }

    /**
     * Returns a copy two slots longer with object and object2 at n and n + 1 and the elements from
     * n onward shifted right by two: [a, b, c] with n = 1, x and y becomes [a, x, y, b, c]. n must
     * lie in [0, length].
     */
    public static final Object[] insertPair(Object[] objectArray, int n, Object object, Object object2) {
        Object[] objectArray2 = new Object[objectArray.length + 2];
        SetFactory.i0(0, n, 6, objectArray, objectArray2);
        SetFactory.f0(n + 2, n, objectArray.length, objectArray, objectArray2);
        objectArray2[n] = object;
        objectArray2[n + 1] = object2;
        return objectArray2;
    }

    /**
     * True only when the descriptor kind c() equals Kinds.c, f() holds and d(), the count
     * serializerHash iterates over, is exactly 1.
     */
    public static final boolean isValueClassWrapper(TypeInfo typeInfo) {
        typeInfo.getClass();
        return GeneralKt.G(typeInfo.c(), Kinds.c) && typeInfo.f() && typeInfo.d() == 1;
    }

    /**
     * Picks a built-in serializer for a generic class from its element serializers, which list
     * holds in type-argument order. Collection, List and ArrayList get ListSerializer variant 0,
     * HashSet variant 1, Set and LinkedHashSet variant 2; HashMap gets MapSerializer variant 0 and
     * Map or LinkedHashMap variant 1; Map.Entry and PairKey get PairSerializer variants 0 and 1;
     * Triple gets TripleSerializer. A list shorter than the class needs makes list.get throw
     * IndexOutOfBoundsException.
     */
    public static final KSerializer createSerializer(KClassRef kClassRef, ArrayList list, ClassSerializerProvider classSerializerProvider) {
        KSerializer kSerializer;
        if (!kClassRef.equals(ClassRefs.a(Collection.class)) && !kClassRef.equals(ClassRefs.a(List.class)) && !kClassRef.equals(ClassRefs.a(List.class))
                && !kClassRef.equals(ClassRefs.a(ArrayList.class))) {
            if (kClassRef.equals(ClassRefs.a(HashSet.class))) {
                kSerializer = new ListSerializer((KSerializer) list.get(0), (byte) 1);
            } else if (!kClassRef.equals(ClassRefs.a(Set.class)) && !kClassRef.equals(ClassRefs.a(Set.class))
                    && !kClassRef.equals(ClassRefs.a(LinkedHashSet.class))) {
                if (kClassRef.equals(ClassRefs.a(HashMap.class))) {
                    kSerializer = new MapSerializer((KSerializer) list.get(0), (KSerializer) list.get(1), (byte) 0);
                } else if (!kClassRef.equals(ClassRefs.a(Map.class)) && !kClassRef.equals(ClassRefs.a(Map.class))
                        && !kClassRef.equals(ClassRefs.a(LinkedHashMap.class))) {
                    if (kClassRef.equals(ClassRefs.a(Map.Entry.class))) {
                        KSerializer keySerializer = (KSerializer) list.get(0);
                        KSerializer valueSerializer = (KSerializer) list.get(1);
                        keySerializer.getClass();
                        valueSerializer.getClass();
                        kSerializer = new PairSerializer(keySerializer, valueSerializer, (byte) 0);
                    } else if (kClassRef.equals(ClassRefs.a(PairKey.class))) {
                        KSerializer firstSerializer = (KSerializer) list.get(0);
                        KSerializer secondSerializer = (KSerializer) list.get(1);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        kSerializer = new PairSerializer(firstSerializer, secondSerializer, (byte) 1);
                    } else if (kClassRef.equals(ClassRefs.a(Triple.class))) {
                        KSerializer firstSerializer = (KSerializer) list.get(0);
                        KSerializer secondSerializer = (KSerializer) list.get(1);
                        KSerializer thirdSerializer = (KSerializer) list.get(2);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        thirdSerializer.getClass();
                        kSerializer = new TripleSerializer(firstSerializer, secondSerializer, thirdSerializer);
                    } else if (Painters.B(kClassRef).isArray()) {
                        Object object = classSerializerProvider.a();
                        object.getClass();
                        KClassRef elementClass = (KClassRef) object;
                        KSerializer elementSerializer = (KSerializer) list.get(0);
                        elementSerializer.getClass();
                        kSerializer = new ArraySerializer(elementClass, elementSerializer);
                    } else {
                        kSerializer = null;
                    }
                } else {
                    kSerializer = new MapSerializer((KSerializer) list.get(0), (KSerializer) list.get(1), (byte) 1);
                }
            } else {
                kSerializer = new ListSerializer((KSerializer) list.get(0), (byte) 2);
            }
        } else {
            kSerializer = new ListSerializer((KSerializer) list.get(0), (byte) 0);
        }
        // Classes with no built-in match go to Delay.n with all element serializers copied into an
        // array, and its result is returned.
        if (kSerializer == null) {
            KSerializer[] serializers = (KSerializer[]) list.toArray(new KSerializer[0]);
            return Delay.n(kClassRef, Arrays.copyOf(serializers, serializers.length));
        }
        return kSerializer;
    }

    /**
     * Converts a filter into the entries that buildQueryString sorts and joins, emitting only set
     * values. A query is normalized through StringUtils2.k0 and skipped when that leaves it empty,
     * a condition is skipped when its key h is null, and the sort is skipped when it is
     * Recommended, the default parseSearchRoute falls back to. The currency is written under
     * "attr_currency".
     */
    public static SearchResultFilter buildFilterMap(ListingFilter listingFilter) {
        listingFilter.getClass();
        SearchResultFilter entries = KeyUtils.B();
        String query = listingFilter.getQuery();
        if (query != null) {
            String string = StringUtils2.k0(query).toString();
            if (string != null) {
                if (string.length() <= 0) {
                    string = null;
                }
                if (string != null) {
                    entries.add(new PairKey("q", string));
                }
            }
        }
        // A filter with only category "cars" and the Recommended sort yields the single entry
        // category=cars.
        String category = listingFilter.getCategory();
        if (category != null) {
            entries.add(new PairKey("category", category));
        }
        String subcategory = listingFilter.getSubcategory();
        if (subcategory != null) {
            entries.add(new PairKey("subcategory", subcategory));
        }
        String city = listingFilter.getCity();
        if (city != null) {
            entries.add(new PairKey("city", city));
        }
        String minPrice = listingFilter.getMinPrice();
        if (minPrice != null) {
            entries.add(new PairKey("minPrice", minPrice));
        }
        String maxPrice = listingFilter.getMaxPrice();
        if (maxPrice != null) {
            entries.add(new PairKey("maxPrice", maxPrice));
        }
        PriceType priceType = listingFilter.getPriceType();
        if (priceType != null) {
            entries.add(new PairKey("priceType", priceType.h));
        }
        ListingCondition condition = listingFilter.getCondition();
        if (condition != null) {
            String conditionKey = condition.h;
            if (conditionKey != null) {
                entries.add(new PairKey("condition", conditionKey));
            }
        }
        SortOrder sortOrder = listingFilter.getSort();
        if (sortOrder != SortOrder.Recommended) {
            entries.add(new PairKey("sort", sortOrder.h));
        }
        String currency = listingFilter.getCurrency();
        if (currency != null) {
            entries.add(new PairKey("attr_currency", currency));
        }
        return KeyUtils.v(entries);
    }

    // Decodes %XX escapes into the shared buffer; returns the input unchanged when it has none.
    public static final String percentDecode(String string, byte[] byArray) {
        // i reads the input and n writes the buffer; they stay equal until an escape is decoded,
        // after which n trails i by two per escape.
        int length = string.length();
        int max = Math.max(0, length - 2);
        int i = 0;
        int n = 0;
        while (true) {
            // Past the last position where a full %XX still fits, an unchanged count (i == n)
            // means nothing was decoded, so the original string is returned without copying.
            if (i >= max) {
                if (i == n) {
                    return string;
                }
                // Once the whole input is consumed, the n decoded bytes are range-checked through
                // Locks.f and turned into a String with CharsetDefaults.a.
                if (i >= length) {
                    Locks.f(0, n, byArray.length);
                    return new String(byArray, 0, n, CharsetDefaults.a);
                }
            } else if (string.charAt(i) == '%') {
                int hexStart = i + 1;
                int hexEnd = i + 3;
                try {
                    String hex = string.substring(hexStart, hexEnd);
                    KeyUtils.y(16);
                    byArray[n] = (byte) Integer.parseInt(hex, 16);
                    n++;
                    i = hexEnd;
                    continue;
                } catch (NumberFormatException numberFormatException) {
                }
            }
            // Plain characters are stored through a (byte) cast, keeping their low eight bits.
            byArray[n] = (byte) string.charAt(i);
            n++;
            i++;
        }
    }

    /**
     * Returns a copy two slots shorter without positions n and n + 1: [a, b, c, d] with n = 1
     * gives [a, d]. n + 2 must not exceed the length.
     */
    public static final Object[] removeTwoAt(int n, Object[] objectArray) {
        Object[] objectArray2 = new Object[objectArray.length - 2];
        SetFactory.i0(0, n, 6, objectArray, objectArray2);
        SetFactory.f0(n, n + 2, objectArray.length, objectArray, objectArray2);
        return objectArray2;
    }

    /**
     * Same as removeTwoAt for a single slot: [a, b, c] with n = 1 gives [a, c].
     */
    public static final Object[] removeAt(int n, Object[] objectArray) {
        Object[] objectArray2 = new Object[objectArray.length - 1];
        SetFactory.i0(0, n, 6, objectArray, objectArray2);
        SetFactory.f0(n, n + 1, objectArray.length, objectArray, objectArray2);
        return objectArray2;
    }

    /**
     * Like findSerializer, but a miss first passes the class reference to SerializerScope.G; null
     * is returned only if that call returns.
     */
    public static final KSerializer serializerOrThrow(KClassRef kClassRef) {
        kClassRef.getClass();
        KSerializer kSerializer = GeneralUtils.findSerializer(kClassRef);
        if (kSerializer != null) {
            return kSerializer;
        }
        SerializerScope.G(kClassRef);
        return null;
    }

    /**
     * Resolves a serializer for a possibly generic, possibly nullable type. The ComposeSurface
     * caches are tried first, a and b for types without arguments and c and d with arguments,
     * split by nullability. On a miss, plain classes go to findSerializer, generic ones recurse
     * through serializersForTypes and createSerializer, and interfaces with nothing found get an
     * InterfaceSerializer. Only this uncached result is wrapped by SerializerScope.w for a
     * nullable type, and bl is forwarded to the recursion.
     */
    public static final KSerializer createSerializerFor(ClassRegistry classRegistry, TypeRef namedArgDef, boolean bl) {
        KClassRef kClassRef = SerializerScope.z(namedArgDef);
        TypeRef typeRef = namedArgDef.a;
        boolean nullable = typeRef.a.c();
        Iterable arguments = typeRef.a.a();
        ArrayList list = new ArrayList(MapUtils.n0(arguments, 10));
        Iterator iterator = arguments.iterator();
        // Each type argument's type is collected in order; a star projection goes to Errors.p.
        while (iterator.hasNext()) {
            kotlin.reflect.KType argumentType = ((kotlin.reflect.KTypeProjection) iterator.next()).getType();
            if (argumentType == null) {
                Errors.p();
            }
            list.add(new TypeRef(argumentType));
        }
        if (!iterator.hasNext()) {
            KSerializer kSerializer;
            if (list.isEmpty()) {
                Painters.B(kClassRef).isInterface();
                SerializerCache serializerCache = ComposeSurface.a;
                if (!nullable) {
                    kSerializer = ComposeSurface.a.z(kClassRef);
                } else {
                    kSerializer = ComposeSurface.b.z(kClassRef);
                }
            } else {
                SerializerCache serializerCache = ComposeSurface.a;
                Object object;
                if (!nullable) {
                    object = ComposeSurface.c.A(kClassRef, list);
                } else {
                    object = ComposeSurface.d.A(kClassRef, list);
                }
                // The argument-aware caches return a result object; a kotlin.Result.Failure counts
                // as a cache miss rather than an error.
                kSerializer = (KSerializer) (object instanceof kotlin.Result.Failure ? null : object);
            }
            if (kSerializer != null) {
                return kSerializer;
            }
            KSerializer kSerializer2;
            if (list.isEmpty()) {
                kSerializer2 = GeneralUtils.findSerializer(kClassRef);
                if (kSerializer2 == null) {
                    if (Painters.B(kClassRef).isInterface()) {
                        kSerializer2 = new InterfaceSerializer(kClassRef);
                    } else {
                        kSerializer2 = null;
                    }
                }
            } else {
                // Any unresolved type argument makes the whole type unresolved; how the miss is
                // reported depends on bl in serializersForTypes.
                ArrayList serializers = GeneralUtils.serializersForTypes(classRegistry, list, bl);
                if (serializers == null) {
                    return null;
                }
                kSerializer2 = GeneralUtils.createSerializer(kClassRef, serializers, new ElementClassLambdas(list, (byte) 24));
                if (kSerializer2 == null) {
                    if (Painters.B(kClassRef).isInterface()) {
                        kSerializer2 = new InterfaceSerializer(kClassRef);
                    } else {
                        kSerializer2 = null;
                    }
                }
            }
            if (kSerializer2 != null) {
                return nullable ? SerializerScope.w(kSerializer2) : kSerializer2;
            }
            return null;
        }
        iterator.next().getClass();
        Errors.p();
        return null;
    }

    /**
     * Looks up a serializer by class through Delay.n first and, failing that, in the
     * PrimitiveSerializers.a map; null when neither knows the class.
     */
    public static final KSerializer findSerializer(KClassRef kClassRef) {
        kClassRef.getClass();
        KSerializer kSerializer = Delay.n(kClassRef);
        if (kSerializer == null) {
            return (KSerializer) PrimitiveSerializers.a.get(kClassRef);
        }
        return kSerializer;
    }

    /**
     * Entry point with bl false, so unresolved nested type arguments give null without the
     * SerializerScope.G report that serializersForTypes makes when bl is true.
     */
    public static final KSerializer serializerFor(ClassRegistry classRegistry, TypeRef typeRef) {
        classRegistry.getClass();
        typeRef.getClass();
        return GeneralUtils.createSerializerFor(classRegistry, typeRef, false);
    }
}

package unnamed;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The saved-search route helpers, split out of GeneralUtils (a merged utility): a filter's query
 * entries and signature, and a saved search read back into a filter.
 */
public abstract class SavedSearchRoutes {
    /**
     * Entries are sorted by the comparator built from the two selectors and then joined with "&".
     * The output order therefore does not depend on the order in which entries were added.
     */
    public static String buildQueryString(ListingFilter listingFilter) {
        listingFilter.getClass();
        List<Pair<String, String>> entries = SavedSearchRoutes.buildFilterMap(listingFilter);
        Comparator<Pair<String, String>> selectors = Comparator.comparing((Pair<String, String> pair) -> pair.getFirst()).thenComparing(pair -> pair.getSecond());
        return CollectionsKt.joinToString(CollectionsKt.sortedWith(entries, selectors), "&", "", "", -1, "...", pair -> pair.getFirst() + "=" + pair.getSecond());
    }

    /**
     * Returns null unless the key holds a string JsonPrimitive that is not JsonNull. Missing
     * keys and nested objects both give null.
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
        if (jsonPrimitive instanceof JsonNull) {
            return null;
        }
        return jsonPrimitive.getContent();
    }

    /**
     * Returns null unless title, href and a non-empty signature are all present, and href is
     * "/search" alone or followed by '?'. "/search?q=x" and "/search" pass; "/searches" and
     * "/a/search" do not.
     */
    public static SearchRoute parseSearchRoute(SavedSearchModel savedSearchModel) {
        savedSearchModel.getClass();
        JsonObject searchQuery = savedSearchModel.getQuery();
        String title = SavedSearchRoutes.getStringValue(searchQuery, "title");
        if (title == null) {
            return null;
        }
        String href = SavedSearchRoutes.getStringValue(searchQuery, "href");
        if (href == null) {
            return null;
        }
        String signature = SavedSearchRoutes.getStringValue(searchQuery, "signature");
        if (signature == null) return null;
        if (signature.length() == 0) {
            return null;
        }
        Pattern pattern = Pattern.compile("^/search(\\?|$)");
        pattern.getClass();
        if (!pattern.matcher(href).find()) {
            return null;
        }
        Object filtersObject = searchQuery.get("filters");
        JsonObject filters;
        // Price, condition and currency are read only from a nested "filters" object. Any other
        // value there leaves all of them null.
        if (filtersObject instanceof JsonObject) {
            filters = (JsonObject) filtersObject;
        } else {
            filters = null;
        }
        String query = SavedSearchRoutes.getStringValue(searchQuery, "query");
        String categoryId = SavedSearchRoutes.getStringValue(searchQuery, "categoryId");
        String subcategoryId = SavedSearchRoutes.getStringValue(searchQuery, "subcategoryId");
        String city = SavedSearchRoutes.getStringValue(searchQuery, "city");
        String minPrice;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            minPrice = SavedSearchRoutes.getStringValue(filters, "minPrice");
        } else {
            minPrice = null;
        }
        String maxPrice;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            maxPrice = SavedSearchRoutes.getStringValue(filters, "maxPrice");
        } else {
            maxPrice = null;
        }
        String priceTypeValue;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            priceTypeValue = SavedSearchRoutes.getStringValue(filters, "priceType");
        } else {
            priceTypeValue = null;
        }
        // Only "free" and "paid" map to a price type; any other text is dropped.
        PriceType priceType = Intrinsics.areEqual(priceTypeValue, "free") ? PriceType.Free : (Intrinsics.areEqual(priceTypeValue, "paid") ? PriceType.Paid : null);
        String conditionValue;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            conditionValue = SavedSearchRoutes.getStringValue(filters, "condition");
        } else {
            conditionValue = null;
        }
        ListingCondition accountRole;
        if (conditionValue != null) {
            ListingCondition.Companion.getClass();
            accountRole = ListingCondition.fromValue(conditionValue);
            // A condition that RoleParser.s can only map to Unknown is dropped.
            if (accountRole == ListingCondition.Unknown) {
                accountRole = null;
            }
        } else {
            accountRole = null;
        }
        EnumEntries<SortOrder> enumEntries = SortOrder.getEntries();
        enumEntries.getClass();
        Iterator<SortOrder> entryIterator = enumEntries.iterator();
        Object found;
        String key;
        // This is a linear search over the SortOrder entries by h. No match, including a missing
        // "sort", gives Recommended, which buildFilterMap leaves out, so the default round-trips.
        do {
            if (!entryIterator.hasNext()) {
                found = null;
                break;
            }
            found = entryIterator.next();
            key = ((SortOrder) found).h;
            Map keyMap = ListingSearchMapper.conditionLabels;
        } while (!key.equals(SavedSearchRoutes.getStringValue(searchQuery, "sort")));
        SortOrder matchedOrder = (SortOrder) found;
        SortOrder sortOrder = matchedOrder == null ? SortOrder.Recommended : matchedOrder;
        String currencyValue;
        if (filters != null) {
            Map keyMap = ListingSearchMapper.conditionLabels;
            currencyValue = SavedSearchRoutes.getStringValue(filters, "attribute.currency");
        } else {
            currencyValue = null;
        }
        // Currencies other than "SYP" and "USD" are dropped.
        String currency = currencyValue != null && (currencyValue.equals("SYP") || currencyValue.equals("USD")) ? currencyValue : null;
        ListingFilter listingFilter = new ListingFilter(query, categoryId, new PageRequest(0, 20), subcategoryId, city, minPrice, maxPrice, priceType, currency, accountRole, sortOrder, null, MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());
        return new SearchRoute(savedSearchModel.getId(), title, listingFilter, href, savedSearchModel.getUpdatedAt());
    }

    /**
     * Text that toBigDecimalOrNull rejects, or that BigDecimal cannot parse, is returned unchanged.
     * Numbers get US grouping and up to 20 fraction digits: "1234567.5" becomes "1,234,567.5".
     */
    public static String formatNumber(String string) {
        string.getClass();
        BigDecimal bigDecimal = null;
        try {
            if (StringsKt.toBigDecimalOrNull(string) != null) {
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
     * Only set fields become entries; an unset field leaves no key rather than an empty value.
     */
    public static List<Pair<String, String>> buildFilterMap(ListingFilter listingFilter) {
        listingFilter.getClass();
        List<Pair<String, String>> entries = new ArrayList<>();
        String query = listingFilter.getQuery();
        if (query != null) {
            // The query is added only when it is non-empty after trimming.
            String string = StringsKt.trim((CharSequence) query).toString();
            if (string != null) {
                if (string.length() <= 0) {
                    string = null;
                }
                if (string != null) {
                    entries.add(new Pair<>("q", string));
                }
            }
        }
        String category = listingFilter.getCategory();
        if (category != null) {
            entries.add(new Pair<>("category", category));
        }
        String subcategory = listingFilter.getSubcategory();
        if (subcategory != null) {
            entries.add(new Pair<>("subcategory", subcategory));
        }
        String city = listingFilter.getCity();
        if (city != null) {
            entries.add(new Pair<>("city", city));
        }
        String minPrice = listingFilter.getMinPrice();
        if (minPrice != null) {
            entries.add(new Pair<>("minPrice", minPrice));
        }
        String maxPrice = listingFilter.getMaxPrice();
        if (maxPrice != null) {
            entries.add(new Pair<>("maxPrice", maxPrice));
        }
        PriceType priceType = listingFilter.getPriceType();
        if (priceType != null) {
            entries.add(new Pair<>("priceType", priceType.h));
        }
        ListingCondition condition = listingFilter.getCondition();
        if (condition != null) {
            String conditionKey = condition.h;
            // A condition whose h is null adds nothing.
            if (conditionKey != null) {
                entries.add(new Pair<>("condition", conditionKey));
            }
        }
        SortOrder sortOrder = listingFilter.getSort();
        // Recommended is never written; parseSearchRoute restores it when "sort" is absent.
        if (sortOrder != SortOrder.Recommended) {
            entries.add(new Pair<>("sort", sortOrder.h));
        }
        String currency = listingFilter.getCurrency();
        if (currency != null) {
            entries.add(new Pair<>("attr_currency", currency));
        }
        return entries;
    }
}

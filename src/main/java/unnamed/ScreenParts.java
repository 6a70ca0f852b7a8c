/*
 * Builds the filters column on a draft StateBox that is created from params only while the
 * remembered slot is still empty, so params passed in on later compositions do not replace it
 * while it stays remembered. Each row turns a user change into a whole new SearchParams through
 * SearchParams.copy, where a set mask bit keeps the field of the params as read and a clear bit
 * takes the passed value, and writes that result into the draft.
 */
package unnamed;

import com.freemesy.android.R;

import java.util.List;
import java.util.Map;

/**
 * The search's filters panel: category, city, price range, price type and currency, condition and sort, edited on a
 * draft of the screen's params; apply hands the draft to onApply, dismiss closes the panel unchanged.
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    public static void filtersPanel(SearchParams params, List categories, Map filterOptions, ClickAction onApply, ComposableFunction0 onDismiss, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new StateBox(params);
            composer.updateRememberedValue(remembered);
        }
        StateBox draft = (StateBox) remembered;
        // Every update lambda below copies from this p, the draft as read during this composition,
        // not from whatever the draft holds when a row is later clicked.
        SearchParams p = (SearchParams) draft.getValue();
        composer.openNode(new UiNode("column"));
        header(R.string.filters_category, composer);
        for (Object item : categories) {
            CategoryOption category = (CategoryOption) item;
            // Mask 0x1fc clears bits 0 and 1, so checking sets category to this id and resets
            // subcategory to null, while unchecking nulls both; category holds one id, so checking
            // another row replaces it.
            check(category.getName(), category.getId().equals(p.category), on -> SearchParams.copy(p, on ? category.getId() : null, null, null, null, null, null, null, null, null, 0x1fc), draft, composer);
        }
        header(R.string.filters_city, composer);
        for (Object entry : filterOptions.entrySet()) {
            String id = (String) ((Map.Entry) entry).getKey();
            // Mask 0x1fb clears only bit 2; the map's keys are the city ids stored and compared,
            // its values the names shown.
            check((String) ((Map.Entry) entry).getValue(), id.equals(p.city), on -> SearchParams.copy(p, null, null, on ? id : null, null, null, null, null, null, null, 0x1fb), draft, composer);
        }
        header(R.string.filters_price, composer);
        // field trims first, so input such as two spaces becomes empty and then null; 0x1f7
        // replaces only minPrice (bit 3), as 0x1ef below replaces only maxPrice (bit 4).
        field(R.string.filters_price_min, p.minPrice, text -> SearchParams.copy(p, null, null, null, text.isEmpty() ? null : text, null, null, null, null, null, 0x1f7), draft, composer);
        field(R.string.filters_price_max, p.maxPrice, text -> SearchParams.copy(p, null, null, null, null, text.isEmpty() ? null : text, null, null, null, null, 0x1ef), draft, composer);
        for (PriceType type : PriceType.values()) {
            // Only Free has its own label; every other PriceType shows the paid one.
            int label = type == PriceType.Free ? R.string.filters_price_free : R.string.filters_price_paid;
            check(StringRes.get(label, composer), p.priceType == type, on -> SearchParams.copy(p, null, null, null, null, null, null, on ? type : null, null, null, 0x1bf), draft, composer);
        }
        String[] currencies = {"SYP", "USD"};
        int[] currencyLabels = {R.string.form_currency_syp, R.string.form_currency_usd};
        for (int i = 0; i < 2; i++) {
            String currency = currencies[i];
            check(StringRes.get(currencyLabels[i], composer), currency.equals(p.currency), on -> SearchParams.copy(p, null, null, null, null, null, null, null, null, on ? currency : null, 0xff), draft, composer);
        }
        header(R.string.filters_condition, composer);
        int[] conditionLabels = {R.string.condition_new, R.string.condition_excellent, R.string.condition_good, R.string.condition_fair, R.string.condition_needs_repair};
        for (int i = 0; i < conditionLabels.length; i++) {
            // Labels pair with ListingCondition constants by position, so conditionLabels must
            // keep the enum's declaration order; 0x1df replaces only condition (bit 5).
            ListingCondition condition = ListingCondition.values()[i];
            check(StringRes.get(conditionLabels[i], composer), p.condition == condition, on -> SearchParams.copy(p, null, null, null, null, null, on ? condition : null, null, null, null, 0x1df), draft, composer);
        }
        header(R.string.filters_sort, composer);
        int[] sortLabels = {R.string.sort_recommended, R.string.sort_newest, R.string.sort_price_asc, R.string.sort_price_desc};
        for (SortOrder sort : SortOrder.values()) {
            // sortLabels is indexed by ordinal, so it needs one label per SortOrder constant;
            // 0x17f replaces only bit 7, and unchecking falls back to Recommended because copy
            // applies !! to sortOrder.
            check(StringRes.get(sortLabels[sort.ordinal()], composer), p.sortOrder == sort, on -> SearchParams.copy(p, null, null, null, null, null, null, null, on ? sort : SortOrder.Recommended, null, 0x17f), draft, composer);
        }
        // Apply reads the draft at click time, handing on every edit made so far; cancel calls
        // onDismiss and leaves the draft as it is.
        new TextButtonLambda(R.string.filters_apply, () -> onApply.invoke(draft.getValue())).invoke(composer, 0);
        new TextButtonLambda(R.string.form_dialog_cancel, onDismiss::invoke).invoke(composer, 0);
        composer.closeNode();
    }

    private static void header(int label, UiComposer composer) {
        Texts.text(StringRes.get(label, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** A check row: checking or unchecking it writes the params that update gives for the new state into the draft. */
    private static void check(String label, boolean checked, kotlin.jvm.functions.Function1<Boolean, SearchParams> update, StateBox draft, UiComposer composer) {
        UiNode node = composer.emit(new UiNode("check", label));
        node.value = checked;
        node.onValueChange = (ClickAction) on -> {
            draft.setValue(update.invoke((Boolean) on));
            return UnitValue.INSTANCE;
        };
    }

    private static void field(int label, String value, kotlin.jvm.functions.Function1<String, SearchParams> update, StateBox draft, UiComposer composer) {
        TextFields.outlinedField(value == null ? "" : value, text -> {
            draft.setValue(update.invoke(((String) text).trim()));
            return UnitValue.INSTANCE;
        }, ModifierRoot.INSTANCE, true, false, null, new ComposableBlock(0, false, new TextLambda(label)), null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}

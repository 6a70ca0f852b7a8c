/*
 * Bundles many small callbacks into one ux0 whose behaviour in i is picked by variant, with first
 * and second holding two captured objects and obj as the call argument. Each case casts those
 * objects to the types it expects and usually returns vo3.a, though some return a new object such
 * as a pn, a list or a copied draft. The largest case takes a TextToAddResult parsed from dictated
 * text, checks each parsed part against the form's cities and schemas, merges what passes into the
 * current draft, stores the new form state, then saves the draft and clears the dictation.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class SwitchTask implements ux0 {
    /**
     * Selects the case run by i; the byte constructor sets it freely, while the three-argument
     * constructor fixes it at 13.
     */
    public final byte variant;
    /**
     * First and second have no fixed type; each case casts them, so a variant paired with the
     * wrong objects fails with ClassCastException only when i runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the case 13 task, keeping state as first and orientation as second.
     */
    public SwitchTask(p8 state, mi0 other, Orientation orientation) {
        this.variant = 13;
        this.first = state;
        this.second = orientation;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            // Passes second to b of first; case 16 does the same with a ta1 instead of a dh2.
            case 0:
                ((ex1) this.first).b((dh2) this.second);
                return vo3.a;
            case 1: {
                TextToAddResult parsed = (TextToAddResult) obj;
                ListingEditViewModel listingEditViewModel = (ListingEditViewModel) this.first;
                DictationViewModel dictationViewModel = (DictationViewModel) this.second;
                parsed.getClass();
                sa3 formStateFlow = listingEditViewModel.state;
                Iterable cities = ((FormState) formStateFlow.getValue()).conditions;
                DraftStoreConfig draftStore = listingEditViewModel.getDraftDeps();
                // Collects the id of every CityOption in conditions into a set that the parsed
                // city is checked against below.
                ArrayList cityIds = new ArrayList(hz.n0(cities, 10));
                for (CityOption pair : (Iterable<CityOption>) cities) {
                    cityIds.add(pair.getId());
                }
                Set validCityIds = gz.U0(cityIds);
                ListingDraft acc = ((FormState) formStateFlow.getValue()).fields;
                Map<String, String> attrs = (Map) parsed.getFormFields();
                Number price = parsed.getPrice();
                String city = parsed.getCity();
                draftStore.getClass();
                acc.getClass();
                String parsedCategoryId = parsed.getCategory();
                String parsedSubId = parsed.getSubcategory();
                // The parsed category counts only when both ids are present and the pair is a key
                // of draftStore.schemas; a category with a null subcategory, for example, is
                // rejected, so the draft keeps its category, subcategory and attributes and the
                // result is partial.
                boolean categoryValid = parsedCategoryId != null && parsedSubId != null
                        && draftStore.schemas.containsKey(new FieldKey(parsedCategoryId, parsedSubId));
                // Anything dropped from the parsed text marks the draft as only partly applied
                boolean partial = !categoryValid;
                FormSchema definition = categoryValid ? draftStore.schemaFor(parsedCategoryId, parsedSubId) : null;
                // An unknown parsed city is dropped and marks partial, whereas a missing city
                // leaves partial unchanged.
                String validCity = city != null && validCityIds.contains(city) ? city : null;
                if (city != null && validCity == null) {
                    partial = true;
                }
                String priceStr;
                if (price != null) {
                    double doubleValue = price.doubleValue();
                    // Whole numbers print without a decimal point, so 250.0 becomes "250"; other
                    // values go through BigDecimal.valueOf and stripTrailingZeros, so 12.5 becomes
                    // "12.5", and toPlainString avoids exponent notation.
                    if (doubleValue % 1.0 == 0.0) {
                        priceStr = String.valueOf((long) doubleValue);
                    } else {
                        BigDecimal decimal = BigDecimal.valueOf(doubleValue);
                        priceStr = (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                                : decimal.stripTrailingZeros()).toPlainString();
                    }
                } else {
                    priceStr = null;
                }
                String priceUnit = parsed.getCurrency();
                // A price without a currency is still applied, keeping the draft's existing
                // currency, but marks the result partial.
                if (price != null && priceUnit == null) {
                    partial = true;
                }
                Map adoptedAttrs;
                if (definition == null) {
                    adoptedAttrs = jl0.h;
                } else {
                    // A LinkedHashMap keeps accepted attributes in the order the parsed fields
                    // were iterated.
                    Map<String, String> kept = new LinkedHashMap<>();
                    for (Map.Entry<String, String> entry : attrs.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // Linear search for the first schema attribute whose key matches under
                        // mb1.G; with no match, found ends as null and the entry is rejected.
                        Iterator fields = definition.attributes.iterator();
                        Object found;
                        while (true) {
                            if (!fields.hasNext()) {
                                found = null;
                                break;
                            }
                            found = fields.next();
                            if (mb1.G(((FormAttribute) found).key, key)) {
                                break;
                            }
                        }
                        FormAttribute field = (FormAttribute) found;
                        boolean accepted;
                        // An entry is rejected when no attribute matches or tb3.U holds for the
                        // value; otherwise the field type decides.
                        if (field != null && !tb3.U(value)) {
                            List options = field.options;
                            switch (field.type) {
                                case "month-year":
                                    accepted = options.contains(value);
                                    break;
                                case "number":
                                    // Digits with an optional fractional part: "120" and "3.5"
                                    // pass, while "-3", "1." and ".5" fail.
                                    accepted = Pattern.compile("^\\d+(\\.\\d+)?$").matcher(value).matches();
                                    break;
                                // optionsFor receives the whole parsed attribute map, not just
                                // this entry.
                                case "select":
                                    // a select field with an "other" option takes any value
                                    accepted = field.optionsFor(attrs).contains(value)
                                            || options.contains("\u0623\u062e\u0631\u0649");
                                    break;
                                case "text":
                                    accepted = true;
                                    break;
                                case "multiselect":
                                    accepted = true;
                                    break;
                                // Any type not listed above rejects the value.
                                default:
                                    accepted = false;
                                    break;
                            }
                        } else {
                            accepted = false;
                        }
                        // A rejected entry is left out of kept and makes the whole result partial.
                        if (!accepted) {
                            partial = true;
                        }
                        if (accepted) {
                            kept.put(entry.getKey(), entry.getValue());
                        }
                    }
                    adoptedAttrs = kept;
                }
                // Each draft field takes the parsed value only when it passed its check, and
                // otherwise keeps the value already in acc.
                String str2 = categoryValid ? parsedCategoryId : acc.getCategoryId();
                String str3 = categoryValid ? parsedSubId : acc.getSubcategoryId();
                // Title and description always come from the parsed text, passed through tb3.j0
                // with 160 and 4000, even when other parts are rejected.
                String capped = tb3.j0(parsed.getTitle(), 160);
                String capped2 = tb3.j0(parsed.getDescription(), 4000);
                String str4 = validCity == null ? acc.getCityId() : validCity;
                String priceValue = priceStr == null ? acc.getPriceAmount() : priceStr;
                String priceUnitValue = priceUnit == null ? acc.getPriceCurrency() : priceUnit;
                // With an accepted category the attributes are replaced by kept, even if empty;
                // otherwise the draft's existing attributes stay.
                Map attrsValue = categoryValid ? adoptedAttrs : acc.getAttributes();

                // The copy always sets the price type to StoredPriceType.Cash.
                ListingDraft acc2 = ListingDraft.copy(acc, str2, str3, capped, capped2, str4, null, null, priceValue, priceUnitValue, StoredPriceType.Cash, attrsValue, 96);

                Object value;
                FormState old;
                DraftStatus status;
                // Repeats until g accepts the replacement of the value just read, re-reading the
                // state on every pass; the new FormState carries the status chosen from partial
                // and is passed through validate before being offered.
                do {
                    value = formStateFlow.getValue();
                    old = (FormState) value;
                    status = partial ? DraftStatus.DraftFromTextPartial : DraftStatus.DraftFromTextApplied;
                } while (!formStateFlow.g(value, listingEditViewModel.validate(FormState.copy(old, false, FilledForm.INSTANCE, acc2, null, null, null, null, null, false, false, null, null, null, false, false, false, status, null, null, null, 983033))));
                // Saving and clearing happen only after the new state has been stored.
                listingEditViewModel.saveDraft();
                dictationViewModel.clear();
                return vo3.a;
            }
            case 2: {
                SuspendCallContinuation suspendCallContinuation = (SuspendCallContinuation) this.first;
                TokenRefresher tokenRefresher = (TokenRefresher) this.second;
                // Wraps the continuation with a RefreshAction of variant 3 over the token
                // refresher in a new c91.
                return new c91(suspendCallContinuation, new RefreshAction(tokenRefresher, (byte) 3));
            }
            case 3: {
                lg2 popupLayout = (lg2) this.first;
                og2 positionProvider = (og2) this.second;
                // The provider is set before r() is called, and a fresh ad of variant 0 is
                // returned.
                popupLayout.setPositionProvider(positionProvider);
                popupLayout.r();
                return new ad((byte) 0);
            }
            case 4: {
                dn animationResult = (dn) this.first;
                en animationState = (en) this.second;
                // Calls b() on any pending mk3 and passes vo3.a to Z on any job, clearing each
                // field afterwards so a second run finds both null and does nothing.
                mk3 pending = animationResult.v;
                if (pending != null) {
                    pending.b();
                }
                animationResult.v = null;
                ic1 job = animationState.i;
                if (job != null) {
                    job.Z(vo3.a);
                }
                animationState.i = null;
                return vo3.a;
            }
            case 5: {
                ln handler = (ln) this.first;
                i20 callback = (i20) this.second;
                // Uses handler.a when present, registering callback.b through mo.e; otherwise
                // falls back to handler.b with callback.a.
                mo registry = handler.a;
                if (registry != null) {
                    mo.e(registry, callback.b);
                } else {
                    q42 backInvoked = handler.b;
                    if (backInvoked == null) {
                        // With neither handler.a nor handler.b set, an0.n is called and null is
                        // returned instead of a pn.
                        an0.n("Unreachable");
                        return null;
                    }
                    l42 onBackPressedDispatcher = callback.a;
                    onBackPressedDispatcher.getClass();
                    m42 onBack = new m42(null, onBackPressedDispatcher);
                    k42 registered = new k42(onBackPressedDispatcher, onBack);
                    // The k42 joins the dispatcher's a list before being registered through mo.e
                    // on backInvoked.b().c.
                    onBackPressedDispatcher.a.add(registered);
                    mo.e(backInvoked.b().c, registered);
                }
                return new pn(handler, callback, (byte) 0);
            }
            case 6: {
                a80 scope = (a80) this.first;
                jl3 owner = (jl3) this.second;
                bu0 event = (bu0) obj;
                // Hands fa.y the scope and a CoroutineStep of variant 6 carrying the received
                // event and owner.
                fa.y(scope, null, new CoroutineStep(event, owner, null, (byte) 6), 3);
                return vo3.a;
            }
            case 7: {
                me2 fs = (me2) this.first;
                dq source = (dq) this.second;
                // Applies le2.n to the argument with fs and source.v.
                le2.n((le2) obj, fs, source.v);
                return vo3.a;
            }
            case 8: {
                mc section = (mc) this.first;
                ds theme = (ds) this.second;
                ag1 lazyListScope = (ag1) obj;
                // a() is called on the scope before ti0.t adds the section; case 9 does the same
                // with the adapter's holder.
                lazyListScope.a();
                ti0.t(lazyListScope, section, theme, 0.0f, null, 60);
                return vo3.a;
            }
            case 9: {
                SessionProviderAdapter section = (SessionProviderAdapter) this.first;
                ds theme2 = (ds) this.second;
                ag1 lazyListScope2 = (ag1) obj;
                lazyListScope2.a();
                ti0.t(lazyListScope2, section.holder, theme2, 0.0f, null, 60);
                return vo3.a;
            }
            case 10: {
                vy3 loaderContext = (vy3) this.first;
                l50 job = (l50) this.second;
                ((fy1) loaderContext.i).j(job);
                return vo3.a;
            }
            case 11: {
                ik1 state = (ik1) this.first;
                ds theme3 = (ds) this.second;
                ag1 lazyListScope3 = (ag1) obj;
                lazyListScope3.a();
                // ti0.U runs only when state.s or state.t holds true.
                if (((Boolean) state.s.getValue()).booleanValue() || ((Boolean) state.t.getValue()).booleanValue()) {
                    ti0.U(lazyListScope3, theme3, 0L, 0L, 0.0f, null, 126);
                }
                return vo3.a;
            }
            case 12: {
                kd0 owner = (kd0) this.first;
                x93 j = (x93) this.second;
                // Removes j from owner.i; case 15 does the same for preload.m.
                owner.i.remove(j);
                return vo3.a;
            }
            case 13: {
                p8 state = (p8) this.first;
                Orientation orientation = (Orientation) this.second;
                // The long from w32.f holds two 32-bit float patterns: Vertical reads the low 32
                // bits, any other orientation the high 32 bits, each turned back into a float by
                // Float.intBitsToFloat.
                long packed = w32.f(1.0f, ((kh0) obj).a);
                ki0 unusedDefault = li0.a;
                // Pick the component that lies along the orientation
                float offset = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? packed & 0xffffffffL : packed >> 32));
                q8 target = state.a;
                // The offset goes through target.e before n8.a applies it to target.m.
                n8.a((n8) target.m, target.e(offset));
                return vo3.a;
            }
            case 14: {
                yo0 basicVisibility = (yo0) this.first;
                String str6 = (String) this.second;
                d33 receiver = (d33) obj;
                receiver.getClass();
                // The captured string is used only when basicVisibility.a is true, and is written
                // under a33.b.
                String label = !basicVisibility.a ? "" : str6;
                de1[] properties = b33.a;
                c33 key = a33.b;
                de1 property = b33.a[0];
                key.getClass();
                receiver.a(key, label);
                return vo3.a;
            }
            case 15: {
                iq0 preload = (iq0) this.first;
                x93 reference = (x93) this.second;
                preload.m.remove(reference);
                return vo3.a;
            }
            case 16: {
                ex1 dataSource = (ex1) this.first;
                ta1 parameter = (ta1) this.second;
                dataSource.b(parameter);
                return vo3.a;
            }
            case 17: {
                q8 owner = (q8) this.first;
                List options = (List) this.second;
                String it5 = (String) obj;
                it5.getClass();
                // Passes owner.c the a of the first SubcategoryOption whose b matches the string,
                // or null when none matches.
                ux0 onSelect = owner.c;
                Iterator iterator2 = options.iterator();
                Object match;
                while (true) {
                    if (iterator2.hasNext()) {
                        match = iterator2.next();
                        if (mb1.G(((SubcategoryOption) match).b, it5)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                SubcategoryOption it6 = (SubcategoryOption) match;
                onSelect.i(it6 != null ? it6.a : null);
                return vo3.a;
            }
            case 18: {
                FormState s2 = (FormState) this.first;
                String parsedCity = (String) this.second;
                ListingDraft acc3 = (ListingDraft) obj;
                acc3.getClass();
                // Passes the id of the first condition whose name matches parsedCity, or null when
                // none does, as the city argument of ListingDraft.copy.
                Iterator iterator3 = s2.conditions.iterator();
                Object match;
                while (true) {
                    if (iterator3.hasNext()) {
                        match = iterator3.next();
                        if (mb1.G(((CityOption) match).getName(), parsedCity)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                CityOption fp = (CityOption) match;
                String parsedCityName = fp != null ? fp.getId() : null;
                return ListingDraft.copy(acc3, null, null, null, null, parsedCityName, null, null, null, null, null, null, 2031);
            }
            case 19: {
                c02 navController = (c02) this.first;
                he3 listener = (he3) this.second;
                ((wf0) obj).getClass();
                navController.getClass();
                listener.getClass();
                nz1 delegate = navController.b;
                delegate.getClass();
                // Adds the listener to delegate.p and, if the back stack is not empty, calls it at
                // once with the owner and the last entry's destination, after a() on that entry.
                delegate.p.add(listener);
                di backStack = delegate.f;
                if (!backStack.isEmpty()) {
                    gz1 last = (gz1) backStack.last();
                    c02 owner = delegate.a;
                    tz1 destination = last.i;
                    last.a();
                    listener.a(owner, destination);
                }
                return new pn(navController, listener, (byte) 2);
            }
            case 20: {
                String permission = (String) this.first;
                String description = (String) this.second;
                d33 receiver = (d33) obj;
                receiver.getClass();
                // The permission is always recorded through b33.c; the description is written
                // under a33.b only when non-null.
                b33.c(receiver, permission);
                if (description != null) {
                    c33 key = a33.b;
                    de1 property = b33.a[0];
                    key.getClass();
                    receiver.a(key, description);
                }
                return vo3.a;
            }
            case 21: {
                e21 owner = (e21) this.first;
                ia completeTask = (ia) this.second;
                // Removes pending posts of completeTask from owner.j.
                owner.j.removeCallbacks(completeTask);
                return vo3.a;
            }
            case 22: {
                w31 spec = (w31) this.first;
                ux0 onClick = (ux0) this.second;
                jj1 gridScope = (jj1) obj;
                gridScope.getClass();
                // Registers one grid item per entry of spec.a, with sc for keys, a qv0 over the
                // items, and a t31 given spec and onClick as the content.
                List items = spec.a;
                ThemeSupplier cb = new ThemeSupplier((byte) 22);
                int size = items.size();
                sc key = new sc(cb, items, (byte) 7);
                qv0 propFactory = new qv0(items, (byte) 2);
                t31 composable = new t31(items, spec, onClick, (byte) 0);
                gridScope.U(size, key, propFactory, new y10(802480018, true, composable));
                return vo3.a;
            }
            case 23: {
                i81 floatRangeModel = (i81) this.first;
                g81 state2 = (g81) this.second;
                // Registers state2 with floatRangeModel.a, sets floatRangeModel.b to true, and
                // returns a pn of variant 3.
                floatRangeModel.a.b(state2);
                floatRangeModel.b.setValue(Boolean.TRUE);
                return new pn(floatRangeModel, state2, (byte) 3);
            }
            case 24: {
                nh1 mappings = (nh1) this.first;
                eh1 keyMapping = (eh1) this.second;
                // One FieldKey per span: group numbers count up from line.b, and each span starts
                // at the sum of earlier widths; line.b = 4 with widths 2 and 3 gives group 4 with
                // keyMapping.a(0, 2) and group 5 with keyMapping.a(2, 3).
                d10 line = mappings.b((Integer) obj);
                int firstGroup = line.b;
                List spans = (List) line.c;
                ArrayList arr = new ArrayList(spans.size());
                int count = spans.size();
                int startGroup = 0;
                for (int i2 = 0; i2 < count; i2++) {
                    int layoutGroup = (int) ((u11) spans.get(i2)).a;
                    Integer group = firstGroup;
                    long groupInfo = keyMapping.a(startGroup, layoutGroup);
                    a50 constraints = new a50(groupInfo);
                    arr.add(new FieldKey(group, constraints));
                    firstGroup++;
                    startGroup += layoutGroup;
                }
                return arr;
            }
            case 25: {
                eh1 layout = (eh1) this.first;
                dh1 provider = (dh1) this.second;
                int remappedIndex = ((Integer) obj).intValue();
                nh1 mapping = layout.e;
                int initialCapacity = mapping.i;
                // The count from mapping.e sets both the range given to layout.a and the count
                // given to provider.o.
                int count = mapping.e(remappedIndex);
                int dataIndex = layout.a(0, count);
                return provider.o(remappedIndex, dataIndex, 0, count, provider.d);
            }
            case 26: {
                vj1 holder = (vj1) this.first;
                // Passes second to holder.j.i and returns a pn of variant 4 holding both.
                holder.j.i(this.second);
                return new pn(holder, this.second, (byte) 4);
            }
            case 27: {
                rv2 registry = (rv2) this.first;
                pv2 entry = (pv2) this.second;
                Map restored = (Map) obj;
                return new vj1(registry, restored, entry);
            }
            case 28: {
                Context context = (Context) this.first;
                String str7 = (String) this.second;
                ((qo0) obj).getClass();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, str7, 0).show();
                return vo3.a;
            }
            default: {
                ee1 keyDesc = (ee1) this.first;
                ee1 valueDesc = (ee1) this.second;
                jy builder = (jy) obj;
                builder.getClass();
                // Adds elements named key and value, each taken from c() of its ee1.
                jy.a(builder, "key", keyDesc.c());
                jy.a(builder, "value", valueDesc.c());
                return vo3.a;
            }
        }
    }

    /**
     * Variant chooses the case in i and must match the types of first and second.
     */
    public SwitchTask(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}

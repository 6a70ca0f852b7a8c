/*
 * Builds the listing create/edit form as one composable function. It reads FormState and
 * DraftStoreConfig, finds the selected category, subcategory and schema from the draft, and emits
 * a scrolling column of fields. Edits are reported back through FormCallbacks. The schema from
 * draftStore.schemaFor decides most of the layout: without one, only the heading, notices,
 * category and subcategory pickers and disabled buttons appear; with one, the text fields, city,
 * condition chips, price controls, attributes and photos are added. Callback objects live in
 * remembered slots and are rebuilt only when the change bits say the callbacks or state changed.
 * Each conditional branch sits in its own replace group.
 */
package unnamed;

import com.freemesy.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups the form composable and the list of condition values as static members.
 */
public abstract class ListingFormScreens {

   /**
    * The five listing conditions in a fixed order, New first and NeedsRepair last.
    */
   public static final List conditions = KeyUtils.listOf(new ListingCondition[]{ListingCondition.New, ListingCondition.Excellent, ListingCondition.Good, ListingCondition.Fair, ListingCondition.NeedsRepair});

   /**
    * Emits the whole form for one FormState. The last argument carries the caller's change bits,
    * which are merged with this call's own parameter checks. It must run inside composition with a
    * live composer. On exit it registers a restart block so a later recomposition can rerun it
    * with the same four inputs.
    */
   public static final void ListingFormContent(final FormState formState, final DraftStoreConfig draftStore, final boolean isEdit, final FormCallbacks formCallbacks, Composer composer, final int i) {
      // Theme tokens are read once here so the nested rows further down can reuse the same
      // alignment and node-setter keys as the outer column.
      ThemeColors themeColors = ThemeTokens.colors;
      LayoutAlignment layoutAlignment = ThemeTokens.alignment;
      ComposeKey composeKey = ThemeTokens.keyOne;
      LayoutAlignment layoutAlignment2 = ThemeTokens.verticalAlignment;
      ComposeKey composeKey2 = ThemeTokens.keyTwo;
      boolean submitting = formState.submitting;
      Integer retrySeconds = formState.retryAfterSeconds;
      Iterable cities = formState.cities;
      ListingProblem listingProblem = formState.problem;
      boolean showErrors = formState.showErrors;
      Iterable categories = formState.categories;
      List errors = formState.errors;
      composer.startRestartGroup(314897223);
      // Each parameter adds a change flag: formState gives 4 if changed or 2 if not, draftStore 32
      // or 16, isEdit 256 or 128, formCallbacks 2048 or 1024. With all four unchanged and nothing
      // from the caller, the sum is 2+16+128+1024 = 1170.
      int i2 = i | (composer.changed(formState) ? 4 : 2) | (composer.changedInstance(draftStore) ? 32 : 16) | (composer.changed(isEdit) ? 256 : 128) | (composer.changedInstance(formCallbacks) ? 2048 : 1024);
      // Skipping is allowed only when the masked bits equal 1170, meaning no input changed. In
      // that case the else branch calls skipToGroupEnd and no field is rebuilt.
      if(composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
         ListingFormStyle style = (ListingFormStyle)composer.consume(FormStyleLocal.key);
         ListingDraft draft = formState.draft;
         String categoryId = draft.getCategoryId();
         String currency = draft.getPriceCurrency();
         String subcategoryId = draft.getSubcategoryId();
         // May be null. The whole lower half of the form branches on that: a null schema hides the
         // detailed fields and keeps both action buttons disabled.
         FormSchema selectedField = draftStore.schemaFor(categoryId, subcategoryId);
         // Linear search for the first category whose id equals the draft's category id; element
         // ends as null when the iterator runs out without a match.
         Iterator iterator = categories.iterator();
         Object element;
         do {
            if(!iterator.hasNext()) {
               element = null;
               break;
            }
            element = iterator.next();
         } while(!Helpers.areEqual(((CategoryOption)element).getId(), draft.getCategoryId()));

         CategoryOption selectedCategory = (CategoryOption)element;
         Iterable subcategories;
         List filtered;
         // Only subcategories with a schema entry under the (category id, subcategory id) key are
         // offered. With no selected category, or a category without a subcategory list, the
         // result falls back to an empty list rather than null.
         if(selectedCategory != null && (subcategories = selectedCategory.getSubcategories()) != null) {
            ArrayList available = new ArrayList<>();
            filtered = available;
            for(Object option : subcategories) {
               SubcategoryOption template = (SubcategoryOption)option;
               // only subcategories that have a schema in the store can be chosen
               if(draftStore.schemas.containsKey(new FieldKey(selectedCategory.getId(), template.getId()))) {
                  available.add(option);
               }
            }
         } else {
            filtered = null;
         }

         List availableSubcategories = filtered == null ? EmptyList.instance : filtered;
         boolean priceOnContact;
         if(selectedField != null) {
            boolean matches;
            FieldKey rule;
            // Price-on-contact applies only to schemas in the real-estate group whose subcategory
            // has an entry in contactPriceRules. The rule is a key/value pair, and it holds when
            // the draft's attribute under that key equals the value. Any other schema, or a null
            // schema, yields false.
            if(Helpers.areEqual(selectedField.group, "real-estate") && (rule = (FieldKey)FieldRegistry.contactPriceRules.get(selectedField.subcategoryId)) != null) {
               String ruleKey = (String)rule.first;
               String ruleValue = (String)rule.second;
               matches = Helpers.areEqual(draft.getAttributes().get(ruleKey), ruleValue);
            } else {
               matches = false;
            }
            priceOnContact = matches;
         } else {
            priceOnContact = false;
         }

         StoredPriceType selectedPrice;
         if(selectedField != null) {
            // With a schema, the effective price type is resolved from schema and draft together;
            // without one, the draft's own stored price type is used as is.
            selectedPrice = FieldHelper.resolvePriceType(selectedField, draft);
         } else {
            selectedPrice = draft.getPriceType();
         }

         PaddingConfig spacing = new PaddingConfig(14.0F, true, new Logger((byte)3));
         // The column fills the screen, paints the style background, applies insets, scrolls
         // vertically with a remembered scroll state and adds 16 of padding inside.
         Modifier columnModifier = FormFieldGroups.padding(Helpers.verticalScroll(FormNotice.applyInsets(Helpers.background(FormLayoutUtils.fillSize, style.background, Shapes.rectangle)), Helpers.rememberScrollState(composer)), 16.0F);
         FormLayoutResult measurePolicy = LayoutFactory.column(spacing, ThemeTokens.layoutSpec, composer, 6);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         RememberedValue localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierExtensions.materialize(composer, columnModifier);
         // Opens the column's layout node, which endNode closes at the very end of the body. A
         // node is created on first insertion and reused on later passes.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = ComposerSlots.constructor;
         if(inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Layout policy, composition locals, compound key hash and materialized modifier are
         // written to the node on every pass, whether it was created or reused.
         ComposeNodeOps.set(composeKey2, composer, measurePolicy);
         ComposeNodeOps.set(layoutAlignment2, composer, localMap);
         ComposeNodeOps.set(composeKey, composer, hashCode);
         ComposeNodeOps.reconcile(composer);
         ComposeNodeOps.set(layoutAlignment, composer, materialized);
         // The heading reads the edit title when isEdit is set and the new-listing title
         // otherwise.
         String titleText = ResourceText.string(isEdit ? R.string.form_title_edit : R.string.form_title_new, composer);
         TextColorConfig titleStyle = ((FormTypography)composer.consume(FormTypographyKey.key)).title;
         long textColor = style.onSurface;
         // The heading semantics object does not depend on any input, so it is created only when
         // the slot is still empty and is never rebuilt.
         Object headingSemantics = composer.rememberedValue();
         EmptyMarker empty = SlotSentinel.empty;
         if(headingSemantics == empty) {
            headingSemantics = new HeadingSemantics((byte)13);
            composer.updateRememberedValue(headingSemantics);
         }

         ClickAction headingBlock = (ClickAction)headingSemantics;
         Modifier modifierRoot = Interaction.NONE;
         DetailText.text(titleText, ClickableHelper.semantics(modifierRoot, false, headingBlock), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
         // The restored-draft notice shows only when creating a new listing, never while editing.
         if(formState.restored && !isEdit) {
            composer.startReplaceGroup(-1997039547);
            FormNotice.notice(ResourceText.string(R.string.form_restored, composer), null, composer, 0, 2);
         } else {
            composer.startReplaceGroup(-1778633839);
         }

         // This single end closes whichever of the two replace groups above was started, keeping
         // the group stack balanced on both paths.
         composer.end(false);
         DraftStatus draftStatus = formState.draftStatus;
         if(draftStatus == null) {
            composer.startReplaceGroup(-1778605940);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1778605939);
            // A partial draft-from-text status shows the partial notice; any other non-null status
            // shows the applied notice.
            FormNotice.notice(ResourceText.string(draftStatus == DraftStatus.DraftFromTextPartial ? R.string.draft_partial_notice
                  : R.string.draft_applied_notice, composer), null, composer, 0, 2);
            composer.end(false);
         }

         String categoryText = ResourceText.string(R.string.form_category, composer);
         String categoryLabel;
         if(selectedCategory != null) {
            categoryLabel = selectedCategory.getLabel();
         } else {
            categoryLabel = null;
         }

         String categoryFallback = "";
         // With no matching category the dropdown shows a blank selection instead of a null label.
         if(categoryLabel == null) {
            categoryLabel = "";
         }

         // Labels keep the iteration order of categories, so a position in the dropdown lines up
         // with a position in that iterable.
         ArrayList categoryLabels = new ArrayList<>(CollectionUtils.capacityFor(categories, 10));
         for(CategoryOption option : (Iterable<CategoryOption>)categories) {
            categoryLabels.add(option.getLabel());
         }

         // callbacksChanged is 2048 exactly when formCallbacks changed, and stateChanged is 4
         // exactly when formState changed. The remembered callbacks below are invalidated from
         // these two values.
         int callbacksChanged = i2 & 0x1c00;
         int stateChanged = i2 & 0xe;
         // The category callback captures both formCallbacks and formState, so a change to either
         // forces a new instance.
         boolean invalidCategory = callbacksChanged == 2048 | (stateChanged == 4 | composer.changed(formState));
         Object categoryCallback = composer.rememberedValue();
         if(invalidCategory || categoryCallback == empty) {
            categoryCallback = new CategoryCallback(formCallbacks, formState, (byte)0);
            composer.updateRememberedValue(categoryCallback);
         }

         FormFieldGroups.dropdownField(categoryText, categoryLabel, categoryLabels, true, false, (ClickAction)categoryCallback, null, null, false, composer, 27648, 448);
         // The subcategory picker is emitted only after a category is chosen, even when no schema
         // exists yet.
         if(selectedCategory != null) {
            composer.startReplaceGroup(-1777948305);
            String subcategoryText = ResourceText.string(R.string.form_subcategory, composer);
            Iterator subIterator = availableSubcategories.iterator();
            Object subElement;
            do {
               if(!subIterator.hasNext()) {
                  subElement = null;
                  break;
               }
               subElement = subIterator.next();
            } while(!Helpers.areEqual(((SubcategoryOption)subElement).getId(), subcategoryId));

            SubcategoryOption selectedSubcategory = (SubcategoryOption)subElement;
            String subLabel;
            if(selectedSubcategory != null) {
               subLabel = selectedSubcategory.getLabel();
            } else {
               subLabel = null;
            }

            String subcategoryLabel = subLabel == null ? "" : subLabel;
            ArrayList subcategoryLabels = new ArrayList<>(CollectionUtils.capacityFor(availableSubcategories, 10));
            Iterator labelIterator = availableSubcategories.iterator();
            while(labelIterator.hasNext()) {
               subcategoryLabels.add(((SubcategoryOption)labelIterator.next()).getLabel());
            }

            // The picker is flagged as missing only after showErrors is set and while the draft
            // still has no subcategory id.
            boolean subcategoryMissing = showErrors && subcategoryId == null;
            // This callback captures the filtered subcategory list, so it is rebuilt when that
            // list changes as well as when the callbacks change.
            boolean invalidSubcategory = callbacksChanged == 2048 | composer.changed(availableSubcategories);
            Object subcategoryCallback = composer.rememberedValue();
            if(invalidSubcategory || subcategoryCallback == empty) {
               subcategoryCallback = new SubcategoryCallback(formCallbacks, availableSubcategories, (byte)17);
               composer.updateRememberedValue(subcategoryCallback);
            }

            FormFieldGroups.dropdownField(subcategoryText, subcategoryLabel, subcategoryLabels, true, subcategoryMissing, (ClickAction)subcategoryCallback, null, null, false, composer, 3072, 448);
            // If fewer subcategories are offered than the category lists, a hint explains the gap.
            // For example, with 5 listed and 3 having schemas, 3 < 5 and the hint is shown.
            if(availableSubcategories.size() < selectedCategory.getSubcategories().size()) {
               composer.startReplaceGroup(-1777404162);
               String hint = ResourceText.string(R.string.form_subcategory_unavailable_hint, composer);
               TextColorConfig captionStyle = ((FormTypography)composer.consume(FormTypographyKey.key)).caption;
               DetailText.text(hint, null, style.muted, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1777249007);
               composer.end(false);
            }

            composer.end(false);
         } else {
            composer.startReplaceGroup(-1777239087);
            composer.end(false);
         }

         // Everything in this branch needs a non-null schema, which is why selectedField is used
         // without null checks inside it.
         if(selectedField != null) {
            composer.startReplaceGroup(-1776869412);
            String titleValue = draft.getTitle();
            boolean titleError = false;
            // Marks the field in error when any FieldIssue names "title". The isEmpty check only
            // skips the loop, and the scan stops at the first match.
            if(!errors.isEmpty()) {
               for(Object error : errors) {
                  if(((FieldIssue)error).field.equals("title")) {
                     titleError = true;
                     break;
                  }
               }
            }

            FillModifier titleWidth = FormLayoutUtils.fullWidth;
            // The title callback captures only formCallbacks, so only the callbacks bit
            // invalidates it.
            boolean invalidTitle = callbacksChanged == 2048;
            Object titleCallback = composer.rememberedValue();
            if(invalidTitle || titleCallback == empty) {
               titleCallback = new TextFieldCallback(formCallbacks, (byte)1);
               composer.updateRememberedValue(titleCallback);
            }

            TextFieldOutlined.textField(titleValue, (ClickAction)titleCallback, titleWidth, false, false, null, FormIcons.titleLabel, null, null, null, null, titleError, null, null, null, true, 0,
                  0, null, null, composer, 1573248, 12582912, 8249272);
            // Errors for the same field name are listed under the input, with the schema passed
            // along.
            FormFieldGroups.fieldErrors(errors, "title", selectedField, composer, 560);
            String descriptionValue = draft.getDescription();
            boolean descriptionError = false;
            if(!errors.isEmpty()) {
               for(Object error : errors) {
                  if(((FieldIssue)error).field.equals("description")) {
                     descriptionError = true;
                     break;
                  }
               }
            }

            FillModifier descriptionWidth = FormLayoutUtils.fullWidth;
            boolean invalidDescription = callbacksChanged == 2048;
            Object descriptionCallback = composer.rememberedValue();
            if(invalidDescription || descriptionCallback == empty) {
               descriptionCallback = new TextFieldCallback(formCallbacks, (byte)2);
               composer.updateRememberedValue(descriptionCallback);
            }

            TextFieldOutlined.textField(descriptionValue, (ClickAction)descriptionCallback, descriptionWidth, false, false, null, FormIcons.descriptionLabel, null, null, null, null, descriptionError, null, null, null, false, 0,
                  4, null, null, composer, 1573248, 805306368, 7856056);
            FormFieldGroups.fieldErrors(errors, "description", selectedField, composer, 560);
            String cityText = ResourceText.string(R.string.form_field_city, composer);
            // Finds the first city whose id equals the draft's city id; with no match the dropdown
            // shows a blank label.
            Iterator cityIterator = cities.iterator();
            Object cityElement;
            do {
               if(!cityIterator.hasNext()) {
                  cityElement = null;
                  break;
               }
               cityElement = cityIterator.next();
            } while(!Helpers.areEqual(((CityOption)cityElement).getId(), draft.getCityId()));

            CityOption selectedCity = (CityOption)cityElement;
            String cityName;
            if(selectedCity != null) {
               cityName = selectedCity.getName();
            } else {
               cityName = null;
            }

            String cityLabel = cityName == null ? "" : cityName;
            ArrayList cityLabels = new ArrayList<>(CollectionUtils.capacityFor(cities, 10));
            for(CityOption city : (Iterable<CityOption>)cities) {
               cityLabels.add(city.getName());
            }

            boolean cityError = false;
            if(!errors.isEmpty()) {
               for(Object error : errors) {
                  if(((FieldIssue)error).field.equals("cityId")) {
                     cityError = true;
                     break;
                  }
               }
            }

            // The city callback captures formState as well, so it follows the same invalidation
            // rule as the category callback.
            boolean invalidCity = callbacksChanged == 2048 | (stateChanged == 4 | composer.changed(formState));
            Object cityCallback = composer.rememberedValue();
            if(invalidCity || cityCallback == empty) {
               cityCallback = new CategoryCallback(formCallbacks, formState, (byte)1);
               composer.updateRememberedValue(cityCallback);
            }

            FormFieldGroups.dropdownField(cityText, cityLabel, cityLabels, true, cityError, (ClickAction)cityCallback, null, null, false, composer, 3072, 448);
            FormFieldGroups.fieldErrors(errors, "cityId", selectedField, composer, 560);
            String locationValue = draft.getLocationText();
            boolean locationError = false;
            if(!errors.isEmpty()) {
               for(Object error : errors) {
                  if(((FieldIssue)error).field.equals("locationText")) {
                     locationError = true;
                     break;
                  }
               }
            }

            FillModifier locationWidth = FormLayoutUtils.fullWidth;
            boolean invalidLocation = callbacksChanged == 2048;
            Object locationCallback = composer.rememberedValue();
            if(invalidLocation || locationCallback == empty) {
               locationCallback = new TextFieldCallback(formCallbacks, (byte)3);
               composer.updateRememberedValue(locationCallback);
            }

            // The location label is a composable lambda built from the schema, so its text can
            // vary with the selected schema.
            TextFieldOutlined.textField(locationValue, (ClickAction)locationCallback, locationWidth, false, false, null, ComposableLambdas.create(1713910947, new LocationLabel(selectedField, (byte)14), composer), null, null,
                  null, null, locationError, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8249272);
            FormFieldGroups.fieldErrors(errors, "locationText", selectedField, composer, 560);
            // An asterisk marker is appended to the condition label only when the schema requires
            // a condition.
            String conditionText = ResourceText.string(R.string.form_field_condition, composer) + (selectedField.conditionRequired ? " *" : categoryFallback);
            TypographyLocal typographyKey = FormTypographyKey.key;
            TextColorConfig labelStyle = ((FormTypography)composer.consume(typographyKey)).label;
            DetailText.text(conditionText, null, style.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // The condition chips are laid out in a flow with 8 spacing. They receive the schema,
            // draft and callbacks to render and report the selected condition.
            ComposeSurface.flow(null, new PaddingConfig(8.0F, true, new Logger((byte)3)), null, null, 0, 0,
                  ComposableLambdas.create(-1401928912, new ConditionChips(selectedField, draft, formCallbacks, (byte)3), composer), composer, 1572912, 61);
            FormFieldGroups.fieldErrors(errors, "condition", selectedField, composer, 560);
            String priceText = ResourceText.string(R.string.form_section_price, composer);
            TextColorConfig priceStyle = ((FormTypography)composer.consume(typographyKey)).section;
            long priceColor = style.onSurface;
            Object priceSemantics = composer.rememberedValue();
            if(priceSemantics == empty) {
               priceSemantics = new HeadingSemantics((byte)15);
               composer.updateRememberedValue(priceSemantics);
            }

            DetailText.text(priceText, ClickableHelper.semantics(modifierRoot, false, (ClickAction)priceSemantics), priceColor, 0L, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 131064);
            // When price-on-contact holds, a notice replaces all price controls, so neither the
            // price-type choices nor the amount and currency inputs are shown.
            if(priceOnContact) {
               composer.startReplaceGroup(-1773861389);
               FormNotice.notice(ResourceText.string(R.string.form_price_contact_note, composer), null, composer, 0, 2);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1773708683);
               boolean priceTypeFixed = selectedField.priceTypeFixed;
               StoredPriceType cash = StoredPriceType.Cash;
               // The Cash/Free choices appear only when the schema does not fix the price type.
               if(!priceTypeFixed) {
                  composer.startReplaceGroup(-1773695570);
                  // A second layout node, the row, is opened the same way as the outer column so
                  // both choices sit side by side.
                  ColorConfig rowPolicy = ButtonLayout.row(new PaddingConfig(8.0F, true, new Logger((byte)3)), themeColors, composer, 6);
                  int rowHash = Long.hashCode(composer.compoundKeyHash);
                  RememberedValue rowLocals = composer.currentCompositionLocalMap();
                  Modifier rowModifier = ModifierExtensions.materialize(composer, modifierRoot);
                  composer.startReusableNode();
                  if(composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  ComposeNodeOps.set(composeKey2, composer, rowPolicy);
                  ComposeNodeOps.set(layoutAlignment2, composer, rowLocals);
                  ComposeNodeOps.set(composeKey, composer, rowHash);
                  ComposeNodeOps.reconcile(composer);
                  ComposeNodeOps.set(layoutAlignment, composer, rowModifier);
                  // Selection compares against the resolved price type, not the draft's raw value,
                  // so a schema-imposed type is reflected here.
                  boolean isCash = selectedPrice == cash;
                  boolean invalidCash = callbacksChanged == 2048;
                  Object cashCallback = composer.rememberedValue();
                  if(invalidCash || cashCallback == empty) {
                     cashCallback = new ToggleCallback(formCallbacks, (byte)0);
                     composer.updateRememberedValue(cashCallback);
                  }

                  FormList.choice(isCash, (ComposeContext)cashCallback, FormIcons.cashLabel, null, false, null, null, null, null, composer, 384);
                  boolean isFree = selectedPrice == StoredPriceType.Free;
                  boolean invalidFree = callbacksChanged == 2048;
                  Object freeCallback = composer.rememberedValue();
                  if(invalidFree || freeCallback == empty) {
                     freeCallback = new ToggleCallback(formCallbacks, (byte)1);
                     composer.updateRememberedValue(freeCallback);
                  }

                  FormList.choice(isFree, (ComposeContext)freeCallback, FormIcons.freeLabel, null, false, null, null, null, null, composer, 384);
                  // end(true) closes the row node; the following end(false) closes the replace
                  // group that wrapped it.
                  composer.end(true);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1773200655);
                  composer.end(false);
               }

               // The amount field, currency row and amount errors appear only for a Cash price.
               if(selectedPrice == cash) {
                  composer.startReplaceGroup(-1773108492);
                  String priceAmount = draft.getPriceAmount();
                  boolean priceError = false;
                  if(!errors.isEmpty()) {
                     for(Object error : errors) {
                        if(((FieldIssue)error).field.equals("priceAmount")) {
                           priceError = true;
                           break;
                        }
                     }
                  }

                  KeyboardConfig keyboard = new KeyboardConfig(9, 0, 123);
                  FillModifier priceWidth = FormLayoutUtils.fullWidth;
                  boolean invalidPrice = callbacksChanged == 2048;
                  Object priceCallback = composer.rememberedValue();
                  if(invalidPrice || priceCallback == empty) {
                     priceCallback = new TextFieldCallback(formCallbacks, (byte)0);
                     composer.updateRememberedValue(priceCallback);
                  }

                  TextFieldOutlined.textField(priceAmount, (ClickAction)priceCallback, priceWidth, false, false, null, FormIcons.priceLabel, null, null, null, null, priceError, null, keyboard, null,
                        true, 0, 0, null, null, composer, 1573248, 12779520, 8216504);
                  ColorConfig currencyPolicy = ButtonLayout.row(new PaddingConfig(8.0F, true, new Logger((byte)3)), themeColors, composer, 6);
                  int currencyHash = Long.hashCode(composer.compoundKeyHash);
                  RememberedValue currencyLocals = composer.currentCompositionLocalMap();
                  Modifier currencyModifier = ModifierExtensions.materialize(composer, modifierRoot);
                  composer.startReusableNode();
                  if(composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  ComposeNodeOps.set(composeKey2, composer, currencyPolicy);
                  ComposeNodeOps.set(layoutAlignment2, composer, currencyLocals);
                  ComposeNodeOps.set(composeKey, composer, currencyHash);
                  ComposeNodeOps.reconcile(composer);
                  ComposeNodeOps.set(layoutAlignment, composer, currencyModifier);
                  // Currency selection is plain string equality. A currency matching neither code,
                  // or a null one, leaves both chips unselected.
                  boolean isSyp = Helpers.areEqual(currency, "SYP");
                  boolean invalidSyp = callbacksChanged == 2048;
                  Object sypCallback = composer.rememberedValue();
                  if(invalidSyp || sypCallback == empty) {
                     sypCallback = new ToggleCallback(formCallbacks, (byte)2);
                     composer.updateRememberedValue(sypCallback);
                  }

                  FormList.choice(isSyp, (ComposeContext)sypCallback, FormIcons.sypLabel, null, false, null, null, null, null, composer, 384);
                  boolean isUsd = Helpers.areEqual(currency, "USD");
                  boolean invalidUsd = callbacksChanged == 2048;
                  Object usdCallback = composer.rememberedValue();
                  if(invalidUsd || usdCallback == empty) {
                     usdCallback = new ToggleCallback(formCallbacks, (byte)3);
                     composer.updateRememberedValue(usdCallback);
                  }

                  FormList.choice(isUsd, (ComposeContext)usdCallback, FormIcons.usdLabel, null, false, null, null, null, null, composer, 384);
                  // Closes the currency row node before the amount errors are emitted, so the
                  // errors appear below the row rather than inside it.
                  composer.end(true);
                  FormFieldGroups.fieldErrors(errors, "priceAmount", selectedField, composer, 560);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1771973551);
                  composer.end(false);
               }

               composer.end(false);
            }

            // The attributes heading and section are emitted only when the schema defines at least
            // one attribute.
            if(!selectedField.attributes.isEmpty()) {
               composer.startReplaceGroup(-1771897508);
               String attributesText = ResourceText.string(R.string.form_section_attributes, composer);
               TextColorConfig attributesStyle = ((FormTypography)composer.consume(FormTypographyKey.key)).section;
               long attributesColor = style.onSurface;
               Object attributesSemantics = composer.rememberedValue();
               if(attributesSemantics == empty) {
                  attributesSemantics = new HeadingSemantics((byte)14);
                  composer.updateRememberedValue(attributesSemantics);
               }

               DetailText.text(attributesText, ClickableHelper.semantics(modifierRoot, false, (ClickAction)attributesSemantics), attributesColor, 0L, 0L, null, 0L, 0, false, 0, 0, attributesStyle, composer, 0, 0, 131064);
               Map attributeValues = draft.getAttributes();
               List attributeErrors = formState.errors;
               // The attribute change handler is passed straight from the callbacks without a
               // remembered wrapper; the section receives current values and the full error list.
               Action2 onAttributeChange = (Action2)formCallbacks.onAttributeChange;
               // the price basis attribute is hidden when the price is agreed on contact
               Set hiddenAttributes = priceOnContact && Helpers.areEqual(selectedField.subcategoryId, "lands-sale") ? SetFactory2.setOf("priceBasis") : EmptySet.instance;
               FormFieldGroups.attributesSection(selectedField, attributeValues, attributeErrors, onAttributeChange, hiddenAttributes, composer, 8);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1771354543);
               composer.end(false);
            }

            // Photos are shown with the schema and full error list, and each photo action goes
            // straight to its callback.
            List photos = formState.photos;
            List photoErrors = formState.errors;
            ComposeContext onAddPhotos = formCallbacks.onAddPhotos;
            ClickAction onRemovePhoto = (ClickAction)formCallbacks.onRemovePhoto;
            ClickAction onRetryPhoto = (ClickAction)formCallbacks.onRetryPhoto;
            ClickAction onSetCover = (ClickAction)formCallbacks.onSetCover;
            ClickAction onMovePhoto = (ClickAction)formCallbacks.onMovePhoto;
            PhotoSection.show(photos, selectedField, photoErrors, onAddPhotos, onRemovePhoto, onRetryPhoto, onSetCover, onMovePhoto, composer, 64);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1777205824);
            // Without a schema, the only extra content is the incomplete notice, shown only once
            // errors are visible and the problem is Incomplete.
            if(showErrors && listingProblem == ListingProblem.Incomplete) {
               composer.startReplaceGroup(-1996989462);
               FormNotice.notice(ResourceText.string(R.string.problem_incomplete, composer), null, composer, 0, 2);
            } else {
               composer.startReplaceGroup(-1777076399);
            }

            composer.end(false);
            // Two ends are needed on this path: one for the inner notice group and one for the
            // outer no-schema group.
            composer.end(false);
         }

         if(listingProblem == null) {
            composer.startReplaceGroup(-1770909477);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1770909476);
            String problemText;
            // A rate-limit problem with a known retry delay uses the formatted message with the
            // seconds inserted as a string. Any other problem, or a rate limit with null seconds,
            // falls through to the plain message table.
            if(listingProblem == ListingProblem.RateLimited && retrySeconds != null) {
               composer.startReplaceGroup(434202342);
               problemText = ResourceText.formatted(R.string.problem_rate_seconds, new Object[]{String.valueOf(retrySeconds.intValue())}, composer);
               composer.end(false);
            } else {
               composer.startReplaceGroup(434318964);
               int messageRes;
               // The message is picked by the enum's declaration position, so reordering
               // ListingProblem constants changes which text each problem shows.
               switch(listingProblem.ordinal()) {
               case 0:
                  messageRes = R.string.problem_network;
                  break;
               case 1:
                  messageRes = R.string.problem_session;
                  break;
               case 2:
                  messageRes = R.string.problem_paused;
                  break;
               case 3:
                  messageRes = R.string.problem_rate;
                  break;
               case 4:
                  messageRes = R.string.problem_not_allowed;
                  break;
               case 5:
                  messageRes = R.string.problem_stale;
                  break;
               case 6:
                  messageRes = R.string.problem_rejected;
                  break;
               case 7:
                  messageRes = R.string.problem_photos_pending;
                  break;
               case 8:
                  messageRes = R.string.problem_photos_failed;
                  break;
               case 9:
                  messageRes = R.string.form_needs_fix;
                  break;
               case 10:
                  messageRes = R.string.problem_incomplete;
                  break;
               default:
                  // An ordinal outside 0 to 10 reports an unexpected branch and leaves the
                  // resource id at 0.
                  Logger.unexpectedBranch();
                  messageRes = 0;
                  break;
               }

               problemText = ResourceText.string(messageRes, composer);
               composer.endReplaceGroup();
            }

            FormNotice.notice(problemText, null, composer, 0, 2);
            composer.endReplaceGroup();
         }

         // The draft-saved notice follows any problem notice and comes just before the buttons.
         if(formState.draftSaved) {
            composer.startReplaceGroup(-1996777144);
            FormNotice.notice(ResourceText.string(R.string.form_draft_saved, composer), null, composer, 0, 2);
         } else {
            composer.startReplaceGroup(-1770496463);
         }

         composer.endReplaceGroup();
         ComposeContext onSubmit = (ComposeContext)formCallbacks.onSubmit;
         // Submit is disabled while a submission is running and whenever no schema is resolved.
         boolean canSubmit = !submitting && selectedField != null;
         OutlinedButtonShape submitShape = ButtonBorder.defaultBorder();
         ButtonColors submitColors = ButtonDefaults.colors(style.primary, style.onPrimary, 0L, 0L, composer, 12);
         ButtonGroup.filled(onSubmit, FormLayoutUtils.height(FormLayoutUtils.fillWidth(modifierRoot), 52.0F, 2), canSubmit, submitShape, submitColors, null, null, null,
               ComposableLambdas.create(958351905, new FormHeaderAction(formState, (byte)6), composer), composer, 805306416, 480);
         // The save-draft button is left out entirely, not just disabled, when draftSaveHidden is
         // set. Otherwise it follows the same enable rule as submit.
         if(!formState.draftSaveHidden) {
            composer.startReplaceGroup(-1769762011);
            ComposeContext onSaveDraft = (ComposeContext)formCallbacks.onSaveDraft;
            boolean canSaveDraft = !submitting && selectedField != null;
            OutlinedButtonShape draftShape = ButtonBorder.defaultBorder();
            ButtonGroup.outlined(onSaveDraft, FormLayoutUtils.height(FormLayoutUtils.fillWidth(modifierRoot), 48.0F, 2), canSaveDraft, draftShape, null, null, null,
                  ComposableLambdas.create(797607338, new FormFooterAction(style, (byte)20), composer), composer, 805306416, 496);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1769433039);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         // Reached only when no input changed, so the previous output is kept as is.
         composer.skipToGroupEnd();
      }

      // When a restart scope is returned, its update block is set to call this function again with
      // the same form state, store, edit flag, callbacks and change bits.
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateBlock = new FormUpdateLambda(formState, draftStore, isEdit, formCallbacks, i);
      }

   }

}

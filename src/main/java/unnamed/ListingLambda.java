/*
 * Renders one listing card through a Composer and wires its buttons to the supplied callbacks. The
 * kind byte, fixed by which constructor is used, picks the body. Kind 0 builds a padded column
 * holding a title and status row, an optional price, and a spaced row whose content is a new
 * kind-1 instance sharing all fields. Kind 1 emits the buttons: an onAction button for Active
 * listings, an open button except for Sold and Unknown, and one button per owner action the status
 * allows. Click handlers are kept as remembered values and rebuilt only when their inputs change.
 */
package unnamed;

import com.freemesy.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListingLambda implements Action3 {
   /**
    * Selects the invoke branch: 0 comes from the constructor taking style second, 1 from the one
    * taking onAction second, and any value other than 0 runs the kind-1 branch.
    */
   public final byte kind;

   public final CacheRecord listing;

   public final ClickAction onAction;

   public final ListingActions onOpen;

   public final ListingFormStyle style;

   public final MyListingsState uiState;

   public final Function2 onSelect;

   /**
    * Passed unchanged into each ActionItem built for an owner action; nothing else here reads it.
    */
   public final StateBox callbacks;

   /**
    * Builds the kind-0 card body; the two constructors differ only in parameter order, which is
    * how each call picks its kind.
    */
   public ListingLambda(CacheRecord listing, ListingFormStyle style, ClickAction onAction, ListingActions onOpen, MyListingsState uiState, Function2 onSelect, StateBox callbacks) {
      this.kind = 0;
      this.listing = listing;
      this.style = style;
      this.onAction = onAction;
      this.onOpen = onOpen;
      this.uiState = uiState;
      this.onSelect = onSelect;
      this.callbacks = callbacks;
   }

   @Override
   public Object invoke(Object column, Object composer, Object changed) {
      byte b = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (b) {
         case 0:
            Object column2 = column;
            Composer composer2 = (Composer) composer;
            int changed2 = ((Number) changed).intValue();
            // getClass throws NullPointerException on a null argument; the value is otherwise
            // unused.
            column2.getClass();
            // The body runs only if shouldExecute allows it, else skipToGroupEnd is called; for
            // changed = 16 the second argument is false because 16 & 0x11 is 16, while for changed
            // = 17 it is true.
            if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
               // Column node: title/status row, price and the action buttons
               SpacedArrangement spacing = new SpacedArrangement(6.0f, true, new Logger((byte) 3));
               Constraints padded = SemanticsUtils.paddingHorizontalVertical(ModifierRoot.INSTANCE, 16.0f, 16.0f);
               ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, UiDefaults.START, composer2, 6);
               int keyHash = Long.hashCode(composer2.compoundKeyHash);
               LocalMap locals = composer2.currentLocalMap();
               Constraints columnModifier = ParamUtils.materializeModifier(composer2, padded);
               // Matched by the final endGroup(true) of this branch; createNode is used while
               // inserting, useNode when the node already exists.
               composer2.startReusableNode();
               boolean inserting = composer2.inserting;
               NodeFactory constructor = MeasureNode.FACTORY;
               if (inserting) {
                  composer2.createNode(constructor);
               } else {
                  composer2.useNode();
               }

               // Column properties are set as measure policy, local map, key hash, validateNode,
               // then modifier; the row below sets the same properties, using applyKeyHash for the
               // key hash.
               NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
               NodeOps.set(setPolicy, composer2, columnPolicy);
               NodeSetterLambda setLocals = UiDefaults.SET_LOCAL_MAP;
               NodeOps.set(setLocals, composer2, locals);
               Integer keyHashValue = keyHash;
               NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
               NodeOps.set(setKeyHash, composer2, keyHashValue);
               NodeOps.validateNode(composer2);
               NodeSetterLambda setModifier = UiDefaults.SET_MODIFIER;
               NodeOps.set(setModifier, composer2, columnModifier);
               // Row node: title and status
               HorizontalArrangement rowArrangement = Layouts.START;
               FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
               RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, UiDefaults.CENTER_VERTICALLY, composer2, 6);
               int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
               LocalMap rowLocals = composer2.currentLocalMap();
               Constraints rowModifier = ParamUtils.materializeModifier(composer2, fillWidth);
               composer2.startReusableNode();
               if (composer2.inserting) {
                  composer2.createNode(constructor);
               } else {
                  composer2.useNode();
               }

               NodeOps.set(setPolicy, composer2, rowPolicy);
               NodeOps.set(setLocals, composer2, rowLocals);
               ComposeSteps.applyKeyHash(rowKeyHash, composer2, setKeyHash, composer2);
               NodeOps.set(setModifier, composer2, rowModifier);
               CacheRecord item = this.listing;
               String title = item.getTitle();
               NodeKey typography = TypographyLocals.LOCAL;
               TextAppearance titleStyle = ((TypeScale) composer2.consume(typography)).heading;
               ListingFormStyle style = this.style;
               long titleColor = style.titleColor;
               Texts.text(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
               int ordinal = item.getStatus().ordinal();
               // Maps the status ordinal to a string: 0 draft, 1 active, 2 paused, 3 reserved, 4
               // sold, 5 expired, anything else unknown; ordinal 3, for example, selects
               // mine_status_reserved.
               String statusText = StringRes.get(ordinal != 0
                       ? ordinal != 1
                       ? ordinal != 2
                       ? ordinal != 3
                       ? ordinal != 4
                       ? ordinal != 5 ? R.string.mine_status_unknown : R.string.mine_status_expired
                       : R.string.mine_status_sold : R.string.mine_status_reserved
                       : R.string.mine_status_paused : R.string.mine_status_active : R.string.mine_status_draft,
                       composer2);
               TextAppearance statusStyle = ((TypeScale) composer2.consume(typography)).caption;
               Texts.text(statusText, null, style.statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer2, 0, 0, 131066);
               // Closes the title row node, so the price and buttons row that follow become
               // children of the column.
               composer2.endGroup(true);
               Number price = item.getPrice();
               String priceText;
               // A null price yields no text; otherwise its double value is formatted together
               // with the listing currency.
               if (price != null) {
                  priceText = PriceFormat.format(price.doubleValue(), item.getCurrency());
               } else {
                  priceText = null;
               }

               // Each branch opens a group with its own key, so the priced and unpriced layouts
               // stay distinct groups; the endGroup(false) after it closes whichever was opened.
               if (priceText == null) {
                  composer2.startGroup(305587911);
               } else {
                  composer2.startGroup(305587912);
                  TextAppearance priceStyle = ((TypeScale) composer2.consume(typography)).heading;
                  Texts.text(priceText, null, style.priceColor, 0L, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer2, 0, 0, 131066);
               }

               composer2.endGroup(false);
               // The buttons row uses 8-unit spacing and a remembered kind-1 ListingLambda built
               // from the same fields through the other constructor.
               RowLayout.row(null, new SpacedArrangement(8.0f, true, new Logger((byte) 3)), null, null, 0, 0, LambdaUtils.rememberLambda(-1105831653, new ListingLambda(item, this.onAction, this.onOpen, style, this.uiState, this.onSelect, this.callbacks), composer2), composer2, 1572912, 61);
               composer2.endGroup(true);
            } else {
               composer2.skipToGroupEnd();
            }

            return unit;
         default:
            Object row = column;
            Composer composer3 = (Composer)composer;
            int i = ((Number)changed).intValue();
            row.getClass();
            if (composer3.shouldExecute(i & 1, (i & 0x11) != 16)) {
               CacheRecord item = this.listing;
               ListingStatus status3 = item.getStatus();
               ListingStatus status4 = ListingStatus.Active;
               ListingFormStyle listingFormStyle = this.style;
               ComposerEmptyMarker empty = ComposerConstants.EMPTY;
               // Only Active listings get the onAction button; other statuses emit an empty group
               // under a different key.
               if (status3 == status4) {
                  composer3.startGroup(-1431532640);
                  ClickAction formLambda = this.onAction;
                  // The handler is rebuilt when onAction or the listing changed or nothing is
                  // remembered yet; the bitwise | runs both change checks even when the first is
                  // already true.
                  boolean invalid = composer3.changed(formLambda) | composer3.changedInstance(item);
                  Object onClick = composer3.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new ListingLambdaHelper(formLambda, item, (byte)4);
                     composer3.updateRememberedValue(onClick);
                  }

                  Layouts.button((Action0)onClick, null, true, null, null, null, null, null, LambdaUtils.rememberLambda(-141056018, new ListingFormStyleLambda(listingFormStyle, (byte)0), composer3), composer3, 805306368, 510);
                  composer3.endGroup(false);
               } else {
                  composer3.startGroup(-1431341401);
                  composer3.endGroup(false);
               }

               ListingStatus status5 = item.getStatus();
               // Sold and Unknown listings get no open button; every other status gets one built
               // from onOpen with helper kind 5.
               if (status5 != ListingStatus.Sold && status5 != ListingStatus.Unknown) {
                  composer3.startGroup(-1431222361);
                  ListingActions clickHandler = this.onOpen;
                  boolean invalidOpen = composer3.changed(clickHandler) | composer3.changedInstance(item);
                  Object onOpenClick = composer3.rememberedValue();
                  if (invalidOpen || onOpenClick == empty) {
                     onOpenClick = new ListingLambdaHelper(clickHandler, item, (byte)5);
                     composer3.updateRememberedValue(onOpenClick);
                  }

                  Layouts.button((Action0)onOpenClick, null, true, null, null, null, null, null, LambdaUtils.rememberLambda(-1989551017, new ListingFormStyleLambda(listingFormStyle, (byte)1), composer3), composer3, 805306368, 510);
                  composer3.endGroup(false);
               } else {
                  composer3.startGroup(-1431037849);
                  composer3.endGroup(false);
               }

               // Actions offered for each listing status
               ListingStatus status = item.getStatus();
               Object item2;
               // Ordinal 0 offers Delete only; 1 offers Pause, Reserve, MarkSold and Delete; 2 and
               // 5 offer Republish and Delete; 3 offers Republish, MarkSold and Delete; 4, 6 and 7
               // offer nothing; any other ordinal calls Logger.unreachable and returns null
               // instead of Unit.
               switch (status.ordinal()) {
                  case 0:
                     item2 = KeyUtils.singleList(OwnerActionKind.Delete);
                     break;
                  case 1:
                     item2 = KeyUtils.listOf(new OwnerActionKind[]{OwnerActionKind.Pause, OwnerActionKind.Reserve, OwnerActionKind.MarkSold, OwnerActionKind.Delete});
                     break;
                  case 2:
                     item2 = KeyUtils.listOf(new OwnerActionKind[]{OwnerActionKind.Republish, OwnerActionKind.Delete});
                     break;
                  case 3:
                     item2 = KeyUtils.listOf(new OwnerActionKind[]{OwnerActionKind.Republish, OwnerActionKind.MarkSold, OwnerActionKind.Delete});
                     break;
                  case 4:
                  case 6:
                  case 7:
                     item2 = EmptyList.h;
                     break;
                  case 5:
                     item2 = KeyUtils.listOf(new OwnerActionKind[]{OwnerActionKind.Republish, OwnerActionKind.Delete});
                     break;
                  default:
                     Logger.unreachable();
                     return null;
               }

               for(OwnerActionKind action : (Iterable<OwnerActionKind>)item2) {
                  OwnerActionKind action3 = action;
                  // Delete and MarkSold are flagged for confirmation; the flag is passed to
                  // ActionItem and is one of the cached handler's keys.
                  boolean confirm = action == OwnerActionKind.Delete || action == OwnerActionKind.MarkSold;
                  // Every action button is disabled while uiState holds a pending action and
                  // enabled once it is null.
                  boolean enabled = this.uiState.pendingAction == null;
                  boolean confirmChanged = composer3.changedBoolean(confirm);
                  CacheRecord record = this.listing;
                  // The cached handler is keyed on the confirm flag, the listing, the action
                  // ordinal and onSelect; a change in any of them rebuilds it.
                  boolean invalidAction = confirmChanged | composer3.changedInstance(record) | composer3.changedInt(action.ordinal());
                  Function2 selectHandler = this.onSelect;
                  boolean invalidSelect = invalidAction | composer3.changed(selectHandler);
                  Object onActionClick = composer3.rememberedValue();
                  if (invalidSelect || onActionClick == empty) {
                     onActionClick = new ActionItem(confirm, record, action3, selectHandler, this.callbacks);
                     composer3.updateRememberedValue(onActionClick);
                  }

                  Layouts.button((Action0)onActionClick, null, enabled, null, null, null, null, null, LambdaUtils.rememberLambda(-1093726568, new ActionLabel(action3, listingFormStyle), composer3), composer3, 805306368, 506);
               }
            } else {
               composer3.skipToGroupEnd();
            }

            return unit;
      }
   }

   /**
    * Builds the kind-1 button body that the kind-0 branch places in its buttons row.
    */
   public ListingLambda(CacheRecord listing, ClickAction onAction, ListingActions onOpen, ListingFormStyle style, MyListingsState uiState, Function2 onSelect, StateBox callbacks) {
      this.kind = 1;
      this.listing = listing;
      this.onAction = onAction;
      this.onOpen = onOpen;
      this.style = style;
      this.uiState = uiState;
      this.onSelect = onSelect;
      this.callbacks = callbacks;
   }
}

/*
 * Gathers helpers for a Compose-style Android UI: semantics queries over SemanticsNode trees, a
 * region walk that maps each uncovered node id to its visible rectangle, sparse-map compaction and
 * lookup around the shared DELETED sentinel, padding and Bundle builders, a close helper,
 * saved-state handle creation from CreationExtras, and screens for listing forms, pickers,
 * tooltips, contact sections and the owner's listings. Most composables here open a restart group,
 * fold per-argument change bits into a dirty mask, skip their body when nothing changed, and
 * register a restart object that re-invokes them. Form inputs nest as AttributeFields, then
 * SelectField or MultiSelectField, then PickerField with OptionPickerDialog.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Region;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.Trace;
import android.text.TextPaint;
import android.util.Size;
import android.util.SizeF;

import com.freemesy.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static members and constants; being abstract, it is not instantiated directly.
 */
public abstract class SemanticsUtils {
    public static final int DEFAULT_FLAGS;
    public static final StaticMarker STATIC_MARKER;
    public static final StateToken FIRST_STATE_TOKEN;
    public static final StateToken SECOND_STATE_TOKEN;
    public static final NamedSymbol RESUME_TOKEN;
    public static final ComposableBlock CONTENT_BLOCK;
    /**
     * ListingImage substitutes this overlay when bit 0x10 of its defaults mask says the caller
     * passed no overlay.
     */
    public static final ComposableBlock DEFAULT_OVERLAY;
    public static final ComposableBlock FIRST_NODE_BLOCK;
    public static final ComposableBlock SECOND_NODE_BLOCK;
    public static final ComposableBlock THIRD_NODE_BLOCK;
    public static final ComposableBlock FOURTH_NODE_BLOCK;
    public static final ComposableBlock SLOT_BLOCK;
    public static final NamedSymbol REMOVED_TASK;
    public static final NamedSymbol CLOSED_EMPTY;
    public static final ValueHolder FALSE_HOLDER;
    public static final TaggedFactory DEFAULT_FACTORY;
    public static final EntryItem[] EMPTY_ENTRIES;
    /**
     * Keys that createSavedStateHandleFromExtras reads from CreationExtras; the registry owner,
     * store owner and VIEW_MODEL_KEY entries must be present, while DEFAULT_ARGS_KEY may be
     * absent.
     */
    public static final ExtrasKey SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final ExtrasKey VIEW_MODEL_STORE_OWNER_KEY;
    public static final ExtrasKey DEFAULT_ARGS_KEY;
    /**
     * Spans 0 to 10 on both axes; addFallbackNode uses it as the rectangle for a node whose parent
     * is missing or detached.
     */
    public static final Bounds zeroBounds;
    /**
     * Identity-only sentinel put in SparseMap value slots to mark removed entries;
     * compactSparseMap and getFromSparseMap compare against it with ==, so only this exact object
     * means a deletion.
     */
    public static final Object DELETED;
    public static final ExtrasKey VIEW_MODEL_KEY;
    public static final KeyName ID_KEY;
    public static final KeyName TYPE_KEY;

    static {
        DEFAULT_FLAGS = 0;
        STATIC_MARKER = new StaticMarker((byte) 0);
        FIRST_STATE_TOKEN = new StateToken((byte) 0);
        SECOND_STATE_TOKEN = new StateToken((byte) 1);
        RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN", (byte) 21);
        // Each ComposableBlock below pairs a fixed group key with a singleton lambda and false, so
        // one shared instance is held in a static field rather than a new lambda per composition.
        ContentLambda contentLambda = new ContentLambda((byte) 0);
        CONTENT_BLOCK = new ComposableBlock(127448943, false, contentLambda);
        SlotLambda overlayLambda = new SlotLambda((byte) 16);
        DEFAULT_OVERLAY = new ComposableBlock(-925196157, false, overlayLambda);
        NodeSetterLambda firstLambda = new NodeSetterLambda((byte) 23);
        FIRST_NODE_BLOCK = new ComposableBlock(-2088240831, false, firstLambda);
        NodeSetterLambda secondLambda = new NodeSetterLambda((byte) 24);
        SECOND_NODE_BLOCK = new ComposableBlock(-1603604000, false, secondLambda);
        NodeSetterLambda thirdLambda = new NodeSetterLambda((byte) 25);
        THIRD_NODE_BLOCK = new ComposableBlock(-259816348, false, thirdLambda);
        NodeSetterLambda fourthLambda = new NodeSetterLambda((byte) 26);
        FOURTH_NODE_BLOCK = new ComposableBlock(628970651, false, fourthLambda);
        SlotLambda slotLambda = new SlotLambda((byte) 26);
        SLOT_BLOCK = new ComposableBlock(1121593058, false, slotLambda);
        REMOVED_TASK = new NamedSymbol("REMOVED_TASK", (byte) 21);
        CLOSED_EMPTY = new NamedSymbol("CLOSED_EMPTY", (byte) 21);
        FALSE_HOLDER = new ValueHolder(Boolean.FALSE);
        DEFAULT_FACTORY = new TaggedFactory((byte) 3);
        EMPTY_ENTRIES = new EntryItem[0];
        SAVED_STATE_REGISTRY_OWNER_KEY = new ExtrasKey((byte) 1);
        VIEW_MODEL_STORE_OWNER_KEY = new ExtrasKey((byte) 2);
        DEFAULT_ARGS_KEY = new ExtrasKey((byte) 3);
        zeroBounds = new Bounds(0.0F, 0.0F, 10.0F, 10.0F);
        DELETED = new Object();
        VIEW_MODEL_KEY = new ExtrasKey((byte) 21);
        ID_KEY = new KeyName("id");
        TYPE_KEY = new KeyName("type");
    }

    /**
     * Returns true when the configuration from k() lacks SemanticsProperties.j; only presence of
     * the key is tested, not its value.
     */
    public static final boolean isUnmarked(SemanticsNode semanticsNode) {
        SemanticsConfig semanticsConfig = semanticsNode.k();
        SemanticsKey semanticsKey = SemanticsProperties.j;
        return !semanticsConfig.properties.contains(semanticsKey);
    }

    /**
     * Slides each live entry down over removed ones in one pass, keeping keys in their relative
     * order, then trims size. Example: keys [1,4,7], values [a,DELETED,c], size 3: index 0 stays,
     * index 1 is skipped, index 2 moves to slot 1, giving keys [1,7,...], values [a,c,null] and
     * size 2. Sorted keys stay sorted, so getFromSparseMap's binary search still holds afterwards.
     */
    public static final void compactSparseMap(SparseMap sparseMap) {
        int size = sparseMap.size;
        int[] keys = sparseMap.keys;
        Object[] values = sparseMap.values;
        int target = 0;
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != DELETED) {
                if (index != target) {
                    keys[target] = keys[index];
                    values[target] = value;
                    // Clearing the vacated slot drops the second reference to the moved value;
                    // slots past the new size end up holding only null or DELETED.
                    values[index] = null;
                }
                target++;
            }
        }
        // Resetting garbage marks the map as compacted; the new size counts live entries only.
        sparseMap.garbage = false;
        sparseMap.size = target;
    }

    /**
     * Builds a map from semantics node id to the part of its bounds not covered by nodes visited
     * before it, with the root stored under key -1. If the root's layout node isn't both attached
     * and placed, EmptyResult.INSTANCE is returned instead. The unaccounted region starts as the
     * root's bounds and shrinks as covering nodes are subtracted; the second RegionBox is scratch
     * space each visited node overwrites with its own rectangle. The trace section is ended in
     * finally, so the early return inside try still closes it.
     */
    public static final IntObjectMap getAllUncoveredSemanticsNodesToIntObjectMap(SemanticsOwner semanticsOwner, ClickAction clickAction) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntObjectMap result;
        try {
            SemanticsNode root = semanticsOwner.a();
            MeasureNode measureNode = root.c;
            if (measureNode.isAttached() && measureNode.isPlaced()) {
                Bounds bounds = root.g();
                IntObjectMap intObjectMap = new IntObjectMap(48);
                RegionBox unaccounted = new RegionBox((byte) 21);
                unaccounted.set(Painters.toIntRect(bounds));
                collectUncoveredNodesMap(clickAction, intObjectMap, root, root, new RegionBox((byte) 21), unaccounted);
                return intObjectMap;
            }
            result = EmptyResult.INSTANCE;
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Walk step that collectUncoveredNodesMap uses for the children of a clipped merging node,
     * recursing into itself. It records a node only while it is attached, placed and some area is
     * still unaccounted, and when the node's own bounds are empty it falls back to other bounds.
     * Unlike collectUncoveredNodesMap it has no root exception in its entry test and no
     * merging-container check. A node failing the entry test still gets a fallback entry through
     * addFallbackNode when n() is true.
     */
    public static final void collectUncoveredNodesRecursive(ClickAction clickAction, IntObjectMap intObjectMap, SemanticsNode root, SemanticsNode semanticsNode, RegionBox region, RegionBox unaccounted) {
        Region currentRegion = (Region) region.region;
        Region unaccountedRegion = (Region) unaccounted.region;
        MeasureNode measureNode = semanticsNode.c;
        if (measureNode.isAttached() && measureNode.isPlaced() && !unaccountedRegion.isEmpty()) {
            Bounds bounds = semanticsNode.m();
            // Empty bounds bring in a second source: without a wrapper from f(), the layout
            // coordinator's bounding box within its root; with one, touch bounds that take into
            // account whether TOUCH_TARGET_KEY is set.
            if (bounds.isEmpty()) {
                NodeWrapper wrapper = semanticsNode.f();
                if (wrapper == null) {
                    CoordinatorNode coordinator = measureNode.nodes.coordinator;
                    bounds = ParamUtils.findRoot(coordinator).localBoundingBoxOf(coordinator, false);
                } else {
                    NodeBase nodeBase = ((NodeBase) wrapper).node;
                    SemanticsConfig semanticsConfig = semanticsNode.d;
                    Object value = semanticsConfig.properties.get(SemanticsKeys.TOUCH_TARGET_KEY);
                    bounds = ModifierFactory.touchBoundsInRoot(nodeBase, value != null, false);
                }
            }
            IntRect rect = Painters.toIntRect(bounds);
            region.set(rect);
            // Region.op returns whether the result is non-empty, so a node fully covered by
            // earlier nodes is neither recorded nor descended into.
            if (currentRegion.op(unaccountedRegion, Region.Op.INTERSECT)) {
                int id = semanticsNode.f;
                // The root's real id is swapped for -1 here, so the root always lands under key
                // -1.
                int key = id == root.f ? -1 : id;
                Rect clip = currentRegion.getBounds();
                // The stored rectangle is the bounding box of the visible part, so an L-shaped
                // remainder is widened to its full box. Example: bounds 0,0,100,100 with the top
                // half already subtracted store 0,50,100,100.
                intObjectMap.i(key, new SemanticsEntry(semanticsNode, new IntRect(clip.left, clip.top, clip.right, clip.bottom)));
                List children = SemanticsNode.j(4, semanticsNode);
                // Children are visited from last to first, and a child for which clickAction
                // returns true is skipped with its subtree; when a later child subtracts its area,
                // earlier siblings can no longer claim it.
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) clickAction.invoke(children.get(index))) {
                        collectUncoveredNodesRecursive(clickAction, intObjectMap, root, (SemanticsNode) children.get(index), region, unaccounted);
                    }
                }
                if (hasPaneOrClipCovering(semanticsNode)) {
                    // Uses the local rect, not region, because the children's calls have
                    // overwritten the shared region; only nodes passing hasPaneOrClipCovering
                    // shrink the unaccounted area for nodes visited afterwards.
                    unaccountedRegion.op(rect.a, rect.b, rect.c, rect.d, Region.Op.DIFFERENCE);
                }
            }
        } else if (semanticsNode.n()) {
            addFallbackNode(intObjectMap, root, semanticsNode);
        }
    }

    /**
     * Records a node with its parent's bounds when the parent exists and its layout node is
     * attached, otherwise with zeroBounds; the key is -1 when the node is the root.
     */
    public static final void addFallbackNode(IntObjectMap intObjectMap, SemanticsNode root, SemanticsNode semanticsNode) {
        SemanticsNode parent = semanticsNode.l();
        MeasureNode measureNode;
        Bounds bounds;
        if (parent != null && (measureNode = parent.c) != null && measureNode.isAttached()) {
            bounds = parent.g();
        } else {
            bounds = zeroBounds;
        }
        int id = semanticsNode.f;
        intObjectMap.i(id == root.f ? -1 : id, new SemanticsEntry(semanticsNode, Painters.toIntRect(bounds)));
    }

    /**
     * Main step of the uncovered-node walk. A node is considered when some area is still
     * unaccounted or it is the root, and when it is attached and placed or n() is true. Its bounds
     * from m() are intersected with the unaccounted region: a non-empty result is recorded and its
     * children are walked, while an empty one gives a fallback entry for an n() node or an
     * empty-clip entry for the root. Children walked through this method share the same two region
     * boxes by reference.
     */
    public static final void collectUncoveredNodesMap(ClickAction clickAction, IntObjectMap intObjectMap, SemanticsNode root, SemanticsNode semanticsNode, RegionBox region, RegionBox unaccounted) {
        int rootId = root.f;
        Region currentRegion = (Region) region.region;
        Region unaccountedRegion = (Region) unaccounted.region;
        MeasureNode measureNode = semanticsNode.c;
        SemanticsConfig semanticsConfig = semanticsNode.d;
        int id = semanticsNode.f;
        boolean detached = !(measureNode.isAttached() && measureNode.isPlaced());
        // Example: the root passes even with an empty unaccounted region because id equals rootId;
        // a detached child passes only when n() is true.
        if ((!unaccountedRegion.isEmpty() || id == rootId) && (!detached || semanticsNode.n())) {
            IntRect rect = Painters.toIntRect(semanticsNode.m());
            region.set(rect);
            // The id is remapped only after the entry test, which needed the real id to compare
            // with rootId.
            if (id == rootId) {
                id = -1;
            }
            if (currentRegion.op(unaccountedRegion, Region.Op.INTERSECT)) {
                Rect clip = currentRegion.getBounds();
                intObjectMap.i(id, new SemanticsEntry(semanticsNode, new IntRect(clip.left, clip.top, clip.right, clip.bottom)));
                List children = SemanticsNode.j(4, semanticsNode);
                collect: {
                    // For a merging node, looks for the nearest ancestor carrying property w or v,
                    // then checks whether this node's box, in that ancestor's coordinates, extends
                    // beyond the ancestor's measured size.
                    if (semanticsConfig.mergingDescendants) {
                        SemanticsNode container = semanticsNode.l();
                        while (container != null) {
                            PropertyMap properties = container.d.properties;
                            if (properties.contains(SemanticsProperties.w) || properties.contains(SemanticsProperties.v)) {
                                break;
                            }
                            container = container.l();
                        }
                        boolean clipped;
                        if (container != null) {
                            Coordinator inner = semanticsNode.d();
                            // A coordinator whose tail is not attached is treated as missing,
                            // which leaves clipped false.
                            if (inner != null && !inner.tail().isAttached) {
                                inner = null;
                            }
                            Coordinator outer = container.d();
                            if (outer != null && !outer.tail().isAttached) {
                                outer = null;
                            }
                            if (inner != null && outer != null) {
                                Bounds bounds = outer.localBoundingBoxOf(inner, false);
                                // clipped is true when intersecting the box with the rectangle
                                // from 0 to the ancestor's measured size changes it. Example: box
                                // 80,0,120,40 inside a 100-wide ancestor intersects to
                                // 80,0,100,40, which differs, so clipped is true.
                                clipped = !bounds.equals(bounds.intersect(ComposeUtils.rectOf(0L, SizeUtils.toSize(outer.measuredSize))));
                            } else {
                                clipped = false;
                            }
                        } else {
                            clipped = false;
                        }
                        if (clipped) {
                            // children of a clipped merging node are measured against its touch bounds
                            RegionBox clipRegion = new RegionBox((byte) 21);
                            NodeWrapper wrapper = semanticsNode.f();
                            Bounds touchBounds;
                            if (wrapper == null) {
                                CoordinatorNode coordinator = measureNode.nodes.coordinator;
                                touchBounds = ParamUtils.findRoot(coordinator).localBoundingBoxOf(coordinator, false);
                            } else {
                                NodeBase nodeBase = ((NodeBase) wrapper).node;
                                Object value = semanticsConfig.properties.get(SemanticsKeys.TOUCH_TARGET_KEY);
                                touchBounds = ModifierFactory.touchBoundsInRoot(nodeBase, value != null, false);
                            }
                            // A fresh clipRegion set to the touch bounds serves as the unaccounted
                            // region for the children, so their coverage never shrinks the shared
                            // unaccounted region and they are measured only against this node's
                            // touch area.
                            clipRegion.set(Painters.toIntRect(touchBounds));
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean) clickAction.invoke(children.get(index))) {
                                    // Each child gets its own new scratch RegionBox, since the
                                    // recursive variant overwrites its region argument.
                                    collectUncoveredNodesRecursive(clickAction, intObjectMap, root, (SemanticsNode) children.get(index), new RegionBox((byte) 21), clipRegion);
                                }
                            }
                            // Jumping to the end of the labelled block bypasses the ordinary child
                            // loop, so children of a clipped merging node are walked once.
                            break collect;
                        }
                    }
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) clickAction.invoke(children.get(index))) {
                            collectUncoveredNodesMap(clickAction, intObjectMap, root, (SemanticsNode) children.get(index), region, unaccounted);
                        }
                    }
                }
                // Same subtraction rule as in collectUncoveredNodesRecursive, again using the
                // local rect because region was overwritten by the children.
                if (hasPaneOrClipCovering(semanticsNode)) {
                    unaccountedRegion.op(rect.a, rect.b, rect.c, rect.d, Region.Op.DIFFERENCE);
                }
            } else {
                // With nothing visible, an n() node falls back to its parent's bounds and returns;
                // otherwise only the root, now keyed -1, is still recorded, with the bounds of the
                // empty intersection.
                if (semanticsNode.n()) {
                    addFallbackNode(intObjectMap, root, semanticsNode);
                    return;
                }
                if (id == -1) {
                    Rect clip = currentRegion.getBounds();
                    intObjectMap.i(id, new SemanticsEntry(semanticsNode, new IntRect(clip.left, clip.top, clip.right, clip.bottom)));
                }
            }
        }
    }

    /**
     * Returns true when the selected flag K is present, unless the range value z equals 4;
     * otherwise, with K missing or z equal to 4, returns whether toggle state L is present.
     * Example: K set to false and no z gives true even without L.
     */
    public static final boolean hasToggleState(SemanticsNode semanticsNode) {
        SemanticsConfig semanticsConfig = semanticsNode.d;
        SemanticsKey semanticsKey = SemanticsProperties.L;
        Object g = semanticsConfig.properties.get(semanticsKey);
        ToggleState toggleState = (ToggleState) g;
        PropertyMap propertyMap = semanticsNode.d.properties;
        Object g2 = propertyMap.get(SemanticsProperties.z);
        RangeValue rangeValue = (RangeValue) g2;
        boolean z = toggleState != null;
        Object g3 = propertyMap.get(SemanticsProperties.K);
        Boolean bool = (Boolean) g3;
        return (bool == null || (rangeValue != null && rangeValue.value == 4)) ? z : true;
    }

    /**
     * Builds the text announced for a node's state, starting from the explicit description b and
     * filling it only while it is still null, so the first source that applies wins: toggle state
     * L, then selected flag K, then progress kind c. The editable key G then overrides all of
     * them: when it is present, the result becomes the state_empty string if the merged node has
     * no a, no C and empty G text, and null otherwise.
     */
    public static final String computeStateDescription(SemanticsNode semanticsNode, Resources resources) {
        SemanticsConfig semanticsConfig = semanticsNode.d;
        SemanticsConfig semanticsConfig2 = semanticsNode.d;
        SemanticsKey semanticsKey = SemanticsProperties.b;
        Object description = semanticsConfig.properties.get(semanticsKey);
        String emptyText = null;
        PropertyMap propertyMap = semanticsConfig2.properties;
        ToggleState toggleState = (ToggleState) propertyMap.get(SemanticsProperties.L);
        RangeValue rangeValue = (RangeValue) propertyMap.get(SemanticsProperties.z);
        if (toggleState != null) {
            // Ordinals 0 and 1 give on and off text only when z's value is 2; ordinal 2 gives
            // indeterminate text without checking z; any other ordinal goes through
            // noWhenBranchMatched and returns null. Example: ordinal 0, z value 2 and no b give
            // the state_on string.
            int ordinal = toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Logger.noWhenBranchMatched();
                        return null;
                    }
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (rangeValue != null && rangeValue.value == 2 && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (rangeValue != null && rangeValue.value == 2 && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }
        Boolean bool = (Boolean) propertyMap.get(SemanticsProperties.K);
        if (bool != null) {
            boolean booleanValue = bool;
            // Selected text is skipped when z's value is 4, the same exception hasToggleState
            // makes.
            if ((rangeValue == null || rangeValue.value != 4) && description == null) {
                description = booleanValue ? resources.getString(R.string.selected) : resources.getString(R.string.not_selected);
            }
        }
        ProgressKind progressKind = (ProgressKind) propertyMap.get(SemanticsProperties.c);
        if (progressKind != null) {
            // Any kind other than INDETERMINATE formats the percent template with the value 0.
            if (progressKind != ProgressKind.INDETERMINATE) {
                if (description == null) {
                    description = resources.getString(R.string.template_percent, Integer.valueOf(0));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        SemanticsKey editableKey = SemanticsProperties.G;
        if (propertyMap.contains(editableKey)) {
            // A second SemanticsNode built from the same parts with true as its second argument
            // supplies the merged properties checked below.
            PropertyMap merged = new SemanticsNode(semanticsNode.a, true, semanticsNode.c, semanticsConfig2).k().properties;
            Collection collection = (Collection) merged.get(SemanticsProperties.a);
            if (collection == null || collection.isEmpty()) {
                Collection collection2 = (Collection) merged.get(SemanticsProperties.C);
                if (collection2 == null || collection2.isEmpty()) {
                    CharSequence charSequence = (CharSequence) merged.get(editableKey);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyText = resources.getString(R.string.state_empty);
                    }
                }
            }
            // Replaces whatever the earlier steps produced, b included.
            description = emptyText;
        }
        return (String) description;
    }

    /**
     * Prefers the value under G, cast to NodeSpan, and falls back to the first element of list C;
     * returns null when both are missing or C is empty.
     */
    public static final NodeSpan findRangeInfo(SemanticsNode semanticsNode) {
        PropertyMap propertyMap = semanticsNode.d.properties;
        SemanticsKey semanticsKey = SemanticsProperties.G;
        Object g = propertyMap.get(semanticsKey);
        NodeSpan nodeSpan = (NodeSpan) g;
        Object g2 = semanticsNode.d.properties.get(SemanticsProperties.C);
        List list = (List) g2;
        NodeSpan nodeSpan2 = list != null ? (NodeSpan) ListUtils.firstOrNull(list) : null;
        if (nodeSpan == null) {
            return nodeSpan2;
        }
        return nodeSpan;
    }

    /**
     * Asks a ViewModelProvider over the owner's store, with the owner's default extras, for the
     * SavedStateHandlesViewModel under a fixed key string; createSavedStateHandleFromExtras keeps
     * its handles per key in this model's map.
     */
    public static final SavedStateHandlesViewModel createSavedStateHandlesViewModel(ViewModelStoreOwner viewModelStoreOwner) {
        ViewModelStoreImpl viewModelStoreImpl = new ViewModelStoreImpl();
        CreationExtras extras = NumberParser.defaultExtras(viewModelStoreOwner);
        ViewModelStore store = viewModelStoreOwner.h();
        return (SavedStateHandlesViewModel) new ViewModelProvider(store, viewModelStoreImpl, extras).C(Reflection.a(SavedStateHandlesViewModel.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * A node counts as hidden when its coordinator reports transparent or its config holds q or p;
     * a node without a coordinator is judged by the two keys alone.
     */
    public static final boolean isHiddenFromAccessibility(SemanticsNode semanticsNode) {
        Coordinator coordinator = semanticsNode.d();
        PropertyMap propertyMap = semanticsNode.d.properties;
        return (coordinator != null ? coordinator.isTransparent() : false) || propertyMap.contains(SemanticsProperties.q) || propertyMap.contains(SemanticsProperties.p);
    }

    /**
     * Decides whether a node's area is subtracted from the unaccounted region in the
     * uncovered-node walk: false for hidden nodes, true for nodes merging descendants, and
     * otherwise true only if some key present in its properties is marked
     * importantForAccessibility. The scan reads the property map's keys and metadata arrays
     * directly, group by group.
     */
    public static final boolean hasPaneOrClipCovering(SemanticsNode semanticsNode) {
        if (!isHiddenFromAccessibility(semanticsNode)) {
            SemanticsConfig semanticsConfig = semanticsNode.d;
            if (!semanticsConfig.mergingDescendants) {
                PropertyMap propertyMap = semanticsConfig.properties;
                Object[] keys = propertyMap.keys;
                long[] metadata = propertyMap.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // each group holds eight control bytes; a byte below 0x80 marks an occupied slot
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Reads 8 slots per group but 7 in the last one: before the last
                            // group, group - lastGroup is negative and the shift gives 0; at it,
                            // the difference is 0 and the shift gives 1. Example: metadata length
                            // 3 gives lastGroup 1, so group 0 reads 8 slots and group 1 reads 7.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((0xffL & word) < 128L) {
                                    // The slot index is the group times 8 plus the byte's
                                    // position, matching the low-byte-first order that word >>= 8
                                    // walks.
                                    int index = (group << 3) + slot;
                                    if (((SemanticsKey) keys[index]).importantForAccessibility) {
                                        return true;
                                    }
                                }
                                word >>= 8;
                            }
                            // Fewer than 8 slots means the last group has just been scanned
                            // without a qualifying key.
                            if (slots != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for hidden nodes and true for merging nodes. Otherwise returns true only when
     * the node has something to announce (a first text in a, range info, a state description or
     * toggle state) and hasOnlyEmptyChildren holds; if either part fails, the result is false.
     */
    public static final boolean isEmptyForAccessibility(SemanticsNode semanticsNode, Resources resources) {
        if (!isHiddenFromAccessibility(semanticsNode)) {
            SemanticsConfig semanticsConfig = semanticsNode.d;
            if (!semanticsConfig.mergingDescendants) {
                SemanticsKey semanticsKey = SemanticsProperties.a;
                Object g = semanticsConfig.properties.get(semanticsKey);
                List list = (List) g;
                if (((list != null ? (String) ListUtils.firstOrNull(list) : null) == null && findRangeInfo(semanticsNode) == null && computeStateDescription(semanticsNode, resources) == null && !hasToggleState(semanticsNode)) || !hasOnlyEmptyChildren(semanticsNode)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True only when n() is false, each child is empty by isEmptyNode, and no layout ancestor has
     * a collapsed config that merges descendants; the ancestor walk stops at the first merging
     * one, and running out of parents yields true.
     */
    public static final boolean hasOnlyEmptyChildren(SemanticsNode semanticsNode) {
        if (!semanticsNode.n()) {
            List j = SemanticsNode.j(4, semanticsNode);
            int size = j.size();
            for (int i = 0; i < size; i++) {
                if (!AndroidUiSerializer2.isEmptyNode((SemanticsNode) j.get(i))) {
                    return false;
                }
            }
            MeasureNode parent = semanticsNode.c.parent();
            while (parent != null) {
                SemanticsConfig config = parent.collapsedConfig();
                if (config != null && config.mergingDescendants) {
                    break;
                }
                parent = parent.parent();
            }
            return parent == null;
        }
        return false;
    }

    /**
     * Keeps ASCII digits and '.', maps the two other digit ranges to ASCII by fixed offsets, turns
     * code point 1643 and commas into '.', drops every other character, then keeps only the first
     * '.'. Example: "1,5.2" becomes "1.5.2", the first '.' is at index 1, and the rest "5.2" loses
     * its dot, giving "1.52". Signs and spaces are dropped, so "-3" becomes "3".
     */
    public static final String normalizeNumericText(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            int charAt = str.charAt(i);
            // ':' is the character right after '9', so this range is '0' through '9'.
            if (('0' <= charAt && charAt < ':') || charAt == '.') {
                sb.append((char) charAt);
            } else if (1632 <= charAt && charAt < 1642) {
                // Arabic-Indic digits
                charAt -= 1584;
                // Example: 1633 - 1584 = 49, the code of '1'.
                sb.append((char) charAt);
            } else if (1776 <= charAt && charAt < 1786) {
                // Extended Arabic-Indic digits
                charAt -= 1728;
                // Example: 1777 - 1728 = 49, again '1'.
                sb.append((char) charAt);
            } else if (charAt == 1643 || charAt == ',') {
                sb.append('.');
            }
        }
        String sb2 = sb.toString();
        int dot = StringUtils2.indexOf(sb2, '.', 0, 6);
        if (dot < 0) {
            return sb2;
        }
        int i2 = dot + 1;
        // only the first decimal separator is kept
        return sb2.substring(0, i2).concat(StringUtils.replace(sb2.substring(i2), ".", ""));
    }

    /**
     * Appends a padding element whose amounts the provider supplies, through the same f chaining
     * the other padding helpers use.
     */
    public static final Constraints paddingWithInsets(Constraints constraints, PaddingProvider paddingProvider) {
        return constraints.f(new PaddingWrapper(paddingProvider));
    }

    public static final Constraints paddingAll(Constraints constraints, float f) {
        return constraints.f(new PaddingValues(f, f, f, f));
    }

    /**
     * The horizontal amount fills the first and third PaddingValues arguments and the vertical
     * amount the second and fourth.
     */
    public static final Constraints paddingHorizontalVertical(Constraints constraints, float f, float f2) {
        return constraints.f(new PaddingValues(f, f2, f, f2));
    }

    /**
     * Bit 1 of the mask resets the horizontal amount to 0 and bit 2 the vertical one, as for a
     * call that left those arguments out.
     */
    public static Constraints paddingHorizontalVertical$default(Constraints constraints, float f, float f2, int i) {
        return paddingHorizontalVertical(constraints, (i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2);
    }

    public static final Constraints paddingEdges(Constraints constraints, float f, float f2, float f3, float f4) {
        return constraints.f(new PaddingValues(f, f2, f3, f4));
    }

    /**
     * Mask bits 1, 2, 4 and 8 zero the four values in order. Example: AttributeIssue passes mask
     * 13 (1+4+8) with 0, 2, 0, 0, keeping only the second value of 2; MyListingsScreen passes 14
     * (2+4+8), keeping only the first value of 4.
     */
    public static Constraints paddingEdges$default(Constraints constraints, float f, float f2, float f3, float f4, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i & 4) != 0) {
            f3 = 0.0f;
        }
        if ((i & 8) != 0) {
            f4 = 0.0f;
        }
        return paddingEdges(constraints, f, f2, f3, f4);
    }

    /**
     * True only after consent has completed with data present: a non-error result counts unless it
     * equals ConsentDefault.INSTANCE, and an error counts unless its kind is Rejected or
     * StorageNotEnabled. Any other status, or null data, gives false.
     */
    public static final boolean shouldShowConsentBanner(ConsentState consentState) {
        ConsentStatus consentStatus = consentState.status;
        ConsentCompleted consentCompleted = consentStatus instanceof ConsentCompleted ? (ConsentCompleted) consentStatus : null;
        if (consentCompleted != null) {
            ConsentResult consentResult = consentCompleted.result;
            if (consentState.data == null) {
                return false;
            }
            ConsentError consentError = consentResult instanceof ConsentError ? (ConsentError) consentResult : null;
            if (consentError == null) {
                return !consentResult.equals(ConsentDefault.INSTANCE);
            }
            ErrorKind errorKind = consentError.kind;
            return (errorKind == ErrorKind.Rejected || errorKind == ErrorKind.StorageNotEnabled) ? false : true;
        }
        return false;
    }

    /**
     * Clamps alpha into 0..1 and scales it to the paint's 0..255 range, rounding to the nearest
     * integer; NaN leaves the paint's alpha untouched. Example: 0.5 becomes round(127.5) = 128,
     * and 1.7 becomes 255.
     */
    public static final void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Renders one column per schema attribute that ComposeUtils.isVisible accepts for the current
     * values map and whose key is not in set, choosing the input by attribute type and adding its
     * helper text and issue line. A value missing from map shows as an empty string. Each input's
     * change callback is remembered and rebuilt only when onValueChange or the attribute instance
     * changes.
     */
    public static final void AttributeFields(FormSchema schema, Map map, List list, Action2 onValueChange, Set set, UiComposer composer, int changed) {
        composer.startRestartGroup(-565495596);
        // Each argument owns a 3-bit slot in dirty: 4, 32, 256, 2048 and 16384 mean changed and 2,
        // 16, 128, 1024 and 8192 mean unchanged, for schema, map, list, onValueChange and set in
        // that order.
        int dirty = changed | (composer.changedInstance(schema) ? 4 : 2) | (composer.changed(map) ? 32 : 16) | (composer.changed(list) ? 256 : 128) | (composer.changedInstance(onValueChange) ? 2048 : 1024)
                | (composer.changed(set) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of each of the five slots; the body is skipped only
        // when the result is 0x2492, that is when all five slots read unchanged. Example: only map
        // changed leaves 32 in its slot with 16 clear, so the comparison fails and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Iterable attributes = schema.attributes;
            ArrayList visible = new ArrayList<>();
            for (Object item : attributes) {
                FormAttribute attribute = (FormAttribute) item;
                if (ComposeUtils.isVisible(attribute, map) && !set.contains(attribute.key)) {
                    visible.add(item);
                }
            }
            int size = visible.size();
            int position = 0;
            while (position < size) {
                Object item = visible.get(position);
                position++;
                FormAttribute attribute = (FormAttribute) item;
                String key = attribute.key;
                String suffix = attribute.suffix;
                String value = (String) map.get(key);
                String dependencyValue = "";
                if (value == null) {
                    value = "";
                }
                // Issues are matched by "attributes." plus the key, the same path string handed to
                // AttributeIssue below.
                String path = KotlinHelpers.concat("attributes.", attribute.key);
                boolean hasIssue;
                check: {
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (((FieldIssue) iterator.next()).field.equals(path)) {
                                hasIssue = true;
                                break check;
                            }
                        }
                    }
                    hasIssue = false;
                }
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Layouts.TOP, UiDefaults.START, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Constraints materialized = ParamUtils.materializeModifier(composer, fillWidth);
                // Opens a column node, creating it while the composer is inserting and reusing the
                // existing one otherwise, then pushes measure policy, local map, key hash and
                // modifier through the node setters, with validateNode between key hash and
                // modifier as in the other node blocks here.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(MeasureNode.FACTORY);
                } else {
                    composer.useNode();
                }
                NodeOps.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
                NodeOps.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
                Integer hash = keyHash;
                NodeOps.set(UiDefaults.SET_KEY_HASH, composer, hash);
                NodeOps.validateNode(composer);
                NodeOps.set(UiDefaults.SET_MODIFIER, composer, materialized);
                String type = attribute.type;
                int typeHash = type.hashCode();
                EmptyMarker empty = ComposerConstants.EMPTY;
                ComposableBlock suffixBlock = null;
                field: {
                    choice: {
                        // Switches on the type's hashCode and then confirms with equals, so a hash
                        // collision with another type falls through to the generic field.
                        // "month-year" and "select" both jump to the select branch after the
                        // switch, "number" and "multiselect" finish inside it, and any other type
                        // reaches the generic text field.
                        switch (typeHash) {
                            case -1674569878:
                                if (type.equals("month-year")) {
                                    break choice;
                                }
                                break;
                            case -1034364087: {
                                if (!type.equals("number")) {
                                    break;
                                }
                                composer.startReplaceGroup(405878394);
                                // The suffix slot is built only when the attribute has a suffix;
                                // the two group keys differ so the with- and without-suffix shapes
                                // are separate groups.
                                if (suffix == null) {
                                    composer.startReplaceGroup(406164833);
                                } else {
                                    composer.startReplaceGroup(406164834);
                                    suffixBlock = LambdaUtils.rememberLambda(1307753696, new TextLambda(suffix, (byte) 9), composer);
                                }
                                composer.endGroup(false);
                                InputOptions options = new InputOptions(9, 0, 123);
                                // (dirty & 0x1c00) == 2048 reads onValueChange's slot as changed;
                                // that or a new attribute instance builds a fresh
                                // AttributeCallbacks, otherwise the remembered one is reused.
                                boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(attribute);
                                Object callback = composer.rememberedValue();
                                if (invalid || callback == empty) {
                                    // The byte tag given to AttributeCallbacks differs by input: 0
                                    // for number, 1 for the generic field, 2 for select and 3 for
                                    // multiselect.
                                    callback = new AttributeCallbacks(onValueChange, attribute, (byte) 0);
                                    composer.updateRememberedValue(callback);
                                }
                                TextFields.outlinedField(value, (ClickAction) callback, fillWidth, false, false, null,
                                        LambdaUtils.rememberLambda(1678302374, new AttributeLabel(attribute, (byte) 0), composer), suffixBlock, null, null, null, hasIssue, null,
                                        options, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8216376);
                                composer.endGroup(false);
                                break field;
                            }
                            case -906021636:
                                if (!type.equals("select")) {
                                    break;
                                }
                                break choice;
                            case 642087797: {
                                if (!type.equals("multiselect")) {
                                    break;
                                }
                                composer.startReplaceGroup(705824633);
                                String label = attribute.label;
                                List options = attribute.options;
                                boolean required = attribute.required;
                                boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(attribute);
                                Object callback = composer.rememberedValue();
                                if (invalid || callback == empty) {
                                    callback = new AttributeCallbacks(onValueChange, attribute, (byte) 3);
                                    composer.updateRememberedValue(callback);
                                }
                                MultiSelectField(label, value, options, required, hasIssue, (ClickAction) callback, null, composer, 0);
                                composer.endGroup(false);
                                break field;
                            }
                            default:
                                break;
                        }
                        composer.startReplaceGroup(406465813);
                        ComposableBlock unitBlock;
                        if (suffix == null) {
                            composer.startReplaceGroup(406733249);
                            composer.endGroup(false);
                            unitBlock = null;
                        } else {
                            composer.startReplaceGroup(406733250);
                            unitBlock = LambdaUtils.rememberLambda(-1146086171, new TextLambda(suffix, (byte) 4), composer);
                            composer.endGroup(false);
                        }
                        boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(attribute);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == empty) {
                            callback = new AttributeCallbacks(onValueChange, attribute, (byte) 1);
                            composer.updateRememberedValue(callback);
                        }
                        TextFields.outlinedField(value, (ClickAction) callback, fillWidth, false, false, null, LambdaUtils.rememberLambda(2016082087, new AttributeLabel(attribute, (byte) 1), composer), unitBlock, null,
                                null, null, hasIssue, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8380216);
                        composer.endGroup(false);
                        break field;
                    }
                    // Select branch: options are computed from the current values map through
                    // optionsFor, and the field is disabled while the dependsOn attribute's value
                    // is missing or blank.
                    composer.startReplaceGroup(705808680);
                    String label = attribute.label;
                    List options = attribute.optionsFor(map);
                    boolean required = attribute.required;
                    boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(attribute);
                    Object callback = composer.rememberedValue();
                    if (invalid || callback == empty) {
                        callback = new AttributeCallbacks(onValueChange, attribute, (byte) 2);
                        composer.updateRememberedValue(callback);
                    }
                    ClickAction onSelect = (ClickAction) callback;
                    String placeholder = attribute.placeholder;
                    String dependsOn = attribute.dependsOn;
                    boolean enabled;
                    // Example: dependsOn names a key with no value in map, so dependencyValue
                    // stays "" and enabled is false.
                    if (dependsOn != null) {
                        String dependency = (String) map.get(dependsOn);
                        if (dependency != null) {
                            dependencyValue = dependency;
                        }
                        enabled = !StringUtils2.isBlank(dependencyValue);
                    } else {
                        enabled = true;
                    }
                    SelectField(label, value, options, required, hasIssue, onSelect, null, placeholder, enabled, composer, 0, 64);
                    composer.endGroup(false);
                }
                // Helper text is drawn in caption style and hint color only when present; the two
                // group keys keep the two shapes apart.
                String hint = attribute.helperText;
                if (hint == null) {
                    composer.startReplaceGroup(406910445);
                } else {
                    composer.startReplaceGroup(406910446);
                    TextAppearance style = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).caption;
                    Texts.text(hint, null, ((AppColors) composer.consume(AppColorLocals.LOCAL)).hintText, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                }
                composer.endGroup(false);
                // Repacks dirty for AttributeIssue: list's slot moves down by 6 into its first
                // slot and schema's slot moves up by 6 into its third, with 0x200 added; path gets
                // no bits, so AttributeIssue compares it itself. Example: list changed puts 256 in
                // dirty, which becomes 4, the changed bit of AttributeIssue's first slot.
                AttributeIssue(list, path, schema, composer, dirty >> 6 & 0xe | 0x200 | dirty << 6 & 0x380);
                composer.endGroup(true);
            }
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        // A restart object is stored only when endRestartGroup returns a scope; it re-invokes this
        // function with the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AttributeFieldsRestart(schema, map, list, onValueChange, set, changed, (byte) 1);
        }
    }

    /**
     * Wraps content in a box and, while state reports visible, shows TooltipPopup with the tooltip
     * slot before the anchor; TooltipAnchor then renders content with hover, key and semantics
     * handlers. A coroutine scope and an anchor flag starting at false are remembered once and
     * shared by both children, and a disposable effect keyed on state receives a StateLambda built
     * from it.
     */
    public static final void TooltipBox(TooltipPositioner positioner, ComposableBlock tooltip, TooltipController state, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1221877520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positioner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed selects instance comparison for state instead of equality, the
            // same pattern other object arguments here use with their own high bit.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        // The root modifier, null, false, true and false take slots 3 to 7 of dirty as fixed
        // values, and content takes slot 8 at 0x6000000.
        int modifierBits = changed & 0xc00;
        ModifierRoot root = ModifierRoot.INSTANCE;
        if (modifierBits == 0) {
            dirty |= composer.changed(root) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        int unchanged = 0;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(false) ? 8388608 : 4194304;
        }
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty;
        // 0x2492493 keeps bit 0 and the low bit of all nine slots; 38347922 is 0x2492492, so the
        // body is skipped only when every slot reads unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = Effects.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            UiScope coroutineScope = (UiScope) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = NodeOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered1);
            }
            StateBox anchorState = (StateBox) remembered1;
            BoxPolicy policy = Boxes.measurePolicy(UiDefaults.TOP_START, false);
            int keyHash = ComposeUtils.currentKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            Constraints materialized = ParamUtils.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeOps.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
            NodeOps.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            // The key hash is written only while inserting or when it differs from the remembered
            // one.
            if (composer.inserting || !Helpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeOps.set(UiDefaults.SET_MODIFIER, composer, materialized);
            if (state.isVisible()) {
                composer.startReplaceGroup(-1891243071);
                // Passes positioner's slot as is, state's slot down by 3, the null slot down by 6
                // and the tooltip slot up by 15 into TooltipPopup's matching slots, with 0x30000
                // for anchorState. Example: tooltip changed puts 32 in dirtyAll, which becomes
                // 0x100000, TooltipPopup's changed bit for tooltip.
                TooltipPopup(positioner, state, coroutineScope, false, anchorState, tooltip, composer,
                        dirtyAll & 0xe | 0x30000 | dirtyAll >> 3 & 0x70 | dirtyAll >> 6 & 0x380 | dirtyAll << 15 & 0x380000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1890863476);
                composer.endGroup(false);
            }
            // Each TooltipAnchor slot takes the bits of the matching TooltipBox argument: true
            // from slot 6, state from slot 2, the second false from slot 7, the modifier from slot
            // 3 and content from slot 8, while anchorState gets 0x180.
            TooltipAnchor(state, anchorState, content, composer,
                    dirtyAll >> 18 & 0xe | 0x180 | dirtyAll >> 3 & 0x70 | dirtyAll >> 12 & 0x1c00 | 0xe000 & dirtyAll << 3 | dirtyAll >> 9 & 0x70000);
            composer.endGroup(true);
            // stateChanged repeats the slot test for state; it or an empty slot rebuilds the
            // StateLambda handed to the disposable effect.
            int stateChanged = (dirtyAll & 0x380) == 256 || (dirtyAll & 0x200) != 0 && composer.changedInstance(state) ? 1 : unchanged;
            Object remembered2 = composer.rememberedValue();
            if (stateChanged != 0 || remembered2 == empty) {
                remembered2 = new StateLambda(state, (byte) 17);
                composer.updateRememberedValue(remembered2);
            }
            Effects.disposableEffect(state, (ClickAction) remembered2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TooltipBoxRestart(positioner, tooltip, state, content, changed);
        }
    }

    /**
     * Shows an alert dialog listing options filtered by a search query, with single or multiple
     * choice and optional free-text entry. Four states are created on first composition only: the
     * query, the chosen set, a custom-entry flag and its text; later changes to selected do not
     * reset them. The filtered list is cached and rebuilt when the query text or options change.
     * Body, buttons and title are remembered lambdas that share these states and call onConfirm or
     * onDismiss.
     */
    public static final void OptionPickerDialog(String title, List options, String selected, boolean multiple, boolean allowCustom, String customHint, Action0 onDismiss, ClickAction onConfirm, UiComposer composer,
            int changed) {
        List optionList = options;
        String selectedValue = selected;
        composer.startRestartGroup(-389894533);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(multiple) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(allowCustom) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(customHint) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onConfirm) ? 8388608 : 4194304) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            Object remembered = composer.rememberedValue();
            String blank = "";
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = NodeOps.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            StateBox query = (StateBox) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                Set initial;
                // For multiple choice the starting set comes from splitting selected on the
                // trimmed fixed separator, trimming each part and dropping empty ones. Example: A,
                // separator, B, trailing separator yields {A, B}; single choice starts from an
                // empty set.
                if (multiple) {
                    Iterable parts = StringUtils2.split(selected, new String[]{StringUtils2.trim("\u060c ").toString()});
                    ArrayList trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        trimmed.add(StringUtils2.trim(part).toString());
                    }
                    ArrayList nonEmpty = new ArrayList<>();
                    int size = trimmed.size();
                    int index = 0;
                    while (index < size) {
                        Object part = trimmed.get(index);
                        index++;
                        if (((String) part).length() > 0) {
                            nonEmpty.add(part);
                        }
                    }
                    initial = ListUtils.toSet(nonEmpty);
                } else {
                    initial = EmptySet.INSTANCE;
                }
                remembered1 = NodeOps.mutableStateOf(initial);
                composer.updateRememberedValue(remembered1);
            }
            StateBox chosen = (StateBox) remembered1;
            boolean custom;
            // Custom mode starts on only when custom entry is allowed, selected is non-blank and
            // selected is not among options; customText then starts as selected, otherwise as "".
            if (allowCustom && !StringUtils2.isBlank(selected) && !options.contains(selected)) {
                custom = true;
            } else {
                custom = false;
            }
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = NodeOps.mutableStateOf(custom);
                composer.updateRememberedValue(remembered2);
            }
            StateBox customMode = (StateBox) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = NodeOps.mutableStateOf(custom ? selectedValue : blank);
                composer.updateRememberedValue(remembered3);
            }
            StateBox customText = (StateBox) remembered3;
            // The query text and options are compared on each pass, so editing the query
            // recomputes the list; bit 0x40 selects instance comparison for options.
            boolean queryChanged = composer.changed((String) query.getValue()) | ((dirtyAll & 0x70) == 32 || (dirtyAll & 0x40) != 0 && composer.changed(options));
            Object remembered4 = composer.rememberedValue();
            if (queryChanged || remembered4 == empty) {
                // A blank query shows the options list itself; otherwise only options that contain
                // the trimmed query, with true passed as the third argument of contains.
                if (StringUtils2.isBlank((String) query.getValue())) {
                    remembered4 = optionList;
                } else {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = options.iterator();
                    while (iterator.hasNext()) {
                        Object option = iterator.next();
                        if (StringUtils2.contains((String) option, StringUtils2.trim((String) query.getValue()).toString(), true)) {
                            filtered.add(option);
                        }
                    }
                    remembered4 = filtered;
                }
                composer.updateRememberedValue(remembered4);
            }
            List visibleOptions = (List) remembered4;
            // The flags move onDismiss's slot down by 18 into the dialog's first slot; the other
            // bits are the constant 0x1b0c30.
            Dialogs.alertDialog(onDismiss, LambdaUtils.rememberLambda(-784912701, new PickerLambda(multiple, allowCustom, onConfirm, options, customMode, customText, chosen), composer), null,
                    LambdaUtils.rememberLambda(-117530811, new DismissLambda(selected, onConfirm, onDismiss, (byte) 7), composer), LambdaUtils.rememberLambda(549851079, new TextLambda(title, (byte) 7), composer),
                    LambdaUtils.rememberLambda(-1263941624, new PickerListLambda(options, visibleOptions, allowCustom, multiple, selected, onConfirm, query, chosen, customMode, customText, customHint), composer), null, 0L, 0L, 0L,
                    0L, null, composer, dirtyAll >> 18 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PickerRestart(title, options, selected, multiple, allowCustom, customHint, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Renders the contact bar: a divider, an optional error line and a full-width contact button,
     * on the surface color and padded for system bars. When info is not visible or the state is
     * hidden, the restart group is ended early and the function returns with a restart registered,
     * drawing nothing.
     */
    public static final void ContactSection(ContactSectionState state, UiComposer composer, int changed) {
        ContactInfo info = state.info;
        composer.startRestartGroup(1144624528);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        RestartScope restartScope;
        ContactSectionRestart restart;
        // (dirty & 3) != 2 runs the body unless state's slot reads unchanged with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The early exit calls endRestartGroup itself, so the shared end of the function is
            // not reached twice.
            if (!info.visible || state.hidden) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ContactSectionRestart(state, changed, (byte) 1);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            AppColors colors = (AppColors) composer.consume(AppColorLocals.LOCAL);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            long surface = colors.surface;
            Shape rectangle = Shapes.RECTANGLE;
            Constraints background = Helpers.background(fillWidth, surface, rectangle);
            VerticalArrangement top = Layouts.TOP;
            HorizontalAlign start = UiDefaults.START;
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Constraints materialized = ParamUtils.materializeModifier(composer, background);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = MeasureNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, policy);
            NodeSetterLambda setLocalMap = UiDefaults.SET_LOCAL_MAP;
            NodeOps.set(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            NodeOps.set(setKeyHash, composer, hash);
            NodeOps.validateNode(composer);
            NodeSetterLambda setModifier = UiDefaults.SET_MODIFIER;
            NodeOps.set(setModifier, composer, materialized);
            // A strip 1 unit tall across the full width in the divider color.
            Boxes.box(Helpers.background(SizeModifiers.height(fillWidth, 1.0F), colors.divider, rectangle), composer, 0);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new Logger((byte) 3));
            // The inner column is spaced by 8 and padded 16 horizontally and 12 vertically inside
            // the system-bar padding.
            Constraints padded = paddingHorizontalVertical(Dialogs.systemBarsPadding(fillWidth), 16.0F, 12.0F);
            ColumnMeasurePolicy innerPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocalMap = composer.currentLocalMap();
            Constraints innerMaterialized = ParamUtils.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, innerPolicy);
            NodeOps.set(setLocalMap, composer, innerLocalMap);
            ComposeSteps.applyKeyHash(innerKeyHash, composer, setKeyHash, composer);
            NodeOps.set(setModifier, composer, innerMaterialized);
            ErrorCode error = info.error;
            if (error == null) {
                composer.startReplaceGroup(2078947383);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2078947384);
                int ordinal = error.ordinal();
                // Maps the error ordinal to a message: 2 to sign-in, 3, 4 and 6 to unavailable, 7
                // to rate, anything else to generic. Example: ordinal 4 shows
                // detail_contact_error_unavailable.
                String message = StringRes.get(ordinal != 2
                        ? ordinal != 3 && ordinal != 4 && ordinal != 6
                        ? ordinal != 7 ? R.string.detail_contact_error_generic : R.string.detail_contact_error_rate
                        : R.string.detail_contact_error_unavailable : R.string.detail_contact_error_signin, composer);
                TextAppearance style = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).caption;
                Texts.text(message, null, colors.error, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            Action0 onContact = state.onContact;
            // The button is disabled while info.busy is true and is at least 48 tall.
            boolean enabled = !info.busy;
            CornerShape shape = ButtonShapes.full();
            ContentPadding contentPadding = ButtonDefaults.CONTENT_PADDING;
            ButtonColors buttonColors = ButtonDefaults.colors(colors.primary, colors.onPrimary, 0L, 0L, composer, 12);
            Layouts.button(onContact, SizeModifiers.heightIn(fillWidth, 48.0F, 2), enabled, shape, buttonColors, null, null, null, LambdaUtils.rememberLambda(-2116671948, new ButtonLabelLambda(state, (byte) 4), composer),
                    composer, 805306416, 480);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new ContactSectionRestart(state, changed, (byte) 2);
        restartScope.updateBlock = restart;
    }

    /**
     * Shows the message for the first issue whose field equals path, or nothing when none matches.
     * Known codes map to string resources, the two too-short messages are formatted with the
     * schema's minimum lengths, and an unknown code shows the generic message. The text uses
     * caption style and the error color with 2 units of padding in the second slot.
     */
    public static final void AttributeIssue(List list, String path, FormSchema schema, UiComposer composer, int changed) {
        composer.startRestartGroup(1433484394);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(path) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(schema) : composer.changedInstance(schema)) ? 256 : 128;
        }
        RestartScope restartScope;
        IssueTextRestart restart;
        // 0x93 keeps bit 0 and the low bits of all three slots; 146 is 0x92.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Iterator iterator = list.iterator();
            Object match;
            // Linear search; when no issue matches, match ends as null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((FieldIssue) match).field.equals(path));
            FieldIssue issue = (FieldIssue) match;
            if (issue == null) {
                // Without a match the restart group is ended here and a restart tagged 0 is
                // registered instead of the tagged-1 one at the end.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new IssueTextRestart(list, path, schema, changed, (byte) 0);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            String code = issue.code;
            String message;
            // Several codes share a message: INVALID_CONDITION and CONDITION_REQUIRED use
            // issue_condition, INVALID_MONTH_YEAR reuses issue_invalid_option, and
            // CONTACT_NOT_APPLICABLE, INVALID_PRICE_TYPE, CONTACT_PRICE_MISMATCH and CASH_REQUIRED
            // all use issue_contact_mismatch. A null code would throw NullPointerException, as a
            // switch on a String does.
            switch (code) {
                case "CITY_REQUIRED":
                    message = ComposeSteps.groupString(composer, -838070025, R.string.issue_city, composer, false);
                    break;
                case "CUSTOM_VALUE_REQUIRED":
                    message = ComposeSteps.groupString(composer, -838048257, R.string.issue_custom_value, composer, false);
                    break;
                case "REQUIRED_ATTRIBUTE":
                    message = ComposeSteps.groupString(composer, -838056027, R.string.issue_required_attribute, composer, false);
                    break;
                case "CONTACT_NOT_APPLICABLE":
                    message = ComposeSteps.groupString(composer, -838038717, R.string.issue_contact_mismatch, composer, false);
                    break;
                case "DRAFT_FIELD_REQUIRED":
                    message = ComposeSteps.groupString(composer, -838043295, R.string.issue_draft_required, composer, false);
                    break;
                case "TITLE_TOO_SHORT":
                    composer.startReplaceGroup(-838077150);
                    message = StringRes.format(R.string.issue_title_short, new Object[]{String.valueOf(schema.minTitleLength)}, composer);
                    composer.endGroup(false);
                    break;
                case "INVALID_CONDITION":
                    message = ComposeSteps.groupString(composer, -838065156, R.string.issue_condition, composer, false);
                    break;
                case "INVALID_NUMBER":
                    message = ComposeSteps.groupString(composer, -838053663, R.string.issue_invalid_number, composer, false);
                    break;
                case "INVALID_OPTION":
                    message = ComposeSteps.groupString(composer, -838050719, R.string.issue_invalid_option, composer, false);
                    break;
                case "PRICE_REQUIRED":
                    message = ComposeSteps.groupString(composer, -838063080, R.string.issue_price, composer, false);
                    break;
                case "FLOOR_CONFLICT":
                    message = ComposeSteps.groupString(composer, -838046079, R.string.issue_floor_conflict, composer, false);
                    break;
                case "CONDITION_REQUIRED":
                    message = ComposeSteps.groupString(composer, -838065156, R.string.issue_condition, composer, false);
                    break;
                case "INVALID_MONTH_YEAR":
                    message = ComposeSteps.groupString(composer, -838050719, R.string.issue_invalid_option, composer, false);
                    break;
                case "DESCRIPTION_TOO_SHORT":
                    composer.startReplaceGroup(-838073618);
                    message = StringRes.format(R.string.issue_description_short, new Object[]{String.valueOf(schema.minDescriptionLength)}, composer);
                    composer.endGroup(false);
                    break;
                case "INVALID_PRICE_TYPE":
                    message = ComposeSteps.groupString(composer, -838038717, R.string.issue_contact_mismatch, composer, false);
                    break;
                case "LOCATION_REQUIRED":
                    message = ComposeSteps.groupString(composer, -838068005, R.string.issue_location, composer, false);
                    break;
                case "VERIFIED_MEDIA_REQUIRED":
                    composer.startReplaceGroup(-838060507);
                    // A positive mediaLimit picks issue_media_required; zero or a negative limit
                    // picks issue_media_too_many.
                    message = StringRes.get(schema.mediaLimit > 0 ? R.string.issue_media_required : R.string.issue_media_too_many, composer);
                    composer.endGroup(false);
                    break;
                case "CONTACT_PRICE_MISMATCH":
                    message = ComposeSteps.groupString(composer, -838038717, R.string.issue_contact_mismatch, composer, false);
                    break;
                case "CASH_REQUIRED":
                    message = ComposeSteps.groupString(composer, -838038717, R.string.issue_contact_mismatch, composer, false);
                    break;
                default:
                    message = ComposeSteps.groupString(composer, -838036806, R.string.issue_generic, composer, false);
                    break;
            }
            TextAppearance style = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).caption;
            long color = ((AppColors) composer.consume(AppColorLocals.LOCAL)).error;
            Texts.text(message, paddingEdges$default(ModifierRoot.INSTANCE, 0.0F, 2.0F, 0.0F, 0.0F, 13), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new IssueTextRestart(list, path, schema, changed, (byte) 1);
        restartScope.updateBlock = restart;
    }

    /**
     * Shows a listing picture centered in a box shaped by modifier: a placeholder-colored
     * background fills the box, then either an async image cropped to fill it or, when url is null
     * or blank, the placeholder icon, and last the overlay. Bit 0x10 of defaults means no overlay
     * was passed, and DEFAULT_OVERLAY is used.
     */
    public static final void ListingImage(String url, float size, String description, Constraints modifier, Action3 overlay, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(906125928);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int overlayDefault = defaults & 0x10;
        Action3 overlayBlock;
        if (overlayDefault != 0) {
            // A defaulted overlay gets both bits of its slot set and is not compared.
            dirty |= 0x6000;
            overlayBlock = overlay;
        } else if ((changed & 0x6000) == 0) {
            overlayBlock = overlay;
            dirty |= composer.changedInstance(overlay) ? 16384 : 8192;
        } else {
            overlayBlock = overlay;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (overlayDefault != 0) {
                overlayBlock = SemanticsUtils.DEFAULT_OVERLAY;
            }
            BoxAlign center = UiDefaults.CENTER;
            int shifted = dirty >> 9;
            BoxPolicy policy = Boxes.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Constraints materialized = ParamUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeOps.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
            NodeOps.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            NodeOps.set(UiDefaults.SET_KEY_HASH, composer, hash);
            NodeOps.validateNode(composer);
            NodeOps.set(UiDefaults.SET_MODIFIER, composer, materialized);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Boxes.box(Helpers.background(boxScope.matchParentSize(), ((AppColors) composer.consume(AppColorLocals.LOCAL)).placeholder, Shapes.RECTANGLE), composer, 0);
            // The loading and failure slots both show ImageSlotLambda with the same size and
            // description, tagged 0 and 1.
            if (url != null && !StringUtils2.isBlank(url)) {
                composer.startReplaceGroup(2145149033);
                FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                ComposableBlock loadingBlock = LambdaUtils.rememberLambda(1665844825, new ImageSlotLambda(size, description, (byte) 0), composer);
                ComposableBlock failureBlock = LambdaUtils.rememberLambda(1560970383, new ImageSlotLambda(size, description, (byte) 1), composer);
                ImageLoadEngine loader = ImageLoaders.get((Context) composer.consume(AndroidLocals.CONTEXT));
                ImageRequestModel model = new ImageRequestModel(url, (ImageCache) composer.consume(ImageLocals.LOCAL), loader);
                int filterQuality = ImageDefaults.FILTER_QUALITY;
                ImageStateLambda stateLambda = new ImageStateLambda(loadingBlock, failureBlock, (byte) 20);
                ComposableBlock stateBlock = new ComposableBlock(-1106738291, true, stateLambda);
                AndroidUiSerializer2.asyncImage(model, fillSize, ContentScales.CROP, null, center, ImageFilters.NONE, stateBlock, composer, 1573296, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2145042703);
                // dirty >> 3 & 0x7e moves size's and description's slots into ImagePlaceholder's
                // first two slots.
                ImagePlaceholder(size, description, composer, dirty >> 3 & 0x7e);
                composer.endGroup(false);
            }
            // The overlay runs last inside the box, so it draws above the image; its second slot
            // takes the overlay bits shifted down by 9, and 6 fills the box-scope slot.
            overlayBlock.invoke(boxScope, composer, shifted & 0x70 | 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures overlayBlock after defaulting, so a rerun receives
            // DEFAULT_OVERLAY explicitly when none was passed.
            restartScope.updateBlock = new ListingImageRestart(url, size, description, modifier, overlayBlock, changed, defaults);
        }
    }

    /**
     * Shows a picker field for a multi-choice attribute and, while a saved expanded flag is true,
     * an OptionPickerDialog with multiple choice on and custom entry off. The label gets " *" when
     * required, the shown value falls back to the form_pick_one text when selected is blank, and
     * the content description joins label and shown value with the fixed separator. The dialog's
     * selection callback gets onSelect and the expanded flag.
     */
    public static final void MultiSelectField(String label, String selected, List options, boolean required, boolean error, ClickAction onSelect, Constraints modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-696545705);
        int labelDirty = changed | (composer.changed(label) ? 4 : 2);
        String selectedValue = selected;
        // The modifier slot is fixed at 0x180000, which sets its low bit, so it counts as
        // unchanged in the skip test.
        int dirty = labelDirty | (composer.changed(selected) ? 32 : 16) | (composer.changed(options) ? 256 : 128) | (composer.changed(required) ? 2048 : 1024)
                | (composer.changed(error) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536) | 0x180000;
        Constraints usedModifier;
        // 0x92493 keeps bit 0 and the low bits of seven slots; 599186 is 0x92492.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new NodeFactory((byte) 5);
                composer.updateRememberedValue(remembered);
            }
            // The expanded flag comes from rememberSaveable with an empty inputs array, so no
            // input change replaces it; the factory is remembered so the same instance is passed
            // each time.
            StateBox expanded = (StateBox) ModifierFactory.rememberSaveable(inputs, (Action0) remembered, composer, 48);
            String fieldLabel = label.concat(required ? " *" : "");
            String placeholder = StringRes.get(R.string.form_pick_one, composer);
            composer.startReplaceGroup(634492809);
            String shown = StringUtils2.isBlank(selected) ? StringRes.get(R.string.form_pick_one, composer) : selectedValue;
            composer.endGroup(false);
            String contentDescription = new StringBuilder(label).append("\u060c ").append(shown).toString();
            boolean expandedChanged = composer.changed(expanded);
            Object remembered1 = composer.rememberedValue();
            if (expandedChanged || remembered1 == empty) {
                remembered1 = new ToggleLambda(expanded, (byte) 16);
                composer.updateRememberedValue(remembered1);
            }
            Action0 onOpen = (Action0) remembered1;
            int shiftedDown = dirty >> 3;
            int shiftedUp = dirty << 3;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // dirty & 0x70 keeps selected's slot in PickerField's second slot and shiftedDown &
            // 0x1c00 moves error's slot into PickerField's fourth; the other slots get fixed bits.
            PickerField(fieldLabel, selected, placeholder, error, true, contentDescription, onOpen, root, composer, dirty & 0x70 | 0x6000 | shiftedDown & 0x1c00 | 0xc00000);
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-1805416272);
                boolean dismissChanged = composer.changed(expanded);
                Object remembered2 = composer.rememberedValue();
                if (dismissChanged || remembered2 == empty) {
                    remembered2 = new ToggleLambda(expanded, (byte) 17);
                    composer.updateRememberedValue(remembered2);
                }
                Action0 onDismiss = (Action0) remembered2;
                // The selection callback is rebuilt when the expanded state object changes or
                // onSelect's slot, tested with (0x70000 & dirty) == 131072, reads changed.
                boolean invalid = composer.changed(expanded) | (0x70000 & dirty) == 131072;
                Object remembered3 = composer.rememberedValue();
                if (invalid || remembered3 == empty) {
                    remembered3 = new SelectionLambda(onSelect, expanded, (byte) 0);
                    composer.updateRememberedValue(remembered3);
                }
                // Passes label's slot as the title slot, options' slot down by 3 and selected's
                // slot up by 3, with fixed bits 0x36c00 for multiple, allowCustom and customHint.
                OptionPickerDialog(label, options, selected, true, false, null, onDismiss, (ClickAction) remembered3, composer, dirty & 0xe | 0x36c00 | shiftedDown & 0x70 | shiftedUp & 0x380);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1805113557);
                composer.endGroup(false);
            }
            usedModifier = root;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PickerLambda(label, selected, options, required, error, onSelect, usedModifier, changed);
        }
    }

    /**
     * Resolves a MyListingsViewModel, collects its state, starts an effect keyed on the unit
     * value, and hands the state plus remembered method references to MyListingsScreen. When
     * changed bit 1 is set and defaults are still valid, the passed viewModel is reused; otherwise
     * the model is fetched from the current ViewModelStoreOwner with its default factory and
     * extras, and a missing owner is reported as an illegal state.
     */
    public static final void MyListingsRoute(ClickAction onOpen, ListingActions actions, MyListingsViewModel viewModel, Action0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(1619332669);
        int dirty = changed | (composer.changedInstance(onOpen) ? 4 : 2) | (composer.changedInstance(actions) ? 32 : 16) | 0x80 | (composer.changedInstance(onBack) ? 2048 : 1024);
        MyListingsViewModel model;
        // 0x493 keeps bit 0 and four slots; viewModel's fixed 0x80 sets its low bit, so only
        // onOpen, actions and onBack can force the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing viewModel's slot keeps change information about it from being
                // forwarded.
                dirtyDefaults = dirty & ~0x380;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                if (owner == null) {
                    Logger.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = Factories.rememberFactory(NumberParser.defaultFactory(owner), composer);
                CreationExtras extras = NumberParser.defaultExtras(owner);
                model = (MyListingsViewModel) ViewModels.get(Reflection.a(MyListingsViewModel.class), owner, factory, extras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            StateValue uiState = FlowUtils.collectAsState(model.state, composer);
            boolean modelChanged = composer.changedInstance(model);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (modelChanged || remembered == empty) {
                remembered = new LaunchBlock(model, null, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Effects.launchedEffect((Action2) remembered, composer, UnitValue.INSTANCE);
            MyListingsState value = (MyListingsState) uiState.getValue();
            boolean loadChanged = composer.changedInstance(model);
            Object remembered1 = composer.rememberedValue();
            if (loadChanged || remembered1 == empty) {
                // Wraps model.load as the retry Action0; the reference is rebuilt only when the
                // model instance changes.
                remembered1 = new NullaryMethodRef(0, model, MyListingsViewModel.class, "load", "load()V", 0, (byte) 19);
                composer.updateRememberedValue(remembered1);
            }
            Action0 onRetry = (Action0) (FunctionRef) remembered1;
            boolean performChanged = composer.changedInstance(model);
            Object remembered2 = composer.rememberedValue();
            if (performChanged || remembered2 == empty) {
                // Wraps model.perform, which takes a listing and an OwnerActionKind, as the
                // Action2 the screen calls for confirmed actions.
                BinaryMethodRef perform = new BinaryMethodRef(2, model, MyListingsViewModel.class, "perform",
                        "perform(Lcom/freemesy/android/core/model/OwnerListing;Lcom/freemesy/android/feature/add/OwnerActionKind;)V",
                        0, (byte) 8);
                composer.updateRememberedValue(perform);
                remembered2 = perform;
            }
            // Shifting dirtyDefaults up by 6 moves onOpen, actions and onBack from slots 0, 1 and
            // 3 into MyListingsScreen's slots 2, 3 and 5, and 0x71f80 keeps just those. Example:
            // onOpen changed puts 4 in slot 0, which becomes 256, the screen's changed bit for
            // onOpen.
            MyListingsScreen(value, onRetry, onOpen, actions, (Action2) (FunctionRef) remembered2, onBack, composer, 0x71f80 & dirtyDefaults << 6);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RouteRestart(onOpen, actions, model, onBack, changed, (byte) 6);
        }
    }

    /**
     * Draws a header row with an optional back button and title, then one body chosen in order:
     * loading view, error view with retry, the list of items, or the empty view. A remembered
     * pending pair of listing and OwnerActionKind drives a confirm dialog, shown only while
     * pending is non-null; the list lambda receives pending along with the callbacks.
     */
    public static final void MyListingsScreen(MyListingsState state, Action0 onRetry, ClickAction onOpen, ListingActions actions, Action2 onAction, Action0 onBack, UiComposer composer, int changed) {
        ErrorCode error = state.error;
        composer.startRestartGroup(-583835879);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bits of all six slots; 74898 is 0x12492.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors colors = (AppColors) composer.consume(AppColorLocals.LOCAL);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // pending starts as null on first composition and is kept across recompositions.
                remembered = NodeOps.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            StateBox pending = (StateBox) remembered;
            Constraints background = Helpers.background(SizeModifiers.FILL_MAX_SIZE, colors.background, Shapes.RECTANGLE);
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Layouts.TOP, UiDefaults.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Constraints materialized = ParamUtils.materializeModifier(composer, background);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = MeasureNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeOps.set(setPolicy, composer, policy);
            NodeSetterLambda setLocalMap = UiDefaults.SET_LOCAL_MAP;
            NodeOps.set(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            NodeOps.set(setKeyHash, composer, hash);
            NodeOps.validateNode(composer);
            NodeSetterLambda setModifier = UiDefaults.SET_MODIFIER;
            NodeOps.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = UiDefaults.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Layouts.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            ModifierRoot root = ModifierRoot.INSTANCE;
            Constraints rowMaterialized = ParamUtils.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, rowPolicy);
            NodeOps.set(setLocalMap, composer, rowLocalMap);
            ComposeSteps.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeOps.set(setModifier, composer, rowMaterialized);
            if (onBack == null) {
                composer.startReplaceGroup(1148423953);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1148423954);
                Icons.iconButton(onBack, paddingEdges$default(root, 4.0F, 0.0F, 0.0F, 0.0F, 14), false, null, null,
                        LambdaUtils.rememberLambda(914149828, new IconLambda(colors, (byte) 5), composer), composer, 1572912, 60);
                composer.endGroup(false);
            }
            String title = StringRes.get(R.string.mine_title, composer);
            TextAppearance titleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).heading;
            long titleColor = colors.onBackground;
            // Title padding starts at 16 without a back button and 4 beside one, with 14
            // vertically.
            Constraints titlePadding = paddingHorizontalVertical(root, onBack == null ? 16.0F : 4.0F, 14.0F);
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new SemanticsLambda((byte) 0);
                composer.updateRememberedValue(remembered1);
            }
            Texts.text(title, SemanticsModifiers.semantics(titlePadding, false, (ClickAction) remembered1), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            composer.endGroup(true);
            // Loading is checked first, so an error or items present while loading are not shown.
            if (state.loading) {
                composer.startReplaceGroup(1065655293);
                StatusViews.loading(null, composer, 0);
                composer.endGroup(false);
            } else if (error != null) {
                composer.startReplaceGroup(1065656911);
                StatusViews.error(error, onRetry, null, composer, dirty & 0x70);
                composer.endGroup(false);
            } else if (!state.items.isEmpty()) {
                composer.startReplaceGroup(1065666538);
                // Mask 2 zeroes only the top, giving start 16, top 0, end 16, bottom 24.
                ContentPadding contentPadding = listContentPadding(24.0F, 2);
                SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new Logger((byte) 3));
                // The list lambda is rebuilt when state, colors, onOpen, actions or onAction
                // change; each (dirty & mask) == value test reads that slot's changed bit.
                boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | composer.changed(colors) | (dirty & 0x380) == 256
                        | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
                Object remembered2 = composer.rememberedValue();
                if (invalid || remembered2 == empty) {
                    ListLambda listLambda = new ListLambda(state, colors, onOpen, actions, onAction, pending, (byte) 2);
                    composer.updateRememberedValue(listLambda);
                    remembered2 = listLambda;
                }
                ComposeUtils.lazyColumn(null, null, contentPadding, spacing, null, null, false, null, (ClickAction) remembered2, composer, 24960, 491);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1065659310);
                StatusViews.empty(StringRes.get(R.string.mine_empty_title, composer), StringRes.get(R.string.mine_empty_body, composer), null, composer, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // A non-null pending holds the listing as its first item and the action kind as its
            // second.
            Empty value = (Empty) pending.getValue();
            if (value == null) {
                composer.startReplaceGroup(1568266893);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1568266894);
                CacheRecord listing = (CacheRecord) value.first;
                OwnerActionKind kind = (OwnerActionKind) value.second;
                // Only Delete selects the delete texts; every other kind uses the sold texts.
                boolean delete = kind == OwnerActionKind.Delete;
                int titleRes = delete ? R.string.mine_delete_title : R.string.mine_sold_title;
                int bodyRes = delete ? R.string.mine_delete_body : R.string.mine_sold_body;
                int confirmRes = delete ? R.string.mine_delete_confirm : R.string.mine_sold_confirm;
                // The confirm callback is rebuilt when onAction's slot reads changed or the
                // listing instance or kind ordinal differ from last time.
                boolean invalid = ((dirty & 0xe000) == 16384) | composer.changedInstance(listing) | composer.changed(kind.ordinal());
                Object remembered2 = composer.rememberedValue();
                if (invalid || remembered2 == empty) {
                    ConfirmLambda confirmLambda = new ConfirmLambda(onAction, listing, kind, pending, (byte) 6);
                    composer.updateRememberedValue(confirmLambda);
                    remembered2 = confirmLambda;
                }
                Action0 onConfirm = (Action0) remembered2;
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == empty) {
                    remembered3 = new ToggleLambda(pending, (byte) 25);
                    composer.updateRememberedValue(remembered3);
                }
                // The dismiss callback is remembered once and captures pending alone.
                Dialogs.confirmDialog(titleRes, bodyRes, confirmRes, onConfirm, (Action0) remembered3, composer, 24576);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ScreenRestart(state, onRetry, onOpen, actions, onAction, onBack, changed);
        }
    }

    /**
     * Bit 1 of mask drops the 8-unit horizontal padding; vertical padding is 0 either way.
     */
    public static ContentPadding horizontalContentPadding(int mask) {
        float horizontal;
        if ((mask & 1) != 0) {
            horizontal = 0.0F;
        } else {
            horizontal = 8.0F;
        }
        return new ContentPadding(horizontal, 0.0F, horizontal, 0.0F);
    }

    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom. Example: listContentPadding(24, 2)
     * gives 16, 0, 16, 24.
     */
    public static ContentPadding listContentPadding(float bottom, int mask) {
        float start = (mask & 1) != 0 ? 0.0F : 16.0F;
        float top = (mask & 2) != 0 ? 0.0F : 6.0F;
        float end = (mask & 4) != 0 ? 0.0F : 16.0F;
        float bottomPadding = (mask & 8) != 0 ? 0.0F : bottom;
        return new ContentPadding(start, top, end, bottomPadding);
    }

    /**
     * Draws an outlined text field with value, label and placeholder slots inside a full-width box
     * whose semantics carry description. Its value-change callback is a NoOpLambda remembered
     * once. When clickable is true, a box matching the parent size is added after the field with a
     * clickable modifier that calls onClick.
     */
    public static final void PickerField(String label, String value, String placeholder, boolean error, boolean clickable, String description, Action0 onClick, Constraints modifier, UiComposer composer,
            int changed) {
        composer.startRestartGroup(635193333);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(error) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(clickable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(description) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bits of all eight slots; 4793490 is 0x492492.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // modifier is extended with fill-max-width before the semantics step.
            Constraints filled = modifier.f(fillWidth);
            // The description lambda is rebuilt only when description's slot reads changed.
            int descriptionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (descriptionChanged != 0 || remembered == empty) {
                remembered = new DescriptionLambda(description, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            Constraints described = SemanticsModifiers.semantics(filled, true, (ClickAction) remembered);
            BoxPolicy policy = Boxes.measurePolicy(UiDefaults.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Constraints materialized = ParamUtils.materializeModifier(composer, described);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeOps.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
            NodeOps.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            NodeOps.set(UiDefaults.SET_KEY_HASH, composer, hash);
            NodeOps.validateNode(composer);
            NodeOps.set(UiDefaults.SET_MODIFIER, composer, materialized);
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new NoOpLambda((byte) 11);
                composer.updateRememberedValue(remembered1);
            }
            ClickAction onValueChange = (ClickAction) remembered1;
            ComposableBlock labelBlock = LambdaUtils.rememberLambda(460568981, new TextLambda(label, (byte) 5), composer);
            ComposableBlock placeholderBlock = LambdaUtils.rememberLambda(-576441420, new TextLambda(placeholder, (byte) 6), composer);
            int shifted = dirty >> 3;
            // The flags forward value's slot shifted down by 3 and error's bits; the rest are
            // fixed constants.
            TextFields.outlinedField(value, onValueChange, fillWidth, clickable, true, null, labelBlock, placeholderBlock, null, null, null, error, null, null, null, false, 0, 0, null, null, composer,
                    shifted & 0xe | 0xd861b0 | shifted & 0x1c00, dirty & 0x1c00, 8380192);
            if (clickable) {
                composer.startReplaceGroup(-751199884);
                Boxes.box(Layouts.clickable(BoxScopeImpl.INSTANCE.matchParentSize(), false, null, new RangeValue(0), onClick, 11), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-751089369);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PickerRestart(label, value, placeholder, error, clickable, description, onClick, modifier, changed);
        }
    }

    /**
     * Shows the ds_ic_image icon sized by size and tinted with the theme icon color, with
     * description as its content description.
     */
    public static final void ImagePlaceholder(float size, String description, UiComposer composer, int changed) {
        composer.startRestartGroup(392605005);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and both slots; 18 is 0x12.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ImagePainter painter = Painters.painterResource(R.drawable.ds_ic_image, composer);
            long tint = ((AppColors) composer.consume(AppColorLocals.LOCAL)).icon;
            IconViews.icon(painter, description, SizeModifiers.size(ModifierRoot.INSTANCE, size), tint, composer, 8 | dirty & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PlaceholderRestart(size, description, changed);
        }
    }

    /**
     * Behind the same visibility gate as ContactSection, shows an action surface that calls
     * state.onOpen and then, by info.dialogState, nothing, a success alert, or ContactStateDialog.
     * The last case sits in a movable group keyed by info.dialogKey, so the dialog's group is
     * identified by that key.
     */
    public static final void ContactDialogs(ContactSectionState state, UiComposer composer, int changed) {
        ContactInfo info = state.info;
        composer.startRestartGroup(-1803205633);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (!info.visible || state.hidden) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new ContactSectionRestart(state, changed, (byte) 0);
                    return;
                }
                return;
            }
            AppColors colors = (AppColors) composer.consume(AppColorLocals.LOCAL);
            Layouts.actionSurface(state.onOpen, null, false, null, null, null, LambdaUtils.rememberLambda(-636546884, new ActionIconLambda(colors, (byte) 18), composer), composer, 805306368, 510);
            ContactDialogState dialogState = info.dialogState;
            if (Helpers.areEqual(dialogState, ContactDialogHidden.INSTANCE)) {
                composer.startReplaceGroup(-2008781341);
                composer.endGroup(false);
            } else if (Helpers.areEqual(dialogState, ContactDialogSent.INSTANCE)) {
                composer.startReplaceGroup(-2008779879);
                Dialogs.alertDialog(state.onDismiss, LambdaUtils.rememberLambda(-1163140456, new DialogLambda(state, (byte) 11), composer), null, null, Dialogs.SUCCESS_TITLE, Dialogs.SUCCESS_TEXT, null, 0L, 0L, 0L,
                        0L, null, composer, 1769520, 16284);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2138736035);
                composer.startMovableGroup(-2008767747, 0, info.dialogKey, null);
                // Moves state's slot up by 3 into ContactStateDialog's second slot; dialogState
                // gets no bits and is compared there.
                ContactStateDialog(dialogState, state, composer, dirty << 3 & 0x70);
                composer.endGroup(false);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ContactSectionRestart(state, changed, (byte) 3);
        }
    }

    /**
     * Shows the report dialog for any active state other than hidden or sent: a text input state
     * and an option state, both kept by rememberSaveable with dialogKey as input, plus confirm,
     * button and form slots. loading is true for ContactDialogLoading, and error comes from a
     * ContactDialogFailure, null otherwise.
     */
    public static final void ContactStateDialog(ContactDialogState dialogState, ContactSectionState state, UiComposer composer, int changed) {
        composer.startRestartGroup(1135126418);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(dialogState) : composer.changedInstance(dialogState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and both slots; 18 is 0x12.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] inputs = {state.info.dialogKey};
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new StateFactory((byte) 24);
                composer.updateRememberedValue(remembered);
            }
            StateBox inputState = (StateBox) ModifierFactory.rememberSaveable(inputs, (Action0) remembered, composer, 48);
            Object[] optionInputs = {state.info.dialogKey};
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new StateFactory((byte) 25);
                composer.updateRememberedValue(remembered1);
            }
            StateBox optionState = (StateBox) ModifierFactory.rememberSaveable(optionInputs, (Action0) remembered1, composer, 48);
            boolean loading = dialogState instanceof ContactDialogLoading;
            ErrorCode error = null;
            ContactDialogFailure failure;
            if (dialogState instanceof ContactDialogFailure) {
                failure = (ContactDialogFailure) dialogState;
            } else {
                failure = null;
            }
            if (failure != null) {
                error = failure.error;
            }
            // The dismiss handler is rebuilt when loading flips or state's slot reads changed.
            boolean invalid = composer.changed(loading) | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state));
            Object remembered2 = composer.rememberedValue();
            if (invalid || remembered2 == empty) {
                remembered2 = new DismissHandler((byte) 2, state, loading);
                composer.updateRememberedValue(remembered2);
            }
            Dialogs.alertDialog((Action0) remembered2, LambdaUtils.rememberLambda(-1321562662, new ReportSendLambda(state, inputState, optionState, loading), composer), null,
                    LambdaUtils.rememberLambda(-1251914788, new DialogButtonLambda(state, loading), composer), Dialogs.ERROR_TITLE, LambdaUtils.rememberLambda(-1147442977, new ReportFormLambda(loading, optionState, error, inputState), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DialogRestart((byte) 3, changed, dialogState, state);
        }
    }

    /**
     * Single-choice counterpart of MultiSelectField with two defaulted trailing parameters:
     * defaults bit 0x80 makes customHint null and bit 0x100 makes enabled true. The field opens
     * OptionPickerDialog with multiple off, allows custom entry only when options contain a fixed
     * entry string, and passes enabled as PickerField's clickable flag.
     */
    public static final void SelectField(String label, String selected, List options, boolean required, boolean error, ClickAction onSelect, Constraints modifier, String customHint,
            boolean enabled, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-2108301935);
        int labelDirty = (composer.changed(label) ? 4 : 2) | changed;
        String shown = selected;
        int optionsDirty = labelDirty | (composer.changed(selected) ? 32 : 16) | (composer.changed(options) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            optionsDirty |= composer.changed(required) ? 2048 : 1024;
        }
        int callbackDirty = ((changed & 0x6000) == 0 ? optionsDirty | (composer.changed(error) ? 16384 : 8192) : optionsDirty) | (composer.changedInstance(onSelect) ? 131072 : 65536);
        int modifierDirty = 0x180000 | callbackDirty;
        int hintDefault = defaults & 0x80;
        int hintDirty;
        String hint;
        if (hintDefault != 0) {
            // A defaulted hint gets the fixed bits 0xd80000, which fill the modifier slot and its
            // own.
            hintDirty = callbackDirty | 0xd80000;
            hint = customHint;
        } else {
            hint = customHint;
            hintDirty = modifierDirty | (composer.changed(customHint) ? 8388608 : 4194304);
        }
        int enabledDefault = defaults & 0x100;
        int dirty;
        if (enabledDefault != 0) {
            dirty = hintDirty | 0x6000000;
        } else {
            dirty = hintDirty | (composer.changed(enabled) ? 67108864 : 33554432);
        }
        Constraints usedModifier;
        // 0x2492493 keeps bit 0 and all nine slots; 38347922 is 0x2492492.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            hint = hintDefault != 0 ? null : hint;
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new NodeFactory((byte) 6);
                composer.updateRememberedValue(remembered);
            }
            StateBox expanded = (StateBox) ModifierFactory.rememberSaveable(inputs, (Action0) remembered, composer, 48);
            // A blank selection shows the form_pick_one text in the content description; the field
            // itself still receives selected.
            if (StringUtils2.isBlank(selected)) {
                shown = ComposeSteps.groupString(composer, 1146415575, R.string.form_pick_one, composer, false);
            } else {
                composer.startReplaceGroup(1146416950);
                composer.endGroup(false);
            }
            String fieldLabel = label.concat(required ? " *" : "");
            String placeholder = StringRes.get(R.string.form_pick_one, composer);
            String contentDescription = ComposeSteps.concat(label, "\u060c ", shown);
            boolean expandedChanged = composer.changed(expanded);
            Object remembered1 = composer.rememberedValue();
            if (expandedChanged || remembered1 == empty) {
                remembered1 = new ToggleLambda(expanded, (byte) 18);
                composer.updateRememberedValue(remembered1);
            }
            Action0 onOpen = (Action0) remembered1;
            int shiftedDown = dirty >> 3;
            int shiftedUp = dirty << 3;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Forwards selected's slot, error's slot shifted down by 3, and enabled's slot shifted
            // down by 12 into PickerField's clickable slot.
            PickerField(fieldLabel, selected, placeholder, error, enabled, contentDescription, onOpen, root, composer, dirty & 0x70 | shiftedDown & 0x1c00 | dirty >> 12 & 0xe000 | 0xc00000);
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(1179558340);
                boolean hasOther = options.contains("\u0623\u062e\u0631\u0649");
                boolean dismissChanged = composer.changed(expanded);
                Object remembered2 = composer.rememberedValue();
                if (dismissChanged || remembered2 == empty) {
                    remembered2 = new ToggleLambda(expanded, (byte) 19);
                    composer.updateRememberedValue(remembered2);
                }
                Action0 onDismiss = (Action0) remembered2;
                boolean invalid = (dirty & 0x70000) == 131072 | composer.changed(expanded);
                Object remembered3 = composer.rememberedValue();
                if (invalid || remembered3 == empty) {
                    remembered3 = new SelectionLambda(onSelect, expanded, (byte) 1);
                    composer.updateRememberedValue(remembered3);
                }
                // The hint's slot moves down by 6 into the dialog's customHint slot.
                OptionPickerDialog(label, options, selected, false, hasOther, hint, onDismiss, (ClickAction) remembered3, composer,
                        dirty & 0xe | 0xc00 | shiftedDown & 0x70 | shiftedUp & 0x380 | dirty >> 6 & 0x70000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1179878353);
                composer.endGroup(false);
            }
            usedModifier = root;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SelectFieldRestart(label, selected, options, required, error, onSelect, usedModifier, hint, enabled, changed, defaults);
        }
    }

    /**
     * Shows the tooltip in a popup placed by positioner, passing focusable through PopupProps and
     * wrapping the tooltip slot together with the tooltip_description text. The dismiss lambda
     * captures state, the coroutine scope and anchorState and is rebuilt when state, the scope or
     * anchorState change.
     */
    public static final void TooltipPopup(TooltipPositioner positioner, TooltipController state, UiScope coroutineScope, boolean focusable, StateBox anchorState, ComposableBlock tooltip, UiComposer composer, int changed) {
        composer.startRestartGroup(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positioner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(coroutineScope) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(anchorState) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bits of seven slots; 599186 is 0x92492.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String description = StringRes.get(R.string.tooltip_description, composer);
            boolean noOverride = (dirty & 0x380) == 256;
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state)) | noOverride | composer.changedInstance(coroutineScope) | (0x70000 & dirty) == 131072;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                remembered = new TooltipDismissLambda(state, coroutineScope, anchorState, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Popups.popup(positioner, (Action0) remembered, new PopupProps(focusable), LambdaUtils.rememberLambda(-1287705660, new TooltipContentLambda(description, tooltip, (byte) 0), composer), composer, dirty & 0xe | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TooltipPopupRestart(positioner, state, coroutineScope, focusable, anchorState, tooltip, changed);
        }
    }

    /**
     * Wraps content in a box whose modifier chain attaches two TooltipModifierLambda handlers to
     * state, adds TooltipSemantics with the tooltip_label text, then a hover handler and a key
     * handler that also gets anchorState. The coroutine scope is remembered once and shared by the
     * semantics and the hover handler.
     */
    public static final void TooltipAnchor(TooltipController state, StateBox anchorState, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(1873232064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(anchorState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        int modifierBits = changed & 0x6000;
        ModifierRoot root = ModifierRoot.INSTANCE;
        if (modifierBits == 0) {
            dirty |= composer.changed(root) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and all six slots; 74898 is 0x12492.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = Effects.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            UiScope coroutineScope = (UiScope) remembered;
            String label = StringRes.get(R.string.tooltip_label, composer);
            Constraints anchored = StateModifiers.attach(StateModifiers.attach(root, state, new TooltipModifierLambda(state, (byte) 0)), state, new TooltipModifierLambda(state, (byte) 1));
            TooltipSemantics semantics = new TooltipSemantics(label, coroutineScope, state);
            Constraints handled = Icons.withHandler(Shapes.onHover(anchored.f(new ModifierElement(semantics)), new HoverLambda(coroutineScope, state, (byte) 6)), new KeyLambda(state, anchorState, (byte) 3));
            BoxPolicy policy = Boxes.measurePolicy(UiDefaults.TOP_START, false);
            int keyHash = ComposeUtils.currentKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            Constraints materialized = ParamUtils.materializeModifier(composer, handled);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(MeasureNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeOps.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
            NodeOps.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            if (composer.inserting || !Helpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeOps.set(UiDefaults.SET_MODIFIER, composer, materialized);
            // content receives its own slot shifted down by 15.
            content.invoke(composer, dirty >> 15 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TooltipAnchorRestart(state, anchorState, content, changed);
        }
    }

    /**
     * Appends a CallbackElement wrapping callback through the same f chaining.
     */
    public static final Constraints withLayoutCallback(Constraints constraints, LayoutCallback callback) {
        return constraints.f(new CallbackElement(callback));
    }

    /**
     * Copies each key-value pair into a new Bundle by testing the value's runtime type in a fixed
     * order, where the first match picks the put call. A null value goes through putString, and an
     * unsupported type reports an illegal argument and returns null. Example: ("n", 5) calls
     * putInt, and ("s", "x") reaches putCharSequence because CharSequence is tested before
     * Serializable.
     */
    public static final Bundle toBundle(Empty... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Empty pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Object arrays are sorted by component type: Parcelable, then String, then
                // CharSequence, then Serializable, anything else being rejected. Example: a
                // String[] goes to putStringArray although String is also a CharSequence.
                Class componentType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        Logger.illegalArgument(KotlinHelpers.concat("Illegal value array type ", componentType.getCanonicalName(), " for key \"", key,
                                "\""));
                        return null;
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                if (!(value instanceof SizeF)) {
                    Logger.illegalArgument(KotlinHelpers.concat("Illegal value type ", value.getClass().getCanonicalName(), " for key \"", key, "\""));
                    return null;
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Start padding is the left one when direction is gf1.Ltr and the right one otherwise;
     * paddingEnd mirrors it.
     */
    public static final float paddingStart(PaddingProvider paddingProvider, gf1 direction) {
        if (direction == gf1.Ltr) {
            return paddingProvider.calculateLeftPadding(direction);
        }
        return paddingProvider.calculateRightPadding(direction);
    }

    public static final float paddingEnd(PaddingProvider paddingProvider, gf1 direction) {
        if (direction == gf1.Ltr) {
            return paddingProvider.calculateRightPadding(direction);
        }
        return paddingProvider.calculateLeftPadding(direction);
    }

    /**
     * Closes closeable after a block that ended normally or with cause; a null closeable is
     * ignored. With a cause, a failure while closing is added to cause as suppressed instead of
     * thrown, so the block's exception stays the one the caller sees. Without a cause, a failure
     * from close propagates unchecked through sneakyThrow.
     */
    public static final void closeFinally(AutoCloseable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause != null) {
                    try {
                        KotlinHelpers.closeResource(closeable);
                        return;
                    } catch (Throwable closeError) {
                        FlowUtils.addSuppressed(cause, closeError);
                        return;
                    }
                }
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else {
                    if (!(closeable instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                    }
                    ((MediaDrm) closeable).release();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binary-searches the first size keys and returns the stored value, or null when the key is
     * absent or its slot holds DELETED. Keys must be ascending within the first size entries; an
     * uncompacted map still works because deleted slots are filtered here.
     */
    public static final Object getFromSparseMap(SparseMap sparseMap, int key) {
        int index = Helpers.binarySearch(sparseMap.keys, sparseMap.size, key);
        if (index >= 0) {
            Object value = sparseMap.values[index];
            if (value != DELETED) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the SavedStateHandles for the view model key in creationExtras, creating it on first
     * request and caching it in SavedStateHandlesViewModel's handles map. Missing owner or view
     * model keys, or no SavedStateProvider registered by enableSavedStateHandles2, are reported
     * and give null. On first creation the provider's restored state is consumed: an entry under
     * the key is removed from it and takes precedence over the default arguments.
     */
    public static SavedStateHandles createSavedStateHandleFromExtras(CreationExtras creationExtras) {
        ViewModelStoreOwnerHolder viewModelStoreOwnerHolder = (ViewModelStoreOwnerHolder) creationExtras.a(SAVED_STATE_REGISTRY_OWNER_KEY);
        if (viewModelStoreOwnerHolder == null) {
            Logger.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) creationExtras.a(VIEW_MODEL_STORE_OWNER_KEY);
        if (viewModelStoreOwner == null) {
            Logger.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        // DEFAULT_ARGS_KEY is optional; its bundle is used only when no restored entry exists for
        // the key.
        Bundle bundle = (Bundle) creationExtras.a(DEFAULT_ARGS_KEY);
        String str = (String) creationExtras.a(VIEW_MODEL_KEY);
        if (str == null) {
            Logger.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }
        // The provider must already be registered under this name by enableSavedStateHandles2, so
        // that call has to come first.
        StateSupplier stateSupplier = viewModelStoreOwnerHolder.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
        SavedStateProvider savedStateProvider = stateSupplier instanceof SavedStateProvider ? (SavedStateProvider) stateSupplier : null;
        if (savedStateProvider == null) {
            Logger.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }
        // A later request for the same key returns the cached handles without reading restored
        // state again.
        LinkedHashMap linkedHashMap = createSavedStateHandlesViewModel(viewModelStoreOwner).handles;
        SavedStateHandles savedStateHandles = (SavedStateHandles) linkedHashMap.get(str);
        if (savedStateHandles == null) {
            // performRestore runs before restoredState is read.
            savedStateProvider.performRestore();
            Bundle bundle2 = savedStateProvider.restoredState;
            Bundle bundle3 = null;
            if (bundle2 != null && bundle2.containsKey(str)) {
                Bundle bundle4 = bundle2.getBundle(str);
                if (bundle4 == null) {
                    // A key present with no bundle value counts as an empty bundle; toBundle with
                    // no pairs returns an empty Bundle.
                    bundle4 = toBundle(Arrays.copyOf(new Empty[0], 0));
                }
                bundle2.remove(str);
                if (bundle2.isEmpty()) {
                    // Once no keys remain, the restored bundle is dropped.
                    savedStateProvider.restoredState = null;
                }
                bundle3 = bundle4;
            }
            if (bundle3 != null) {
                bundle = bundle3;
            }
            if (bundle == null) {
                savedStateHandles = new SavedStateHandles();
            } else {
                // Setting the class loader before reading lets values of classes visible to
                // SavedStateHandles' loader be unparceled.
                ClassLoader classLoader = SavedStateHandles.class.getClassLoader();
                bundle.setClassLoader(classLoader);
                HashMapBuilder values = new HashMapBuilder(bundle.size());
                for (String key : bundle.keySet()) {
                    values.put(key, bundle.get(key));
                }
                savedStateHandles = new SavedStateHandles(MapUtils.compact(values));
            }
            linkedHashMap.put(str, savedStateHandles);
        }
        return savedStateHandles;
    }

    /**
     * Registers a SavedStateProvider under the fixed key and adds a lifecycle observer for it,
     * only while the lifecycle is INITIALIZED or CREATED; any later state is reported through
     * ErrorHandler.fail. A second call finds the provider already registered and does nothing.
     */
    public static final void enableSavedStateHandles2(final ViewModelStoreOwnerHolder viewModelStoreOwnerHolder) {
        LifecycleState lifecycleState = viewModelStoreOwnerHolder.getLifecycle().currentState;
        if (lifecycleState != LifecycleState.INITIALIZED && lifecycleState != LifecycleState.CREATED) {
            ErrorHandler.fail("Failed to enable `SavedStateHandle` for `", viewModelStoreOwnerHolder, "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", lifecycleState, "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.");
        } else if (viewModelStoreOwnerHolder.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            SavedStateProvider savedStateProvider = new SavedStateProvider(viewModelStoreOwnerHolder.getSavedStateRegistry(), (ViewModelStoreOwner) viewModelStoreOwnerHolder);
            viewModelStoreOwnerHolder.getSavedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", savedStateProvider);
            viewModelStoreOwnerHolder.getLifecycle().addObserver(new LifecycleObserverWrapper(savedStateProvider, (byte) 3));
        }
    }

    // rethrows checked exceptions from close() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable leaves as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...), though the method never returns.
        throw (T) thrown;
    }

    /** isHidden of a scroll-capture node: invisible to the user or hidden from accessibility. */
    public static final boolean K(SemanticsNodeRef node) {
        // Reads the config from the node's d.h and tests for p or q, the two keys
        // isHiddenFromAccessibility checks, without its transparency test.
        SemanticsConfig config = node.d.h;
        return config.c(SemanticsProperties.p) || config.c(SemanticsProperties.q);
    }

    /** Modifier.padding(horizontal, vertical) and padding(vertical = v) under ChipRow's names; inert. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Modifier paddingVertical(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** PaddingValues(horizontal = h). */
    public static CornerSpec paddingHorizontal(float horizontal, int defaults) {
        return new CornerSpec(horizontal, 0.0F, horizontal, 0.0F);
    }

    /** Modifier.padding(all) on any modifier, under ChipRow's calls. */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier;
    }

    /**
     * The same check on a form photo (ScreenActionAdapter 14): its upload failed, its picked picture is kept, and the
     * failure was not a refusal (Rejected or StorageNotEnabled).
     */
    public static boolean shouldShowConsentBanner(FormItem photo) {
        // A status other than Failed gives a null reason and thus false.
        Object reason = photo.status instanceof Failed ? ((Failed) photo.status).getReason() : null;
        return reason != null && photo.localUri != null && reason != ErrorKind.Rejected && reason != ErrorKind.StorageNotEnabled;
    }

    // ChipRow's and ProfileScreenLambda's names.

    /** MyListingsRoute under ProfileScreenLambda 2's name: onOpen opens a listing, edits go to actions. */
    public static void renderMineScreen(ClickAction onOpen, ClickAction actions, MyListingsViewModel viewModel, ProfileNavigator onBack, ty0 composer, int changed) {
        // The lambda adapts actions into ListingActions by forwarding each call's argument, and
        // the composer is cast to UiComposer.
        MyListingsRoute(onOpen, listing -> actions.invoke(listing), viewModel, onBack, (UiComposer) composer, changed);
    }

    /** Whether a failed photo's upload can be tried again (interrupted, rate-limited or a network failure). */
    public static boolean isRetryable(PhotoItem photo) {
        // Any PhotoErrorState whose kind is neither ErrorKindUnreadable nor ErrorKindTooLarge
        // qualifies; a photo not in an error state gives false.
        return photo.state instanceof PhotoErrorState && !(((PhotoErrorState) photo.state).kind instanceof ErrorKindUnreadable)
                && !(((PhotoErrorState) photo.state).kind instanceof ErrorKindTooLarge);
    }

    /** The photo section's issue for the field [field], as AttributeIssue words it under a schema of limits' maxCount photos. */
    public static void mediaErrors(java.util.List errors, String field, PhotoLimits limits, ComposeSession composer, int changed) {
        // Passes 0 as changed, so AttributeIssue compares each argument itself rather than relying
        // on this caller's bits.
        AttributeIssue(errors, field, new FormSchema(java.util.Collections.emptyList(), 0, 0, limits.maxCount), composer, 0);
    }

    /** A photo's thumbnail: an image node showing its loading slot (the stand-in loads no image). */
    public static void photoThumbnail(String uri, float corner, String description, Modifier modifier, ContentDescriptor loading, ComposeSession composer, int changed,
            int defaults) {
        // The node is opened before the loading slot runs and closed after, so whatever that slot
        // emits becomes the image node's children.
        composer.openNode(new UiNode("image"));
        loading.invokeContent(composer);
        composer.closeNode();
    }
}

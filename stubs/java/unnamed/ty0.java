package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.runtime.Composer (ComposerImpl): ty0 is its shrunk name and the root of the chain
 * ty0 <- UiComposer <- Composer <- ComposeSession that the code's names for the composer form. It always executes
 * bodies; groups, slots, remembered values and CompositionLocals follow the real protocol, so state stays put between
 * passes. What the primitives emit is recorded as a tree of UiNode.
 */
public class ty0 {
    /** A group of the slot table: its key, its slots and the child groups met in the last pass. */
    static final class Group {
        final int key;
        final Object dataKey;
        final List<Object> slots = new ArrayList<>();
        List<Group> children = new ArrayList<>();
        List<Group> visited = new ArrayList<>();
        int slot;
        boolean keepRest;
        boolean fresh = true;
        RestartScope scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** True while the group or node being entered is new (the real getInserting()). */
    public boolean inserting;

    /** The compound key hash of the current position; the stand-in keys nothing by it. */
    public long compoundKeyHash;

    private Group root = new Group(0, null);
    private Group group = root;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private int lastSlot = -1;
    private LocalMap locals = LocalMap.EMPTY;
    private final ArrayDeque<LocalMap> providers = new ArrayDeque<>();
    private UiNode node;
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();

    /** Runs content as the root composable (content(composer, 0)) with the given locals and returns what it emitted. */
    public UiNode compose(ProvidedValue[] values, Object content) {
        UiNode tree = new UiNode("column");
        node = tree;
        nodes.clear();
        groups.clear();
        group = root;
        enter(root);
        inserting = root.fresh;
        locals = LocalMap.EMPTY.plus(values);
        ((Function2<Object, Object, Object>) content).invoke(this, 0);
        leave(root);
        root.fresh = false;
        inserting = false;
        return tree;
    }

    private static void enter(Group g) {
        g.visited = new ArrayList<>();
        g.slot = 0;
        g.keepRest = false;
    }

    private static void leave(Group g) {
        if (g.keepRest) {
            for (Group child : g.children) {
                if (!g.visited.contains(child)) {
                    g.visited.add(child);
                }
            }
        }
        g.children = g.visited;
    }

    /** Enters the child group of the current one with this key (matched by key, data key and order), or a new one. */
    private void start(int key, Object dataKey) {
        Group found = null;
        for (Group child : group.children) {
            if (child.key == key && Objects.equals(child.dataKey, dataKey) && !group.visited.contains(child)) {
                found = child;
                break;
            }
        }
        if (found == null) {
            found = new Group(key, dataKey);
        } else {
            found.fresh = false;
        }
        inserting = found.fresh;
        group.visited.add(found);
        groups.push(group);
        group = found;
        enter(found);
    }

    private void end() {
        leave(group);
        group = groups.pop();
        inserting = group.fresh;
    }

    /** startReplaceGroup. */
    public void Y(int key) {
        start(key, null);
    }

    /** The private ComposerImpl.end(isNode): false ends a replace group, true also closes the node it holds. */
    public void p(boolean isNode) {
        if (isNode) {
            closeNode();
        }
        end();
    }

    public ty0 startRestartGroup(int key) {
        start(key, null);
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        return this;
    }

    /** Ends the restart group and hands back its scope, whose updateBlock the caller sets to re-run itself. */
    public RestartScope endRestartGroup() {
        RestartScope scope = group.scope;
        end();
        return scope;
    }

    /** shouldExecute(parametersChanged, flags) with the shrunk argument order; bodies always execute here. */
    public boolean Q(int flags, boolean parametersChanged) {
        return true;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return Q(flags, parametersChanged);
    }

    /** skipToGroupEnd: the current group keeps the children it had. */
    public void T() {
        group.keepRest = true;
    }

    public void skipToGroupEnd() {
        T();
    }

    /** rememberedValue: the next slot of the current group, or the empty sentinel where it has none yet. */
    public Object N() {
        lastSlot = group.slot++;
        return lastSlot < group.slots.size() ? group.slots.get(lastSlot) : ComposerConstants.a;
    }

    /** updateRememberedValue: writes the slot just read. */
    public void i0(Object value) {
        while (group.slots.size() <= lastSlot) {
            group.slots.add(ComposerConstants.a);
        }
        group.slots.set(lastSlot, value);
    }

    /** changed(Any?): takes one slot, stores the value and tells whether it differs from the stored one. */
    public boolean changed(Object value) {
        Object stored = N();
        if (stored != ComposerConstants.a && Objects.equals(stored, value)) {
            return false;
        }
        i0(value);
        return true;
    }

    /** consume(CompositionLocal): the nearest provider's value, else the local's default. */
    public Object j(Object local) {
        return locals.get((NodeKey) local);
    }

    /** startProviders: the values hold for what is composed until endProviders. */
    public void startProviders(ProvidedValue[] values) {
        providers.push(locals);
        locals = locals.plus(values);
    }

    public void endProviders() {
        locals = providers.pop();
    }

    /** Records a leaf node under the current node. */
    public UiNode emit(UiNode leaf) {
        node.children.add(leaf);
        return leaf;
    }

    /** Records a node and makes it the parent of what is emitted until closeNode. */
    public UiNode openNode(UiNode parent) {
        emit(parent);
        nodes.push(node);
        node = parent;
        return parent;
    }

    public void closeNode() {
        node = nodes.pop();
    }

    public void startReplaceGroup(int key) {
        Y(key);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public Object rememberedValue() {
        return N();
    }

    public void updateRememberedValue(Object value) {
        i0(value);
    }

    /** changedInstance: like changed, but compares by identity. */
    public boolean changedInstance(Object value) {
        Object stored = N();
        if (stored != ComposerConstants.a && stored == value) {
            return false;
        }
        i0(value);
        return true;
    }

    public Object consume(Object local) {
        return j(local);
    }

    /** The CompositionLocals in force here. */
    public LocalMap currentLocalMap() {
        return locals;
    }

    /** startMovableGroup(key, dataKey): a group matched by its data key, so a new key starts it afresh. */
    public void startMovableGroup(int key, int flags, Object dataKey, Object unused) {
        start(key, dataKey);
    }

    /** startReusableNode: the group of a layout node, which createNode or useNode opens. */
    public void startReusableNode() {
        start(125, null);
    }

    /** createNode: records a new layout node (a column in the stand-in) that endGroup(true) closes. */
    public void createNode(NodeFactory factory) {
        openNode(new UiNode("column"));
    }

    /** useNode: the node is recorded again on each pass, as createNode does. */
    public void useNode() {
        openNode(new UiNode("column"));
    }

    public void startDefaults() {
        start(-127, null);
    }

    public void endDefaults() {
        end();
    }

    /** Defaults are evaluated on every pass here, so they are never reported invalid. */
    public boolean defaultsInvalid() {
        return false;
    }

    /** The compound key hash under ChipRow's name (compoundKeyHash). */
    public long compositionKey;

    /** startReplaceableGroup: a replace group. */
    public void startReplaceableGroup(int key) {
        Y(key);
    }

    /** getSkipping: bodies always execute here. */
    public boolean isSkipping() {
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    /** changed(Int) under its shrunk name. */
    public boolean d(int value) {
        return changed(value);
    }

    /** changedInstance under its shrunk names. */
    public boolean f(Object value) {
        return changedInstance(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** createNode with ChipRow's node constructor. */
    public void createNode(NodeConstructor factory) {
        openNode(new UiNode("column"));
    }

    /** ListingFormScreens' names: end(isNode), endReplaceGroup, endNode and the composition-local map (none here). */
    public void end(boolean isNode) {
        p(isNode);
    }

    public void endReplaceGroup() {
        end();
    }

    public void endNode() {
        p(true);
    }

    public RememberedValue currentCompositionLocalMap() {
        return null;
    }

    /** The node that emitted nodes go into (NodeOps.set's current layout node). */
    public UiNode currentNode() {
        return node;
    }
}

/*
 * Single Function1 class whose behaviour is chosen by a kind byte. Each kind acts as a visitor or
 * predicate that writes what it finds into a shared Ref.ObjectRef, which the caller reads after
 * traversal. The return value tells the caller whether to continue: for kinds 1 and 4, false means
 * stop at this node.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TreeFilterFunction implements Function1 {
    /**
     * Values 0 to 4 select a case; any other value takes the default branch.
     */
    public final byte kind;
    /**
     * Receives the node, bundle or list that the chosen case finds or builds. For kind 3, the
     * caller must put a Bundle or null in it first.
     */
    public final Ref.ObjectRef ref;

    public TreeFilterFunction(Ref.ObjectRef ref, byte kind) {
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean result = true;
        Ref.ObjectRef ref = this.ref;
        switch (kind) {
            // Stores every visited node, so the ref ends up holding the last one, and traversal
            // always continues.
            case 0:
                ref.element = (VisitedNode) obj;
                return Boolean.TRUE;
            // Stops at the first node whose state is "waiting" and stores it; every other node
            // returns true so traversal continues.
            case 1: {
                StatusNode statusNode = (StatusNode) obj;
                if (Intrinsics.areEqual(statusNode.getState(), "waiting")) {
                    ref.element = statusNode;
                    result = false;
                }
                return result;
            }
            // Stores the first pending node only; later pending nodes leave the ref unchanged, and
            // traversal never stops early.
            case 2: {
                PendingNode pendingNode = (PendingNode) obj;
                Object found = ref.element;
                if (found == null && pendingNode.pending) {
                    ref.element = pendingNode;
                } else if (found != null) {
                    pendingNode.getClass();
                }
                return Boolean.TRUE;
            }
            // Returns false only when a non-null Bundle already contains the key; a null ref
            // counts as "key absent" and returns true.
            case 3: {
                String key = (String) obj;
                key.getClass();
                Object bundle = ref.element;
                return bundle != null && ((Bundle) bundle).containsKey(key) ? false : result;
            }
            // Stops at the first node that is attached and stores it.
            case 4: {
                TraversableNode traversableNode = (TraversableNode) obj;
                if (((Modifier.Node) traversableNode).node.isAttached) {
                    ref.element = traversableNode;
                    result = false;
                }
                return result;
            }
            // Adds each node's reference to the list in the ref, creating the list on the first
            // hit. It skips the node's subtree while continuing the rest of the traversal.
            default: {
                TraversableNode traversableNode = (TraversableNode) obj;
                traversableNode.getClass();
                NodeRef reference = ((ReferenceNode) traversableNode).reference;
                List list = (List) ref.element;
                if (list != null) {
                    list.add(reference);
                } else {
                    list = ExceptionThrower.listOf(new NodeRef[]{reference});
                }
                ref.element = list;
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
        }
    }
}

/*
 * Supplies many small callbacks from one class, choosing the body run by g from the kind byte
 * fixed at construction. Kinds 0 to 27 treat the first argument as a ty0 and the second as an
 * Integer of flags. They emit one piece of content (a text, an empty-state view or an icon button)
 * only when Q approves, and call T() otherwise. Kind 28 and every other value treat the first
 * argument as a MeasureNode and apply the second argument to it. The catch-all branch also updates
 * settings, notifies the parent or the view, and marks nodes in the node's chain. Every branch
 * returns vo3.a.
 */
package unnamed;

import com.freemesy.android.R;

public final class ContentLambda implements yx0, NodeSetter {
    /**
     * Chooses the branch of g and is fixed for the life of the instance, so one instance always
     * runs the same body.
     */
    public final byte kind;

    public ContentLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ty0 composer = (ty0) obj;
                // Q receives the low bit of the flags and whether the two low bits differ from 2.
                // For example, flags 3 pass (1, true) and flags 2 pass (0, false). Content is
                // emitted only when Q returns true; otherwise T() is called in its place.
                if (composer.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ExceptionThrower.b(0, composer);
                } else {
                    composer.T();
                }
                // The result carries nothing from the branch: vo3.a is returned whichever path was
                // taken.
                return vo3.a;
            case 1:
                ty0 it = (ty0) obj;
                if (it.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The title, the text style from the theme's h and the size from the
                    // dimensions' e are all resolved through this ty0 with j, so they follow
                    // whatever LocalTheme and LocalDimens give at this point.
                    String title = StringResources.l(R.string.home_recommendations_title, it);
                    cj3 textStyle = ((ThemeHolder) it.j(LocalTheme.a)).h;
                    long dimensionValue = ((Dimensions) it.j(LocalDimens.a)).e;
                    Object remembered = it.N();
                    // N() returns the stored slot value, and a new CompositionRef is built and
                    // stored with i0 only when that value is the ComposerConstants.a sentinel, so
                    // allocation happens only on the sentinel path.
                    if (remembered == ComposerConstants.a) {
                        remembered = new CompositionRef((byte) 18);
                        it.i0(remembered);
                    }
                    ClickAction clickAction = (ClickAction) remembered;
                    // pv1.h is wrapped by ClickableHelper.a together with the stored action, with
                    // false as its flag, and the result is passed as the text's second argument;
                    // the size from dimensions goes third.
                    DetailText.b(title, ClickableHelper.a(pv1.h, false, clickAction), dimensionValue, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, it, 0, 0, 131064);
                } else {
                    it.T();
                }
                return vo3.a;
            case 2:
                ty0 it2 = (ty0) obj;
                if (it2.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Kinds 4, 20 and 21 run the same body: EmptyState.c with a null first
                    // argument.
                    EmptyState.c(null, it2, 0);
                } else {
                    it2.T();
                }
                return vo3.a;
            case 3:
                ty0 composer2 = (ty0) obj;
                if (composer2.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Kinds 3 and 19 differ only in the title and body string resources handed to
                    // EmptyState.a.
                    EmptyState.a(StringResources.l(R.string.home_empty_title, composer2), StringResources.l(R.string.home_empty_body, composer2), null, composer2, 0);
                } else {
                    composer2.T();
                }
                return vo3.a;
            case 4:
                ty0 it3 = (ty0) obj;
                if (it3.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    EmptyState.c(null, it3, 0);
                } else {
                    it3.T();
                }
                return vo3.a;
            case 5:
                ty0 it4 = (ty0) obj;
                if (it4.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ComposeUtils.c(null, it4, 0);
                } else {
                    it4.T();
                }
                return vo3.a;
            case 6:
                ty0 composer3 = (ty0) obj;
                if (composer3.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    // Kinds 6 to 14, 16 and 23 to 26 share this shape and differ only in the
                    // string resource shown; the trailing constant ints are passed unchanged.
                    DetailText.b(StringResources.l(R.string.thread_menu_report, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.T();
                }
                return vo3.a;
            case 7:
                ty0 composer4 = (ty0) obj;
                if (composer4.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.thread_menu_unblock, composer4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.T();
                }
                return vo3.a;
            case 8:
                ty0 composer5 = (ty0) obj;
                if (composer5.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.thread_menu_block, composer5), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.T();
                }
                return vo3.a;
            case 9:
                ty0 composer6 = (ty0) obj;
                if (composer6.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.thread_menu_hide, composer6), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.T();
                }
                return vo3.a;
            case 10:
                ty0 composer7 = (ty0) obj;
                if (composer7.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.thread_input_hint, composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.T();
                }
                return vo3.a;
            case 11:
                ty0 composer8 = (ty0) obj;
                if (composer8.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.thread_report_title, composer8), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.T();
                }
                return vo3.a;
            case 12:
                ty0 composer9 = (ty0) obj;
                if (composer9.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.thread_report_details, composer9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.T();
                }
                return vo3.a;
            case 13:
                ty0 composer10 = (ty0) obj;
                if (composer10.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.saved_delete_title, composer10), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.T();
                }
                return vo3.a;
            case 14:
                ty0 composer11 = (ty0) obj;
                if (composer11.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.saved_delete_body, composer11), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.T();
                }
                return vo3.a;
            case 15:
                ty0 it5 = (ty0) obj;
                if (it5.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    // The close icon receives the search_clear string as its second argument,
                    // while kind 17 passes null there with the search icon.
                    IconButton.a(Painters.M(R.drawable.ds_ic_close, it5), StringResources.l(R.string.search_clear, it5), null, 0L, it5, 8, 12);
                } else {
                    it5.T();
                }
                return vo3.a;
            case 16:
                ty0 composer12 = (ty0) obj;
                if (composer12.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.search_field_placeholder, composer12), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.T();
                }
                return vo3.a;
            case 17:
                ty0 it6 = (ty0) obj;
                if (it6.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    IconButton.a(Painters.M(R.drawable.ds_ic_search, it6), null, null, 0L, it6, 56, 12);
                } else {
                    it6.T();
                }
                return vo3.a;
            case 18:
                ty0 it7 = (ty0) obj;
                if (it7.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    hw.c(0, it7);
                } else {
                    it7.T();
                }
                return vo3.a;
            case 19:
                ty0 composer13 = (ty0) obj;
                if (composer13.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    EmptyState.a(StringResources.l(R.string.search_idle_title, composer13), StringResources.l(R.string.search_idle_body, composer13), null, composer13, 0);
                } else {
                    composer13.T();
                }
                return vo3.a;
            case 20:
                ty0 it8 = (ty0) obj;
                if (it8.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    EmptyState.c(null, it8, 0);
                } else {
                    it8.T();
                }
                return vo3.a;
            case 21:
                ty0 it9 = (ty0) obj;
                if (it9.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    EmptyState.c(null, it9, 0);
                } else {
                    it9.T();
                }
                return vo3.a;
            case 22:
                ty0 composer14 = (ty0) obj;
                // Kinds 22 and 27 emit nothing: when Q returns true the branch does no work, and
                // only the false path calls T().
                if (!composer14.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    composer14.T();
                }
                return vo3.a;
            case 23:
                ty0 composer15 = (ty0) obj;
                if (composer15.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.text_label, composer15), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.T();
                }
                return vo3.a;
            case 24:
                ty0 composer16 = (ty0) obj;
                if (composer16.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.text_placeholder, composer16), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.T();
                }
                return vo3.a;
            case 25:
                ty0 composer17 = (ty0) obj;
                if (composer17.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.form_currency_syp, composer17), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.T();
                }
                return vo3.a;
            case 26:
                ty0 composer18 = (ty0) obj;
                if (composer18.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    DetailText.b(StringResources.l(R.string.form_currency_usd, composer18), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.T();
                }
                return vo3.a;
            case 27:
                ty0 composer19 = (ty0) obj;
                if (!composer19.Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2 ? true : false)) {
                    composer19.T();
                }
                return vo3.a;
            case 28:
                ((MeasureNode) obj).e0((sv1) obj2);
                return vo3.a;
            default:
                // Reached for every kind outside 0 to 28, which includes negative bytes and values
                // up to 127.
                MeasureNode measureNode = (MeasureNode) obj;
                x30 value = (x30) obj2;
                // The raw x30 is stored in H first, and then the same object is read as a
                // ModifierNode map for lookups by the keys h, n and t.
                measureNode.H = value;
                d22 nodeChain = measureNode.L;
                NodeKey key = NodeKeys.h;
                ModifierNode map = (ModifierNode) value;
                measureNode.a0((NodeSetting) ComposeUtils.B(map, key));
                NodeKey key2 = NodeKeys.n;
                ModifierNode map2 = (ModifierNode) value;
                gf1 layoutSetting = (gf1) ComposeUtils.B(map2, key2);
                // This is a reference comparison: only a different gf1 instance triggers the
                // refresh below, so an equal but distinct object still counts as a change.
                if (measureNode.F != layoutSetting) {
                    measureNode.F = layoutSetting;
                    measureNode.F();
                    // The parent gets D() when one exists. Only a node without a parent falls back
                    // to invalidating its ViewRef, and nothing is invalidated when that is null
                    // too.
                    MeasureNode parentNode = measureNode.u();
                    if (parentNode != null) {
                        parentNode.D();
                    } else {
                        ViewRef viewRef = measureNode.u;
                        if (viewRef != null) {
                            ((r9) viewRef).invalidate();
                        }
                    }
                    measureNode.E();
                    // Every node in the chain, from f following m, gets w0() after E() has run; an
                    // empty chain, with f null, skips the loop.
                    for (NodeBase node = nodeChain.f; node != null; node = node.m) {
                        node.w0();
                    }
                }

                // The t entry is applied whether or not the n setting changed.
                measureNode.f0((StylusConfig) ComposeUtils.B(map2, NodeKeys.t));

                // Visit every node carrying the 0x8000 kind flag, descending into delegates
                NodeBase head = nodeChain.f;
                // The head's k bits gate the whole walk: if 0x8000 is absent there, no node is
                // visited.
                if ((head.k & 0x8000) != 0) {
                    for (; head != null; head = head.m) {
                        // Only nodes whose own j has 0x8000 start a visit; any other node is
                        // passed over.
                        if ((head.j & 0x8000) != 0) {
                            NodeBase current = head;
                            NodeVector stack = null;
                            while (current != null) {
                                // A PointerNode acts on its h node: i22.c is called at once when
                                // h.u is set, and otherwise h.q is set to true. The next node then
                                // comes from the stack.
                                if (current instanceof PointerNode) {
                                    NodeBase target = current.h;
                                    if (target.u) {
                                        i22.c(target);
                                    } else {
                                        target.q = true;
                                    }
                                } else if ((current.j & 0x8000) != 0 && current instanceof wb0) {
                                    NodeBase childNode = ((wb0) current).w;
                                    int i = 0;
                                    for (; childNode != null; childNode = childNode.m) {
                                        if ((childNode.j & 0x8000) != 0) {
                                            // The first matching child replaces current directly,
                                            // so a single match never needs the stack.
                                            if (++i == 1) {
                                                current = childNode;
                                            } else {
                                                // On a second match the 16-slot NodeVector is
                                                // created, the earlier match still held in current
                                                // is pushed and cleared, and every later match is
                                                // pushed as well. Example: for children A (bit), B
                                                // (none) and C (bit), current becomes A, then A and
                                                // C are pushed and current is left null.
                                                if (stack == null) {
                                                    stack = new NodeVector(new NodeBase[16]);
                                                }
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(childNode);
                                            }
                                        }
                                    }
                                    // With exactly one match the loop runs again on that child;
                                    // with no match or several, control falls through to take the
                                    // next node from the stack.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // Y supplies the next pending node from stack, which is still null
                                // if no node was pushed, and the while loop ends when Y returns
                                // null.
                                current = ExceptionThrower.Y(stack);
                            }
                        }
                        // The outer walk returns early at the first node whose k lacks 0x8000, and
                        // otherwise continues until m is null.
                        if ((head.k & 0x8000) == 0) {
                            return vo3.a;
                        }
                    }
                }
                return vo3.a;
        }
    }
}

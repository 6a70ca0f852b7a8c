package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stands in for library helpers the shrinker merged into ExceptionThrower: Y pops a node vector
 * (DelegatableNodeKt.pop), b is a shrunk composable that shows a placeholder without text, throwMissingField is
 * kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException.
 */
public final class ExceptionThrower {
    private ExceptionThrower() {
    }

    public static NodeBase Y(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        NodeBase last = stack.items[--stack.size];
        stack.items[stack.size] = null;
        return last;
    }

    public static void b(int changed, ty0 composer) {
        composer.emit(new UiNode("progress"));
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Compose's Key of a platform key code (Key(keyCode.toLong() shl 32)). */
    public static long toKeyId(int keyCode) {
        return (long) keyCode << 32;
    }

    /** requireLayoutNode: the layout node the modifier node is attached to. */
    public static MeasureNode unwrap(NodeBase node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** listOf(elements). */
    public static java.util.List U(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** kotlin's mutableListOf(elements). */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }

    /** kotlin's listOf(element). */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** kotlin's Char.isWhitespace (CharsKt). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}

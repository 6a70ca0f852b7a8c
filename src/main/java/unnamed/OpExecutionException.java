/*
 * Runtime exception for a failed operation. It carries the input and output tables, the operation
 * record and its index, with the underlying exception as cause. getMessage takes the lines yielded
 * by MessageLinesCoroutine, keeps at most the last 50, joins them with newlines and returns them
 * under a header naming the op number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class OpExecutionException extends RuntimeException {
    public final int opIndex;

    public final OpTable input;
    public final OpTable output;
    public final OpRecord operation;

    public OpExecutionException(OpTable input, OpTable output, OpRecord operation, int opIndex, Exception cause) {
        super(cause);
        this.input = input;
        this.output = output;
        this.operation = operation;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        SequenceIterator lines = AnimateUtils.iteratorOf(new MessageLinesCoroutine(this, null));
        List allLines;
        // The line sequence is drained into a list. No lines gives the shared empty list, one line
        // gives a singleton list, and more lines are collected into an ArrayList.
        if (!lines.hasNext()) {
            allLines = EmptyLists.INSTANCE;
        } else {
            Object first = lines.next();
            if (!lines.hasNext()) {
                allLines = SingletonLists.listOf(first);
            } else {
                ArrayList collected = new ArrayList();
                collected.add(first);
                while (lines.hasNext()) {
                    collected.add(lines.next());
                }
                allLines = collected;
            }
        }

        // Keep only the last 50 lines
        int size = allLines.size();
        List lastLines;
        // With 120 lines, the lines at indexes 70 to 119 are kept. Random-access lists are indexed
        // directly; other lists are walked with a list iterator starting at index 70.
        if (50 >= size) {
            lastLines = ListUtils.toList(allLines);
        } else {
            ArrayList tail = new ArrayList(50);
            if (allLines instanceof RandomAccess) {
                for (int index = size - 50; index < size; index++) {
                    tail.add(allLines.get(index));
                }
            } else {
                Iterator iterator = allLines.listIterator(size - 50);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            lastLines = tail;
        }

        // The kept lines are joined with newline separators before being placed under the header.
        String joined = ListUtils.joinToString(lastLines, "\n", null, null, null, 62);
        StringBuilder message = (new StringBuilder()).append("\n            |Failed to execute op number ");
        message.append(this.opIndex).append(":\n            |");
        message.append(joined).append("\n            ");
        // Each line of the template starts with a pipe, which trimMargin uses as the margin
        // marker, so the leading spaces before it are removed.
        return MarginUtils.trimMargin(message.toString());
    }
}

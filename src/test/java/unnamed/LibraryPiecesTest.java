package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class LibraryPiecesTest {

    @Test
    public void lazyValueIsComputedOnce() {
        AtomicInteger calls = new AtomicInteger();
        LazyImpl lazy = new LazyImpl(() -> "v" + calls.incrementAndGet());
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals(1, calls.get());
        assertNull(lazy.initializer);
    }

    @Test
    public void setOperationsKeepOrderAndLeaveInputAlone() {
        Set<String> abc = new LinkedHashSet<>(Arrays.asList("a", "b", "c"));
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(SetOpsKt.minus(abc, "b")));
        assertEquals(3, abc.size());
        assertEquals(Arrays.asList("b"), new ArrayList<>(SetOpsKt.minusAll(abc, new LinkedHashSet<>(Arrays.asList("a", "c")))));
        assertEquals(Arrays.asList("a"), new ArrayList<>(SetOpsKt.minusAll(abc, Arrays.asList("c", "b"))));
        assertEquals(abc, SetOpsKt.minusAll(abc, new ArrayList<>()));
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>(SetOpsKt.plus(abc, "a")));
        assertEquals(Arrays.asList("a", "b", "c", "d"), new ArrayList<>(SetOpsKt.plus(abc, "d")));
    }

    @Test
    public void collectionFilterTestsMembershipOrRetains() {
        List<String> kept = Arrays.asList("a", "b");
        assertEquals(Boolean.TRUE, new CollectionFilter(kept, (byte) 0).i("a"));
        assertEquals(Boolean.FALSE, new CollectionFilter(kept, (byte) 1).i("z"));
        List<String> list = new ArrayList<>(Arrays.asList("a", "x", "b"));
        assertEquals(Boolean.TRUE, new CollectionFilter(kept, (byte) 2).invoke(list));
        assertEquals(kept, list);
    }

    @Test
    public void indexedIteratorStopsAtTheSizeTakenAtStart() {
        List<String> items = new ArrayList<>(Arrays.asList("a", "b"));
        IndexedIterator it = new IndexedIterator(new IndexedSource() {
            public int size() {
                return items.size();
            }

            public Object get(int index) {
                return items.get(index);
            }
        });
        items.add("c");
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void dispatcherRunsTaskAndAnswersForItsKey() throws InterruptedException {
        TaskDispatcher dispatcher = new TaskDispatcher() {
        };
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> thread = new AtomicReference<>();
        dispatcher.dispatch(EmptyTaskContext.INSTANCE, () -> {
            thread.set(Thread.currentThread().getName());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(thread.get().startsWith("DefaultDispatcher"));
        assertTrue(dispatcher.isDispatchNeeded(EmptyTaskContext.INSTANCE));
        assertSame(dispatcher, dispatcher.get(ContextKeys.INTERCEPTOR));
        assertSame(dispatcher, dispatcher.get(TaskDispatcher.KEY));
        assertSame(EmptyTaskContext.INSTANCE, dispatcher.minusKey(ContextKeys.INTERCEPTOR));
        ContextKey other = new ContextKey() {
        };
        assertNull(dispatcher.get(other));
        assertSame(dispatcher, dispatcher.minusKey(other));
        assertTrue(dispatcher.toString().matches(".*@[0-9a-f]+"));
        try {
            dispatcher.limitedParallelism(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void collectionSerializerAppendsReadElementsAfterExistingOnes() {
        boolean[] read = (boolean[]) Json.Default.decodeFromString(new Booleans(new boolean[] {true}), "[false,true,false]");
        assertArrayEquals(new boolean[] {true, false, true, false}, read);
    }

    @Test
    public void delaysGoToDefaultExecutorUnlessMainIsAsked() {
        assertSame(DefaultExecutor.INSTANCE, DefaultExecutorKt.DefaultDelay);
    }

    /** A boolean-array serializer over CollectionSerializerBase, starting from the given values. */
    static final class Booleans extends CollectionSerializerBase {
        private final boolean[] front;

        Booleans(boolean[] front) {
            this.front = front;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE)).getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object newAccumulator() {
            return toBuilder(front);
        }

        @Override
        public void readElement(CompositeDecoder cursor, int index, Object builder) {
            BooleanBufferBuilder buffer = (BooleanBufferBuilder) builder;
            buffer.ensureCapacity(index + 1);
            buffer.buffer[index] = cursor.decodeBooleanElement(getDescriptor(), index);
            buffer.position = index + 1;
        }
    }
}

/*
 * Base for kotlinx collection serializers. readElements begins the structure and creates an
 * accumulator, then passes each decoded element index, shifted by the accumulator's starting size,
 * to the subclass's readElement. When the decoder reports the end, it closes the structure and
 * turns the accumulator into the result with build. Subclasses supply readElement and may replace
 * the accumulator, size, iteration and build hooks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializerBase implements KSerializer {

    public CollectionSerializerBase() {
    }

    public abstract void readElement(CompositeDecoder cursor, int index, Object builder);

    @Override
    public Object deserialize(Decoder decoder) {
        return this.readElements(decoder);
    }

    public Object newAccumulator() {
        return new ArrayList();
    }

    public int builderSize(Object obj) {
        return ((ElementBuilder)obj).getPosition();
    }

    public Iterator collectionIterator(Object obj) {
        return ((Collection)obj).iterator();
    }

    public int collectionSize(Object obj) {
        return ((Collection)obj).size();
    }

    public final Object readElements(Decoder decoder) {
        Object obj = this.newAccumulator();
        // Shifting by the accumulator's current size makes decoded elements land after any entries
        // it already holds. For a fresh builder at position 0, index 2 is written at 2. A builder
        // already holding 10 entries writes it at 12.
        int offset = this.builderSize(obj);
        CompositeDecoder cursor = decoder.beginStructure(this.getDescriptor());

        // -1 marks the end of the structure
        while(true) {
            int index = cursor.decodeElementIndex(this.getDescriptor());
            if (index == -1) {
                cursor.endStructure(this.getDescriptor());
                return this.build(obj);
            }

            // The subclass decodes the element and stores it into the accumulator at the shifted
            // position.
            this.readElement(cursor, index + offset, obj);
        }
    }

    /**
     * Wraps an existing boolean array as a builder whose position is the array's length, so later
     * elements go after the current ones; ensureCapacity(10) is called before any element is
     * added.
     */
    public Object toBuilder(Object obj) {
        boolean[] array = (boolean[])obj;
        // A null array fails here with NullPointerException, before any builder is created.
        array.getClass();
        BooleanBufferBuilder builder = new BooleanBufferBuilder();
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    public Object build(Object obj) {
        ElementBuilder builder = (ElementBuilder)obj;
        return builder.build();
    }
}

/*
 * Supplies the yx.a serializer.
 */
package unnamed;

public final class SerializerProvider2
{
    public final ee1 serializer() {
        return yx.a;
    }
}

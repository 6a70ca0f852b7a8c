package unnamed;

public final class SerializerAccess {
    /**
     * Every call returns the same shared DtoSerializer instance.
     */
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}

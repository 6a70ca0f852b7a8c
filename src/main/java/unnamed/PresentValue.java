/*
 * Present case of an optional value. It always reports presence, and compares, hashes and prints
 * through its payload.
 */
package unnamed;

public final class PresentValue extends OptionalValue {
    public final Payload value;

    public PresentValue(Payload value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // Each of equals, hashCode and toString calls a method on the payload, so a null payload
        // makes them throw NullPointerException.
        return obj instanceof PresentValue && this.getValue().equals(((PresentValue)obj).getValue());
    }

    @Override
    public int hashCode() {
        return this.getValue().hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        return IntHashUtils.concat("Optional.of(", this.getValue().toString(), ")");
    }
}

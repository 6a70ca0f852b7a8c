/*
 * Holds one shared EmptyValueType, built with 0, for callers that need a common empty value.
 */
package unnamed;

public abstract class EmptyValueHolder {
    public static final EmptyValueType emptyValue = new EmptyValueType(0);
}

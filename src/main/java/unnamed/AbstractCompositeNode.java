/*
 * Abstract base type for og implementations that declares no members of its own.
 */
package unnamed;

public abstract class AbstractCompositeNode implements og {
}

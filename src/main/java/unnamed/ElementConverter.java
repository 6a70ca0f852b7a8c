/*
 * Declares a handler that converts one SourceElement into a ConvertedElement.
 */
package unnamed;

public abstract interface ElementConverter
        extends ElementHandler
{
    public abstract ConvertedElement convert(SourceElement element);
}

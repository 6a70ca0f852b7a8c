/*
 * Shared HttpMethodName constants for GET, for the MethodStrings.OTHER value and for a null name.
 */
package unnamed;

public abstract class HttpMethods {

    public static final HttpMethodName GET = new HttpMethodName("GET");
    public static final HttpMethodName OTHER = new HttpMethodName(MethodStrings.OTHER);
    public static final HttpMethodName NONE = new HttpMethodName((String) null);
}

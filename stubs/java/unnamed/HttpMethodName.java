package unnamed;

/** Stand-in for the unidentified library type behind HttpMethods' constants: a method name, possibly null. */
public final class HttpMethodName {
    public final String name;

    public HttpMethodName(String name) {
        this.name = name;
    }
}

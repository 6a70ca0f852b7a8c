package unnamed;

/** Stands in for the shrinker's name of kotlin.Result.Failure (the failed value of runCatching): holds the exception. */
public final class ls2 {
    public final Throwable exception;

    public ls2(Throwable exception) {
        this.exception = exception;
    }
}

package unnamed;

/**
 * Stands in for the receiver scope that content lambdas get; ComposeLambdaWrapper reads its label (a colour).
 */
public class ContentScope {
    public long label;
}

package unnamed;

/** Stands in for Compose's ContentScale helpers; here the Fit scale (the smaller of the two axis ratios). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static float fitScale(long srcSize, long dstSize) {
        float widthRatio = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightRatio = Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
        return Math.min(widthRatio, heightRatio);
    }

    /** rememberComposableLambda(key, tracked, block). */
    public static ContentDescriptor V(int key, Object block, ty0 composer) {
        Object remembered = composer.N();
        if (remembered == ComposerConstants.a) {
            remembered = new ContentDescriptor(key, true, block);
            composer.i0(remembered);
        } else {
            ((ContentDescriptor) remembered).update(block);
        }
        return (ContentDescriptor) remembered;
    }

    /** rememberComposableLambda under DialogContentLambda's and ProfileScreenLambda's names. */
    public static ContentDescriptor composableLambda(int key, Object block, ty0 composer) {
        return V(key, block, composer);
    }

    public static ContentDescriptor rememberLambda(int key, Object block, ty0 composer) {
        return V(key, block, composer);
    }
}

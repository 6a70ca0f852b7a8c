package unnamed;

/** Stands in for Compose's ContentScale: the scale factor for drawing a source size into a frame (both packed Size longs). */
public interface ScaleRule {
    long computeScaleFactor(long srcSize, long dstSize);
}

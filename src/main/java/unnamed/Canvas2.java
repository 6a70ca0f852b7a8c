/*
 * Declares the drawing surface the rest of the code renders through. It covers shape, glyph and
 * image drawing calls that each take a gc argument, clipping to a rectangle or an mc, save/restore
 * and scale/translate/transform. It also has path-style calls such as lineTo, cubicTo, arcTo,
 * close and reset. Coordinates are floats, while the positions and sizes for circles, lines and
 * images arrive as long values.
 */
package unnamed;

public interface Canvas2
{
    void arcTo(final float left, final float top, final float right, final float bottom, final float startAngle, final float sweepAngle, final gc gc);

    void clipPath(final mc p0);

    void clipRect(final float left, final float top, final float right, final float bottom, final int n);

    /**
     * Clips with the rect's a, b, c and d fields taken as left, top, right and bottom, and always
     * passes 1 as the final int argument.
     */
    static void clipToRect(final Canvas2 canvas, final np2 rect) {
        canvas.clipRect(rect.a, rect.b, rect.c, rect.d, 1);
    }

    void close();

    void cubicTo(final float f, final float f2, final float f3, final float f4, final float f5, final float f6, final gc gc);

    void drawCircle(final float radius, final long centerOffset, final gc gc);

    void drawGlyphs(final mc p0, final gc gc);

    void drawImageRect(final ob p0, final long dstOffset, final long dstSize, final long srcOffset, final gc gc);

    void drawLine(final long end, final long n, final gc gc);

    void drawOval(final float left, final float top, final float right, final float bottom, final gc gc);

    void drawPath(final ob p0, final gc gc);

    void drawRect(final np2 p0, final gc gc);

    void lineTo(final float p0, final float p1);

    void reset();

    void restore();

    void save();

    void scale(final float p0);

    void transform(final float[] p0);

    void translate(final float p0, final float p1);
}

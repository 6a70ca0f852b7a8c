/*
 * Layout node that measures its content and reports either the content's own size or a size and
 * placement driven by animation specs. The measure method e takes one of three paths. When
 * scope.s() is true it records the measured size in lastSize. When isEnabled returns true it
 * builds animators from animationData and the alpha, size and scale specs and hands the results to
 * an hm0 placement block. Otherwise it lays out at the measured size. findOutline picks an enter
 * or exit outline, which e caches in cachedPath, and E0 clears lastSize.
 */
package unnamed;

public final class ContentTransitionNode extends sf1 implements df1 {
    public yl3 sizeSpec;
    public yl3 scaleSpec;
    public lm0 enterData;
    public jx0 isEnabled;
    public yl3 alphaSpec;
    public ao0 exitData;
    /**
     * Outline from findOutline, or v4.j when none is found; it is kept across measures and set
     * back to null whenever transition.a.f() equals transition.d.getValue().
     */
    public v7 cachedPath;
    public z53 sizeData;
    public yl0 animationData;
    public dm3 transition;
    /**
     * Packed size, with width in the high 32 bits and height in the low 32. It holds the
     * constructor's sentinel until the scope.s() branch of e stores a measurement, and E0 puts the
     * sentinel back.
     */
    public long lastSize;
    /**
     * Passed as the first argument to alphaSpec.a, while exitFade goes to scaleSpec.a; the byte
     * tags 1 and 2 are the only difference between the two.
     */
    public final jm0 enterFade;
    public final jm0 exitFade;

    public ContentTransitionNode(dm3 transition, yl3 alphaSpec, yl3 sizeSpec, yl3 scaleSpec, lm0 enterData, ao0 exitData,
                                 z53 sizeData, jx0 isEnabled, yl0 animationData) {

        b50.b(0, 0, 0, 0, 15);
        this.transition = transition;
        this.alphaSpec = alphaSpec;
        this.sizeSpec = sizeSpec;
        this.scaleSpec = scaleSpec;
        this.enterData = enterData;
        this.exitData = exitData;
        this.sizeData = sizeData;
        this.isEnabled = isEnabled;
        this.animationData = animationData;
        // sentinel meaning no size has been recorded yet
        this.lastSize = -9223372034707292160L;
        this.enterFade = new jm0(this, (byte) 1);
        this.exitFade = new jm0(this, (byte) 2);
    }

    @Override
    public final void E0() {
        // Restores the constructor's sentinel, so the next enabled measure that follows no
        // scope.s() pass uses the size it has just measured.
        lastSize = -9223372034707292160L;
    }

    /**
     * Returns the first outline found in a fixed order: enter's then exit's when
     * transition.f().b(PreEnter, Visible) holds, otherwise exit's then enter's. The second side's
     * value is returned even when it is null, and null comes back when neither side has bounds.
     */
    public final v7 findOutline() {
        if (transition.f().b(wl0.PreEnter, wl0.Visible)) {
            vv enterBounds = enterData.a.b;
            if (enterBounds != null) {
                v7 outline = enterBounds.a;
                if (outline != null) {
                    return outline;
                }
            }
            vv exitBounds = exitData.a.b;
            if (exitBounds != null) {
                return exitBounds.a;
            }
        } else {
            vv exitBounds = exitData.a.b;
            if (exitBounds != null) {
                v7 outline = exitBounds.a;
                if (outline != null) {
                    return outline;
                }
            }
            vv enterBounds = enterData.a.b;
            if (enterBounds != null) {
                return enterBounds.a;
            }
        }
        return null;
    }

    @Override
    public final zr1 e(as1 scope, ur1 measurable, long constraints) {
        v7 tmpCache;
        // findOutline runs only when cachedPath is null and the two transition values differ;
        // later measures reuse the result until the values match again.
        if (transition.a.f() == transition.d.getValue()) {
            cachedPath = null;
        } else if (cachedPath == null) {
            tmpCache = findOutline();
            if (tmpCache == null) {
                tmpCache = v4.j;
            }
            cachedPath = tmpCache;
        }

        if (scope.s()) {
            me2 lookaheadSizeVal = measurable.e(constraints);
            // Packs width into the high 32 bits and masks height into the low 32 so its sign bit
            // cannot spill over. Width 100 and height 50 give (100 << 32) | 50, and the shifts
            // below unpack them again.
            lastSize = (long) lookaheadSizeVal.h << 32 | lookaheadSizeVal.i & 0xFFFFFFFFL;

            int width = (int) (lastSize >> 32);

            int height = (int) (lastSize & 0xFFFFFFFFL);
            jl0 alignment = jl0.h;

            return scope.f0(width, height, alignment, new yf(lookaheadSizeVal, (byte) 1));
        }

        if (((Boolean) isEnabled.a())) {
            yl0 curData = animationData;
            yl3 effectiveAlpha = curData.a;
            z53 effectiveSizeVal = curData.b;
            yl3 effectiveSizeSpec = curData.c;
            dm3 curTransition = curData.d;
            lm0 curEnter = curData.e;
            cm3 enterContent = curEnter.a;
            ao0 curExit = curData.f;
            yl3 effectiveScaleSpec = curData.g;
            xl3 alphaAnimator = null;
            xl3 sizeAnimator = null;
            xl3 scaleAnimator = null;

            if (effectiveAlpha != null) {

                am0 transform = new am0(curEnter, curExit, (byte) 0);
                // The second argument is effectiveSizeVal.f only when effectiveSizeVal.a() is
                // true, otherwise null; the size branch below does the same with the g field.
                Float targetWidth = effectiveSizeVal.a() ? Float.valueOf(effectiveSizeVal.f) : null;
                bm0 alignment = new bm0(curEnter, curExit, effectiveSizeVal, (byte) 0);

                alphaAnimator = effectiveAlpha.a(transform, targetWidth, null, alignment);
            }

            if (effectiveSizeSpec != null) {
                am0 transform = new am0(curEnter, curExit, (byte) 1);
                Float targetWidth = effectiveSizeVal.a() ? Float.valueOf(effectiveSizeVal.g) : null;
                ig heightAnim = null;

                if (effectiveSizeVal.a()) {
                    mr3 heightVal = effectiveSizeVal.j;
                    float adjHeight = 0.0f;
                    if (heightVal != null) {
                        float heightFloat = heightVal.b();
                        // A NaN from heightVal.b() is treated like a missing value, so the ig
                        // starts from 0.0f; no ig is built unless effectiveSizeVal.a() is true.
                        Float heightObj = Float.isNaN(heightFloat) ? null : heightFloat;
                        if (heightObj != null) adjHeight = heightObj.floatValue();
                    }
                    heightAnim = new ig(adjHeight);
                }

                bm0 alignment = new bm0(curEnter, curExit, effectiveSizeVal, (byte) 1);

                sizeAnimator = effectiveSizeSpec.a(transform, targetWidth, heightAnim, alignment);
            }

            tl3 scaleTarget = null;
            // When the transition's current value is PreEnter, the scale target comes from the
            // enter side first; in any other state it comes from the exit side first. It is null
            // when neither side has a c value.
            if (curTransition.a.f() == wl0.PreEnter) {
                if (enterContent.c != null) {
                    scaleTarget = new tl3(enterContent.c.b);
                } else {
                    scaleTarget = curExit.a.c != null ? new tl3(curExit.a.c.b) : null;
                }
            } else {
                if (curExit.a.c != null) {
                    scaleTarget = new tl3(curExit.a.c.b);
                } else {
                    scaleTarget = enterContent.c != null ? new tl3(enterContent.c.b) : null;
                }
            }

            if (effectiveScaleSpec != null) {
                bf transform = bf.o;
                tl3 targetOffset = effectiveSizeVal.a() ? new tl3(effectiveSizeVal.h) : null;
                cm0 alignment = new cm0(scaleTarget, curEnter, curExit, effectiveSizeVal);

                scaleAnimator = effectiveScaleSpec.a(transform, targetOffset, null, alignment);
            }

            cm0 transformSpec = new cm0(effectiveSizeVal, alphaAnimator, sizeAnimator, scaleAnimator);
            me2 finalPlaceable = measurable.e(constraints);

            long targetSize = (long) finalPlaceable.h << 32 | finalPlaceable.i & 0xFFFFFFFFL;

            long lookaheadSize;
            // lookaheadSize is the recorded lastSize unless lastSize still holds the sentinel, in
            // which case the size just measured is used.
            if (!qa1.a(lastSize, -9223372034707292160L)) {
                lookaheadSize = lastSize;
            } else {
                lookaheadSize = targetSize;
            }

            xl3 offsetValue = null;
            xl3 alphaValue = null;

            if (alphaSpec != null) {
                im0 alphaTargetProvider = new im0(this, lookaheadSize, (byte) 0);

                alphaValue = alphaSpec.a(enterFade, null, null, alphaTargetProvider);
            }

            // The width and height given to f0 come from b50.d applied to the constraints and to
            // either the alpha animator's packed value or, with no alphaSpec, the measured size.
            long interpolatedSize = b50.d(constraints, alphaValue != null ? ((qa1) alphaValue.getValue()).a : targetSize);
            long targetOffset = 0L;
            if (sizeSpec != null) {
                yl3 currentSizeSpec = sizeSpec;
                im0 sizeProvider = new im0(this, lookaheadSize, (byte) 1);
                xl3 sizeValAnim = currentSizeSpec.a(bf.q, null, null, sizeProvider);
                ia1 sizeValue = (ia1) sizeValAnim.getValue();
                targetOffset = sizeValue.a;
            }

            if (scaleSpec != null) {
                ia1 targetSizee = null;
                jg targetOffsetValue = null;

                if (sizeData.a()) {
                    targetSizee = new ia1(sizeData.i);
                }

                if (sizeData.a()) {
                    long zeroOffset = 0L;
                    // Both coordinates of offset 0 go through kr3.b and kr3.c, and any NaN result
                    // becomes 0.0f, so the jg start never holds NaN.
                    float curXVal = kr3.b(zeroOffset);
                    Float curXObj = Float.isNaN(curXVal) ? null : curXVal;
                    float posX = curXObj != null ? curXObj.floatValue() : 0.0f;
                    float curYVal = kr3.c(zeroOffset);
                    Float curYObj = Float.isNaN(curYVal) ? null : curYVal;
                    float posY = curYObj != null ? curYObj.floatValue() : 0.0f;

                    targetOffsetValue = new jg(posX, posY);
                }

                jm0 offsetProvider = new jm0(this, lookaheadSize);

                offsetValue = scaleSpec.a(exitFade, targetSizee, targetOffsetValue, offsetProvider);
            }

            int finalW = (int) (interpolatedSize >> 32);
            int finalH = (int) (interpolatedSize & 0xFFFFFFFFL);
            jl0 align = jl0.h;
            // hm0 receives the offset animator, the three packed sizes, the placeable,
            // targetOffset and transformSpec, so all placement work for the enabled path runs
            // inside it.
            hm0 layoutProvider = new hm0(this, offsetValue, targetSize, lookaheadSize, interpolatedSize, finalPlaceable, targetOffset, transformSpec);

            return scope.f0(finalW, finalH, align, layoutProvider);
        } else {
            me2 freePlaceable = measurable.e(constraints);

            // With isEnabled false the node reports the placeable's own width and height and
            // places it through a yf tagged 2.
            return scope.f0(freePlaceable.h, freePlaceable.i, jl0.h, new yf(freePlaceable, (byte) 2));
        }
    }

    @Override
    public final void p(ff1 drawScope) {
    }
}

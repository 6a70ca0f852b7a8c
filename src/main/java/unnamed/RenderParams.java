/*
 * Bundles the paint, shader, clip and stroke width for one draw, wrapping the raw float width in a
 * StrokeWidth when built.
 */
package unnamed;

public final class RenderParams {
   public final PaintStyle paint;
   public final ShaderStyle shader;
   public final StrokeWidth width;
   public final ClipShape clip;

   public RenderParams(PaintStyle paint, ShaderStyle shader, float width, ClipShape clip) {
      this.paint = paint;
      this.shader = shader;
      this.width = new StrokeWidth(width);
      this.clip = clip;
   }
}

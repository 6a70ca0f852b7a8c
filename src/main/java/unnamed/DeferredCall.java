/*
 * Holds the arguments of one StartActivity.render call so the call can run later as a two-argument
 * callback. invoke casts the first argument to UiComposer and ignores the second. It recomputes
 * the change bits from slot with its lowest bit forced on, then passes everything through.
 */
package unnamed;

public final class DeferredCall implements BinaryCallback {
   public final ComposableFunction0 owner;
   public final LayoutSource source;
   public final boolean flag;
   public final StyleSpec style;
   public final BorderStyle layout;
   public final ContentDescriptor anchor;
   public final int slot;
   public final byte mode;

   public DeferredCall(ComposableFunction0 owner, LayoutSource source, boolean flag, StyleSpec style, BorderStyle layout, ContentDescriptor anchor, int slot, int mode) {
      this.owner = owner;
      this.source = source;
      this.flag = flag;
      this.style = style;
      this.layout = layout;
      this.anchor = anchor;
      this.slot = slot;
      // mode is stored as a byte, so only the low 8 bits of the int survive; 300 would be kept as
      // 44.
      this.mode = (byte) mode;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UiComposer uiComposer = (UiComposer) composer;
      // Example: slot 4 becomes 5 before it reaches StateFlowView.changedBits.
      int updatedChanged = StateFlowView.changedBits(this.slot | 1);
      StartActivity.render(this.owner, this.source, this.flag, this.style, this.layout, this.anchor, uiComposer, updatedChanged, this.mode);
      return NoResult.INSTANCE;
   }
}

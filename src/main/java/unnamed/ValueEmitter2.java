/*
 * Emitter singleton that reads a Key from scope position 0 and a Slot from position 1. It then
 * writes the slot, with the value the slot resolves for that key, inside one begin/end pair on the
 * TableWriter.
 */
package unnamed;

public final class ValueEmitter2 extends BaseEmitter {
   public static final ValueEmitter2 INSTANCE = new ValueEmitter2(0, 2, 1);

   public ValueEmitter2(int intArgs, int objectArgs, int kind) {
      super(intArgs, objectArgs, kind);
   }

   @Override
   public final void emit(EmitScope scope, TargetSink sink, TableWriter writer, Options options, Context2 context) {
      Slot slot = (Slot) scope.get(1);
      Key key = (Key) scope.get(0);
      writer.begin();
      writer.write(slot, slot.resolve(key));
      writer.end();
   }
}

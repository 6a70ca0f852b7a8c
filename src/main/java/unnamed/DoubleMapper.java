/*
 * Adapts a Kotlin one-argument function to Java's DoubleUnaryOperator by boxing the input,
 * invoking the function and unboxing its result as a Number; both switch branches do the same.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

public final class DoubleMapper implements DoubleUnaryOperator {
   public final byte kind;

   public final Function1 function;

   public DoubleMapper(Function1 function, byte kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public double applyAsDouble(double value) {
      byte b = this.kind;
      Function1 formLambda = this.function;
      switch (b) {
         case 0:
            // A function result that is not a Number makes this cast throw ClassCastException.
            return ((Number)formLambda.invoke(value)).doubleValue();
         default:
            return ((Number)formLambda.invoke(value)).doubleValue();
      }
   }
}

/*
 * Callback that receives one ResultValue through onResult.
 */
package unnamed;

public interface ResultCallback {
   void onResult(ResultValue value);
}

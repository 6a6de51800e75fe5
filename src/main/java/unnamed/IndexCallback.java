/*
 * Single-method callback that receives an integer index on selection.
 */
package unnamed;

public interface IndexCallback {
   void onSelected(int index);
}

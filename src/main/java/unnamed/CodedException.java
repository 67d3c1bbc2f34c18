/*
 * Checked exception that carries only an integer error code, fixed at construction.
 */
package unnamed;

public final class CodedException extends Exception {
   public final int errorCode;

   public CodedException(int errorCode) {
      this.errorCode = errorCode;
   }
}

/*
 * Subclass of CacheEntry whose two constructors just forward their arguments to the superclass.
 */
package unnamed;

public class AppException extends CacheEntry {

  public AppException() {
    super();
  }

  public AppException(String message, String data) {
    super(message, data);

  }
}

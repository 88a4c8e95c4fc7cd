/*
 * Delegates view id generation to the platform's View.generateViewId and returns its result
 * unchanged.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {

  private static final AtomicInteger nextId = new AtomicInteger(1);

  public static int generateId() {
    return View.generateViewId();
  }
}

package unnamed;

import android.view.LayoutInflater;

public final class LayoutInflaterUtils {

  /**
   * Installs the given {@code factory2} onto the given {@code inflater}.
   */
  public static void installFactory(LayoutInflater inflater, LayoutInflater.Factory2 factory2) {
    // setFactory2 can be applied only once per inflater, so a second call on the same inflater
    // throws.
    inflater.setFactory2(factory2);
  }
}

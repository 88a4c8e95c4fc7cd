package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentHostBase {

  /**
   * Returns the view that has the given id.
   */
  public abstract View findViewById(int id);

  public abstract boolean canGoBack();

  /**
   * Creates a new Fragment through {@link Fragment#instantiate}.
   */
  @Deprecated
  public Fragment instantiateFragment(
      Context context,
      String className,
      Bundle intentExtras) {
    // Fragment.instantiate creates the fragment reflectively through its public no-argument
    // constructor and sets intentExtras as its arguments. It throws if the class cannot be
    // instantiated.
    return Fragment.instantiate(context, className, intentExtras);
  }
}

/*
 * Gives one API for hiding and showing inset types, including the on-screen keyboard, and for
 * toggling light status-bar and navigation-bar appearance across Android releases. Every public
 * method forwards to a single BaseImpl chosen at construction. The Window-and-View constructor
 * picks the implementation by SDK level, while of() wraps an existing WindowInsetsController in
 * the API 30 path without a Window. Below API 30 the work is done with decor-view system UI bits
 * and window flags; from 30 on it goes through WindowInsetsController. IME requests always go to
 * SoftKeyboardController.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
  private final BaseImpl impl;
  
  @Deprecated
  private WindowInsetsControllerCompat(WindowInsetsController insetsController) {
    // Built without a Window, so this Api30Impl's window field stays null. Its appearance setters
    // therefore skip the decor-view flag updates and touch only the controller.
    this.impl = new Api30Impl(insetsController, this, new SoftKeyboardController(insetsController));
  }
  
  @Deprecated
  public static WindowInsetsControllerCompat of(WindowInsetsController insetsController) {
    return new WindowInsetsControllerCompat(insetsController);
  }
  
  public void hide(int types) {
    this.impl.hide(types);
  }
  
  public boolean isAppearanceLightNavigationBars() {
    return this.impl.isAppearanceLightNavigationBars();
  }
  
  public boolean isAppearanceLightStatusBars() {
    return this.impl.isAppearanceLightStatusBars();
  }
  
  public void setAppearanceLightNavigationBars(boolean isLight) {
    this.impl.setAppearanceLightNavigationBars(isLight);
  }
  
  public void setAppearanceLightStatusBars(boolean isLight) {
    this.impl.setAppearanceLightStatusBars(isLight);
  }
  
  public void show(int types) {
    this.impl.show(types);
  }
  
  public WindowInsetsControllerCompat(Window window, View view) {
    SoftKeyboardController softKeyboardController = new SoftKeyboardController(view);
    // The SDK level is checked from the newest down. For example, SDK 28 fails the 30 test and
    // gets Api26Impl, which through inheritance also carries the API 23 status-bar logic and the
    // API 20 hide/show logic.
    int i = Build.VERSION.SDK_INT;
    if (i >= 30) {
      this.impl = new Api30Impl(window, this, softKeyboardController);
    } else if (i >= 26) {
      this.impl = new Api26Impl(window, softKeyboardController);
    } else if (i >= 23) {
      this.impl = new Api23Impl(window, softKeyboardController);
    } else {
      this.impl = new Api20Impl(window, softKeyboardController);
    } 
  }
  
  private static class Api20Impl extends BaseImpl {
    protected final Window window;
    
    private final SoftKeyboardController helper;
    
    Api20Impl(Window window, SoftKeyboardController helper) {
      this.window = window;
      this.helper = helper;
    }
    
    /**
     * Maps one type bit to one action: bit 1 sets system UI flag 4, bit 2 sets flag 2, and bit 8
     * asks the helper to hide the IME. Any other bit is ignored.
     */
    private void hideSingleFlag(int type) {
      if (type != 1) {
        if (type != 2) {
          if (type == 8)
            this.helper.hideIme(); 
        } else {
          addSystemUiFlags(2);
        } 
      } else {
        addSystemUiFlags(4);
      } 
    }
    
    private void showSingleFlag(int type) {
      if (type != 1) {
        if (type != 2) {
          if (type == 8)
            this.helper.showIme(); 
        } else {
          clearSystemUiFlags(2);
        } 
      } else {
        clearSystemUiFlags(4);
        // Showing type bit 1 also clears window flag 1024, whereas hiding it never sets that flag.
        clearWindowFlags(1024);
      } 
    }
    
    @Override
    void hide(int types) {
      // Walks the nine single bits from 1 to 256 and handles each set bit separately. For types 3
      // this calls hideSingleFlag(1) and then hideSingleFlag(2); bits above 256 are never
      // examined.
      for (int i = 1; i <= 256; i <<= 1) {
        if ((types & i) != 0)
          hideSingleFlag(i); 
      } 
    }
    
    @Override
    void show(int types) {
      for (int i = 1; i <= 256; i <<= 1) {
        if ((types & i) != 0)
          showSingleFlag(i); 
      } 
    }
    
    protected void addSystemUiFlags(int flags) {
      View view = this.window.getDecorView();
      // The read-modify-write keeps every other visibility bit intact; clearSystemUiFlags mirrors
      // it with a complement mask.
      view.setSystemUiVisibility(flags | view.getSystemUiVisibility());
    }
    
    protected void addWindowFlags(int flags) {
      this.window.addFlags(flags);
    }
    
    protected void clearSystemUiFlags(int flags) {
      View view = this.window.getDecorView();
      view.setSystemUiVisibility(~flags & view.getSystemUiVisibility());
    }
    
    protected void clearWindowFlags(int flags) {
      this.window.clearFlags(flags);
    }
  }
  
  private static class Api26Impl extends Api23Impl {
    Api26Impl(Window window, SoftKeyboardController helper) {
      super(window, helper);
    }
    
    @Override
    public boolean isAppearanceLightNavigationBars() {
      boolean light;
      int i = this.window.getDecorView().getSystemUiVisibility();
      if ((i & 0x10) != 0) {
        light = true;
      } else {
        light = false;
      } 
      return light;
    }
    
    @Override
    public void setAppearanceLightNavigationBars(boolean isLight) {
      // Turning light on clears window flag 134217728, adds the top-bit window flag and sets UI
      // flag 16. Turning it off clears only flag 16 and leaves the window flags as they were.
      if (isLight) {
        clearWindowFlags(134217728);
        addWindowFlags(-2147483648);
        addSystemUiFlags(16);
      } else {
        clearSystemUiFlags(16);
      } 
    }
  }
  
  private static class Api23Impl extends Api20Impl {
    Api23Impl(Window window, SoftKeyboardController helper) {
      super(window, helper);
    }
    
    @Override
    public boolean isAppearanceLightStatusBars() {
      boolean light;
      int i = this.window.getDecorView().getSystemUiVisibility();
      if ((i & 0x2000) != 0) {
        light = true;
      } else {
        light = false;
      } 
      return light;
    }
    
    @Override
    public void setAppearanceLightStatusBars(boolean isLight) {
      if (isLight) {
        // Uses the same steps as the navigation variant, with window flag 67108864 and UI flag
        // 8192. On APIs 20 to 22, Api20Impl keeps BaseImpl's false getters and no-op setters, so
        // status-bar appearance is not touched there.
        clearWindowFlags(67108864);
        addWindowFlags(-2147483648);
        addSystemUiFlags(8192);
      } else {
        clearSystemUiFlags(8192);
      } 
    }
  }
  
  private static class Api30Impl extends BaseImpl {
    private final ListenerMap<Object, WindowInsetsController.OnControllableInsetsChangedListener> listeners = new ListenerMap<>();
    
    final WindowInsetsController controller;
    
    final WindowInsetsControllerCompat compat;
    
    final SoftKeyboardController helper;
    
    protected Window window;
    
    Api30Impl(Window window, WindowInsetsControllerCompat compat, SoftKeyboardController helper) {
      // Takes the controller from the Window and then keeps the Window, so the setters update both
      // the controller and the decor view's flags.
      this(window.getInsetsController(), compat, helper);
      this.window = window;
    }
    
    Api30Impl(WindowInsetsController controller, WindowInsetsControllerCompat compat, SoftKeyboardController helper) {
      this.controller = controller;
      this.compat = compat;
      this.helper = helper;
    }
    
    @Override
    void hide(int types) {
      int i = types;
      if ((types & 0x8) != 0)
        this.helper.hideIme(); 
      // Bit 8 goes only to the helper, and the 0xFFFFFFF7 mask passes the remaining bits to the
      // controller. For example, types 9 leads to hideIme() plus controller.hide(1).
      this.controller.hide(i & 0xFFFFFFF7);
    }
    
    @Override
    public boolean isAppearanceLightNavigationBars() {
      boolean light;
      // With a mask of 0 this call changes no appearance bits before bit 16 is read back.
      this.controller.setSystemBarsAppearance(0, 0);
      int i = this.controller.getSystemBarsAppearance();
      if ((i & 0x10) != 0) {
        light = true;
      } else {
        light = false;
      } 
      return light;
    }
    
    @Override
    public boolean isAppearanceLightStatusBars() {
      boolean light;
      this.controller.setSystemBarsAppearance(0, 0);
      int i = this.controller.getSystemBarsAppearance();
      if ((i & 0x8) != 0) {
        light = true;
      } else {
        light = false;
      } 
      return light;
    }
    
    @Override
    public void setAppearanceLightNavigationBars(boolean isLight) {
      if (isLight) {
        if (this.window != null)
          addSystemUiFlags(16); 
        // Writes appearance bit 16 under mask 16, so other appearance bits stay as they are; the
        // false branch writes 0 under the same mask.
        this.controller.setSystemBarsAppearance(16, 16);
      } else {
        if (this.window != null)
          clearSystemUiFlags(16); 
        this.controller.setSystemBarsAppearance(0, 16);
      } 
    }
    
    @Override
    public void setAppearanceLightStatusBars(boolean isLight) {
      if (isLight) {
        if (this.window != null)
          addSystemUiFlags(8192); 
        // Status bars use appearance bit 8 in the controller but UI flag 8192 on the decor view.
        this.controller.setSystemBarsAppearance(8, 8);
      } else {
        if (this.window != null)
          clearSystemUiFlags(8192); 
        this.controller.setSystemBarsAppearance(0, 8);
      } 
    }
    
    @Override
    void show(int types) {
      int i = types;
      if ((types & 0x8) != 0)
        this.helper.showIme(); 
      this.controller.show(i & 0xFFFFFFF7);
    }
    
    protected void addSystemUiFlags(int flags) {
      View view = this.window.getDecorView();
      view.setSystemUiVisibility(flags | view.getSystemUiVisibility());
    }
    
    protected void clearSystemUiFlags(int flags) {
      View view = this.window.getDecorView();
      view.setSystemUiVisibility(~flags & view.getSystemUiVisibility());
    }
  }
  
  private static class BaseImpl {
    void hide(int types) {
      // throw null raises a NullPointerException. Every implementation the outer class creates
      // overrides hide and show, so these bodies run only if BaseImpl itself were instantiated.
      throw null;
    }
    
    /**
     * These are the defaults below API 23 for status bars and below API 26 for navigation bars:
     * the getters report false and the setters do nothing.
     */
    public boolean isAppearanceLightNavigationBars() {
      return false;
    }
    
    public boolean isAppearanceLightStatusBars() {
      return false;
    }
    
    public void setAppearanceLightNavigationBars(boolean isLight) {}
    
    public void setAppearanceLightStatusBars(boolean isLight) {}
    
    void show(int types) {
      throw null;
    }
  }
}

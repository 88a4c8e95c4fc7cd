/*
 * Wraps an Android PopupMenu that is anchored to a view, built in a themed context and asked by
 * reflection to show item icons. The constructor resolves the theme and an icon color before
 * setupPopup creates the menu, so every other method relies on that order. Callers then inflate a
 * menu resource, adjust items by id, set a listener and call show.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.elbelia.android.R;

import java.lang.reflect.Field;

public class MenuPopup {

  private final View anchorView;
  private PopupMenu popupMenu;
  private final int themeColor;
  private final Context contextWrapper;

  public MenuPopup(Context context, View viewObject) {
    contextWrapper = new ContextThemeWrapper(context, ThemeAttrs
        .getResourceIdForAttr(context, R.attr.popupMenuGravityStyle));
    anchorView = viewObject;
    // The array is recycled right after its one read; if the theme lacks IconSecondaryColor,
    // themeColor becomes 0.
    TypedArray a = contextWrapper.obtainStyledAttributes(new int[]{R.attr.IconSecondaryColor});
    themeColor = a.getColor(0, 0);
    a.recycle();
    setupPopup();
  }

  private void setupPopup() {

    popupMenu = new PopupMenu(contextWrapper, anchorView);

    // If the mPopup field or its setForceShowIcon method is missing or inaccessible, the exception
    // is only logged and construction still completes without that call.
    try {
      Field mFieldPopup = PopupMenu.class.getDeclaredField("mPopup");
      mFieldPopup.setAccessible(true);
      Object mPopup = mFieldPopup.get(popupMenu);
      mPopup.getClass()
          .getDeclaredMethod("setForceShowIcon", boolean.class)
          .invoke(mPopup, true);
    } catch (Exception e) {
      AppLogger.d(e.getMessage());
    }
  }

  private void tintAllItems() {
    // Inflating again appends items to the same menu, so a second inflateMenu call retints old and
    // new items alike with themeColor.
    int menuLength = popupMenu.getMenu().size();
    for (int i = 0; i < menuLength; i++) {
      MenuIconTinter.tintMenuIcon(popupMenu.getMenu().getItem(i), themeColor);
    }
  }

  public void inflateMenu(int menu) {
    popupMenu.inflate(menu);
    tintAllItems();
  }

  /**
   * Tanpa icon tint di propagate ke semua item
   */
  public void inflateMenuWithoutTint(int menu) {
    popupMenu.inflate(menu);
  }

  public void setItemEnabled(int idResource, boolean enabled) {
    popupMenu.getMenu().findItem(idResource).setEnabled(enabled);
    // Disabled items get the wrapper theme's colorSecondary on title and icon, enabled ones get
    // themeColor; findItem needs the id to be present in the inflated menu.
    if (!enabled) {
      setItemTitleColor(idResource, ThemeAttrs.getColorAttr(contextWrapper, R.attr.colorSecondary));
    } else {
      setItemTitleColor(idResource, themeColor);
    }
  }

  public void setItemVisible(int idResource, boolean visible) {
    popupMenu.getMenu().findItem(idResource).setVisible(visible);
  }

  public void setOnItemClickListener(PopupMenu.OnMenuItemClickListener listener) {
    popupMenu.setOnMenuItemClickListener(listener);
  }

  public void show() {
    popupMenu.show();
  }


  public void setItemTitleColor(int idResource, int color) {
    MenuItem menuItem = this.popupMenu.getMenu().findItem(idResource);
    MenuIconTinter.tintMenuIcon(menuItem, color);
    // toString drops any spans already on the title, and the new span runs from 0 to the full
    // length, e.g. 0 to 6 for a six-letter title.
    SpannableString spannableTitle = new SpannableString(menuItem.getTitle().toString());
    spannableTitle.setSpan(new ForegroundColorSpan(color), 0, spannableTitle.length(), 0);
    menuItem.setTitle(spannableTitle);
  }

  public void setItemIconColor(int idResource, int color) {
    MenuItem menuItem = this.popupMenu.getMenu().findItem(idResource);
    MenuIconTinter.tintMenuIcon(menuItem, color);
  }
}

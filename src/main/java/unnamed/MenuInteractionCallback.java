/*
 * Two-method callback that receives an appcompat MenuBuilder and a MenuItem on open and on close.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuInteractionCallback {
	void onMenuOpened(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);

	void onMenuClosed(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);
}

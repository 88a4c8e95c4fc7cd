/*
 * Marker interface that extends android.view.Menu and adds no members.
 */
package unnamed;

import android.view.Menu;

public interface OptionsMenu extends Menu {

}

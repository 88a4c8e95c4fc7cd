/*
 * Injects the presenter by assigning it directly to the fragment's presenter field, replacing any
 * earlier value.
 */
package unnamed;

import com.elbelia.forum.feature.pickimage.PickImagePresenter;
import com.elbelia.forum.feature.pickimage.SelectImageFragment;

public final class PickImageBinder {
    public static void bind(SelectImageFragment selectImageFragment, PickImagePresenter pickImagePresenter) {
        selectImageFragment.presenter = pickImagePresenter;
    }
}

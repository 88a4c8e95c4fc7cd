/*
 * Declares a Dagger Android injector for EditorFragment, with a nested factory type that creates
 * it.
 */
package unnamed;

import com.elbelia.android.editor.EditorFragment;

import dagger.android.AndroidInjector;

public interface EditorSubcomponent extends AndroidInjector<EditorFragment> {
    public interface EditorSubcomponentBuilder extends AndroidInjector.Factory<EditorFragment> {
    }
}

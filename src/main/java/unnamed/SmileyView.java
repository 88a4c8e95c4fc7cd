package unnamed;

import com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment;

import org.jetbrains.annotations.NotNull;

/**
 * What the keyboard tools do with smileys: the fragment that lists them, and what happens to a
 * smiley picked there.
 */
public interface SmileyView {
    void insertSmiley(@NotNull Smiley smiley);

    @NotNull
    SmileyFragment createSmileyFragment();
}

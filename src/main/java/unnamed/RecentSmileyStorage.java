package unnamed;

import com.elbelia.android.ui.keyboardtools.smiley.SmileySizeType;

import java.util.List;
import kotlin.Pair;

/**
 * The smileys the user picked last, kept per size (the keyboard's recent category): SmileyUseCase
 * reads and adds them, logout clears them.
 */
public interface RecentSmileyStorage {

    /** The recent smileys of one size, the last one picked first. */
    List<Smiley> getBySize(SmileySizeType sizeType);

    /** The recent BIG smileys first, then the SMALL ones (SmileyFragment fills its grids so). */
    Pair<List<Smiley>, List<Smiley>> getAll();

    void add(Smiley smiley, SmileySizeType sizeType);

    void clear();
}

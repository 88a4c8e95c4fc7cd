/*
 * Stores recent smileys as RecentSmileyCache rows through DBFlow queries. add deletes any row with
 * the same text and size before saving a new one. getBySize reads the rows of one size back in
 * descending id order and turns each into a Smiley. getAll makes one such read per size.
 */
package unnamed;

import com.elbelia.android.ui.keyboardtools.smiley.SmileySizeType;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * RecentSmileyStorage over the Forum database's RecentSmileyCache table; a row's sizeType is the
 * ordinal of its SmileySizeType. A smiley picked again moves to the front.
 */
public final class RecentSmileyStorageImpl implements RecentSmileyStorage {

    @Override
    public List<Smiley> getBySize(SmileySizeType sizeType) {
        List<RecentSmileyCache> rows = SQLite.select().from(RecentSmileyCache.class)
                .where(RecentSmileyCacheAdapter.sizeTypeProperty.eq(sizeType.ordinal()))
                .orderBy(RecentSmileyCacheAdapter.idProperty, false)
                .queryList();
        List<Smiley> smileys = new ArrayList<>(rows.size());
        for (RecentSmileyCache row : rows) {
            smileys.add(new Smiley(row.text, row.url));
        }
        return smileys;
    }

    @Override
    public Pair<List<Smiley>, List<Smiley>> getAll() {
        return new Pair<>(getBySize(SmileySizeType.BIG), getBySize(SmileySizeType.SMALL));
    }

    @Override
    public void add(Smiley smiley, SmileySizeType sizeType) {
        // Removing any earlier row with this text and size keeps each smiley listed once per size;
        // re-adding it saves a new row.
        SQLite.delete(RecentSmileyCache.class)
                .where(RecentSmileyCacheAdapter.sizeTypeProperty.eq(sizeType.ordinal()))
                .and(RecentSmileyCacheAdapter.textProperty.eq(smiley.getText()))
                .execute();
        RecentSmileyCache row = new RecentSmileyCache();
        row.text = smiley.getText();
        row.url = smiley.getUrl();
        // The size is stored as its enum ordinal, so reordering the SmileySizeType constants would
        // misread rows already saved.
        row.setSizeType(sizeType.ordinal());
        row.save();
    }

    @Override
    public void clear() {
        SQLite.delete(RecentSmileyCache.class).execute();
    }
}

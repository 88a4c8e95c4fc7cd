/*
 * Writes WidgetEntity rows into the WidgetEntities table through Room. The constructor builds an
 * insertion adapter holding the SQL and the binding of its two columns. insertWidgetEntity wraps
 * one insert in a Callable and passes it with the database and continuation to t52.b.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class WidgetEntityDao implements WidgetEntityDaoContract {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<WidgetEntity> insertionAdapter;

    public WidgetEntityDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WidgetEntity>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that conflicts on a key or unique constraint overwrite
                // the old row instead of raising an error.
                return "INSERT OR REPLACE INTO `WidgetEntities` (`remoteConfigKey`,`parameters`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WidgetEntity widgetEntity) {
                // Placeholders are 1-based and follow the column list order, remoteConfigKey then
                // parameters.
                statement.bindString(1, widgetEntity.getRemoteConfigKey());
                statement.bindString(2, widgetEntity.getParameters());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertWidgetEntity(final WidgetEntity widgetEntity, Continuation<? super Unit> continuation) {
        return t52.b(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                WidgetEntityDao.this.database.e();
                try {
                    WidgetEntityDao.this.insertionAdapter.k(widgetEntity);
                    WidgetEntityDao.this.database.D();
                    return Unit.INSTANCE;
                } finally {
                    // The finally block runs i() whether k or D throws; D is reached only after k
                    // returns normally.
                    WidgetEntityDao.this.database.i();
                }
            }
        }, continuation);
    }
}

package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WidgetEntityDao implements WidgetEntityDaoContract {
    private final o3a database;
    private final i64<WidgetEntity> insertionAdapter;

    public WidgetEntityDao(final o3a database) {
        this.database = database;
        this.insertionAdapter = new i64<WidgetEntity>(database) {
            @Override
            protected String e() {
                // REPLACE means a second insert with an existing key overwrites the stored
                // parameters instead of failing.
                return "INSERT OR REPLACE INTO `WidgetEntities` (`remoteConfigKey`,`parameters`) VALUES (?,?)";
            }

            @Override
            protected void i(cib statement, WidgetEntity widgetEntity) {
                // Both columns are bound as strings; the indexes 1 and 2 must follow the column
                // order in the statement above.
                statement.bindString(1, widgetEntity.getRemoteConfigKey());
                statement.bindString(2, widgetEntity.getParameters());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertWidgetEntity(final WidgetEntity widgetEntity, v32<? super pec> continuation) {
        // Runs the insert off the caller's thread inside a transaction and resumes the
        // continuation when it finishes.
        return t52.b(this.database, true, new Callable<pec>() {
            @Override
            public pec call() throws Exception {
                WidgetEntityDao.this.database.e();
                try {
                    WidgetEntityDao.this.insertionAdapter.k(widgetEntity);
                    // Marks the transaction successful; if the insert throws, this is skipped and
                    // the finally block rolls it back.
                    WidgetEntityDao.this.database.D();
                    return pec.a;
                } finally {
                    WidgetEntityDao.this.database.i();
                }
            }
        }, continuation);
    }
}

/*
 * Runs inserts through one shared, reused Room statement. Subclasses write an entity's values into
 * the statement in bind, and both insert methods acquire the statement, bind and execute for each
 * entity, then release it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

    public EntityInsertionAdapter(@NotNull RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Called once per entity on the same reused statement, so it must set every argument each
     * time.
     */
    protected abstract void bind(@NotNull WriteStatement statement, T entity);

    public final void insert(@NotNull Iterable<? extends T> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        // An empty iterable still acquires and releases the statement but executes nothing.
        WriteStatement statement = acquire();

        try {
            Iterator<? extends T> iterator = entities.iterator();

            while(iterator.hasNext()) {
                T entity = iterator.next();
                this.bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            // Runs even when bind or executeInsert throws, so the shared statement is always
            // handed back.
            this.release(statement);
        }
    }

    public final void insert(T entry) {
        WriteStatement statement = this.acquire();

        try {
            this.bind(statement, entry);
            statement.executeInsert();
        } finally {
            this.release(statement);
        }
    }
}

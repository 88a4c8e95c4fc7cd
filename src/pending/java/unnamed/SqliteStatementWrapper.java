/*
 * Wraps an Android SQLiteStatement as a WriteStatement, handing it to ForwardingStatement and
 * keeping its own reference for the two write calls.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteStatementWrapper extends ForwardingStatement implements WriteStatement {

    @NotNull
    private final SQLiteStatement statement;
    public SqliteStatementWrapper(@NotNull SQLiteStatement delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.statement = delegate;
    }

    @Override
    public long executeInsert() {
        // Android returns the new row ID, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}

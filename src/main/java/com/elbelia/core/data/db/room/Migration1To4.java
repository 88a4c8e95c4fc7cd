/*
 * Upgrades a version 1 database to version 4 in one step by creating four tables. Community is
 * left alone, so it must already exist in the version 1 file for onValidateSchema to pass.
 */
package com.elbelia.core.data.db.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema migration from version 1 to 4: creates the tables added after version 1.
final class Migration1To4 extends Migration {

    public Migration1To4() {
        // Room applies this only to a file at version 1; it offers no step from version 2 or 3.
        super(1, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets the step run even where a table is already present. Each statement
        // matches createAllTables, so the result passes validation.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `GeneratedContentEntity` (`index` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`index`))");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `GeneratedTitlesEntity` (`index` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`index`))");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `VisitedCommunity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `allowCommerce` INTEGER, `description` TEXT, `cover` TEXT, `updatedAt` INTEGER NOT NULL, `url` TEXT, `isCensored` INTEGER, PRIMARY KEY(`id`))");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ThreadLastVisitPage` (`threadId` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`threadId`))");
    }
}

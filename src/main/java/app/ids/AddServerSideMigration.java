/*
 * Room migration that adds the non-null integer column serverSide to the media table, so existing
 * rows get the value 1.
 */
package app.ids;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddServerSideMigration extends Migration {
    public AddServerSideMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE media ADD COLUMN serverSide INTEGER NOT NULL DEFAULT 1");
    }
}

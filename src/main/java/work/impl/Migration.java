package work.impl;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The migration work.impl.Migrations uses: R8 merged androidx.work 2.7.1's
 * WorkDatabaseMigrations classes into one androidx.room Migration picked by index; their SQL is not
 * available here, so migrating throws.
 */
public final class Migration extends androidx.room.migration.Migration {
    /**
     * Only used in the exception message; startVersion and endVersion decide when Room picks this
     * migration.
     */
    public final int index;

    public Migration(int startVersion, int endVersion, int index) {
        super(startVersion, endVersion);
        this.index = index;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        throw new UnsupportedOperationException("WorkManager database migration " + index);
    }
}

/*
 * Stores measurement messages in a local SQLite table named messages, reached through a writable
 * database that is opened on demand. writeEntry inserts a typed byte entry and trims the oldest
 * row at the size cap. deleteAppLaunchBreak removes rows of type 3, and resetData clears the
 * table. The shared databaseUnavailable flag is set on open failure, on a full database or on
 * other SQLite errors, and once set it makes later calls give up at once. The delete and the write
 * each try up to five times, sleep with a growing delay only while the database is locked, and
 * close the database after each attempt.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzr;

public final class LocalAnalyticsStore extends BaseMeasurementTask {
    /**
     * Pairs, each made of a column name followed by the ALTER statement that adds that column to
     * messages.
     */
    public static final String[] ADD_COLUMN_STATEMENTS;
    /**
     * Failure flag. Once it is true, openDatabase returns null without asking the helper again,
     * and nothing here clears it.
     */
    public boolean databaseUnavailable;
    public final LocalDatabaseHelper openHelper;

    static {
        ADD_COLUMN_STATEMENTS = new String[]{"app_version", "ALTER TABLE messages ADD COLUMN app_version TEXT;", "app_version_int", "ALTER TABLE messages ADD COLUMN app_version_int INTEGER;"};
    }

    public LocalAnalyticsStore(AppMeasurementContext messagingClient) {
        super(messagingClient);
        this.openHelper = new LocalDatabaseHelper(this, ((AppMeasurementContext) this.measurement).appContext);
    }

    /**
     * Returns null, and marks the store unavailable, if the helper yields no database, so callers
     * must check for null.
     */
    public final SQLiteDatabase openDatabase() {
        SQLiteDatabase database;
        if (this.databaseUnavailable) {
            return null;
        }
        database = this.openHelper.getWritableDatabase();
        if (database == null) {
            this.databaseUnavailable = true;
            return null;
        }
        return database;
    }

    public final void resetData() {
        SQLiteDatabase database;
        AppMeasurementContext messagingClient = (AppMeasurementContext) this.measurement;
        checkInitialized();
        try {
            database = this.openDatabase();
            if (database == null) {
                return;
            }
            // Deletes every row. The count is logged only when something was removed, and SQLite
            // errors are logged instead of thrown.
            int cleared = database.delete("messages", null, null);
            if (cleared > 0) {
                Logger2 logger1 = messagingClient.logger;
                AppMeasurementContext.requireLogger(logger1);
                logger1.verboseLogger.logWithArg(cleared, "Reset local analytics data. records");
            }
        } catch (SQLiteException error) {
            Logger2 logger = messagingClient.logger;
            AppMeasurementContext.requireLogger(logger);
            logger.errorLogger.logWithArg(error, "Error resetting local analytics data. error");
        }
    }

    @Override
    public final boolean isLocalOnly() {
        return false;
    }

    public final boolean deleteAppLaunchBreak() {
        int backoffTime;
        long SLEEP_TIME_INCREASE = 20;
        AppMeasurementContext aum = (AppMeasurementContext) this.measurement;
        checkInitialized();
        if (!this.databaseUnavailable) {
            Context appContext = aum.appContext;
            // When the database file does not exist yet, the method returns false without opening,
            // and so without creating, the database.
            if (appContext.getDatabasePath("google_app_measurement_local.db").exists()) {
                backoffTime = 5;
                // Up to five attempts. If the database is locked, it sleeps 5, 25, 45, 65 and then
                // 85 ms between tries. A full database or any other SQLite error sets the flag, so
                // the next attempt's openDatabase fails and the method returns false.
                for (int i = 0; i < 5; ++i) {
                    SQLiteDatabase db = null;
                    try {
                        db = openDatabase();
                        if (db == null) {
                            this.databaseUnavailable = true;
                            return false;
                        }
                        db.beginTransaction();
                        // Only rows whose type column equals 3 are removed, inside a transaction
                        // that is committed before returning true.
                        db.delete("messages", "type == ?", new String[]{Integer.toString(3)});
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        return true;
                    } catch (SQLiteFullException e) {
                        Logger2 logger = aum.logger;
                        AppMeasurementContext.requireLogger(logger);
                        logger.errorLogger.logWithArg(e, "Error deleting app launch break from local database");
                        this.databaseUnavailable = true;
                    } catch (SQLiteDatabaseLockedException e) {
                        SystemClock.sleep(backoffTime);
                        backoffTime += SLEEP_TIME_INCREASE;
                    } catch (SQLiteException e2) {
                        // An open transaction is ended without being marked successful, so its
                        // changes are rolled back before finally closes the database.
                        if (db != null && db.inTransaction()) {
                            db.endTransaction();
                        }
                        Logger2 logger2 = aum.logger;
                        AppMeasurementContext.requireLogger(logger2);
                        logger2.errorLogger.logWithArg(e2, "Error deleting app launch break from local database");
                        this.databaseUnavailable = true;
                    } finally {
                        if (db != null) {
                            db.close();
                        }
                    }
                }
                // Reached when all attempts end without returning, for example after five locked
                // tries.
                Logger2 logger3 = aum.logger;
                AppMeasurementContext.requireLogger(logger3);
                logger3.warnLogger.logMessage("Error deleting app launch break from local database in reasonable time");
                return false;
            }
        }
        return false;
    }

    public final boolean writeEntry(int type, byte[] entry) {
        zzr zzrVar;
        AppMeasurementContext aum = (AppMeasurementContext) this.measurement;
        checkInitialized();
        if (this.databaseUnavailable) {
            return false;
        }
        ConfigCache ccc = aum.configCache;
        Logger2 configLogger = aum.logger;
        // App info is fetched only when the app version flag is on.
        if (ccc.getFlag(null, Flags.APP_VERSION_FLAG)) {
            zzrVar = aum.getAppInfoProvider().getAppInfo(null);
        } else {
            zzrVar = null;
        }

        ContentValues values2 = new ContentValues();
        values2.put("type", Integer.valueOf(type));
        values2.put("entry", entry);
        // The version columns are filled only when the flag is on and app info is available.
        // Otherwise the row stores only type and entry.
        if (aum.configCache.getFlag(null, Flags.APP_VERSION_FLAG)) {
            if (zzrVar != null) {
                values2.put("app_version", zzrVar.OooOOOO);
                values2.put("app_version_int", Long.valueOf(zzrVar.OooOo0O));
            }
        }

        int SLEEP_TIME_INCREASE = 20;
        int backoffTime = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = openDatabase();
                if (db == null) {
                    this.databaseUnavailable = true;
                    return false;
                }
                db.beginTransaction();
                // Counting, trimming and inserting share one transaction, so they commit or roll
                // back together.
                cursor = db.rawQuery("select count(1) from messages", null);
                long rowCount = 0L;
                if (cursor != null && cursor.moveToFirst()) {
                    rowCount = cursor.getLong(0);
                }
                // Keep the table below its size limit by dropping the oldest rows.
                if (rowCount >= 100000L) {
                    AppMeasurementContext.requireLogger(configLogger);
                    configLogger.errorLogger.logMessage("Data loss, local db full");
                    // At the cap of 100000 rows, expected is 100001 - 100000 = 1. The oldest row
                    // by rowid is deleted, and the table stays at 100000 rows after the insert. A
                    // mismatch in the delete count is only logged.
                    long expected = 100001L - rowCount;
                    long deleted = db.delete("messages",
                            "rowid in (select rowid from messages order by rowid asc limit ?)",
                            new String[]{Long.toString(expected)});
                    if (deleted != expected) {
                        AppMeasurementContext.requireLogger(configLogger);
                        configLogger.errorLogger.logWithArgs(
                                "Different delete count than expected in local db. expected, received, difference",
                                expected, deleted, expected - deleted);
                    }
                }
                // insertOrThrow reports failure by throwing rather than returning -1. On success
                // the transaction commits and the method returns true.
                db.insertOrThrow("messages", null, values2);
                db.setTransactionSuccessful();
                db.endTransaction();
                return true;
            } catch (SQLiteFullException e) {
                AppMeasurementContext.requireLogger(configLogger);
                configLogger.errorLogger.logWithArg(e, "Error writing entry; local database full");
                this.databaseUnavailable = true;
            } catch (SQLiteDatabaseLockedException e2) {
                // When locked, the method waits and retries, adding 20 ms to the delay each time,
                // and leaves the unavailable flag untouched.
                SystemClock.sleep(backoffTime);
                backoffTime += SLEEP_TIME_INCREASE;
            } catch (SQLiteException e3) {
                if (db != null && db.inTransaction()) {
                    db.endTransaction();
                }

                AppMeasurementContext.requireLogger(configLogger);
                configLogger.errorLogger.logWithArg(e3, "Error writing entry to local database");
                this.databaseUnavailable = true;
            } finally {
                // The cursor and the database are closed after every attempt, so each retry
                // reopens the database through openDatabase.
                if (cursor != null) {
                    cursor.close();
                }

                if (db != null) {
                    db.close();
                }
            }
        }

        // Reached when no attempt succeeded or returned early. The failure is logged at verbose
        // level and false is returned.
        AppMeasurementContext.requireLogger(configLogger);
        configLogger.verboseLogger.logMessage("Failed to write entry to local database");
        return false;
    }
}

/*
 * Holds the single Room database stored as history.db.
 */
package database;

import android.content.Context;

import androidx.room.Room;

/**
 * The local database, opened once by AppEnvironment.init.
 */
public final class DatabaseHolder {
    public static HistoryDatabase db;

    private DatabaseHolder() {
    }

    /**
     * The null check runs under the lock, so a second or concurrent call keeps the first instance.
     */
    public static synchronized void init(Context context) {
        if (db == null) {
            db = Room.databaseBuilder(context, HistoryDatabase.class, "history.db").build();
        }
    }
}

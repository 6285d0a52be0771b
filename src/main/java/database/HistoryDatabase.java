/*
 * Room database at schema version 1 whose one table is history.
 */
package database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import zjdr.vip.model.history.HistoryEntity;

@Database(entities = HistoryEntity.class, version = 1, exportSchema = false)
public abstract class HistoryDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();
}

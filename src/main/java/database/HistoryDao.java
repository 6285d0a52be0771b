/*
 * Room queries over the history table, keyed by vod_id and ordered newest play_time first.
 */
package database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import zjdr.vip.model.history.HistoryEntity;

@Dao
public interface HistoryDao {
    /**
     * Entries watched after since (epoch milliseconds), newest first.
     */
    @Query("SELECT * FROM history WHERE play_time > :since ORDER BY play_time DESC")
    List<HistoryEntity> loadOfflineHistory(long since);

    /**
     * Returns null when no row has that vod_id.
     */
    @Query("SELECT * FROM history WHERE vod_id = :vodId")
    HistoryEntity findByVodId(int vodId);

    @Query("SELECT * FROM history ORDER BY play_time DESC")
    List<HistoryEntity> getAll();

    @Query("SELECT * FROM history ORDER BY play_time DESC LIMIT :limit")
    List<HistoryEntity> getRecent(int limit);

    @Query("DELETE FROM history WHERE vod_id = :vodId")
    void deleteById(int vodId);

    /**
     * Uses Room's default ABORT strategy, so inserting a row whose primary key exists throws;
     * existing rows go through update.
     */
    @Insert
    void insert(HistoryEntity history);

    @Update
    void update(HistoryEntity history);
}

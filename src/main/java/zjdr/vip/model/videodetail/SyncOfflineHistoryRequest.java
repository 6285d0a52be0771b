/*
 * Immutable request body pairing a list of history entries with a user id; both are set once in
 * the constructor and only read afterwards.
 */
package zjdr.vip.model.videodetail;

import java.util.List;

import zjdr.vip.model.history.HistoryEntity;

/**
 * The JSON body of sync_offline_history.
 */
public final class SyncOfflineHistoryRequest {
    private final List<HistoryEntity> list;
    private final int user_id;

    public SyncOfflineHistoryRequest(List<HistoryEntity> list, int user_id) {
        this.list = list;
        this.user_id = user_id;
    }

    public final List<HistoryEntity> getList() {
        return this.list;
    }

    public final int getUser_id() {
        return this.user_id;
    }
}

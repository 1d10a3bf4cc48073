package app.message.db

import app.data.GroupMessageId

/**
 * The GroupMessage table (one row per conversation); GroupMessageDaoImpl is Room's generated
 * implementation.
 */
interface GroupMessageDao {
    /**
     * An id of 0 lets SQLite pick the next id; returns the row id.
     */
    suspend fun insert(group: GroupMessageId): Long

    suspend fun delete(id: Int)
}

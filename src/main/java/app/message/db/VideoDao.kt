package app.message.db

import app.data.VideoEntity
import kotlinx.coroutines.flow.Flow

/**
 * The VideoEntity table; VideoDaoImpl is its Room-style implementation.
 */
interface VideoDao {
    fun getAll(): Flow<List<VideoEntity>>
}

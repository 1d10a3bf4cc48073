package app.message.db

import androidx.room.RoomDatabase

/**
 * The SearchHistory DAO that ChatBotDatabase_Impl builds.
 */
class CameraProvider(private val database: RoomDatabase) : UserDao

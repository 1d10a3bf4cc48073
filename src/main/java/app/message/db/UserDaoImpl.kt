package app.message.db

import androidx.room.RoomDatabase

/**
 * The SearchHistory DAO that ChatBotDatabase_Impl builds.
 */
class UserDaoImpl(private val database: RoomDatabase) : UserDao

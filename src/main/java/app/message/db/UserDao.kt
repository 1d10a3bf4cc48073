package app.message.db

/**
 * The SearchHistory table; UserDaoImpl is its implementation. Nothing reads or writes it yet.
 */
interface UserDao

typealias SearchDao = UserDao

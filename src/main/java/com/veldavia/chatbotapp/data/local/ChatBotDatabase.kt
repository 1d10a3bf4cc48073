/*
 * Abstract database on the type imported as RoomDatabase that exposes five DAO accessors:
 * messages, message groups, remaining messages, users and videos. A generated or concrete subclass
 * must supply each of them.
 */
package com.veldavia.chatbotapp.data.local

import d5.r_2 as RoomDatabase
import app.message.db.GroupMessageDao
import app.message.db.MessageDao
import app.message.db.RemainingMessageDao
import app.message.db.UserDao
import app.message.db.VideoDao

abstract class ChatBotDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao
    abstract fun groupMessageDao(): GroupMessageDao
    abstract fun remainingMessageDao(): RemainingMessageDao
    abstract fun userDao(): UserDao
    abstract fun videoDao(): VideoDao


}

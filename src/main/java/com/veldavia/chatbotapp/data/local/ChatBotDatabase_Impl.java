/*
 * Builds and checks the app's local SQLite store of five tables. Message, RemainingMessage and
 * GroupMessage have auto-increment integer ids, VideoEntity is keyed by filePath and SearchHistory
 * by keyword. e() wraps a schema callback in s_2 and passes it, with config.a and config.b, to the
 * helper factory in config.c. The callback creates, drops, opens and validates the tables in one
 * fixed order. The five DAO getters each build their implementation once per database object,
 * under this object's lock, and share it with every later caller.
 */
package com.veldavia.chatbotapp.data.local;

import androidx.annotation.NonNull;

import app.message.db.UserDaoImpl;
import app.message.db.GroupMessageDao;
import app.message.db.GroupMessageDaoImpl;
import app.message.db.MessageDao;
import app.message.db.MessageDaoImpl;
import app.message.db.RemainingMessageDao;
import app.message.db.RemainingMessageDaoImpl;
import app.message.db.UserDao;
import app.message.db.VideoDao;
import app.message.db.VideoDaoImpl;

import d5.f_2;
import d5.l_2;
import d5.s_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatBotDatabase_Impl extends ChatBotDatabase {

    /**
     * Set on the first call to messageDao and reused after that. It is volatile so that the
     * unlocked first read in the getter never sees a half-built object.
     */
    public volatile MessageDaoImpl _messageDaoImpl;

    /**
     * The other four DAO fields follow the same lazy, volatile scheme, each owned by its getter
     * below.
     */
    public volatile RemainingMessageDaoImpl _remainingMessageDaoImpl;

    public volatile GroupMessageDaoImpl _groupMessageDaoImpl;

    public volatile VideoDaoImpl _videoDaoImpl;

    public volatile UserDaoImpl _userDaoImpl;
    /**
     * Lists the five table names, spelled as in the CREATE statements in a(). There are no shadow
     * tables or views, so both maps are empty.
     */
    @Override
    public l_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new l_2(this, _shadowTablesMap, _viewTables, "Message","RemainingMessage","GroupMessage","VideoEntity","SearchHistory");
    }

    @Override
    public h5.c_2 e(final f_2 config) {
        // In the callback, a() creates the schema, b() drops it, d() records the open handle and
        // g() validates an existing file. The first string passed after the callback equals the
        // identity value that a() writes into room_master_table.
        final s_2 _openCallback = new s_2(config, new s_2.a_2(5) {
            @Override
            public void a(final i5.c_2 _db) {
                // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the
                // highest row is deleted. imageUrl is the only column here without NOT NULL.
                _db.r("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `text` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `messageType` TEXT NOT NULL, `imageUrl` TEXT, `hasResponse` INTEGER NOT NULL)");
                _db.r("CREATE TABLE IF NOT EXISTS `RemainingMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remainingCount` INTEGER NOT NULL)");
                // GroupMessage has only its id column, so each row carries nothing but the
                // generated id.
                _db.r("CREATE TABLE IF NOT EXISTS `GroupMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // VideoEntity is keyed by filePath rather than by its id column, so two rows may
                // share an id but never a path. A plain INSERT of an existing path fails on the
                // primary key.
                _db.r("CREATE TABLE IF NOT EXISTS `VideoEntity` (`filePath` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `folderPath` TEXT NOT NULL, `folderName` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`filePath`))");
                // keyword is the primary key, so each keyword is stored at most once, and SQLite
                // rejects a plain INSERT of a keyword already present.
                _db.r("CREATE TABLE IF NOT EXISTS `SearchHistory` (`keyword` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on row 42 means repeated runs overwrite the identity string
                // instead of adding rows.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f7da68e5a73f5b61df48bed48f31b3d')");
            }

            @Override
            public void b(final i5.c_2 _db) {
                // IF EXISTS lets b() tolerate tables that are already gone, and all data in the
                // five tables is discarded.
                _db.r("DROP TABLE IF EXISTS `Message`");
                _db.r("DROP TABLE IF EXISTS `RemainingMessage`");
                _db.r("DROP TABLE IF EXISTS `GroupMessage`");
                _db.r("DROP TABLE IF EXISTS `VideoEntity`");
                _db.r("DROP TABLE IF EXISTS `SearchHistory`");
                if (ChatBotDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = ChatBotDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        ChatBotDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(final i5.c_2 _db) {
                if (ChatBotDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = ChatBotDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        ChatBotDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(final i5.c_2 _db) {
                // a is assigned before l(_db) is called, so the field already points at this
                // connection while l runs.
                ChatBotDatabase_Impl.this.a = _db;
                ChatBotDatabase_Impl.this.l(_db);
                if (ChatBotDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = ChatBotDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        ChatBotDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void f(final i5.c_2 _db) {
                bh.a_2.z(_db);
            }

            // Compares the expected table layouts with the ones found in the database.
            @Override
            public s_2.b_2 g(final i5.c_2 _db) {
                // Expected layout of Message: id is the only entry with first argument 1 and is
                // the primary key. The last argument is true for every NOT NULL column and false
                // only for imageUrl. The map is sized to the seven columns.
                final HashMap<String, f5.a_2.a_3> _columnsMessage = new HashMap<String, f5.a_2.a_3>(7);
                _columnsMessage.put("id", new f5.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsMessage.put("groupId", new f5.a_2.a_3(0, 1, "groupId", "INTEGER", null, true));
                _columnsMessage.put("text", new f5.a_2.a_3(0, 1, "text", "TEXT", null, true));
                _columnsMessage.put("lastUpdatedAt", new f5.a_2.a_3(0, 1, "lastUpdatedAt", "INTEGER", null, true));
                _columnsMessage.put("messageType", new f5.a_2.a_3(0, 1, "messageType", "TEXT", null, true));
                _columnsMessage.put("imageUrl", new f5.a_2.a_3(0, 1, "imageUrl", "TEXT", null, false));
                _columnsMessage.put("hasResponse", new f5.a_2.a_3(0, 1, "hasResponse", "INTEGER", null, true));
                final HashSet _foreignKeysMessage = new HashSet(0);
                final HashSet _indicesMessage = new HashSet(0);
                final f5.a_2 _infoMessage = new f5.a_2("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                // Reads the layout that Message actually has in the open file, for the comparison
                // below.
                final f5.a_2 _existingMessage = f5.a_2.a(_db, "Message");
                // Checking stops at the first table that differs: a bad Message returns false
                // here, and the four later tables are never compared. The message holds both the
                // expected and the found description.
                if (! _infoMessage.equals(_existingMessage)) {
                    return new s_2.b_2("Message(com.veldavia.chatbotapp.data.local.MessageEntity).\n"
                            + " Expected:\n" + _infoMessage + "\n"
                            + " Found:\n" + _existingMessage, false);
                }
                final HashMap<String, f5.a_2.a_3> _columnsRemainingMessage = new HashMap<String, f5.a_2.a_3>(2);
                // RemainingMessage pairs its generated id with a single remainingCount, and both
                // columns are NOT NULL.
                _columnsRemainingMessage.put("id", new f5.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsRemainingMessage.put("remainingCount", new f5.a_2.a_3(0, 1, "remainingCount", "INTEGER", null, true));
                final HashSet _foreignKeysRemainingMessage = new HashSet(0);
                final HashSet _indicesRemainingMessage = new HashSet(0);
                final f5.a_2 _infoRemainingMessage = new f5.a_2("RemainingMessage", _columnsRemainingMessage, _foreignKeysRemainingMessage, _indicesRemainingMessage);
                final f5.a_2 _existingRemainingMessage = f5.a_2.a(_db, "RemainingMessage");
                if (! _infoRemainingMessage.equals(_existingRemainingMessage)) {
                    return new s_2.b_2("RemainingMessage(com.veldavia.chatbotapp.data.local.RemainingMessage).\n"
                            + " Expected:\n" + _infoRemainingMessage + "\n"
                            + " Found:\n" + _existingRemainingMessage, false);
                }
                final HashMap<String, f5.a_2.a_3> _columnsGroupMessage = new HashMap<String, f5.a_2.a_3>(1);
                _columnsGroupMessage.put("id", new f5.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                final HashSet _foreignKeysGroupMessage = new HashSet(0);
                final HashSet _indicesGroupMessage = new HashSet(0);
                final f5.a_2 _infoGroupMessage = new f5.a_2("GroupMessage", _columnsGroupMessage, _foreignKeysGroupMessage, _indicesGroupMessage);
                final f5.a_2 _existingGroupMessage = f5.a_2.a(_db, "GroupMessage");
                if (! _infoGroupMessage.equals(_existingGroupMessage)) {
                    return new s_2.b_2("GroupMessage(com.veldavia.chatbotapp.data.local.GroupMessage).\n"
                            + " Expected:\n" + _infoGroupMessage + "\n"
                            + " Found:\n" + _existingGroupMessage, false);
                }
                final HashMap<String, f5.a_2.a_3> _columnsVideoEntity = new HashMap<String, f5.a_2.a_3>(8);
                // filePath carries first argument 1 as the key, while id is an ordinary TEXT
                // column. All eight columns are NOT NULL, so every last argument is true.
                _columnsVideoEntity.put("filePath", new f5.a_2.a_3(1, 1, "filePath", "TEXT", null, true));
                _columnsVideoEntity.put("id", new f5.a_2.a_3(0, 1, "id", "TEXT", null, true));
                _columnsVideoEntity.put("title", new f5.a_2.a_3(0, 1, "title", "TEXT", null, true));
                _columnsVideoEntity.put("fileSize", new f5.a_2.a_3(0, 1, "fileSize", "INTEGER", null, true));
                _columnsVideoEntity.put("duration", new f5.a_2.a_3(0, 1, "duration", "INTEGER", null, true));
                _columnsVideoEntity.put("folderPath", new f5.a_2.a_3(0, 1, "folderPath", "TEXT", null, true));
                _columnsVideoEntity.put("folderName", new f5.a_2.a_3(0, 1, "folderName", "TEXT", null, true));
                _columnsVideoEntity.put("lastUpdatedAt", new f5.a_2.a_3(0, 1, "lastUpdatedAt", "INTEGER", null, true));
                final HashSet _foreignKeysVideoEntity = new HashSet(0);
                final HashSet _indicesVideoEntity = new HashSet(0);
                final f5.a_2 _infoVideoEntity = new f5.a_2("VideoEntity", _columnsVideoEntity, _foreignKeysVideoEntity, _indicesVideoEntity);
                final f5.a_2 _existingVideoEntity = f5.a_2.a(_db, "VideoEntity");
                if (! _infoVideoEntity.equals(_existingVideoEntity)) {
                    return new s_2.b_2("VideoEntity(com.veldavia.chatbotapp.data.local.VideoEntity).\n"
                            + " Expected:\n" + _infoVideoEntity + "\n"
                            + " Found:\n" + _existingVideoEntity, false);
                }
                final HashMap<String, f5.a_2.a_3> _columnsSearchHistory = new HashMap<String, f5.a_2.a_3>(2);
                // keyword is the key column, and createdAt is an INTEGER, like lastUpdatedAt in
                // Message and VideoEntity.
                _columnsSearchHistory.put("keyword", new f5.a_2.a_3(1, 1, "keyword", "TEXT", null, true));
                _columnsSearchHistory.put("createdAt", new f5.a_2.a_3(0, 1, "createdAt", "INTEGER", null, true));
                final HashSet _foreignKeysSearchHistory = new HashSet(0);
                final HashSet _indicesSearchHistory = new HashSet(0);
                final f5.a_2 _infoSearchHistory = new f5.a_2("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                final f5.a_2 _existingSearchHistory = f5.a_2.a(_db, "SearchHistory");
                if (! _infoSearchHistory.equals(_existingSearchHistory)) {
                    return new s_2.b_2("SearchHistory(com.veldavia.chatbotapp.data.local.SearchHistory).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory, false);
                }
                // Reached only after all five tables compare equal, and it returns no message with
                // true.
                return new s_2.b_2(null, true);
            }

            @Override
            public void e() {
            }
        }, "4f7da68e5a73f5b61df48bed48f31b3d", "66ecf167b1249e4ac8ce15db42ec49a8");
        // Joins config.a, config.b and the callback into one configuration, and lets config.c
        // build the helper that is returned to the caller.
        final h5.c_2.b_2 _sqliteConfig = new h5.c_2.b_2(config.a, config.b, _openCallback);
        final h5.c_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    /**
     * Returns an empty list whatever autoMigrationSpecs holds.
     */
    @Override
    public List<e5.a_2> f(@NonNull final LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<Object>> h() {
        return new HashSet<Class<Object>>();
    }

    /**
     * Maps each of the five DAO interfaces, UserDao included, to an empty list.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        _typeConvertersMap.put(RemainingMessageDao.class, Collections.emptyList());
        _typeConvertersMap.put(GroupMessageDao.class, Collections.emptyList());
        _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked creation: once the field is set, the lock is skipped. Inside the lock a
     * second null check keeps two racing threads from building two GroupMessageDaoImpl objects.
     */
    @Override
    public GroupMessageDao groupMessageDao() {
        if (_groupMessageDaoImpl != null) {
            return _groupMessageDaoImpl;
        } else {
            synchronized(this) {
                if(_groupMessageDaoImpl == null) {
                    _groupMessageDaoImpl = new GroupMessageDaoImpl(this);
                }
                return _groupMessageDaoImpl;
            }
        }
    }

    /**
     * Same pattern for MessageDaoImpl. Every getter locks on this, so first creations of different
     * DAOs also wait for each other.
     */
    @Override
    public MessageDao messageDao() {
        if (_messageDaoImpl != null) {
            return _messageDaoImpl;
        } else {
            synchronized(this) {
                if(_messageDaoImpl == null) {
                    _messageDaoImpl = new MessageDaoImpl(this);
                }
                return _messageDaoImpl;
            }
        }
    }

    /**
     * Same pattern for RemainingMessageDaoImpl, which is constructed with this database object and
     * reused by every later caller.
     */
    @Override
    public RemainingMessageDao remainingMessageDao() {
        if (_remainingMessageDaoImpl != null) {
            return _remainingMessageDaoImpl;
        } else {
            synchronized(this) {
                if(_remainingMessageDaoImpl == null) {
                    _remainingMessageDaoImpl = new RemainingMessageDaoImpl(this);
                }
                return _remainingMessageDaoImpl;
            }
        }
    }

    @Override
    public UserDao userDao() {
        // userDao returns the UserDaoImpl held in _userDaoImpl, built with the same
        // double-checked pattern.
        if (_userDaoImpl != null) {
            return _userDaoImpl;
        } else {
            synchronized(this) {
                if(_userDaoImpl == null) {
                    _userDaoImpl = new UserDaoImpl(this);
                }
                return _userDaoImpl;
            }
        }
    }

    /**
     * Same pattern for VideoDaoImpl, which is constructed with this database and returned
     * unchanged to every later caller.
     */
    @Override
    public VideoDao videoDao() {
        if (_videoDaoImpl != null) {
            return _videoDaoImpl;
        } else {
            synchronized(this) {
                if(_videoDaoImpl == null) {
                    _videoDaoImpl = new VideoDaoImpl(this);
                }
                return _videoDaoImpl;
            }
        }
    }
}

/*
 * Implements VideoDao.getAll as a Room observable query. The returned Flow runs a SELECT over
 * VideoEntity and runs it again whenever Room reports that table invalidated, mapping each row to
 * a VideoEntity. One query object is acquired per getAll call, shared by every run of the
 * callable, and released only when the callable is finalized.
 */
package app.message.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.VideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads the VideoEntity table, written the way Room generates a DAO.
 */
public final class VideoDaoImpl implements VideoDao {
   public final RoomDatabase database;

   public VideoDaoImpl(RoomDatabase __db) {
      this.database = __db;
   }

   @Override
   public Flow<List<VideoEntity>> getAll() {
      final String _sql = "SELECT * FROM VideoEntity";
      // No bind arguments; acquire takes a statement from Room's pool.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // false means no transaction; the table array says which invalidations rerun call().
      return CoroutinesRoom.createFlow(database, false, new String[] {"VideoEntity"}, new Callable<List<VideoEntity>>() {
         @Override
         public List<VideoEntity> call() throws Exception {
            // false leaves the cursor uncopied; null passes no cancellation signal.
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               // Indexes are found by name, so column order does not matter; a missing column
               // throws.
               final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
               final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
               final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
               final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
               final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
               // Sized to the row count; an empty table gives an empty list.
               final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  // Arguments follow VideoEntity's constructor order: filePath, id, title,
                  // fileSize, duration, folderPath, folderName, lastUpdatedAt.
                  _result.add(new VideoEntity(_cursor.getString(_cursorIndexOfFilePath),
                                              _cursor.getString(_cursorIndexOfId),
                                              _cursor.getString(_cursorIndexOfTitle),
                                              _cursor.getLong(_cursorIndexOfFileSize),
                                              _cursor.getLong(_cursorIndexOfDuration),
                                              _cursor.getString(_cursorIndexOfFolderPath),
                                              _cursor.getString(_cursorIndexOfFolderName),
                                              _cursor.getLong(_cursorIndexOfLastUpdatedAt)));
               }
               return _result;
            } finally {
               // Closed even when reading a row throws.
               _cursor.close();
            }
         }

         @Override
         protected void finalize() {
            // Released only at finalization, because each emission reuses the statement.
            _statement.release();
         }
      });
   }
}

/*
 * Implements AvatarInfoDao on a RoomDatabase with its SQL written out in full. The constructor
 * builds one insertion, deletion or update adapter and one shared statement per bulk delete, all
 * bound to the same database. Every write follows the order beginTransaction, work,
 * setTransactionSuccessful, endTransaction, so an exception skips the success mark and the change
 * is rolled back. Reads borrow a pooled RoomSQLiteQuery, walk the Cursor, copy its columns into
 * new AvatarInfo objects, and close the cursor and release the query in finally.
 */
package com.fentavan.starter.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fentavan.starter.entities.AvatarInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class AvatarInfoDao_Impl implements AvatarInfoDao {
    // Database shared by every adapter and statement below; all transactions and queries go
    // through it.
    private final RoomDatabase __db;

    // Turns an AvatarInfo into an INSERT OR REPLACE; used by both insert and insertAll.
    private final EntityInsertionAdapter __insertionAdapterOfAvatarInfo;

    // Deletes by id alone; used by both delete overloads.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAvatarInfo;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAvatarInfo;

    // Reusable compiled DELETE for deleteMaleAvatarInfo; it must be acquired before each use and
    // released after it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMaleAvatarInfo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteFemaleAvatarInfo;

    public AvatarInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAvatarInfo = new EntityInsertionAdapter<AvatarInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL, so an object whose id was never set is not
                // stored under id 0; any other id is written as given and, with OR REPLACE,
                // overwrites a row with that id.
                return "INSERT OR REPLACE INTO `AvatarInfo`(`id`,`MaleAvatarId`,`FemaleAvatarId`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AvatarInfo value) {
                // Indexes are 1-based and follow the column order in the query: id, MaleAvatarId,
                // FemaleAvatarId.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getMaleAvatarId());
                stmt.bindLong(3, value.getFemaleAvatarId());
            }
        };
        this.__deletionAdapterOfAvatarInfo = new EntityDeletionOrUpdateAdapter<AvatarInfo>(__db) {
            @Override
            public String createQuery() {
                // Only the id is matched, so the other fields of the passed object play no part;
                // an id not in the table deletes nothing.
                return "DELETE FROM `AvatarInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AvatarInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAvatarInfo = new EntityDeletionOrUpdateAdapter<AvatarInfo>(__db) {
            @Override
            public String createQuery() {
                // The id is set and matched in the same statement, so the row keeps its id; OR
                // REPLACE removes a row that clashes on a unique constraint instead of failing.
                return "UPDATE OR REPLACE `AvatarInfo` SET `id` = ?,`MaleAvatarId` = ?,`FemaleAvatarId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AvatarInfo value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getMaleAvatarId());
                stmt.bindLong(3, value.getFemaleAvatarId());
                // The fourth slot fills the WHERE clause; for example, an object with id 5
                // rewrites the row with id 5, setting its id to 5 again.
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfDeleteMaleAvatarInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AvatarInfo WHERE MaleAvatarId= ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFemaleAvatarInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AvatarInfo WHERE FemaleAvatarId= ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(AvatarInfo avatarInfo) {
        __db.beginTransaction();
        try {
            // The returned value is the row id SQLite reports for the inserted row.
            long _result = __insertionAdapterOfAvatarInfo.insertAndReturnId(avatarInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<AvatarInfo> avatarInfos) {
        __db.beginTransaction();
        try {
            // The whole list goes in within one transaction, so a failure partway leaves none of
            // it written.
            __insertionAdapterOfAvatarInfo.insert(avatarInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(AvatarInfo avatarInfo) {
        __db.beginTransaction();
        try {
            // handle reports how many rows changed, but that count is dropped here.
            __deletionAdapterOfAvatarInfo.handle(avatarInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<AvatarInfo> avatarInfos) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfAvatarInfo.handleMultiple(avatarInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(AvatarInfo avatarInfo) {
        __db.beginTransaction();
        try {
            __updateAdapterOfAvatarInfo.handle(avatarInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMaleAvatarInfo(int i) {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to its pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaleAvatarInfo.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, i);

            // Removes all matching rows at once; the count of deleted rows is not returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMaleAvatarInfo.release(_stmt);
        }
    }

    @Override
    public void deleteFemaleAvatarInfo(int i) {
        // Same pattern as deleteMaleAvatarInfo, matching FemaleAvatarId instead.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFemaleAvatarInfo.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, i);

            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFemaleAvatarInfo.release(_stmt);
        }
    }

    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(*) FROM AvatarInfo";
        // The second argument is the number of bind arguments, 0 here since the SQL has no
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) with no GROUP BY returns one row, so the else branch only covers an empty
            // cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Release hands the query object back to a shared pool; it must not be touched
            // afterwards.
            _statement.release();
        }
    }

    @Override
    public List<AvatarInfo> getAll() {
        final String _sql = "SELECT * FROM AvatarInfo ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop, and an exception is
            // thrown if one is missing.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMaleAvatarId = _cursor.getColumnIndexOrThrow("MaleAvatarId");
            final int _cursorIndexOfFemaleAvatarId = _cursor.getColumnIndexOrThrow("FemaleAvatarId");
            // Sized to the row count up front; an empty table gives an empty list, not null.
            final List<AvatarInfo> _result = new ArrayList<AvatarInfo>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row, the first
            // included.
            while(_cursor.moveToNext()) {
                final AvatarInfo _item;
                _item = new AvatarInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpMaleAvatarId;
                _tmpMaleAvatarId = _cursor.getInt(_cursorIndexOfMaleAvatarId);
                _item.setMaleAvatarId(_tmpMaleAvatarId);
                final int _tmpFemaleAvatarId;
                _tmpFemaleAvatarId = _cursor.getInt(_cursorIndexOfFemaleAvatarId);
                _item.setFemaleAvatarId(_tmpFemaleAvatarId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AvatarInfo findById(int id) {
        final String _sql = "SELECT * FROM AvatarInfo WHERE id = ? LIMIT 1";
        // Acquired with room for one argument, matching the single placeholder filled next.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMaleAvatarId = _cursor.getColumnIndexOrThrow("MaleAvatarId");
            final int _cursorIndexOfFemaleAvatarId = _cursor.getColumnIndexOrThrow("FemaleAvatarId");
            final AvatarInfo _result;
            // No matching row yields null, so callers must check the result before using it.
            if(_cursor.moveToFirst()) {
                _result = new AvatarInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpMaleAvatarId;
                _tmpMaleAvatarId = _cursor.getInt(_cursorIndexOfMaleAvatarId);
                _result.setMaleAvatarId(_tmpMaleAvatarId);
                final int _tmpFemaleAvatarId;
                _tmpFemaleAvatarId = _cursor.getInt(_cursorIndexOfFemaleAvatarId);
                _result.setFemaleAvatarId(_tmpFemaleAvatarId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Stores, changes and reads HouseAds rows through Room. The constructor builds three statement
 * adapters once. Insert and update share bindColumns for the seven column positions, and delete
 * binds only the id. Each write method hands its entity to one of these adapters. Each read
 * acquires a RoomSQLiteQuery, runs it on the shared RoomDatabase and maps each row with readRow,
 * so the write and read paths agree on column names and order.
 */
package com.fentavan.starter.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.fentavan.starter.entities.HouseAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the HouseAds table. Every write runs in its own transaction, and every read
 * releases its cursor and query object in a finally block.
 */
@SuppressWarnings("unchecked")
public class HouseAdsDao_Impl implements HouseAdsDao {
    /**
     * The one database that every adapter and query runs against; it also owns the transactions
     * that the write methods open and close.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfHouseAds;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHouseAds;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfHouseAds;

    /**
     * Each adapter pairs a SQL string with a bind method that fills that string's placeholders
     * from a HouseAds.
     */
    public HouseAdsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHouseAds = new EntityInsertionAdapter<HouseAds>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new ad gets a generated key.
                return "INSERT OR REPLACE INTO `HouseAds`(`id`,`icon`,`name`,`packageName`,`detail`,`priority`,`interval`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HouseAds value) {
                bindColumns(stmt, value);
            }
        };
        this.__deletionAdapterOfHouseAds = new EntityDeletionOrUpdateAdapter<HouseAds>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HouseAds` WHERE `id` = ?";
            }

            // Only the primary key is bound, so the other fields of the passed object play no part
            // in choosing the row.
            @Override
            public void bind(SupportSQLiteStatement stmt, HouseAds value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfHouseAds = new EntityDeletionOrUpdateAdapter<HouseAds>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `HouseAds` SET `id` = ?,`icon` = ?,`name` = ?,`packageName` = ?,`detail` = ?,`priority` = ?,`interval` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HouseAds value) {
                bindColumns(stmt, value);
                // The eighth parameter is the WHERE id.
                stmt.bindLong(8, value.getId());
            }
        };
    }

    /**
     * Binds positions 1 to 7 in the column order of the INSERT and UPDATE above. A null text is
     * bound as SQL NULL, because bindString cannot take null.
     */
    private static void bindColumns(SupportSQLiteStatement stmt, HouseAds value) {
        stmt.bindLong(1, value.getId());
        // The four text columns go to positions 2 to 5 in this array order; for example detail, at
        // index 3, is bound at position 3 + 2 = 5.
        String[] texts = {value.getIcon(), value.getName(), value.getPackageName(), value.getDetail()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                stmt.bindNull(i + 2);
            } else {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        stmt.bindLong(6, value.getPriority());
        stmt.bindLong(7, value.getInterval());
    }

    /**
     * The passed object keeps its id of 0 after insert, so a caller that needs the generated key
     * must use the returned value.
     */
    @Override
    public long insert(HouseAds ads) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfHouseAds.insertAndReturnId(ads);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The whole list shares one transaction, so an exception partway through skips
     * setTransactionSuccessful and rolls back every row of the list.
     */
    @Override
    public void insertAll(List<HouseAds> adsList) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfHouseAds.insert(adsList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * An ad whose id is not in the table changes nothing: the WHERE clause matches no row and no
     * row is added.
     */
    @Override
    public void update(HouseAds ads) {
        __db.beginTransaction();
        try {
            __updateAdapterOfHouseAds.handle(ads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deleting an id that is not present is a no-op rather than an error.
     */
    @Override
    public void delete(HouseAds ads) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfHouseAds.handle(ads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rows with equal priority come back in no defined order. The list is sized from the cursor's
     * row count before any row is read.
     */
    @Override
    public List<HouseAds> getAll() {
        final String _sql = "SELECT * FROM HouseAds ORDER BY priority DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<HouseAds> _result = new ArrayList<HouseAds>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readRow(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public HouseAds findById(int id) {
        // The upper-case table name still works because SQLite matches table names without regard
        // to case.
        final String _sql = "SELECT * FROM HOUSEADS WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            // With no matching row the method returns null.
            return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(*) FROM HouseAds";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // COUNT(*) always yields exactly one row, so the 0 fallback covers only a cursor that
            // has no row at all.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the row under the cursor. A missing column throws instead of reading wrong data.
     */
    private static HouseAds readRow(Cursor _cursor) {
        // Columns are found by name, so the column order of SELECT * does not matter. A NULL text
        // column reads back as null, which matches how bindColumns stores a null text.
        final HouseAds _item = new HouseAds();
        _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
        _item.setIcon(_cursor.getString(_cursor.getColumnIndexOrThrow("icon")));
        _item.setName(_cursor.getString(_cursor.getColumnIndexOrThrow("name")));
        _item.setPackageName(_cursor.getString(_cursor.getColumnIndexOrThrow("packageName")));
        _item.setDetail(_cursor.getString(_cursor.getColumnIndexOrThrow("detail")));
        _item.setPriority(_cursor.getInt(_cursor.getColumnIndexOrThrow("priority")));
        _item.setInterval(_cursor.getInt(_cursor.getColumnIndexOrThrow("interval")));
        return _item;
    }
}

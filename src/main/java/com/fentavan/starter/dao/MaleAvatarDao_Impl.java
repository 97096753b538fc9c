/*
 * Stores, changes, deletes and reads MaleAvatar rows in a SQLite table through the RoomDatabase
 * handed to the constructor. The constructor builds three entity adapters (insert-or-replace,
 * delete by id, full-row update) and one reusable single-column update statement; each write
 * method runs its adapter or statement inside a transaction on the same database. Read methods run
 * one-off RoomSQLiteQuery objects, map each cursor row into a MaleAvatar by column name, and
 * always close the cursor and release the query in a finally block. All twenty non-id columns are
 * written and read as text, with Java null mapped to SQL NULL in both directions.
 */
package com.fentavan.starter.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fentavan.starter.entities.MaleAvatar;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter and statement fields below are declared with raw types, so the unchecked warnings
 * they cause are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public class MaleAvatarDao_Impl implements MaleAvatarDao {
  /**
   * Shared by every method: writes open and close transactions on it, and reads run their queries
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMaleAvatar;

  /**
   * Binds only the id, so a delete matches rows by primary key alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMaleAvatar;

  /**
   * Rewrites every column of the row whose id equals the object's id; used by update(MaleAvatar).
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMaleAvatar;

  /**
   * Holds the one SQL statement behind update(String, int); a caller must acquire it, bind it and
   * release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Each adapter pairs a SQL string with a bind method that fills its placeholders from a
   * MaleAvatar in column-list order, so the SQL text and the bind indexes must change together.
   */
  public MaleAvatarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaleAvatar = new EntityInsertionAdapter<MaleAvatar>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0, so the database picks the key instead
        // of the value 0 (given that id is the table's integer key). With OR REPLACE, a nonzero id
        // that already exists makes the new row replace the old one rather than fail.
        return "INSERT OR REPLACE INTO `MaleAvatar`(`id`,`beardFile`,`bodyFile`,`capFile`,`glassesFile`,`eyesFile`,`eyebrowFile`,`hairFile`,`lipsFile`,`mustacheFile`,`noseFile`,`shirtFile`,`skincolorFile`,`imageByteArray`,`stickerFile`,`matrix`,`scaleFactor`,`rotationDegree`,`focusX`,`focusY`,`background`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaleAvatar value) {
        // Placeholder 1 is the id. For example, a new object with id 0 is inserted under a fresh
        // key, while one with id 7 overwrites row 7 if it exists.
        stmt.bindLong(1, value.getId());
        // Placeholders 2 to 21 follow the column list. Each nullable getter is checked so that a
        // null field becomes SQL NULL rather than reaching bindString.
        if (value.getBeardFile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeardFile());
        }
        if (value.getBodyFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBodyFile());
        }
        if (value.getCapFile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCapFile());
        }
        if (value.getGlassesFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGlassesFile());
        }
        if (value.getEyesFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEyesFile());
        }
        if (value.getEyebrowFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEyebrowFile());
        }
        if (value.getHairFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHairFile());
        }
        if (value.getLipsFile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLipsFile());
        }
        if (value.getMustacheFile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMustacheFile());
        }
        if (value.getNoseFile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNoseFile());
        }
        if (value.getShirtFile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShirtFile());
        }
        if (value.getSkincolorFile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSkincolorFile());
        }
        // imageByteArray is a String on the entity, so it is bound as text like the other columns.
        if (value.getImageByteArray() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageByteArray());
        }
        if (value.getStickerFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStickerFile());
        }
        if (value.getMatrix() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMatrix());
        }
        if (value.getScaleFactor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getScaleFactor());
        }
        if (value.getRotationDegree() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRotationDegree());
        }
        if (value.getFocusX() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFocusX());
        }
        if (value.getFocusY() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFocusY());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBackground());
        }
      }
    };
    // Fields other than id are ignored, so a stale or partly filled object still deletes the row
    // with its id.
    this.__deletionAdapterOfMaleAvatar = new EntityDeletionOrUpdateAdapter<MaleAvatar>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MaleAvatar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaleAvatar value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // SET rewrites id to the same value it is matched on in WHERE. OR REPLACE means that if the
    // new values clash with another row's unique key, that other row is removed instead of the
    // update failing.
    this.__updateAdapterOfMaleAvatar = new EntityDeletionOrUpdateAdapter<MaleAvatar>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `MaleAvatar` SET `id` = ?,`beardFile` = ?,`bodyFile` = ?,`capFile` = ?,`glassesFile` = ?,`eyesFile` = ?,`eyebrowFile` = ?,`hairFile` = ?,`lipsFile` = ?,`mustacheFile` = ?,`noseFile` = ?,`shirtFile` = ?,`skincolorFile` = ?,`imageByteArray` = ?,`stickerFile` = ?,`matrix` = ?,`scaleFactor` = ?,`rotationDegree` = ?,`focusX` = ?,`focusY` = ?,`background` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaleAvatar value) {
        // The id is bound twice: at 1 for the SET list and at 22 for the WHERE clause. With id 5,
        // row 5 keeps id 5 and receives all the other values.
        stmt.bindLong(1, value.getId());
        if (value.getBeardFile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeardFile());
        }
        if (value.getBodyFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBodyFile());
        }
        if (value.getCapFile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCapFile());
        }
        if (value.getGlassesFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGlassesFile());
        }
        if (value.getEyesFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEyesFile());
        }
        if (value.getEyebrowFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEyebrowFile());
        }
        if (value.getHairFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHairFile());
        }
        if (value.getLipsFile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLipsFile());
        }
        if (value.getMustacheFile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMustacheFile());
        }
        if (value.getNoseFile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNoseFile());
        }
        if (value.getShirtFile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShirtFile());
        }
        if (value.getSkincolorFile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSkincolorFile());
        }
        if (value.getImageByteArray() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageByteArray());
        }
        if (value.getStickerFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStickerFile());
        }
        if (value.getMatrix() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMatrix());
        }
        if (value.getScaleFactor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getScaleFactor());
        }
        if (value.getRotationDegree() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRotationDegree());
        }
        if (value.getFocusX() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFocusX());
        }
        if (value.getFocusY() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFocusY());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBackground());
        }
        // The WHERE id binding; an object whose id has no row updates nothing.
        stmt.bindLong(22, value.getId());
      }
    };
    // The same compiled statement is handed out again on each acquire and must be released after
    // use, so it is not bound anew per call.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the beardFile column of the matching row and leaves the other nineteen
        // columns untouched.
        String _query = "UPDATE MaleAvatar SET beardFile = ? where id= ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MaleAvatar obj) {
    // The transaction is committed only if setTransactionSuccessful runs first. If
    // insertAndReturnId throws, the finally block ends the transaction unmarked and the insert is
    // rolled back.
    __db.beginTransaction();
    try {
      // Returns the new row's id. For an object with id 0, nullif lets the database assign it, so
      // this is how a caller learns the key.
      long _result = __insertionAdapterOfMaleAvatar.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MaleAvatar> obj) {
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If the third of five inserts fails, the first two
      // are rolled back too and nothing is stored.
      __insertionAdapterOfMaleAvatar.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MaleAvatar obj) {
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches; an id with no row deletes nothing and raises no error.
      __deletionAdapterOfMaleAvatar.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MaleAvatar> obj) {
    __db.beginTransaction();
    try {
      // Every object in the list is deleted inside the one transaction, so either all of the
      // deletes are kept or none are.
      __deletionAdapterOfMaleAvatar.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MaleAvatar obj) {
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE OR REPLACE bound from obj, committed only when it returns
      // normally.
      __updateAdapterOfMaleAvatar.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String beard, final int id) {
    // The statement is acquired before the transaction begins and released in the finally block
    // after the transaction ends, so it is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null beard clears the column to SQL NULL rather than passing null to bindString.
      if (beard == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, beard);
      }
      _argIndex = 2;
      // Placeholder 2 is the WHERE id; the int is widened to long for binding.
      _stmt.bindLong(_argIndex, id);
      // The affected-row count is not used, so an id that matches no row changes nothing and the
      // method still returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    // COUNT(*) yields one row even for an empty table, so the 0 fallback below applies only if the
    // cursor comes back with no rows.
    final String _sql = "SELECT COUNT(*) FROM MaleAvatar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A read runs without a transaction; the query object is released in the finally block so it
    // can be reused.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MaleAvatar> getAll() {
    // Rows come back with the highest id first; for ids 2, 9 and 4 the list order is 9, 4, 2.
    final String _sql = "SELECT * FROM MaleAvatar ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up once before the loop, and getColumnIndexOrThrow throws
      // if a named column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBeardFile = _cursor.getColumnIndexOrThrow("beardFile");
      final int _cursorIndexOfBodyFile = _cursor.getColumnIndexOrThrow("bodyFile");
      final int _cursorIndexOfCapFile = _cursor.getColumnIndexOrThrow("capFile");
      final int _cursorIndexOfGlassesFile = _cursor.getColumnIndexOrThrow("glassesFile");
      final int _cursorIndexOfEyesFile = _cursor.getColumnIndexOrThrow("eyesFile");
      final int _cursorIndexOfEyebrowFile = _cursor.getColumnIndexOrThrow("eyebrowFile");
      final int _cursorIndexOfHairFile = _cursor.getColumnIndexOrThrow("hairFile");
      final int _cursorIndexOfLipsFile = _cursor.getColumnIndexOrThrow("lipsFile");
      final int _cursorIndexOfMustacheFile = _cursor.getColumnIndexOrThrow("mustacheFile");
      final int _cursorIndexOfNoseFile = _cursor.getColumnIndexOrThrow("noseFile");
      final int _cursorIndexOfShirtFile = _cursor.getColumnIndexOrThrow("shirtFile");
      final int _cursorIndexOfSkincolorFile = _cursor.getColumnIndexOrThrow("skincolorFile");
      final int _cursorIndexOfImageByteArray = _cursor.getColumnIndexOrThrow("imageByteArray");
      final int _cursorIndexOfStickerFile = _cursor.getColumnIndexOrThrow("stickerFile");
      final int _cursorIndexOfMatrix = _cursor.getColumnIndexOrThrow("matrix");
      final int _cursorIndexOfScaleFactor = _cursor.getColumnIndexOrThrow("scaleFactor");
      final int _cursorIndexOfRotationDegree = _cursor.getColumnIndexOrThrow("rotationDegree");
      final int _cursorIndexOfFocusX = _cursor.getColumnIndexOrThrow("focusX");
      final int _cursorIndexOfFocusY = _cursor.getColumnIndexOrThrow("focusY");
      final int _cursorIndexOfBackground = _cursor.getColumnIndexOrThrow("background");
      // Sized to the cursor's row count so the list does not grow while rows are added; an empty
      // table gives an empty list, not null.
      final List<MaleAvatar> _result = new ArrayList<MaleAvatar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpBeardFile;
        // getString returns null for a NULL column, so a field written as null reads back as null.
        _tmpBeardFile = _cursor.getString(_cursorIndexOfBeardFile);
        final String _tmpBodyFile;
        _tmpBodyFile = _cursor.getString(_cursorIndexOfBodyFile);
        final String _tmpCapFile;
        _tmpCapFile = _cursor.getString(_cursorIndexOfCapFile);
        final String _tmpGlassesFile;
        _tmpGlassesFile = _cursor.getString(_cursorIndexOfGlassesFile);
        final String _tmpEyesFile;
        _tmpEyesFile = _cursor.getString(_cursorIndexOfEyesFile);
        final String _tmpEyebrowFile;
        _tmpEyebrowFile = _cursor.getString(_cursorIndexOfEyebrowFile);
        final String _tmpHairFile;
        _tmpHairFile = _cursor.getString(_cursorIndexOfHairFile);
        final String _tmpLipsFile;
        _tmpLipsFile = _cursor.getString(_cursorIndexOfLipsFile);
        final String _tmpMustacheFile;
        _tmpMustacheFile = _cursor.getString(_cursorIndexOfMustacheFile);
        final String _tmpNoseFile;
        _tmpNoseFile = _cursor.getString(_cursorIndexOfNoseFile);
        final String _tmpShirtFile;
        _tmpShirtFile = _cursor.getString(_cursorIndexOfShirtFile);
        final String _tmpSkincolorFile;
        _tmpSkincolorFile = _cursor.getString(_cursorIndexOfSkincolorFile);
        final String _tmpImageByteArray;
        _tmpImageByteArray = _cursor.getString(_cursorIndexOfImageByteArray);
        final String _tmpStickerFile;
        _tmpStickerFile = _cursor.getString(_cursorIndexOfStickerFile);
        final String _tmpMatrix;
        _tmpMatrix = _cursor.getString(_cursorIndexOfMatrix);
        final String _tmpScaleFactor;
        _tmpScaleFactor = _cursor.getString(_cursorIndexOfScaleFactor);
        final String _tmpRotationDegree;
        _tmpRotationDegree = _cursor.getString(_cursorIndexOfRotationDegree);
        final String _tmpFocusX;
        _tmpFocusX = _cursor.getString(_cursorIndexOfFocusX);
        final String _tmpFocusY;
        _tmpFocusY = _cursor.getString(_cursorIndexOfFocusY);
        final String _tmpBackground;
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        // The constructor takes the twenty text fields in column order but not the id, which is
        // set separately afterwards. Reordering either the constructor or this argument list would
        // silently put values in the wrong fields.
        final MaleAvatar _item = new MaleAvatar(_tmpBeardFile,_tmpBodyFile,_tmpCapFile,_tmpGlassesFile,_tmpEyesFile,_tmpEyebrowFile,_tmpHairFile,_tmpLipsFile,_tmpMustacheFile,_tmpNoseFile,_tmpShirtFile,_tmpSkincolorFile,_tmpImageByteArray,_tmpStickerFile,_tmpMatrix,_tmpScaleFactor,_tmpRotationDegree,_tmpFocusX,_tmpFocusY,_tmpBackground);
        final int _tmpId;
        // The id is read as an int, matching the int type of setId and findById.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // The cursor and query are cleaned up in finally after this return value is built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MaleAvatar findById(final int id) {
    // LIMIT 1 stops the scan after the first match, since at most one row is used.
    final String _sql = "SELECT * FROM MaleAvatar WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the requested id to the single placeholder before the query runs.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBeardFile = _cursor.getColumnIndexOrThrow("beardFile");
      final int _cursorIndexOfBodyFile = _cursor.getColumnIndexOrThrow("bodyFile");
      final int _cursorIndexOfCapFile = _cursor.getColumnIndexOrThrow("capFile");
      final int _cursorIndexOfGlassesFile = _cursor.getColumnIndexOrThrow("glassesFile");
      final int _cursorIndexOfEyesFile = _cursor.getColumnIndexOrThrow("eyesFile");
      final int _cursorIndexOfEyebrowFile = _cursor.getColumnIndexOrThrow("eyebrowFile");
      final int _cursorIndexOfHairFile = _cursor.getColumnIndexOrThrow("hairFile");
      final int _cursorIndexOfLipsFile = _cursor.getColumnIndexOrThrow("lipsFile");
      final int _cursorIndexOfMustacheFile = _cursor.getColumnIndexOrThrow("mustacheFile");
      final int _cursorIndexOfNoseFile = _cursor.getColumnIndexOrThrow("noseFile");
      final int _cursorIndexOfShirtFile = _cursor.getColumnIndexOrThrow("shirtFile");
      final int _cursorIndexOfSkincolorFile = _cursor.getColumnIndexOrThrow("skincolorFile");
      final int _cursorIndexOfImageByteArray = _cursor.getColumnIndexOrThrow("imageByteArray");
      final int _cursorIndexOfStickerFile = _cursor.getColumnIndexOrThrow("stickerFile");
      final int _cursorIndexOfMatrix = _cursor.getColumnIndexOrThrow("matrix");
      final int _cursorIndexOfScaleFactor = _cursor.getColumnIndexOrThrow("scaleFactor");
      final int _cursorIndexOfRotationDegree = _cursor.getColumnIndexOrThrow("rotationDegree");
      final int _cursorIndexOfFocusX = _cursor.getColumnIndexOrThrow("focusX");
      final int _cursorIndexOfFocusY = _cursor.getColumnIndexOrThrow("focusY");
      final int _cursorIndexOfBackground = _cursor.getColumnIndexOrThrow("background");
      final MaleAvatar _result;
      // moveToFirst is false when no row has this id, and the method then returns null, so callers
      // must check for null.
      if(_cursor.moveToFirst()) {
        final String _tmpBeardFile;
        _tmpBeardFile = _cursor.getString(_cursorIndexOfBeardFile);
        final String _tmpBodyFile;
        _tmpBodyFile = _cursor.getString(_cursorIndexOfBodyFile);
        final String _tmpCapFile;
        _tmpCapFile = _cursor.getString(_cursorIndexOfCapFile);
        final String _tmpGlassesFile;
        _tmpGlassesFile = _cursor.getString(_cursorIndexOfGlassesFile);
        final String _tmpEyesFile;
        _tmpEyesFile = _cursor.getString(_cursorIndexOfEyesFile);
        final String _tmpEyebrowFile;
        _tmpEyebrowFile = _cursor.getString(_cursorIndexOfEyebrowFile);
        final String _tmpHairFile;
        _tmpHairFile = _cursor.getString(_cursorIndexOfHairFile);
        final String _tmpLipsFile;
        _tmpLipsFile = _cursor.getString(_cursorIndexOfLipsFile);
        final String _tmpMustacheFile;
        _tmpMustacheFile = _cursor.getString(_cursorIndexOfMustacheFile);
        final String _tmpNoseFile;
        _tmpNoseFile = _cursor.getString(_cursorIndexOfNoseFile);
        final String _tmpShirtFile;
        _tmpShirtFile = _cursor.getString(_cursorIndexOfShirtFile);
        final String _tmpSkincolorFile;
        _tmpSkincolorFile = _cursor.getString(_cursorIndexOfSkincolorFile);
        final String _tmpImageByteArray;
        _tmpImageByteArray = _cursor.getString(_cursorIndexOfImageByteArray);
        final String _tmpStickerFile;
        _tmpStickerFile = _cursor.getString(_cursorIndexOfStickerFile);
        final String _tmpMatrix;
        _tmpMatrix = _cursor.getString(_cursorIndexOfMatrix);
        final String _tmpScaleFactor;
        _tmpScaleFactor = _cursor.getString(_cursorIndexOfScaleFactor);
        final String _tmpRotationDegree;
        _tmpRotationDegree = _cursor.getString(_cursorIndexOfRotationDegree);
        final String _tmpFocusX;
        _tmpFocusX = _cursor.getString(_cursorIndexOfFocusX);
        final String _tmpFocusY;
        _tmpFocusY = _cursor.getString(_cursorIndexOfFocusY);
        final String _tmpBackground;
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        // Built from the same column mapping as getAll, with the id applied afterwards through
        // setId.
        _result = new MaleAvatar(_tmpBeardFile,_tmpBodyFile,_tmpCapFile,_tmpGlassesFile,_tmpEyesFile,_tmpEyebrowFile,_tmpHairFile,_tmpLipsFile,_tmpMustacheFile,_tmpNoseFile,_tmpShirtFile,_tmpSkincolorFile,_tmpImageByteArray,_tmpStickerFile,_tmpMatrix,_tmpScaleFactor,_tmpRotationDegree,_tmpFocusX,_tmpFocusY,_tmpBackground);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getId() {
    // Returns the largest id in the table. For ids 3, 7 and 5 the result is 7.
    final String _sql = "SELECT id FROM MaleAvatar ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table has no row to read, so 0 is returned.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released together with closing the cursor on every path, including when getInt throws.
      _statement.release();
    }
  }
}

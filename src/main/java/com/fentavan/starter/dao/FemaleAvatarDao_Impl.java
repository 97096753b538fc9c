/*
 * Maps FemaleAvatar objects to and from the FemaleAvatar table through one RoomDatabase. The
 * constructor builds three statement adapters that share that database: the insert adapter binds
 * all 19 columns, the delete adapter binds only the id, and the update adapter binds all 19
 * columns and then the id again for its WHERE clause. Each write method wraps its adapter call in
 * a transaction that is committed only once setTransactionSuccessful has run, so an exception
 * rolls the write back. Each read method acquires a pooled query, runs it, turns the cursor into
 * avatars or a number, and then closes the cursor and releases the query in a finally block.
 */
package com.fentavan.starter.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.fentavan.starter.entities.FemaleAvatar;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class FemaleAvatarDao_Impl implements FemaleAvatarDao {
  /**
   * Database shared by the three adapters and by every query below; each transaction and cursor in
   * this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and reuses the INSERT OR REPLACE statement for both single and list inserts.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFemaleAvatar;

  /**
   * Compiles and reuses the DELETE statement, which matches rows on id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFemaleAvatar;

  /**
   * Compiles and reuses the UPDATE OR REPLACE statement, which matches the row to change on id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFemaleAvatar;

  /**
   * All three adapters are built here, up front, so each write method only has to bind values and
   * run the statement.
   */
  public FemaleAvatarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFemaleAvatar = new EntityInsertionAdapter<FemaleAvatar>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) binds NULL in place of an id of 0, so an avatar whose id was never set
        // is stored under a key the database picks instead of 0. Because of OR REPLACE, a non-zero
        // id that already exists replaces that row rather than failing.
        return "INSERT OR REPLACE INTO `FemaleAvatar`(`id`,`bodyFile`,`glassesFile`,`eyesFile`,`eyebrowFile`,`hairFile`,`lipsFile`,`noseFile`,`shirtFile`,`skincolorFile`,`imageByteArray`,`stickerFile`,`matrix`,`scaleFactor`,`rotationDegree`,`focusX`,`focusY`,`capFile`,`backgroundFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FemaleAvatar value) {
        // Parameter positions must follow the column list in the query: id is 1, bodyFile 2, and
        // so on up to backgroundFile at 19. A getter that returns null is bound as SQL NULL rather
        // than as a string.
        stmt.bindLong(1, value.getId());
        if (value.getBodyFile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBodyFile());
        }
        if (value.getGlassesFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGlassesFile());
        }
        if (value.getEyesFile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEyesFile());
        }
        if (value.getEyebrowFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEyebrowFile());
        }
        if (value.getHairFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHairFile());
        }
        if (value.getLipsFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLipsFile());
        }
        if (value.getNoseFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoseFile());
        }
        if (value.getShirtFile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShirtFile());
        }
        if (value.getSkincolorFile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkincolorFile());
        }
        if (value.getImageByteArray() == null) {
          stmt.bindNull(11);
        } else {
          // imageByteArray is a String on the entity, so it is stored as text like the other
          // columns.
          stmt.bindString(11, value.getImageByteArray());
        }
        if (value.getStickerFile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStickerFile());
        }
        if (value.getMatrix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMatrix());
        }
        if (value.getScaleFactor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScaleFactor());
        }
        if (value.getRotationDegree() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRotationDegree());
        }
        if (value.getFocusX() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFocusX());
        }
        if (value.getFocusY() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFocusY());
        }
        if (value.getCapFile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCapFile());
        }
        if (value.getBackgroundFile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBackgroundFile());
        }
      }
    };
    // Only the id is bound for a delete, so the other fields of the passed avatar have no effect
    // on which row is removed.
    this.__deletionAdapterOfFemaleAvatar = new EntityDeletionOrUpdateAdapter<FemaleAvatar>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FemaleAvatar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FemaleAvatar value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFemaleAvatar = new EntityDeletionOrUpdateAdapter<FemaleAvatar>(__db) {
      @Override
      public String createQuery() {
        // There are 20 placeholders: 19 in SET plus one in WHERE. Because of OR REPLACE, if the
        // new values clash with a unique constraint, the clashing row is removed instead of the
        // update failing.
        return "UPDATE OR REPLACE `FemaleAvatar` SET `id` = ?,`bodyFile` = ?,`glassesFile` = ?,`eyesFile` = ?,`eyebrowFile` = ?,`hairFile` = ?,`lipsFile` = ?,`noseFile` = ?,`shirtFile` = ?,`skincolorFile` = ?,`imageByteArray` = ?,`stickerFile` = ?,`matrix` = ?,`scaleFactor` = ?,`rotationDegree` = ?,`focusX` = ?,`focusY` = ?,`capFile` = ?,`backgroundFile` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FemaleAvatar value) {
        // Positions 1 to 19 use the same order as the insert binding above.
        stmt.bindLong(1, value.getId());
        if (value.getBodyFile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBodyFile());
        }
        if (value.getGlassesFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGlassesFile());
        }
        if (value.getEyesFile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEyesFile());
        }
        if (value.getEyebrowFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEyebrowFile());
        }
        if (value.getHairFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHairFile());
        }
        if (value.getLipsFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLipsFile());
        }
        if (value.getNoseFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoseFile());
        }
        if (value.getShirtFile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShirtFile());
        }
        if (value.getSkincolorFile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkincolorFile());
        }
        if (value.getImageByteArray() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageByteArray());
        }
        if (value.getStickerFile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStickerFile());
        }
        if (value.getMatrix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMatrix());
        }
        if (value.getScaleFactor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScaleFactor());
        }
        if (value.getRotationDegree() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRotationDegree());
        }
        if (value.getFocusX() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFocusX());
        }
        if (value.getFocusY() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFocusY());
        }
        if (value.getCapFile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCapFile());
        }
        if (value.getBackgroundFile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBackgroundFile());
        }
        // The id is bound a second time, at position 20, for the WHERE clause. It is the same
        // value as position 1, so this update never moves a row to a different id.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  /**
   * Returns the row id of the inserted or replaced row. The caller can store it on the avatar,
   * since this method does not set it.
   */
  @Override
  public long insert(FemaleAvatar femaleAvatar) {
    // The transaction is opened before the adapter runs. endTransaction in the finally block
    // commits only if setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFemaleAvatar.insertAndReturnId(femaleAvatar);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written inside a single transaction, so an exception on any element rolls
   * back every row inserted by this call.
   */
  @Override
  public void insertAll(List<FemaleAvatar> femaleAvatar) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFemaleAvatar.insert(femaleAvatar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A row count is not returned; if no row has the given id, nothing changes and no error is
   * raised.
   */
  @Override
  public void delete(FemaleAvatar femaleAvatar) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFemaleAvatar.handle(femaleAvatar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every listed avatar by id within one transaction, so they are either all removed or,
   * on an exception, none are.
   */
  @Override
  public void delete(List<FemaleAvatar> femaleAvatar) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFemaleAvatar.handleMultiple(femaleAvatar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The row to change is found by the avatar's current id. If no row has that id, nothing is
   * written and no row is created.
   */
  @Override
  public void update(FemaleAvatar femaleAvatar) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFemaleAvatar.handle(femaleAvatar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM FemaleAvatar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // A COUNT query yields one row. The moveToFirst check still guards an empty cursor and gives
      // 0 in that case.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Release hands the RoomSQLiteQuery back
      // to a shared pool, so it must not be used after this line.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored avatar with the highest id first. For an empty table it returns an empty
   * list, never null.
   */
  @Override
  public List<FemaleAvatar> getAll() {
    final String _sql = "SELECT * FROM FemaleAvatar ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result, so a rename in the table must also be made here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBodyFile = _cursor.getColumnIndexOrThrow("bodyFile");
      final int _cursorIndexOfGlassesFile = _cursor.getColumnIndexOrThrow("glassesFile");
      final int _cursorIndexOfEyesFile = _cursor.getColumnIndexOrThrow("eyesFile");
      final int _cursorIndexOfEyebrowFile = _cursor.getColumnIndexOrThrow("eyebrowFile");
      final int _cursorIndexOfHairFile = _cursor.getColumnIndexOrThrow("hairFile");
      final int _cursorIndexOfLipsFile = _cursor.getColumnIndexOrThrow("lipsFile");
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
      final int _cursorIndexOfCapFile = _cursor.getColumnIndexOrThrow("capFile");
      final int _cursorIndexOfBackgroundFile = _cursor.getColumnIndexOrThrow("backgroundFile");
      // The list is sized to the cursor's row count, so adding every row never has to grow it.
      final List<FemaleAvatar> _result = new ArrayList<FemaleAvatar>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row in turn, including
      // the first.
      while(_cursor.moveToNext()) {
        final String _tmpBodyFile;
        // getString returns null for a NULL column, which brings back the nulls that the bind code
        // stored.
        _tmpBodyFile = _cursor.getString(_cursorIndexOfBodyFile);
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
        final String _tmpCapFile;
        _tmpCapFile = _cursor.getString(_cursorIndexOfCapFile);
        final String _tmpBackgroundFile;
        _tmpBackgroundFile = _cursor.getString(_cursorIndexOfBackgroundFile);
        final FemaleAvatar _item;
        // The constructor takes the 18 non-id columns in table order. The id is not a constructor
        // argument, so it is set separately below.
        _item = new FemaleAvatar(_tmpBodyFile,_tmpGlassesFile,_tmpEyesFile,_tmpEyebrowFile,_tmpHairFile,_tmpLipsFile,_tmpNoseFile,_tmpShirtFile,_tmpSkincolorFile,_tmpImageByteArray,_tmpStickerFile,_tmpMatrix,_tmpScaleFactor,_tmpRotationDegree,_tmpFocusX,_tmpFocusY,_tmpCapFile,_tmpBackgroundFile);
        final int _tmpId;
        // Without setId the avatar would keep whatever id its constructor gives it, and later
        // update or delete calls would then target the wrong row.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the avatar whose id matches, or null if there is none. LIMIT 1 stops the query after
   * the first match.
   */
  @Override
  public FemaleAvatar findById(int id) {
    final String _sql = "SELECT * FROM FemaleAvatar WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound to the single placeholder at position 1, matching the 1 passed to acquire.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBodyFile = _cursor.getColumnIndexOrThrow("bodyFile");
      final int _cursorIndexOfGlassesFile = _cursor.getColumnIndexOrThrow("glassesFile");
      final int _cursorIndexOfEyesFile = _cursor.getColumnIndexOrThrow("eyesFile");
      final int _cursorIndexOfEyebrowFile = _cursor.getColumnIndexOrThrow("eyebrowFile");
      final int _cursorIndexOfHairFile = _cursor.getColumnIndexOrThrow("hairFile");
      final int _cursorIndexOfLipsFile = _cursor.getColumnIndexOrThrow("lipsFile");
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
      final int _cursorIndexOfCapFile = _cursor.getColumnIndexOrThrow("capFile");
      final int _cursorIndexOfBackgroundFile = _cursor.getColumnIndexOrThrow("backgroundFile");
      final FemaleAvatar _result;
      // moveToFirst is false when no row matches, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmpBodyFile;
        _tmpBodyFile = _cursor.getString(_cursorIndexOfBodyFile);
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
        final String _tmpCapFile;
        _tmpCapFile = _cursor.getString(_cursorIndexOfCapFile);
        final String _tmpBackgroundFile;
        _tmpBackgroundFile = _cursor.getString(_cursorIndexOfBackgroundFile);
        // Builds the avatar the same way as in getAll: the 18 columns go to the constructor and
        // the id is set afterwards.
        _result = new FemaleAvatar(_tmpBodyFile,_tmpGlassesFile,_tmpEyesFile,_tmpEyebrowFile,_tmpHairFile,_tmpLipsFile,_tmpNoseFile,_tmpShirtFile,_tmpSkincolorFile,_tmpImageByteArray,_tmpStickerFile,_tmpMatrix,_tmpScaleFactor,_tmpRotationDegree,_tmpFocusX,_tmpFocusY,_tmpCapFile,_tmpBackgroundFile);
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

  /**
   * Returns the largest id in the table, found by sorting ids in descending order and reading only
   * the first. For example, with rows 3, 7 and 5 it returns 7.
   */
  @Override
  public int getId() {
    final String _sql = "SELECT id FROM FemaleAvatar ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table gives 0, the same value that insert turns into NULL when choosing a new
        // id.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

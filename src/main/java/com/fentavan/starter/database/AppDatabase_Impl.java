/*
 * Implements AppDatabase for Room and supplies the open helper whose callback creates, drops,
 * checks and opens the four entity tables. RoomOpenHelper uses the version and the two schema
 * hashes given here to decide what to do when the file is opened. Each call from that decision
 * uses the table definitions below. The invalidation tracker is told the same four table names so
 * that observers see writes. clearAllTables empties those tables in one transaction. Each DAO
 * accessor makes its DAO once and then returns the cached object.
 */
package com.fentavan.starter.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.fentavan.starter.dao.AvatarInfoDao;
import com.fentavan.starter.dao.AvatarInfoDao_Impl;
import com.fentavan.starter.dao.FemaleAvatarDao;
import com.fentavan.starter.dao.FemaleAvatarDao_Impl;
import com.fentavan.starter.dao.HouseAdsDao;
import com.fentavan.starter.dao.HouseAdsDao_Impl;
import com.fentavan.starter.dao.MaleAvatarDao;
import com.fentavan.starter.dao.MaleAvatarDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so a thread reading it outside the lock sees a fully built DAO, which the
   * double-checked accessor below needs. The same holds for the three fields after it.
   */
  private volatile HouseAdsDao _houseAdsDao;

  private volatile MaleAvatarDao _maleAvatarDao;

  private volatile FemaleAvatarDao _femaleAvatarDao;

  private volatile AvatarInfoDao _avatarInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here matches the @Database version. The first hash after the delegate is the one
    // createAllTables writes into room_master_table. RoomOpenHelper compares the stored value with
    // these hashes when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // priority and interval are NOT NULL, so every insert must supply them. The other HouseAds
        // columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HouseAds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `name` TEXT, `packageName` TEXT, `detail` TEXT, `priority` INTEGER NOT NULL, `interval` INTEGER NOT NULL)");
        // Every MaleAvatar column except id is nullable TEXT, including imageByteArray and the
        // transform values such as matrix and scaleFactor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaleAvatar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `beardFile` TEXT, `bodyFile` TEXT, `capFile` TEXT, `glassesFile` TEXT, `eyesFile` TEXT, `eyebrowFile` TEXT, `hairFile` TEXT, `lipsFile` TEXT, `mustacheFile` TEXT, `noseFile` TEXT, `shirtFile` TEXT, `skincolorFile` TEXT, `imageByteArray` TEXT, `stickerFile` TEXT, `matrix` TEXT, `scaleFactor` TEXT, `rotationDegree` TEXT, `focusX` TEXT, `focusY` TEXT, `background` TEXT)");
        // FemaleAvatar has no beard or mustache column and names its background column
        // backgroundFile, not background. SQL written for one avatar table cannot be reused
        // unchanged on the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FemaleAvatar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bodyFile` TEXT, `glassesFile` TEXT, `eyesFile` TEXT, `eyebrowFile` TEXT, `hairFile` TEXT, `lipsFile` TEXT, `noseFile` TEXT, `shirtFile` TEXT, `skincolorFile` TEXT, `imageByteArray` TEXT, `stickerFile` TEXT, `matrix` TEXT, `scaleFactor` TEXT, `rotationDegree` TEXT, `focusX` TEXT, `focusY` TEXT, `capFile` TEXT, `backgroundFile` TEXT)");
        // The two avatar ids carry no FOREIGN KEY clause, so SQLite does not check that the
        // referenced avatar rows exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AvatarInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `MaleAvatarId` INTEGER NOT NULL, `FemaleAvatarId` INTEGER NOT NULL)");
        // The fixed id together with INSERT OR REPLACE keeps the identity hash in a single row,
        // even when the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"578ff3463b69856c721fef0d86c700c8\")");
      }

      // Drops only the four entity tables and leaves room_master_table in place. Its hash row is
      // overwritten when createAllTables runs afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HouseAds`");
        _db.execSQL("DROP TABLE IF EXISTS `MaleAvatar`");
        _db.execSQL("DROP TABLE IF EXISTS `FemaleAvatar`");
        _db.execSQL("DROP TABLE IF EXISTS `AvatarInfo`");
      }

      // Forwards the first creation of the file to each registered RoomDatabase callback.
      // mCallbacks is null when none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The opened handle is stored and the invalidation tracker is set up on it before the
      // callbacks' onOpen runs.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table in turn, builds the expected column set and compares it with what
      // TableInfo.read finds in the file. The first table that differs throws, and the message
      // shows both descriptions. A Column takes a name, a type, a not-null flag and a primary key
      // position. For example, id with true and 1 is not null and is the first key column, while 0
      // marks a column outside the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity of 7 equals the number of HouseAds columns put below.
        final HashMap<String, TableInfo.Column> _columnsHouseAds = new HashMap<String, TableInfo.Column>(7);
        _columnsHouseAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHouseAds.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsHouseAds.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsHouseAds.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0));
        _columnsHouseAds.put("detail", new TableInfo.Column("detail", "TEXT", false, 0));
        _columnsHouseAds.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsHouseAds.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0));
        // No foreign keys or indices are expected for HouseAds.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHouseAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHouseAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHouseAds = new TableInfo("HouseAds", _columnsHouseAds, _foreignKeysHouseAds, _indicesHouseAds);
        final TableInfo _existingHouseAds = TableInfo.read(_db, "HouseAds");
        // A null or differing result from reading the file fails the check.
        if (! _infoHouseAds.equals(_existingHouseAds)) {
          throw new IllegalStateException("Migration didn't properly handle HouseAds(com.fentavan.starter.entities.HouseAds).\n"
                  + " Expected:\n" + _infoHouseAds + "\n"
                  + " Found:\n" + _existingHouseAds);
        }
        // The capacity of 21 is id plus the 20 part and transform columns of MaleAvatar.
        final HashMap<String, TableInfo.Column> _columnsMaleAvatar = new HashMap<String, TableInfo.Column>(21);
        _columnsMaleAvatar.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMaleAvatar.put("beardFile", new TableInfo.Column("beardFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("bodyFile", new TableInfo.Column("bodyFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("capFile", new TableInfo.Column("capFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("glassesFile", new TableInfo.Column("glassesFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("eyesFile", new TableInfo.Column("eyesFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("eyebrowFile", new TableInfo.Column("eyebrowFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("hairFile", new TableInfo.Column("hairFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("lipsFile", new TableInfo.Column("lipsFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("mustacheFile", new TableInfo.Column("mustacheFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("noseFile", new TableInfo.Column("noseFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("shirtFile", new TableInfo.Column("shirtFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("skincolorFile", new TableInfo.Column("skincolorFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("imageByteArray", new TableInfo.Column("imageByteArray", "TEXT", false, 0));
        _columnsMaleAvatar.put("stickerFile", new TableInfo.Column("stickerFile", "TEXT", false, 0));
        _columnsMaleAvatar.put("matrix", new TableInfo.Column("matrix", "TEXT", false, 0));
        _columnsMaleAvatar.put("scaleFactor", new TableInfo.Column("scaleFactor", "TEXT", false, 0));
        _columnsMaleAvatar.put("rotationDegree", new TableInfo.Column("rotationDegree", "TEXT", false, 0));
        _columnsMaleAvatar.put("focusX", new TableInfo.Column("focusX", "TEXT", false, 0));
        _columnsMaleAvatar.put("focusY", new TableInfo.Column("focusY", "TEXT", false, 0));
        _columnsMaleAvatar.put("background", new TableInfo.Column("background", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaleAvatar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaleAvatar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaleAvatar = new TableInfo("MaleAvatar", _columnsMaleAvatar, _foreignKeysMaleAvatar, _indicesMaleAvatar);
        final TableInfo _existingMaleAvatar = TableInfo.read(_db, "MaleAvatar");
        // The table must match the CREATE statement above column for column.
        if (! _infoMaleAvatar.equals(_existingMaleAvatar)) {
          throw new IllegalStateException("Migration didn't properly handle MaleAvatar(com.fentavan.starter.entities.MaleAvatar).\n"
                  + " Expected:\n" + _infoMaleAvatar + "\n"
                  + " Found:\n" + _existingMaleAvatar);
        }
        // The capacity of 19 is id plus 18 columns; FemaleAvatar lacks beardFile and mustacheFile
        // and has backgroundFile instead of background.
        final HashMap<String, TableInfo.Column> _columnsFemaleAvatar = new HashMap<String, TableInfo.Column>(19);
        _columnsFemaleAvatar.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFemaleAvatar.put("bodyFile", new TableInfo.Column("bodyFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("glassesFile", new TableInfo.Column("glassesFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("eyesFile", new TableInfo.Column("eyesFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("eyebrowFile", new TableInfo.Column("eyebrowFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("hairFile", new TableInfo.Column("hairFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("lipsFile", new TableInfo.Column("lipsFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("noseFile", new TableInfo.Column("noseFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("shirtFile", new TableInfo.Column("shirtFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("skincolorFile", new TableInfo.Column("skincolorFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("imageByteArray", new TableInfo.Column("imageByteArray", "TEXT", false, 0));
        _columnsFemaleAvatar.put("stickerFile", new TableInfo.Column("stickerFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("matrix", new TableInfo.Column("matrix", "TEXT", false, 0));
        _columnsFemaleAvatar.put("scaleFactor", new TableInfo.Column("scaleFactor", "TEXT", false, 0));
        _columnsFemaleAvatar.put("rotationDegree", new TableInfo.Column("rotationDegree", "TEXT", false, 0));
        _columnsFemaleAvatar.put("focusX", new TableInfo.Column("focusX", "TEXT", false, 0));
        _columnsFemaleAvatar.put("focusY", new TableInfo.Column("focusY", "TEXT", false, 0));
        _columnsFemaleAvatar.put("capFile", new TableInfo.Column("capFile", "TEXT", false, 0));
        _columnsFemaleAvatar.put("backgroundFile", new TableInfo.Column("backgroundFile", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFemaleAvatar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFemaleAvatar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFemaleAvatar = new TableInfo("FemaleAvatar", _columnsFemaleAvatar, _foreignKeysFemaleAvatar, _indicesFemaleAvatar);
        final TableInfo _existingFemaleAvatar = TableInfo.read(_db, "FemaleAvatar");
        // The check fails if the column set differs in any way, such as a column renamed to match
        // the male table.
        if (! _infoFemaleAvatar.equals(_existingFemaleAvatar)) {
          throw new IllegalStateException("Migration didn't properly handle FemaleAvatar(com.fentavan.starter.entities.FemaleAvatar).\n"
                  + " Expected:\n" + _infoFemaleAvatar + "\n"
                  + " Found:\n" + _existingFemaleAvatar);
        }
        // Only id and the two not-null avatar ids are expected here.
        final HashMap<String, TableInfo.Column> _columnsAvatarInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsAvatarInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAvatarInfo.put("MaleAvatarId", new TableInfo.Column("MaleAvatarId", "INTEGER", true, 0));
        _columnsAvatarInfo.put("FemaleAvatarId", new TableInfo.Column("FemaleAvatarId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvatarInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvatarInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvatarInfo = new TableInfo("AvatarInfo", _columnsAvatarInfo, _foreignKeysAvatarInfo, _indicesAvatarInfo);
        final TableInfo _existingAvatarInfo = TableInfo.read(_db, "AvatarInfo");
        // This is the last table checked, so reaching the end means all four matched.
        if (! _infoAvatarInfo.equals(_existingAvatarInfo)) {
          throw new IllegalStateException("Migration didn't properly handle AvatarInfo(com.fentavan.starter.entities.AvatarInfo).\n"
                  + " Expected:\n" + _infoAvatarInfo + "\n"
                  + " Found:\n" + _existingAvatarInfo);
        }
      }
    }, "578ff3463b69856c721fef0d86c700c8", "1a9378600e6ca8a85911c0359926d15a");
    // The file name and context come from the configuration built from AppDatabase's builder. The
    // callback routes every create, open and upgrade through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite open helper is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these four table names are watched. A table added later must be listed here before
    // writes to it reach observers.
    return new InvalidationTracker(this, "HouseAds","MaleAvatar","FemaleAvatar","AvatarInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HouseAds`");
      _db.execSQL("DELETE FROM `MaleAvatar`");
      _db.execSQL("DELETE FROM `FemaleAvatar`");
      _db.execSQL("DELETE FROM `AvatarInfo`");
      super.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful having run, this rolls the deletes back.
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open, for example one the caller began.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HouseAdsDao houseAdsDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_houseAdsDao != null) {
      return _houseAdsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // HouseAdsDao_Impl.
        if(_houseAdsDao == null) {
          _houseAdsDao = new HouseAdsDao_Impl(this);
        }
        return _houseAdsDao;
      }
    }
  }

  @Override
  public MaleAvatarDao maleAvatarDao() {
    // Same double-checked pattern as houseAdsDao, with the lock on this database object.
    if (_maleAvatarDao != null) {
      return _maleAvatarDao;
    } else {
      synchronized(this) {
        // Only the first thread to get the lock creates the MaleAvatar DAO.
        if(_maleAvatarDao == null) {
          _maleAvatarDao = new MaleAvatarDao_Impl(this);
        }
        return _maleAvatarDao;
      }
    }
  }

  @Override
  public FemaleAvatarDao femaleAvatarDao() {
    // Same double-checked pattern for the FemaleAvatar DAO.
    if (_femaleAvatarDao != null) {
      return _femaleAvatarDao;
    } else {
      synchronized(this) {
        // Created at most once per database instance.
        if(_femaleAvatarDao == null) {
          _femaleAvatarDao = new FemaleAvatarDao_Impl(this);
        }
        return _femaleAvatarDao;
      }
    }
  }

  @Override
  public AvatarInfoDao avatarInfoDao() {
    // Same double-checked pattern for the AvatarInfo DAO.
    if (_avatarInfoDao != null) {
      return _avatarInfoDao;
    } else {
      synchronized(this) {
        if(_avatarInfoDao == null) {
          // Each DAO gets this database, so all DAOs share one open helper and one invalidation
          // tracker.
          _avatarInfoDao = new AvatarInfoDao_Impl(this);
        }
        return _avatarInfoDao;
      }
    }
  }
}

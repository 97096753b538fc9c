/*
 * Declares the reads and writes on the AvatarInfo table, whose rows each hold an id, a
 * MaleAvatarId and a FemaleAvatarId; AvatarInfoDao_Impl below carries out each method against a
 * RoomDatabase.
 */
package com.fentavan.starter.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fentavan.starter.entities.AvatarInfo;

import java.util.List;

@Dao
public interface AvatarInfoDao {
    @Query("SELECT COUNT(*) FROM AvatarInfo")
    int getCount();

    /**
     * Rows come back with the highest id first.
     */
    @Query("SELECT * FROM AvatarInfo ORDER BY id DESC")
    List<AvatarInfo> getAll();

    @Query("SELECT * FROM AvatarInfo WHERE id = :id LIMIT 1")
    AvatarInfo findById(int id);

    /**
     * With REPLACE, inserting an object whose id already exists overwrites that row rather than
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(AvatarInfo avatarInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AvatarInfo> avatarInfos);

    @Delete
    void delete(AvatarInfo avatarInfo);

    @Delete
    void delete(List<AvatarInfo> avatarInfos);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(AvatarInfo avatarInfo);

    /**
     * Removes every row whose MaleAvatarId equals i; no match simply deletes nothing.
     */
    @Query("DELETE FROM AvatarInfo WHERE MaleAvatarId= :i")
    void deleteMaleAvatarInfo(int i);

    @Query("DELETE FROM AvatarInfo WHERE FemaleAvatarId= :i")
    void deleteFemaleAvatarInfo(int i);
}

/*
 * Declares the reads and writes on the FemaleAvatar table, following the same rules as
 * AvatarInfoDao: inserts and updates replace on a conflict, and deletes match the primary key of
 * each passed object.
 */
package com.fentavan.starter.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fentavan.starter.entities.FemaleAvatar;

import java.util.List;

@Dao
public interface FemaleAvatarDao {
    @Query("SELECT COUNT(*) FROM FemaleAvatar")
    int getCount();

    /**
     * Reads only the largest id in the table, which is the newest row when ids are handed out in
     * rising order.
     */
    @Query("SELECT id FROM FemaleAvatar ORDER BY id DESC LIMIT 1")
    int getId();

    @Query("SELECT * FROM FemaleAvatar ORDER BY id DESC")
    List<FemaleAvatar> getAll();

    @Query("SELECT * FROM FemaleAvatar WHERE id = :id LIMIT 1")
    FemaleAvatar findById(int id);

    /**
     * Returns the row id of the inserted row; an existing row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(FemaleAvatar avatar);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FemaleAvatar> avatars);

    @Delete
    void delete(FemaleAvatar avatar);

    @Delete
    void delete(List<FemaleAvatar> avatars);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(FemaleAvatar avatar);
}

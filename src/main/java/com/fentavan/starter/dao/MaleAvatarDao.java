/*
 * Room data access for the MaleAvatar table: counts, the highest id, rows listed from the highest
 * id down, lookups by id, and inserts, deletes and updates of whole rows.
 */
package com.fentavan.starter.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fentavan.starter.entities.MaleAvatar;

import java.util.List;

@Dao
public interface MaleAvatarDao {
    @Query("SELECT COUNT(*) FROM MaleAvatar")
    int getCount();

    /**
     * Reads the largest id through the descending order and LIMIT 1.
     */
    @Query("SELECT id FROM MaleAvatar ORDER BY id DESC LIMIT 1")
    int getId();

    @Query("SELECT * FROM MaleAvatar ORDER BY id DESC")
    List<MaleAvatar> getAll();

    @Query("SELECT * FROM MaleAvatar WHERE id = :id LIMIT 1")
    MaleAvatar findById(int id);

    /**
     * With REPLACE, a row that conflicts with an existing one replaces it instead of failing the
     * insert; the long returned is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MaleAvatar avatar);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MaleAvatar> avatars);

    @Delete
    void delete(MaleAvatar avatar);

    @Delete
    void delete(List<MaleAvatar> avatars);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MaleAvatar avatar);

    /**
     * Changes only the beard of the avatar with this id.
     */
    @Query("UPDATE MaleAvatar SET beardFile = :beard where id= :id")
    void update(String beard, int id);
}

/*
 * Declares the queries and writes for the HouseAds table. getAll sorts the ads by priority,
 * highest first. Inserts and updates replace a conflicting row instead of failing.
 */
package com.fentavan.starter.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fentavan.starter.entities.HouseAds;

import java.util.List;

@Dao
public interface HouseAdsDao {

    @Query("SELECT * FROM HouseAds ORDER BY priority DESC")
    List<HouseAds> getAll();

    /**
     * SQLite treats table names without regard to case, so HOUSEADS refers to the same HouseAds
     * table.
     */
    @Query("SELECT * FROM HOUSEADS WHERE id = :id LIMIT 1")
    HouseAds findById(int id);

    @Query("SELECT COUNT(*) FROM HouseAds")
    int getCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(HouseAds ads);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<HouseAds> adsList);

    /**
     * With REPLACE, a constraint clash during the update removes the clashing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(HouseAds ads);

    @Delete
    void delete(HouseAds ads);

}

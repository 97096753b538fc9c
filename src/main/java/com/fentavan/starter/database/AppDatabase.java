/*
 * Declares the Room database over the HouseAds, MaleAvatar, FemaleAvatar and AvatarInfo tables and
 * gives one DAO accessor per table. getAppDatabase builds the database on its first call and
 * returns that same instance on every later call.
 */
package com.fentavan.starter.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.fentavan.starter.Application;
import com.fentavan.starter.R;
import com.fentavan.starter.dao.AvatarInfoDao;
import com.fentavan.starter.dao.FemaleAvatarDao;
import com.fentavan.starter.dao.HouseAdsDao;
import com.fentavan.starter.dao.MaleAvatarDao;
import com.fentavan.starter.entities.AvatarInfo;
import com.fentavan.starter.entities.FemaleAvatar;
import com.fentavan.starter.entities.HouseAds;
import com.fentavan.starter.entities.MaleAvatar;

/**
 * Schema version 1 must match the version passed to the open helper delegate. With exportSchema
 * false, no schema JSON is written for this version.
 */
@Database(entities = {HouseAds.class,MaleAvatar.class,FemaleAvatar.class,AvatarInfo.class}, version = 1,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract HouseAdsDao houseAdsDao();

    public abstract MaleAvatarDao maleAvatarDao();

    public abstract FemaleAvatarDao femaleAvatarDao();

    public abstract AvatarInfoDao avatarInfoDao();

    // Created on the first call to getAppDatabase and then reused.
    private static AppDatabase appDatabase;


    // Synchronized so that two threads calling this at the same time cannot each build their own
    // database over the same file.
    public static synchronized AppDatabase getAppDatabase(){
        if (appDatabase== null){
            // The file name comes from the app_name string resource, so changing that string opens
            // a different, empty database. A version bump with no migration drops and recreates
            // the tables, and their data is lost.
            appDatabase = Room.databaseBuilder(Application.getContext(),AppDatabase.class,Application.getContext().getString(R.string.app_name)).fallbackToDestructiveMigration().build();

        }
        return appDatabase;
    }
}

/*
 * Room entity for one house ad, with seven fields. Room and HouseAdsDao_Impl copy the columns in
 * and out through the getters and setters.
 */
package com.fentavan.starter.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room table of the app's own ads. A higher priority comes first in HouseAdsDao.getAll.
 */
@Entity
public class HouseAds {

    /**
     * The DAO insert binds an id of 0 as NULL, so SQLite assigns the key; any other id replaces
     * the row that already holds it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String icon;
    private String name;
    private String packageName;
    private String detail;
    /**
     * Used only for ordering, with larger values read first.
     */
    private int priority;
    private int interval;

    /**
     * Room needs this no-argument constructor, and the DAO's readRow fills every field through the
     * setters.
     */
    public HouseAds() {
    }

    /**
     * Leaves id at 0, which Room treats as unset and replaces with a generated key on insert.
     */
    public HouseAds(String icon, String name, String packageName, String detail, int priority, int interval) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.detail = detail;
        this.priority = priority;
        this.interval = interval;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}

package com.fentavan.starter.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class AvatarInfo {
    private int MaleAvatarId;
    private int FemaleAvatarId;

    public AvatarInfo() {
    }

    /**
     * Sets id explicitly. With autoGenerate, Room generates a key on insert only when id is 0, so
     * a nonzero id here is stored as given.
     */
    public AvatarInfo(int id, int maleAvatarId, int femaleAvatarId) {
        this.id = id;
        MaleAvatarId = maleAvatarId;
        FemaleAvatarId = femaleAvatarId;
    }

    @PrimaryKey (autoGenerate = true)
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaleAvatarId() {
        return MaleAvatarId;
    }

    public void setMaleAvatarId(int maleAvatarId) {
        MaleAvatarId = maleAvatarId;
    }

    public int getFemaleAvatarId() {
        return FemaleAvatarId;
    }

    public void setFemaleAvatarId(int femaleAvatarId) {
        FemaleAvatarId = femaleAvatarId;
    }
    /**
     * Leaves id at 0, so the key is generated when this object is inserted.
     */
    public AvatarInfo(int maleAvatarId, int femaleAvatarId) {
        MaleAvatarId = maleAvatarId;
        FemaleAvatarId = femaleAvatarId;
    }
}

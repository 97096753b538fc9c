/*
 * Holds the data for one project-list row: a male avatar entity, a female avatar entity, and two
 * flags. One flag records whether the row is checked and the other whether its check box is shown.
 * The constructor sets all four values, and getters and setters read and replace them.
 */
package com.fentavan.starter.views.Classes;

import com.fentavan.starter.entities.FemaleAvatar;
import com.fentavan.starter.entities.MaleAvatar;

public class ProjectListModel {
    MaleAvatar maleAvatar;
    FemaleAvatar femaleAvatar;
    /**
     * These fields are package-private, so classes in this package can also access them without
     * the accessors.
     */
    boolean isCheckedState, isVisibleCheck;

    public boolean isVisibleCheck() {
        return isVisibleCheck;
    }

    public void setVisibleCheck(boolean visibleCheck) {
        isVisibleCheck = visibleCheck;
    }

    public FemaleAvatar getFemaleAvatar() {
        return femaleAvatar;
    }

    public void setFemaleAvatar(FemaleAvatar femaleAvatar) {
        this.femaleAvatar = femaleAvatar;
    }

    public ProjectListModel(MaleAvatar maleAvatar, FemaleAvatar femaleAvatar, boolean isCheckedState, boolean isVisibleCheck) {
        this.maleAvatar = maleAvatar;
        this.femaleAvatar = femaleAvatar;
        this.isCheckedState = isCheckedState;
        this.isVisibleCheck = isVisibleCheck;
    }

    public MaleAvatar getMaleAvatar() {
        return maleAvatar;
    }

    public void setMaleAvatar(MaleAvatar maleAvatar) {
        this.maleAvatar = maleAvatar;
    }

    public boolean isCheckedState() {
        return isCheckedState;
    }

    public void setCheckedState(boolean checkedState) {
        isCheckedState = checkedState;
    }
}

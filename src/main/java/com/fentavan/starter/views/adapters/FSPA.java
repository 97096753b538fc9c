/*
 * Paging adapter for the avatar editor that reports seven pages. Its constructor keeps the update
 * callback and fetches seven part-name lists from AvatarPartDb, one each for body, eyebrow, eyes,
 * hair, lips, nose and shirt.
 */
package com.fentavan.starter.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.fentavan.starter.interfaces.UpdateTheAvatar;
import com.fentavan.starter.views.Classes.AvatarPartDb;

import java.util.Vector;

public class FSPA extends FragmentStatePagerAdapter {
    UpdateTheAvatar updateTheAvatar;
    public FSPA(UpdateTheAvatar updateTheAvatar, FragmentManager fm, AvatarPartDb avatarPartDb) {
        super(fm);
        this.updateTheAvatar = updateTheAvatar;
        this.bodylist = avatarPartDb.getPartVectorList("body");
        this.eyebrow = avatarPartDb.getPartVectorList("eyebrow");
        this.eyes = avatarPartDb.getPartVectorList("eyes");
        this.hair = avatarPartDb.getPartVectorList("hair");
        this.lips = avatarPartDb.getPartVectorList("lips");
        this.nose = avatarPartDb.getPartVectorList("nose");
        this.shirt = avatarPartDb.getPartVectorList("shirt");
        // Only logs when the body list is non-empty; nothing else depends on the check.
        if (bodylist.size() > 0){
            Log.d("sizeofbodylist", "FSPA: size good");
        }
    }

    Vector<String> bodylist;
    Vector<String> eyebrow;
    Vector<String> eyes;
    Vector<String> hair;
    Vector<String> lips;
    Vector<String> nose;
    Vector<String> shirt;

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        // Fixed at seven, one per part list loaded in the constructor.
        return 7;
    }
}

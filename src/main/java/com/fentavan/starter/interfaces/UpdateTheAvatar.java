/*
 * Callback taking a category and a file name to update an avatar.
 */
package com.fentavan.starter.interfaces;

public interface UpdateTheAvatar {

    void updateAvatar(String category, String fileName);
}

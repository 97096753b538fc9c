package com.fentavan.starter.interfaces;

public interface UpdateTheAvatar {

    void updateAvatar(String selectedUrl, String category);
}

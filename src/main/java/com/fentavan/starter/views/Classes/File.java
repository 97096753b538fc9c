package com.fentavan.starter.views.Classes;

/**
 * One image file of an avatar category, as Gson fills it.
 */
public class File {

    private String fileName;

    public String getFileName() {
        return fileName;
    }
}

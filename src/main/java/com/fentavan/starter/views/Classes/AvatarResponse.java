package com.fentavan.starter.views.Classes;

import java.util.List;

/**
 * One avatar category of jsons/avatarsjson.json, as Gson fills it.
 */
public class AvatarResponse {

    private String name;
    private String serverLocation;
    private List<File> files;

    public String getName() {
        return name;
    }

    public String getServerLocation() {
        return serverLocation;
    }

    public List<File> getFiles() {
        return files;
    }
}

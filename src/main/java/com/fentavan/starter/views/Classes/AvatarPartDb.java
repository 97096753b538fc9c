package com.fentavan.starter.views.Classes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The part lists of one parts JSON: an object that maps each part name to its file names in
 * order, e.g. {"body": ["body_0.png", "body_1.png"]}. Entry 0 of a list is the "none" choice.
 */
public class AvatarPartDb {

    private Map<String, Vector<String>> parts = new HashMap<>();

    /**
     * Replaces the lists with the ones read from the stream, which is read as UTF-8.
     */
    public void init(InputStream inputStream) {
        Type type = new TypeToken<HashMap<String, Vector<String>>>() {
        }.getType();
        parts = new Gson().fromJson(new InputStreamReader(inputStream, StandardCharsets.UTF_8), type);
    }

    /**
     * Returns null for a part the JSON does not name.
     */
    public Vector<String> getPartVectorList(String name) {
        return parts.get(name);
    }
}

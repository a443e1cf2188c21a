/*
 * Maps a JSON string onto a new instance of cls, using a fresh Gson on each call.
 */
package com.galnevia.utils;

import com.google.gson.Gson;

/**
 * JSON 转对象
 */
public class RxJsonTool {

    public static <T> T json2Bean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}

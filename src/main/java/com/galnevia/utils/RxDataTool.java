/*
 * trim() drops leading and trailing spaces and tabs, so a string made only of them counts as
 * blank, like null.
 */
package com.galnevia.utils;

/**
 * 数据判断
 */
public class RxDataTool {

    //null 或只有空白
    public static boolean isNullString(String str) {
        return str == null || str.trim().length() == 0;
    }
}

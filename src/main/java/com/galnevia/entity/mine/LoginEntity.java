/*
 * Holds the token and user id returned by getLogin, read-only.
 */
package com.galnevia.entity.mine;

/**
 * 登录
 */
public class LoginEntity {
    private String token;
    private int id;

    public String getToken() {
        return token;
    }

    public int getId() {
        return id;
    }
}

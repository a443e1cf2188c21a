/*
 * Profile from getUserInfo. Besides name and contact fields it holds checkedCount and
 * leftCheckCount as ints, and the report page receives the whole object through setUserInfo. Gson
 * sets every field; there are no setters.
 */
package com.galnevia.entity.mine;

/**
 * 用户信息
 */
public class UserInfoEntity {
    private String nickname;
    private String name;
    private String gender;
    private String mobile;
    private String email;
    private int checkedCount;
    private int leftCheckCount;

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public int getLeftCheckCount() {
        return leftCheckCount;
    }
}

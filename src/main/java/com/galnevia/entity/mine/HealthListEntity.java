/*
 * Read-only health-record holder filled by Gson from the getHealthList and getOtherHealth
 * responses. It implements Serializable so a record can be passed between screens in a Bundle or
 * Intent extra. gender is a string and age an int, exactly as received.
 */
package com.galnevia.entity.mine;

import java.io.Serializable;

/**
 * 健康档案（自己、家人、客户）
 */
public class HealthListEntity implements Serializable {
    private int id;
    private String name;
    private String mobile;
    private String gender;
    private int age;
    private int type;
    private String email;
    private String address;
    private String postcode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public int getType() {
        return type;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getPostcode() {
        return postcode;
    }
}

/*
 * Read-only holder filled by Gson from the getDevice response; createTime is kept as a long with
 * no conversion.
 */
package com.galnevia.entity.mine;

/**
 * 绑定的设备
 */
public class DeviceEntity {
    private String code;
    private String name;
    private long createTime;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }
}

/*
 * Serializable report holder with name, url and createTime; the report endpoints return lists of
 * it, and it can travel in Bundle extras.
 */
package com.galnevia.entity.mine;

import java.io.Serializable;

/**
 * 检测报告
 */
public class MineReportEntity implements Serializable {
    private String name;
    private String url;
    private long createTime;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public long getCreateTime() {
        return createTime;
    }
}

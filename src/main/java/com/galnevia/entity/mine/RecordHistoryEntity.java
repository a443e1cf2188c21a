/*
 * Entry from getRecordList that holds only a name and a long createTime.
 */
package com.galnevia.entity.mine;

/**
 * 检测记录
 */
public class RecordHistoryEntity {
    private String name;
    private long createTime;

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }
}

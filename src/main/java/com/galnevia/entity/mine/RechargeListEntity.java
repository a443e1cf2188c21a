/*
 * Recharge option from getRechargeList: money stays a string as received, alongside two int
 * counts, checkCount and giftCheckCount.
 */
package com.galnevia.entity.mine;

/**
 * 充值金额
 */
public class RechargeListEntity {
    private int id;
    private String money;
    private int checkCount;
    private int giftCheckCount;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public int getGiftCheckCount() {
        return giftCheckCount;
    }
}

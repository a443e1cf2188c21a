/*
 * Holds the relative REST endpoint paths and in-app web page paths the app requests, as string
 * constants grouped by feature: account, reports, devices, recharge and payment, health records,
 * and static pages. Several constants share one path string, such as the two password entries, the
 * two equipment code entries and the four customer id entries, so the path alone does not tell
 * those actions apart. Braced segments such as {equipmentcode} and {id} are placeholders that must
 * be replaced with a real value before the path is requested. The survey entry is the only
 * complete URL here.
 */
package com.galnevia.constant;

/**
 * http-API
 */

public class RxHttpAddress {



    //获取验证码
    public final static String getVerifyCode="/api/common/code";


    //登录
    public final static String getLogin="/api/user/login";


    //注册
    public final static String getRegister="/api/user";
    //忘记密码
    public final static String getForgetPsd="/api/user/password";


    //修改密码
    public final static String getRevisePsd="/api/user/password";

    //修改资料
    public final static String getReviseUserInfo="/api/user/detail";


    //检测记录
    public final static String getRecordList="/api/home/reports";



    //月健康报告
    public final static String getReportList="/api/home/reports/month";

    //最近一天的健康报告
    public final static String getRecentReportList="/api/home/reports/recent";



    //获取个人资料
    public final static String getUserInfo="/api/user/profile";


    //获取设备
    public final static String getDevice="/api/home/equipment";


    //绑定设备
    public final static String getBindingDevice="/api/home/equipment/{equipmentcode}";

    //解绑设备
    public final static String getRemoveDevice="/api/home/equipment/{equipmentcode}";


    /**
     * A fixed final segment, unlike the bind and unbind paths above, where the same position holds
     * a placeholder.
     */
    public final static String getDeviceCode="/api/home/equipment/equipmentcode";

    //充值配置列表
    public final static String rechargeList="/api/home/recharge/config/list";



    /**
     * Payment endpoints, one per payment channel.
     */
    public final static String AliPay="/api/common/alipay/pay";
    public final static String WxChatPay="api/common/wechat/pay";


    //健康档案list列表
    public final static String getHealthList="/api/customer/list";


    /**
     * The collection path without an id, set apart from the per-record paths below that end in
     * {id}.
     */
    public final static String getCreateHealth="/api/customer";

    //编辑，添加
    public final static String getAddHealth="/api/customer/{id}";

    //查看他人详情
    public final static String getOtherHealth="/api/customer/{id}";

    //删除
    public final static String getDeleteHealth="/api/customer/{id}";

    //修改
    public final static String getReviseHealth="/api/customer/{id}";


    //看介绍
    public final static String H5_Our_Products="_app/our_products.html";
    //关于我们
    public final static String H5_About="_app/about_huazan.html";

    /**
     * Relative page names, not full URLs, like the other _app entries around them.
     */
    public final static String H5_How_To_Detect="_app/how_to_detect.html";

    public final static String H5_Health="_app/health_monitoring.html";


    //调研
    public final static String H5_Research="https://www.wenjuan.in/s/bABvqa/";


    //协议
    public final static String H5_Agreement="agreement.html";




}

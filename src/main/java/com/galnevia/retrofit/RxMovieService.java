package com.galnevia.retrofit;

import com.galnevia.base.BaseResult;
import com.galnevia.constant.RxHttpAddress;
import com.galnevia.entity.mine.DeviceEntity;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.entity.mine.LoginEntity;
import com.galnevia.entity.mine.MineReportEntity;
import com.galnevia.entity.mine.RechargeListEntity;
import com.galnevia.entity.mine.RecordHistoryEntity;
import com.galnevia.entity.mine.UserInfoEntity;
import com.galnevia.entity.pay.WeChatEntity;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 接口定义（地址见 RxHttpAddress）
 */
public interface RxMovieService {

    //获取验证码
    @FormUrlEncoded
    @POST(RxHttpAddress.getVerifyCode)
    Observable<BaseResult<Object>> getVerifyCode(@FieldMap Map<String, Object> params);

    //登录
    @FormUrlEncoded
    @POST(RxHttpAddress.getLogin)
    Observable<BaseResult<LoginEntity>> getLogin(@FieldMap Map<String, Object> params);

    //注册
    @FormUrlEncoded
    @POST(RxHttpAddress.getRegister)
    Observable<BaseResult<Object>> getRegister(@FieldMap Map<String, Object> params);

    //忘记密码
    @FormUrlEncoded
    @POST(RxHttpAddress.getForgetPsd)
    Observable<BaseResult<Object>> getForgetPsd(@FieldMap Map<String, Object> params);

    //修改密码
    @FormUrlEncoded
    @PUT(RxHttpAddress.getRevisePsd)
    Observable<BaseResult<Object>> getRevisePsd(@Header("token") String token, @FieldMap Map<String, Object> params);

    //修改资料
    @FormUrlEncoded
    @PUT(RxHttpAddress.getReviseUserInfo)
    Observable<BaseResult<Object>> getReviseUserInfo(@Header("token") String token, @FieldMap Map<String, Object> params);

    //个人资料
    @GET(RxHttpAddress.getUserInfo)
    Observable<BaseResult<UserInfoEntity>> getUserInfo(@Header("token") String token);

    //检测记录
    @GET(RxHttpAddress.getRecordList)
    Observable<BaseResult<ArrayList<RecordHistoryEntity>>> getRecordList(@Header("token") String token, @QueryMap Map<String, Object> params);

    //月健康报告
    @GET(RxHttpAddress.getReportList)
    Observable<BaseResult<ArrayList<MineReportEntity>>> getReportList(@Header("token") String token, @QueryMap Map<String, Object> params);

    //最近一天的健康报告
    @GET(RxHttpAddress.getRecentReportList)
    Observable<BaseResult<ArrayList<MineReportEntity>>> getRecentReportList(@Header("token") String token);

    //获取设备
    @GET(RxHttpAddress.getDevice)
    Observable<BaseResult<DeviceEntity>> getDevice(@Header("token") String token);

    //绑定设备
    @FormUrlEncoded
    @POST(RxHttpAddress.getBindingDevice)
    Observable<BaseResult<Object>> getBindingDevice(@Path("equipmentcode") String code, @Header("token") String token, @FieldMap Map<String, Object> params);

    //解绑设备
    @DELETE(RxHttpAddress.getRemoveDevice)
    Observable<BaseResult<Object>> getRemoveDevice(@Path("equipmentcode") String code, @Header("token") String token, @QueryMap Map<String, Object> params);

    //扫码内容换设备号
    @GET(RxHttpAddress.getDeviceCode)
    Observable<BaseResult<String>> getDeviceCode(@Header("token") String token, @QueryMap Map<String, Object> params);

    //充值配置列表
    @GET(RxHttpAddress.rechargeList)
    Observable<BaseResult<ArrayList<RechargeListEntity>>> getRechargeList(@Header("token") String token);

    //支付宝下单
    @FormUrlEncoded
    @POST(RxHttpAddress.AliPay)
    Observable<BaseResult<String>> getAliPay(@Header("token") String token, @FieldMap Map<String, Object> params);

    //微信下单
    @FormUrlEncoded
    @POST(RxHttpAddress.WxChatPay)
    Observable<BaseResult<WeChatEntity>> getWeChat(@Header("token") String token, @FieldMap Map<String, Object> params);

    //健康档案列表
    @GET(RxHttpAddress.getHealthList)
    Observable<BaseResult<ArrayList<HealthListEntity>>> getHealthList(@Header("token") String token, @QueryMap Map<String, Object> params);

    //新建健康档案
    @FormUrlEncoded
    @POST(RxHttpAddress.getCreateHealth)
    Observable<BaseResult<Object>> getCreateHealth(@Header("token") String token, @FieldMap Map<String, Object> params);

    //添加已有档案
    @FormUrlEncoded
    @POST(RxHttpAddress.getAddHealth)
    Observable<BaseResult<Object>> getAddHealth(@Path("id") int id, @Header("token") String token, @FieldMap Map<String, Object> params);

    //查看档案详情
    @GET(RxHttpAddress.getOtherHealth)
    Observable<BaseResult<HealthListEntity>> getOtherHealth(@Path("id") int id, @Header("token") String token);

    //删除档案
    @DELETE(RxHttpAddress.getDeleteHealth)
    Observable<BaseResult<Object>> getDeleteHealth(@Path("id") int id, @Header("token") String token, @QueryMap Map<String, Object> params);

    //修改档案
    @FormUrlEncoded
    @PUT(RxHttpAddress.getReviseHealth)
    Observable<BaseResult<Object>> getReviseHealth(@Path("id") int id, @Header("token") String token, @FieldMap Map<String, Object> params);
}

/*
 * Lets the user pick a recharge amount from a two-column grid and pay it through either WeChat or
 * Alipay. setupViews registers the WeChat API object and asks the presenter for the amount list,
 * which comes back through setRechargeList. Clicking an item there stores the chosen id in
 * moneyId. On submit, moneyId and the two checkboxes are checked, and the presenter is asked for
 * either a WeChat order (answered in setWeChat) or an Alipay order string (answered in setAliPay).
 * The Alipay call runs on a worker thread, and its result returns through mHandler.
 */
package com.galnevia.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.galnevia.R;
import com.galnevia.adapter.mine.AccountRechargeAdapter;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.entity.mine.RechargeListEntity;
import com.galnevia.entity.pay.PayResult;
import com.galnevia.entity.pay.WeChatEntity;
import com.galnevia.mvp.presenter.mine.AccountRechargePresenter;
import com.galnevia.mvp.view.mine.AccountRechargeView;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.FullyGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.Map;

/**
 * 账户充值
 */
public class AccountRechargeActivity extends BaseMvpActivity<AccountRechargePresenter> implements AccountRechargeView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced on every setRechargeList call; the item listener reads it through the outer
     * instance, so it works on whichever adapter is current.
     */
    private AccountRechargeAdapter adapter;
    @BindView(R.id.item_wxpay_cb)
    CheckBox itemWxpayCb;
    /**
     * Created and registered in setupViews; setWeChat sends through it, so a WeChat order can only
     * be paid after setupViews has run.
     */
    private IWXAPI api;
    @BindView(R.id.item_alipay_cb)
    CheckBox itemAlipayCb;
    /**
     * Id of the selected recharge amount. It stays 0 until an item is clicked, and submit treats 0
     * as no selection.
     */
    private int moneyId;

    @Override
    protected AccountRechargePresenter createPresenter() {
        return new AccountRechargePresenter(this, this);
    }

    @Override
    public void showToast(String s) {
        RxToastTool.show(this, s);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        title.setText("我要充值");
        // The app id given here, at registration and in setWeChat's request is the same string;
        // all three must stay equal.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Only starts the request; the list is shown later, when the presenter calls
        // setRechargeList.
        mvpPresenter.getRechargeList();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_recharge;
    }

    @OnClick({R.id.common_back, R.id.recharge_submit, R.id.wxpay, R.id.alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.recharge_submit:
                // The amount is checked before the payment method, so with neither chosen the user
                // sees the amount prompt first.
                if (moneyId != 0) {
                    if (itemWxpayCb.isChecked()) {
                        mvpPresenter.getWeChat(moneyId);
                    } else if (itemAlipayCb.isChecked()) {
                        mvpPresenter.getAliPay(moneyId);
                    } else {
                        showToast("请选择支付方式");
                    }
                } else {
                    showToast("请选择金额");
                }

                break;
            // The two checkboxes act as a radio pair. Clicking a row checks its box and clears the
            // other one. Clicking an already checked row does nothing, so once one is chosen they
            // can't both be unchecked.
            case R.id.wxpay:  //微信支付
                if (!itemWxpayCb.isChecked()) {
                    itemWxpayCb.setChecked(true);
                    itemAlipayCb.setChecked(false);
                }
                break;
            case R.id.alipay:
                if (!itemAlipayCb.isChecked()) {
                    itemWxpayCb.setChecked(false);
                    itemAlipayCb.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void setRechargeList(ArrayList<RechargeListEntity> data) {
        // Builds a new layout manager and adapter on each call, so a second call replaces the
        // whole list; moneyId is not reset here.
        FullyGridLayoutManager managers = new FullyGridLayoutManager(this, 2);
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(managers);
        adapter = new AccountRechargeAdapter(R.layout.item_account_recharge, data, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: clicking position 1 highlights the second tile and stores the second
                // entity's id, which submit later passes to the presenter.
                AccountRechargeActivity.this.adapter.setSelectedPosition(position);
                AccountRechargeActivity.this.adapter.notifyDataSetChanged();
                moneyId = data.get(position).getId();
            }
        });
    }


    @Override
    public void setAliPay(String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread. The result map is
        // posted back as an SDK_PAY_FLAG message so the toasts and finish run on mHandler's
        // thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(AccountRechargeActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message code that ties the worker thread's message to the case handled in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Any status other than the success code, including a cancelled payment, falls
                    // into the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        finishActivity(AccountRechargeActivity.this);
                        Toast.makeText(AccountRechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(AccountRechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void setWeChat(WeChatEntity weChatEntity) {
        // Fills a WeChat pay request from the server's prepay order. The partner id, prepay id,
        // nonce, timestamp and sign are copied from weChatEntity as they are, and packageValue is
        // a fixed string.
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = weChatEntity.getPartnerid();
        request.prepayId = weChatEntity.getPrepayid();
        request.nonceStr = weChatEntity.getNoncestr();
        request.timeStamp = weChatEntity.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = weChatEntity.getSign();
        api.sendReq(request);
    }
}

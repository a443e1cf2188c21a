/*
 * Shows a bottom share sheet for a report link and shares it to WeChat chat or Moments through the
 * Umeng share SDK. dialogShare builds the dialog and the UMWeb payload once and reuses both on
 * later calls. The click listener starts a ShareAction for the tapped target, and the share
 * listener closes both the sheet and the progress indicator on every callback. The context must be
 * an Activity, because ShareAction is built from it.
 */
package com.galnevia.mvp.presenter.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galnevia.R;
import com.galnevia.base.BasePresenter;
import com.galnevia.mvp.view.mine.MineReportInfoView;
import com.galnevia.utils.RxLogTool;
import com.galnevia.utils.RxToastTool;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class MineReportInfoPresenter extends BasePresenter<MineReportInfoView> {

    /**
     * Created lazily by dialogShare and kept for the presenter's life; a null value means the
     * sheet has not been built yet.
     */
    private Dialog dialog;
    private UMWeb web;


    public MineReportInfoPresenter(MineReportInfoView mvpView, Context mContext) {
        super(mvpView, mContext);
    }


    public void dialogShare(String url,String title) {

        // The url and title are read only on this first build; later calls show the cached sheet
        // with the first payload, whatever arguments they pass.
        if (dialog==null){

            web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(new UMImage(mContext, R.mipmap.logo));
            web.setDescription("悦康智慧健康云平台-你的自主健康管理专家，动态检测、自我调理、改善评估...");

            dialog = new Dialog(mContext, R.style.custom_dialog);
            dialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.x = 120;
            lp.y = 2000;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
            dialog.setContentView(R.layout.view_share_bottom);

            dialog.findViewById(R.id.share_wx).setOnClickListener(share);
            dialog.findViewById(R.id.share_wxf).setOnClickListener(share);
        }

        dialog.show();
    }

    public void dismiss() {
        // Guarded so it can be called from every share callback, including when the sheet is
        // already closed or was never built.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    View.OnClickListener share = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.share_wx:   //微信
                    // Progress opens before the SDK call and is closed by shareListener, which
                    // handles start, result, error and cancel the same way.
                    showProgress();
                    new ShareAction((Activity) mContext)
                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .share();
                    break;
                case R.id.share_wxf: //朋友圈
                    showProgress();
                    new ShareAction((Activity) mContext)
                            .withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .share();
                    break;
            }
        }
    };

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Closing the sheet and the progress indicator as soon as sharing starts means the
            // later result callbacks find nothing showing, and the dismiss guard allows for that.
            dismiss();
            closeProgress();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            RxToastTool.show(mContext, R.string.share_resultt);
            dismiss();
            closeProgress();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            RxToastTool.show(mContext, R.string.share_error);
            RxLogTool.e(t.getMessage());
            dismiss();
            closeProgress();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            RxToastTool.show(mContext, R.string.share_cancel);
            dismiss();
            closeProgress();
        }
    };

}

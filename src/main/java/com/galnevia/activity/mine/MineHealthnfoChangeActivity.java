/*
 * Edits one field of a health record, chosen by the "type" extra, and saves it through the
 * presenter. setupViews reads the record id, the type and the starting text from the intent, sets
 * the title for that type and prefills the field. Tapping the right-hand text calls
 * getReviseHealth with the id and the type, and the presenter reads the new value back through
 * getContent.
 */
package com.galnevia.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnevia.R;
import com.galnevia.base.BaseMvpActivity;
import com.galnevia.mvp.presenter.mine.MineHealthnfoChangePresenter;
import com.galnevia.mvp.view.mine.MineHealthnfoChangeView;
import com.galnevia.utils.RxToastTool;
import com.galnevia.views.ClearEditTextView;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 修改档案的一项（"type"：mail、address、postcode），右上角"完成"保存。
 */
public class MineHealthnfoChangeActivity extends BaseMvpActivity<MineHealthnfoChangePresenter> implements MineHealthnfoChangeView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.change_content)
    ClearEditTextView changeContent;
    private int id;
    /**
     * Value as sent by MineHealthInfoActivity: "mail", "address" or "postcode". It is passed to
     * the presenter unchanged.
     */
    private String type;

    @Override
    protected MineHealthnfoChangePresenter createPresenter() {
        return new MineHealthnfoChangePresenter(this, this);
    }

    @Override
    public void showToast(String msg) {
        RxToastTool.show(this, msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void toLoginMotion() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_health_info_change;
    }

    @Override
    protected void setupViews() {
        ButterKnife.bind(this);
        tvRight.setText("完成");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        // Any type other than mail or address gets the postcode title.
        if (type.equals("mail")) {
            title.setText("设置邮箱");
        } else if (type.equals("address")) {
            title.setText("设置地址");
        } else {
            title.setText("设置邮编");
        }
        // Prefills the field with the text the record screen was showing.
        changeContent.setText(getIntent().getStringExtra("content"));
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity(this);
                break;
            case R.id.common_right:
                // The new value is not passed here; the presenter pulls it through getContent.
                mvpPresenter.getReviseHealth(id, type);
                break;
        }
    }

    @Override
    public String getContent() {
        // Trimmed, so input made only of whitespace comes back as an empty string.
        return changeContent.getText().toString().trim();
    }
}

/*
 * An item of a reward turntable, built from the view_question_turntable_item layout, with an image
 * body and a reward caption. A caller sets the caption through setRewardInfo and marks the item
 * chosen through setSelected. The selected state is passed on to the image, so its drawable can
 * switch along with the item.
 */
package com.velvivo.pandadrama.videoqa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.BaseAppView;

/**
 * 奖励转盘项目
 */
public class QuestionTurntableItemView extends BaseAppView {
	
	public QuestionTurntableItemView(@NonNull Context context) {
		super(context);
	}
	
	public ImageView bodyImage;
	public TextView rewardText;
	
	@Override
	public int getLayoutId() {
		return R.layout.view_question_turntable_item;
	}

    /**
     * bodyImage and rewardText stay null until this runs, so setRewardInfo and setSelected depend
     * on it having been called first.
     */
    @Override
    public void bindViews() {
        bodyImage = findViewById(R.id.iv_body);
        rewardText = findViewById(R.id.tv_reward);
    }
    
    public void setRewardInfo(String info) {
    	rewardText.setText(info);
    }

    @Override
    public void initViews() {
    	
    }
    
    /**
     * The selected flag is copied onto bodyImage as well, so the image can switch state together
     * with the item.
     */
    @Override
    public void setSelected(boolean selected) {
    	super.setSelected(selected);
    	bodyImage.setSelected(selected);
    }

    public QuestionTurntableItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public QuestionTurntableItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}

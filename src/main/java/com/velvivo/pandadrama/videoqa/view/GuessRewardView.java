package com.velvivo.pandadrama.videoqa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.BaseAppView;

import app.context.AppContext;
import lib.app.core.util.format.MoneyFormatter;

/**
 * 猜歌奖励金额
 */
public class GuessRewardView extends BaseAppView {
	public GuessRewardView(@NonNull Context context) {
		this(context, null);
	}

	public TextView rewardNumDesc;

	@Override
	public int getLayoutId() {
		return R.layout.dialog_guess_song_reward;
	}

	@Override
	public void bindViews() {
		rewardNumDesc = findViewById(R.id.tv_reward_num_desc);
	}

	@Override
	public void initViews() {
		
	}

	/**
	 * Makes the view visible before setting the text, so callers need not show it first. The
	 * amount goes through MoneyFormatter.format and the text_rmb string, with a leading "+".
	 * rewardNumDesc is only set once bindViews has run.
	 */
	public void setRewardNum(int num) {
		setVisibility(View.VISIBLE);
		String desc = "+" + AppContext.getString(R.string.text_rmb, MoneyFormatter.format(num));
		rewardNumDesc.setText(desc);
	}

	public GuessRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GuessRewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}

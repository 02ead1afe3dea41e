/*
 * Builds a card grid in code from a ParticipationActivityInfoVo. setDatas rebuilds rows of three
 * card layouts, each showing the card id and its collected count out of cardGroupNum. It records
 * the cards in cardViews in list order. Clicks do nothing until setClickAble(true); after that the
 * tapped card's index becomes selectPosition, and only that card gets the yellow background.
 * getDebrisList lets callers check a draw result against the data currently shown.
 */
package org.velvivo.pandadrama.telrorio.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.velvivo.pandadrama.telrorio.model.ParticipationActivityInfoVo;
import org.velvivo.pandadrama.telrorio.model.ParticipationActivityInfoVo.DebridDetailVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 集卡九宫格：每行3张卡片，显示已集数量，可选中时点击选中一张
 */
public class Collect9CardView extends LinearLayout implements View.OnClickListener {

    public ParticipationActivityInfoVo data;
    public List<View> cardViews = new ArrayList<>();
    public boolean clickAble;
    public int selectPosition = -1;

    public Collect9CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    /**
     * -1 表示未选中
     */
    public int getSelectPostion() {
        return selectPosition;
    }

    /**
     * 当前显示的卡片列表；不是该活动（cardGroupNum 不同）或没有 rewardId 这张卡片时为 null
     */
    public List<DebridDetailVo> getDebrisList(int cardGroupNum, int rewardId) {
        // The returned list is the one held in data, not a copy. For example, with cardGroupNum 5
        // on both sides and a card with rewardId present, the list is returned. A different
        // cardGroupNum gives null.
        if (data == null || data.getDebridDetailVoList() == null
                || data.getActivityInfoVo().getCardGroupNum() != cardGroupNum) {
            return null;
        }
        for (DebridDetailVo debris : data.getDebridDetailVoList()) {
            if (debris.getId() == rewardId) {
                return data.getDebridDetailVoList();
            }
        }
        return null;
    }

    public void setDatas(ParticipationActivityInfoVo data) {
        this.data = data;
        // Selection, stored views and child rows are reset together, so selectPosition never
        // points into views built from earlier data.
        selectPosition = -1;
        cardViews.clear();
        removeAllViews();
        // data itself must be non-null. A null card list leaves the view empty after the reset.
        if (data.getDebridDetailVoList() == null) {
            return;
        }
        int cardGroupNum = data.getActivityInfoVo().getCardGroupNum();
        LinearLayout row = null;
        for (DebridDetailVo debris : data.getDebridDetailVoList()) {
            // cardViews.size() counts the cards added so far, so a new row starts before cards 0,
            // 3, 6 and so on. With 7 cards, the last row holds one card filling a third of the
            // width.
            if (cardViews.size() % 3 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(3);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // 卡片名与已集数量各占一行
            LinearLayout card = new LinearLayout(getContext());
            card.setOrientation(VERTICAL);
            card.setGravity(Gravity.CENTER);
            // The padding values are raw pixels.
            card.setPadding(0, 24, 0, 24);
            TextView name = new TextView(getContext());
            name.setText("卡片" + debris.getId());
            card.addView(name);
            TextView count = new TextView(getContext());
            // For example, num 2 with cardGroupNum 5 shows "2/5", and the card is drawn at half
            // opacity.
            count.setText(String.format("%s/%s", debris.getNum(), cardGroupNum));
            card.addView(count);
            // 未集够的卡片置灰
            card.setAlpha(debris.getNum() >= cardGroupNum ? 1f : 0.5f);
            card.setOnClickListener(this);
            cardViews.add(card);
            row.addView(card, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void onClick(View v) {
        if (!clickAble) {
            return;
        }
        // A card's index in cardViews equals its position in the data list, because both were
        // filled in the same loop.
        selectPosition = cardViews.indexOf(v);
        for (View card : cardViews) {
            card.setBackgroundColor(card == v ? Color.parseColor("#FFC107") : Color.TRANSPARENT);
        }
    }
}

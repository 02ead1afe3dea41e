/*
 * Shows one paged list of either gold records or withdraw-ticket records, picked by an int extra
 * that parseIntent stores in detailType. AutoRefreshActivity supplies pageIndex and pageSize and
 * calls loadData. loadData sends one of two requests, and each callback passes the response's data
 * to onDataLoaded or passes the error to onLoadError. detailType also picks the title and is given
 * to the adapter, so createAdapter and the title code rely on parseIntent having run first.
 */
package com.velvivo.pandadrama.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.RecordVo;
import com.velvivo.pandadrama.ui.activity.base.AutoRefreshActivity;
import com.velvivo.pandadrama.ui.adapter.DetailListAdapter;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;
import com.zhang.library.adapter.BaseRecyclerAdapter;

import java.util.List;

import app.ads.ApiRequest;

import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import lib.app.core.util.common.StatusBarUtils;
import lib.base.common.utils.view.ActivityUtils;

public class DetailListActivity extends AutoRefreshActivity<RecordVo> {
    /**
     * 1 means gold records and is the default when the extra is missing. Any other value loads
     * withdraw-ticket records, and only 2 also switches the title to the withdraw-ticket label.
     */
    private int detailType;

    private void loadDetailRecords() {
        ApiRequest.getTicketDetail(activity, pageIndex, pageSize, new ResponseCallback() {
            @Override
            public void onErrorResponse(ResponseBean responseBean) {
                onLoadError(responseBean);
            }

            @Override
            public void onSuccessResponse(Object response) {
                // A null response returns without calling onDataLoaded or onLoadError, so the list
                // is left as it was for this page.
                if (response == null) {
                    return;
                }
                // Unchecked cast: the callback is assumed to deliver an AppResponseDto, and any
                // other type throws ClassCastException here.
                AppResponseDto<List<RecordVo>> responseDto = (AppResponseDto<List<RecordVo>>) response;
                onDataLoaded(responseDto.data);
            }
        });
    }

    private void loadGoldRecords() {
        ApiRequest.getGoldDetail(activity, pageIndex, pageSize, new ResponseCallback() {
            @Override
            public void onErrorResponse(ResponseBean responseBean) {
                onLoadError(responseBean);
            }

            @Override
            public void onSuccessResponse(Object response) {
                // Same null handling as the ticket request: nothing is passed to the base class.
                if (response == null) {
                    return;
                }
                AppResponseDto<List<RecordVo>> responseDto = (AppResponseDto<List<RecordVo>>) response;
                onDataLoaded(responseDto.data);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.initStatusBar(activity);
        ActivityUtils.setStatusBarDarkMode(true, activity);
        TitleNavigationbar titleNavigationbar  = findViewById(R.id.view_title);
        StatusBarUtils.fitStatusBar(titleNavigationbar);
        // Only detailType 2 gets the withdraw-ticket title; 1 and any other value show the gold
        // label.
        titleNavigationbar.setTitleText(AppContext.getString(detailType == 2 ? R.string.withdraw_ticket_detail : R.string.gold_detail_label));
        titleNavigationbar.setDelegate(new TitleNavigationbar.NavigationDelegate() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    public BaseRecyclerAdapter<RecordVo> createAdapter() {
        return new DetailListAdapter(detailType);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Without the extra the value is 1, so the screen lists gold records under the gold title.
        detailType = intent.getIntExtra("KEY_DETAIL_TYPE", 1);
    }

    @Override
    public void loadData() {
        // Type 1 lists gold records, every other type lists withdraw-ticket records
        if (detailType == 1) {
            loadGoldRecords();
        } else {
            loadDetailRecords();
        }
    }
}

/*
 * Edits the user's nickname. start passes the current name as an extra, and the input is prefilled
 * with it. The title bar's right action submits the text, an empty field shows the input's hint as
 * a toast, and a successful request shows a toast and closes the screen.
 */
package com.velvivo.pandadrama.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

import app.ads.ApiRequest;

import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import app.context.ToastUtils;

public class ModifyNameActivity extends BaseActivity {
    private String oldName;
    private EditText nameInput;

    public static void start(Context context, String nickName) {
        context.startActivity(new Intent(context, ModifyNameActivity.class)
                .putExtra("key_old_name", nickName));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(true);
        setContentView(R.layout.activity_modify_name);
        // Must run before initViews so that oldName is set when it is written into the input.
        readOldName();
        initViews();
    }

    private void readOldName() {
        oldName = getIntent().getStringExtra("key_old_name");
    }

    private void initViews() {
        com.velvivo.pandadrama.ui.widget.TitleNavigationbar titleNavigationbar = (com.velvivo.pandadrama.ui.widget.TitleNavigationbar) findViewById(R.id.view_title);
        titleNavigationbar.setDelegate(new TitleNavigationbar.NavigationDelegate() {
            @Override
            public void onBackClick() {
                super.onBackClick();
                finish();
            }

            @Override
            public void onRightClick() {
                super.onRightClick();
                submitName();
            }
        });
        nameInput = findViewById(R.id.et_content);
        nameInput.setText(oldName);
    }

    private void submitName() {
        String name = nameInput.getText().toString();
        // Only a zero-length field is rejected; a name made of spaces is sent as typed.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(nameInput.getHint().toString());
            return;
        }
        ApiRequest.editUserInfo(activity, name, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                // A null response shows no toast and keeps the screen open.
                if (response == null) {
                    return;
                }
                ToastUtils.show(AppContext.getString(R.string.personal_data_name_modify_success));
                finish();
            }

            @Override
            public void onErrorResponse(ResponseBean responseBean) {

            }
        });
    }
}

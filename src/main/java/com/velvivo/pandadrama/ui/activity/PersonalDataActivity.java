/*
 * Shows the signed-in user's profile (avatar, nickname, id, phone and WeChat binding) from the
 * cached UserDto, and offers logout, account cancellation and WeChat binding. In onCreate it binds
 * the views, fills them from the cache, then registers with EventHub as a data listener; onDestroy
 * removes that listener again. A tap on an unbound WeChat row sets awaitingWechatAuth and starts
 * WeChat login. The auth response comes back through onData, which is handled only while that flag
 * is set. A UserUIEvent message makes the screen re-read the cache.
 */
package com.velvivo.pandadrama.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.apps.quicklibrary.custom.http.ResponseBean;
import cn.apps.quicklibrary.custom.widget.CircleImageView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.UserUIEvent;
import com.velvivo.pandadrama.data.model.UserDto;
import com.velvivo.pandadrama.ui.activity.base.BaseEventActivity;
import com.velvivo.pandadrama.ui.widget.ItemTabDataView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import lib.base.common.ui.dialog.ConfirmDialog;
import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import lib.common.util.text.ClipboardUtils;
import app.context.ToastUtils;

import app.event.EventHub;
import app.core.AppPrefs;
import app.core.AppDataCache;
import app.core.BusinessUtil;
import app.core.ImageLoader;
import app.core.WeChatApi;
import app.ads.ApiRequest;

/**
 * @Description: 个人资料页面
 */
public class PersonalDataActivity extends BaseEventActivity implements EventHub.DataListener {
    public CircleImageView headImage;//头像
    public ItemTabDataView nameItem;//姓名
    public ItemTabDataView uidItem;//uid
    public ItemTabDataView phoneItem;//手机
    public ItemTabDataView wechatItem;//微信
    /**
     * Set only by fillUserData. When true, the WeChat row ignores taps.
     */
    public boolean wechatBound;//是否绑定微信

    /**
     * Marks that the next onData payload is the reply to a login this screen started. Data that
     * arrives while it is false is ignored.
     */
    public boolean awaitingWechatAuth;//是否正在等待微信授权返回

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        context.startActivity(intent);
    }


    /**
     * Returns without touching any view when the user is logged out or the cache holds no UserDto,
     * so the rows keep whatever they last showed.
     */
    public final void loadUserInfo(){
        if(!AppPrefs.isLogined(context)){
            return;
        }
        UserDto userDto = AppDataCache.getInstance().getUserDto();
        if(userDto == null){
            return;
        }
        fillUserData(userDto);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(true);
        setContentView(R.layout.activity_personal_data);
        initViews();

        //注册监听
        EventHub.getInstance().addDataListener(this);
    }

    @Override
    public void onDestroy() {
        //退出移除监听
        EventHub.getInstance().removeDataListener(this);
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        headImage = findViewById(R.id.iv_head);

        nameItem = findViewById(R.id.itdv_name);
        nameItem.setTitleText(AppContext.getString(R.string.personal_data_nickname));
        nameItem.setMoreVisibility(true);
        nameItem.setDelegate(new ItemTabDataView.ItemClickListener() {
            @Override
            public void onItemClick() {
                String nameStr = nameItem.getContentText();
                // An empty nickname row does not open the rename screen.
                if(TextUtils.isEmpty(nameStr))return;
                ModifyNameActivity.start(activity, nameStr);
            }
        });

        uidItem = findViewById(R.id.itdv_uid);
        uidItem.setTitleText(AppContext.getString(R.string.personal_data_id));
        uidItem.setMoreVisibility(false);
        uidItem.setDelegate(new ItemTabDataView.ItemClickListener() {
            @Override
            public void onItemClick() {
                // Copies the tag, which fillUserData sets to the account code, not the randomId
                // shown as the row text.
                String uidString = uidItem.getTag() == null ? null : uidItem.getTag().toString();
                if (TextUtils.isEmpty(uidString))return;
                ClipboardUtils.copyText(activity, uidString,AppContext.getString(R.string.personal_data_id_copy_success));
            }
        });

        phoneItem = findViewById(R.id.itdv_phone);
        phoneItem.setTitleText(AppContext.getString(R.string.personal_data_phone));
        phoneItem.setDelegate(new ItemTabDataView.ItemClickListener() {
            @Override
            public void onItemClick() {
                // Copies the tag, which holds the bound phone number; an unbound account copies
                // nothing.
                String phoneCode = phoneItem.getTag() == null ? null : phoneItem.getTag().toString();
                if (TextUtils.isEmpty(phoneCode))return;
                ClipboardUtils.copyText(activity, phoneCode,AppContext.getString(R.string.personal_data_phone_copy_success));
            }
        });

        wechatItem = findViewById(R.id.itdv_wechat);
        wechatItem.setTitleText(AppContext.getString(R.string.personal_data_wechat));
        wechatItem.setDelegate(new ItemTabDataView.ItemClickListener() {
            @Override
            public void onItemClick() {
                if(!wechatBound){
                    //没绑定，跳转微信进行绑定
                    awaitingWechatAuth = true;
                    WeChatApi.getInstance().loginWithWeChat();
                }
            }
        });

        findViewById(R.id.tv_logout).setOnClickListener(this);
        findViewById(R.id.tv_cancellation).setOnClickListener(this);

        // Views must already be bound here, because fillUserData writes into every row.
        loadUserInfo();
    }

    /**
     * 微信绑定
     */
    public final void bindWechat(SendAuth.Resp resp) {
        // Sends only the auth code to bindAccount. Success shows a toast but does not change
        // wechatBound or the WeChat row. The error callback is empty, so a failed bind shows
        // nothing.
        ApiRequest.bindAccount(activity, resp.code, new ResponseCallback<Object>() {

            @Override
            public void onSuccessResponse(Object data) {
                ToastUtils.show(AppContext.getString(R.string.bind_phone_wechat_bind_success));
            }

            @Override
            public void onErrorResponse(ResponseBean bean) {

            }
        });
    }

    /**
     * 退出确认弹窗
     */
    public final void showLogoutDialog() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitleText("退出确认");
        dialog.setMessageText("您确认退出登陆吗");
        dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                BusinessUtil.verifyThenGoHome(activity);
            }
        });
        dialog.show();
    }

    /**
     * The nickname and uid rows are each written twice, and the later values are what remain. For
     * example, with nickname "A", cached display nickname "B", account code "X" and randomId "7",
     * the rows end up showing "B" and "7", while the uid tag holds "X".
     */
    public final void fillUserData(UserDto userDto) {
        if(!TextUtils.isEmpty(userDto.getHeadAvatar())){
            ImageLoader.loadDefaultAvatar(activity, userDto.getHeadAvatar(), headImage);
        }
        nameItem.setContentText(userDto.getNickname());
        uidItem.setContentText(userDto.getAccountCode());
        nameItem.setContentText(AppDataCache.getInstance().getDisplayNickname());
        uidItem.setContentText(userDto.randomId);
        uidItem.setTag(userDto.getAccountCode());
        // The tag holds the telephone whether or not a phone is bound, so the phone row's copy
        // action depends on this value, not on the displayed text.
        phoneItem.setTag(userDto.getTelephone());
        if (userDto.hasBindPhone()) {
            phoneItem.setContentText(AppContext.getString(R.string.personal_data_has_bind));
            phoneItem.setMoreVisibility(false);
            phoneItem.setContentTextColor(getResources().getColor(R.color.personal_bind_text_color));
        } else {
            phoneItem.setContentTextColor(getResources().getColor(R.color.personal_unbind_text_color));
            phoneItem.setContentText(AppContext.getString(R.string.personal_data_unbound));
        }
        if (userDto.hasBindWeChat()) {
            wechatItem.setContentText(AppContext.getString(R.string.personal_data_has_bind));
            wechatItem.setMoreVisibility(false);
            wechatItem.setContentTextColor(getResources().getColor(R.color.personal_bind_text_color));
        } else {
            wechatItem.setContentTextColor(getResources().getColor(R.color.personal_unbind_text_color));
            wechatItem.setContentText(AppContext.getString(R.string.personal_data_unbound));
        }

        userDto.hasBindPhone();
        // Refreshed on each fill, so a UserUIEvent after a successful bind re-enables the tap
        // guard in the WeChat row listener.
        wechatBound = userDto.hasBindWeChat();
    }

    @Override
    public void onData(Object target) {
        if(awaitingWechatAuth){
            //绑定微信
            bindWechat((SendAuth.Resp) target);
            // Cleared after the bind request is sent, so a second payload does not trigger another
            // bind.
            awaitingWechatAuth = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_cancellation:
                //注销星村
                CancelStarVillageConfirmActivity.start(activity);
                break;
        }
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        // Any UserUIEvent re-reads the cache and refills every row.
        if(event instanceof UserUIEvent){
            //用户界面更新
            loadUserInfo();
        }
    }

    @Override
    public void onCancel() {
    }
}

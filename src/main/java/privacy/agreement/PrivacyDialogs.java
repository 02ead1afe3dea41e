/*
 * Drives the user-agreement gate. checkAgreement passes straight through when the stored flag is
 * set, and otherwise shows the agreement dialog. Declining opens an exit prompt whose exit button
 * quits the app and whose other button reopens the agreement, so the user loops between the two
 * until they accept or leave. Accepting reports the preference key to the listener and stores true
 * under it. A separate helper shows the login dialog and then opens BindStarVillageWechatActivity.
 */
package privacy.agreement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;

import com.velvivo.pandadrama.ui.activity.BindStarVillageWechatActivity;

import app.activity.tracker.ActivityStack;
import lib.common.base.core.http.ResponseCallback;
import lib.base.common.utils.tools.AppUtils;
import lib.android.common.utils.tool.PrefsUtils;
import ad.dialog.BaseDialog;
import m.t.login.LoginDialog;
import app.privacy.ui.PrivacyAgreementDialog;

public class PrivacyDialogs {

    public static void confirmExit(Context context, String kv, String title, String message, ResponseCallback listener) {
        showExitDialog(context, kv, title, message, listener);
    }

    public static void showAgreement(Context context, String kv, String title, String message, ResponseCallback listener) {
        showAgreementDialog(context, kv, title, message, listener);
    }

    /**
     * 检测协议是否已同意
     */
    public static void checkAgreement(Context context, String title, String message, ResponseCallback listener) {
        // Only the fixed key PrivacyAgreementKey is checked here. showAgreement and confirmExit
        // store under whatever kv they are given, so callers must pass this same key for the flag
        // to be found later.
        if (PrefsUtils.getBoolean(context, "PrivacyAgreementKey")) {
            listener.onSuccessResponse("PrivacyAgreementKey");
        } else {
            showAgreementDialog(context, "PrivacyAgreementKey", title, message, listener);
        }
    }

    public static boolean isAgreed(Context context) {
        return PrefsUtils.getBoolean(context, "PrivacyAgreementKey");
    }

    public static void resetAgreement(Context context) {
        // After this the next checkAgreement shows the agreement dialog again.
        PrefsUtils.putBoolean(context, "PrivacyAgreementKey", false);
    }

    /**
     * 显示登录对话框，回调结果后跳转微信绑定页
     */
    public static void showWechatBinding(Activity activity) {
        LoginDialog.showLogin(activity, false, new BaseDialog.Callback2() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onConfirm() {
                super.onConfirm();
            }

            @Override
            public void onResult(Object... obj) {
                super.onResult(obj);
                // Assumes the login dialog passes itself as obj[0]. It starts the binding screen
                // and then dismisses that dialog.
                BindStarVillageWechatActivity.start(activity);
                ((Dialog) obj[0]).dismiss();
            }
        });
    }



    /**
     * 显示用户协议及隐私政策对话框，同意后保存状态并回调 listener
     */
    public static void showAgreementDialog(Context activity, String kv, String title, String message, ResponseCallback listener) {
        PrivacyAgreementDialog dlg = new PrivacyAgreementDialog(activity);
        dlg.setTitleText("用户协议及隐私政策");
        // The format arguments fill in order: the app name, then message as the href of the user
        // agreement link, then title as the href of the privacy policy link. The displayed title
        // is fixed text and ignores the title argument.
        dlg.setContentText(Html.fromHtml(String.format("尊敬的 %s 用户：我们尊重并保护您的个人隐私，为保障您的权益，请在注册登录前完整阅读并充分理解<a href=\"%s\">《用户协议》</a>和<a href=\"%s\">《隐私政策》</a>以帮助您了解维护自己隐私权的方式，一但您开始使用本软件服务，我们将按照上述内容中约定的权利和义务来处理您的个人信息。点击“ 同意\" 即表示您已阅读并接受上述内容之约定条款，然后我们将继续为您提供服务。\n" +

                "<br>1.我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如果网络设备硬件地址，日志信息，用于识别设备，账号安全风控，并申请存储权限，用于下载及缓存相关文件。\n" +
                "<br>2.我们可能会申请位置权限，用于友盟SDK (com.umeng.*)，以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。\n" +
                "<br>3.上诉权限均不会默认或者强制开启收集信息。您有权拒绝开启，拒绝授权不会影响app提供基本功能服务。\n" +
                "<br>4.为了实现信息分享，综合统计分析等目的，我们可能会调用剪贴板并使用与功能相关的最小必要信息。", AppUtils.getAppName(activity), message, title)));
        dlg.setCancelText("不同意");
        dlg.setConfirmText("同意");
        dlg.setListener(new PrivacyAgreementDialog.PrivacyDialogListener() {
            @Override
            public void onCancel() {
                confirmExit(activity, kv, title, message, listener);
            }

            @Override
            public void onConfirm() {
                // The listener is told before the flag is written, so code it runs that calls
                // isAgreed synchronously still sees false.
                listener.onSuccessResponse(kv);
                PrefsUtils.putBoolean(activity, kv, true);
            }
        });
        dlg.show();
    }

    /**
     * 显示退出应用对话框
     */
    public static void showExitDialog(Context activity, String kv, String title, String message, ResponseCallback listener) {
        PrivacyAgreementDialog dlg = new PrivacyAgreementDialog(activity);
        dlg.setTitleText("提示");
        dlg.setContentText("非常抱歉给您带来困扰， 没有您的同意我们无法继续为您提供服务。确定退出吗？");
        dlg.setCancelText("退出应用");
        dlg.setConfirmText("我再想想");
        // the exit prompt has no agreement toggle to tick
        dlg.agreeProtocolView.setVisibility(View.GONE);
        dlg.setListener(new PrivacyAgreementDialog.PrivacyDialogListener() {
            @Override
            public void onCancel() {
                // On this prompt the cancel button is the exit button, so it closes the app
                // through ActivityStack. Confirm returns to the agreement dialog with the same
                // arguments.
                ActivityStack.getInstance().exitApp();
            }

            @Override
            public void onConfirm() {
                showAgreement(activity, kv, title, message, listener);
            }
        });
        dlg.show();
    }
}

/*
 * Shows a custom centred toast from any thread by posting to the app's main handler. Reflection on
 * the private mTN and mHandler fields swaps the toast's internal handler for a SafeHandler wrapped
 * around it. If building or showing the custom toast throws, a plain text toast with the message
 * is shown instead.
 */
package app.core;

import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.velvivo.pandadrama.R;

import java.lang.reflect.Field;

import app.context.AppContext;
import lib.common.base.util.handler.SafeHandler;

public class ToastUtils {

    public static void fixToastHandler(Toast toast) {
        try {
            // Depends on framework-private field names. When a field is absent,
            // NoSuchFieldException is printed and the toast keeps its own handler.
            Field field = Toast.class.getDeclaredField("mTN");
            field.setAccessible(true);
            Object mTN = field.get(toast);
            Field handlerField = mTN.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Object handler = handlerField.get(mTN);
            // The original handler is handed to the SafeHandler constructor, and the wrapper is
            // written back into mTN.
            handlerField.set(mTN, new SafeHandler((Handler) handler));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    public static void showCustomToast(String msg) {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Toast toast = new Toast(AppContext.getAppContext());

                    LayoutInflater inflater = (LayoutInflater) AppContext.getAppContext().getSystemService(
                            AppContext.getAppContext().LAYOUT_INFLATER_SERVICE);
                    // msg is not put into the inflated layout. The custom toast shows the layout
                    // exactly as inflated, and msg appears only in the fallback toast.
                    View layout = inflater.inflate(R.layout.login_success_custom_toast, null);

                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.fixToastHandler(toast);
                    toast.show();
                } catch (Exception e) {
                   Toast.makeText(AppContext.getAppContext(),msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

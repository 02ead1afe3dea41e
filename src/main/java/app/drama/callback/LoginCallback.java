/*
 * After ApiResponseCallback unwraps a successful login, onSuccess stores the user and enables
 * settings only when isRegister equals 1, then calls onUserReady. Overrides must call super or
 * none of this happens.
 */
package app.drama.callback;

import androidx.annotation.CallSuper;

import com.velvivo.pandadrama.data.model.UserDto;

import app.core.AppDataCache;
import app.context.AppContext;

public abstract class LoginCallback extends ApiResponseCallback<UserDto> {
    @Override
    @CallSuper
    public void onSuccess(UserDto data) {
        AppDataCache.getInstance().saveUserDto(AppContext.getAppContext(), data);
        AppDataCache.getInstance().setSettingEnabled(data.getIsRegister() == 1);
        onUserReady(data);
    }

    public abstract void onUserReady(UserDto data);
}

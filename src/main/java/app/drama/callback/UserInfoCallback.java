/*
 * On a successful user-info reply, saves the user to AppDataCache, and when no phone is bound it
 * sets ApiConfig.initialized to true; nothing here resets it. Errors reach the inherited empty
 * onError.
 */
package app.drama.callback;

import androidx.annotation.CallSuper;

import com.velvivo.pandadrama.data.model.UserDto;

import app.core.AppDataCache;
import app.network.ApiConfig;
import app.context.AppContext;

public class UserInfoCallback extends ApiResponseCallback<UserDto> {
    @Override
    @CallSuper
    public void onSuccess(UserDto data) {
        AppDataCache.getInstance().saveUserDto(AppContext.getAppContext(), data);
        if (!data.hasBindPhone()) {
            if (!ApiConfig.initialized) {
                ApiConfig.initialized = true;
            }
        }
    }
}

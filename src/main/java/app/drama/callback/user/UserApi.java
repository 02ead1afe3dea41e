/*
 * Declares two bodiless Retrofit POST endpoints, user-info fetch and register-or-login, each
 * returning a UserDto in the response envelope.
 */
package app.drama.callback.user;

import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.UserDto;

import retrofit2.http.POST;
import retrofit2.Call;

public interface UserApi {

    @POST("mapi/userinfo/get_use_info")
    Call<AppResponseDto<UserDto>> getUserInfo();

    @POST("mapi/session/register_login")
    Call<AppResponseDto<UserDto>> registerLogin();
}

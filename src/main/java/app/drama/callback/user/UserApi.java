package app.drama.callback.user;

import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.UserDto;

import r.z.l_2;
import retrofit2.Call;

/**
 * User endpoints. Both return a UserDto, which suits LoginCallback or UserInfoCallback.
 */
public interface UserApi {

    @l_2("mapi/userinfo/get_use_info")
    Call<AppResponseDto<UserDto>> getUserInfo();

    @l_2("mapi/session/register_login")
    Call<AppResponseDto<UserDto>> registerLogin();
}

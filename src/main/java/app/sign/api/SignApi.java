/*
 * Declares one bodiless Retrofit POST that fetches the sign-in reward list as SignVo items inside
 * the app's response envelope.
 */
package app.sign.api;

import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.drama.task.data.model.SignVo;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.Call;

public interface SignApi {
    @POST("mapi/sign/reward_list")
    Call<AppResponseDto<List<SignVo>>> getRewardList();
}

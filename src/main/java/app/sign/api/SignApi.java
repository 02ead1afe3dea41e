package app.sign.api;

import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.drama.task.data.model.SignVo;

import java.util.List;

import r.z.l_2;
import retrofit2.Call;

/**
 * Retrofit service for the sign-in reward list, returned inside the AppResponseDto envelope.
 */
public interface SignApi {
    @l_2("mapi/sign/reward_list")
    Call<AppResponseDto<List<SignVo>>> getRewardList();
}

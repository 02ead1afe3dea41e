/*
 * Retrofit interface for a single POST to mapi/withdraw/rule; the caller builds the request body
 * and receives the rule wrapped in an AppResponseDto.
 */
package app.drama.core.withdraw.api;

import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.RuleVo;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 提现规则接口，body 中的 data.id 为规则编号
 */
public interface WithdrawApi {

    @POST("mapi/withdraw/rule")
    Call<AppResponseDto<RuleVo>> getRule(@Body RequestBody body);
}

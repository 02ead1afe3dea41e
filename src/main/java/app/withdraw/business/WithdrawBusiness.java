/*
 * Retrofit interface for three POST endpoints of the withdraw flow: the option list, a paged
 * record list and the withdraw request itself, each answering in an AppResponseDto wrapper.
 */
package app.withdraw.business;

import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.PageResponseModel;
import com.velvivo.pandadrama.withdraw.data.WithdrawTapListVo;
import com.velvivo.pandadrama.withdraw.data.withdrawRecordVo;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 短剧提现接口
 */
public interface WithdrawBusiness {

    /**
     * The only call with no body; the other two take a RequestBody built by the caller.
     */
    @POST("mapi/withdraw/tap_list")
    Call<AppResponseDto<WithdrawTapListVo>> getWithdrawTapList();

    @POST("mapi/withdraw/record_list")
    Call<AppResponseDto<PageResponseModel<withdrawRecordVo>>> getWithdrawRecords(@Body RequestBody body);

    @POST("mapi/withdraw/withdraw")
    Call<AppResponseDto<CommonRewardVo>> withdraw(@Body RequestBody body);
}

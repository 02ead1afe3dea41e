/*
 * Declares Retrofit POST endpoints for drama data, resolved against the Retrofit instance's base
 * URL. Each returns the app's response envelope, so a call can be handed an ApiResponseCallback.
 * getDetailInfoList is the only one that sends a raw body and gets a paged result.
 */
package app.drama.callback;

import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.PageResponseModel;
import com.velvivo.pandadrama.model.BaseDramaData;
import com.velvivo.pandadrama.model.PlayletCategoryVo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

public interface DramaApi {

    @POST("mapi/playlet/detail_info_list")
    Call<AppResponseDto<PageResponseModel<BaseDramaData>>> getDetailInfoList(@Body RequestBody body);

    @POST("mapi/playlet/category")
    Call<AppResponseDto<List<PlayletCategoryVo>>> getPlayletCategories();

    @POST("mapi/playlet/watch_record")
    Call<AppResponseDto<List<BaseDramaData>>> getWatchRecord();
}

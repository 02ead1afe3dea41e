/*
 * Adapts Retrofit callbacks to the app's response envelope. onResponse sends the unwrapped data to
 * onSuccess, and every other outcome goes to onError as a message string. Subclasses must
 * implement onSuccess, and onError does nothing unless overridden.
 */
package app.drama.callback;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.data.model.AppResponseDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiResponseCallback<T> implements Callback<AppResponseDto<T>> {

    @Override
    public void onResponse(@NonNull Call<AppResponseDto<T>> call, @NonNull Response<AppResponseDto<T>> response) {
        // Code 0 is the only success value, so an HTTP 200 whose body has code 5 still goes to
        // onError with the body's msg.
        if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
            onSuccess(response.body().data);
        } else {
            // A response with no body passes the HTTP status message to onError.
            if (response.body() != null)
                onError(response.body().msg);
            else
                onError(response.message());
        }
    }

    public abstract void onSuccess(T data);

    public void onError(String msg) {
    }


    @Override
    public void onFailure(@NonNull Call<AppResponseDto<T>> call, @NonNull Throwable throwable) {
        // Throwable.getMessage can return null, so onError may receive null here.
        onError(throwable.getMessage());
    }
}

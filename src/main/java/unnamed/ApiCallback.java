/*
 * Adapts Retrofit's Callback so that subclasses handle only good answers. onResponse passes a 2xx
 * response with a body to onSuccess and turns anything else into an ApiException for onFailure,
 * which shows the message as a toast unless the call was cancelled.
 */
package unnamed;

import com.rd.hdjf.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A request's answer: onSuccess gets the unwrapped body. A refusal arrives in onFailure as an
 * ApiException; by default its message is shown.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx with no body also fails. For example, a 404 becomes ApiException(404, the
        // response's status message).
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response);
        } else {
            onFailure(call, new ApiException(response.code(), response.message()));
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!call.isCanceled()) {
            ToastUtil.show(t.getMessage());
        }
    }
}

/*
 * Makes Retrofit services for the server, sharing one OkHttp client whose interceptor adds the
 * session header to every request. Each create builds a fresh Retrofit from the current base URL,
 * so a changed setting applies to services made afterwards. Calls are wrapped by
 * LoadingCallAdapterFactory, so a LoadingApiCallback finishes loading before its own method runs.
 * Answers pass through EnvelopeConverterFactory first, then through the scalars or Gson converter
 * for resData.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rd.hdjf.R;
import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.network.entity.HttpResult;
import com.rd.hdjf.utils.ActivityNav;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the server's services. The server answers {"resCode":0,"resMsg":"..","resData":..};
 * resData becomes the call's body, and any other resCode an ApiException with resMsg. The base
 * URL is the "base_url" setting, by default R.string.base_url. A logged-in user's token goes with
 * every request.
 */
public class ServiceFactory {
    /**
     * One client serves every service, so the interceptor is set up only once.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request.Builder request = chain.request().newBuilder();
                    // sessionHeaders is read on each request, so logging in or out takes effect on
                    // the next call without rebuilding the client.
                    for (Map.Entry<String, String> header : sessionHeaders().entrySet()) {
                        // header replaces any value the service method already set under the same
                        // name.
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                }
            })
            .build();

    /**
     * The logged-in user's token, as the server expects it on a request; none when logged out.
     */
    public static Map<String, String> sessionHeaders() {
        // The token is loaded again for every request rather than cached here.
        OauthTokenMo token = DataManager.getInstance().load(OauthTokenMo.class);
        return token == null ? Collections.<String, String>emptyMap()
                : Collections.singletonMap("Authorization", "Bearer " + token.getOauthToken());
    }

    public static String baseUrl() {
        Context context = ActivityNav.getContext();
        // A saved base_url wins; without one, the resource string is used.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("base_url", context.getString(R.string.base_url));
    }

    public static <S> S create(Class<S> service) {
        // Retrofit tries converter factories in the order added, so the envelope converter sees
        // every body first. It hands resData to the later factories through
        // nextResponseBodyConverter.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addCallAdapterFactory(new LoadingCallAdapterFactory())
                .addConverterFactory(new EnvelopeConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Unwraps the envelope, then lets the next converter read resData.
     */
    private static final class EnvelopeConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    // The whole body is read into a string so it can be parsed here and, for
                    // HttpResult, also kept whole.
                    String raw = value.string();
                    JsonObject envelope = new JsonParser().parse(raw).getAsJsonObject();
                    // A missing resCode makes get return null and getAsInt throw, which fails the
                    // call.
                    int code = envelope.get("resCode").getAsInt();
                    // A missing or JSON-null resMsg becomes an empty string.
                    String msg = envelope.has("resMsg") && !envelope.get("resMsg").isJsonNull() ? envelope.get("resMsg").getAsString() : "";
                    // Any non-zero code, e.g. {"resCode":1,"resMsg":"x"}, becomes ApiException(1,
                    // "x") and reaches the callback's onFailure.
                    if (code != 0) {
                        throw new ApiException(code, msg);
                    }
                    // HttpResult callers get the message and the raw envelope text, not resData.
                    if (type == HttpResult.class) {
                        return new HttpResult(msg, raw);
                    }
                    JsonElement data = envelope.get("resData");
                    if (type == String.class) {
                        // A String call gets resData when it is a primitive: resData 5 yields "5".
                        // An object, an array or a missing resData yields resMsg instead.
                        return data != null && data.isJsonPrimitive() ? data.getAsString() : msg;
                    }
                    // Asking for the converter after this factory keeps the envelope from being
                    // unwrapped a second time.
                    Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(EnvelopeConverterFactory.this, type, annotations);
                    // resData is written back to JSON and parsed by the next converter for the
                    // declared type. A missing resData is written as "null".
                    return next.convert(ResponseBody.create(MediaType.get("application/json"), new Gson().toJson(data)));
                }
            };
        }
    }

    /**
     * Ends a LoadingApiCallback's loading before its answer, so that an onFailure without super
     * leaves no dialog or spinning frame behind.
     */
    private static final class LoadingCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Only Call return types are wrapped. Returning null lets Retrofit ask the next
            // adapter factory.
            if (getRawType(returnType) != Call.class) {
                return null;
            }
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Call<Object>> next = (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this, returnType, annotations);
            return new CallAdapter<Object, Call<Object>>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                public Call<Object> adapt(Call<Object> call) {
                    return new LoadingCall<>(next.adapt(call));
                }
            };
        }
    }

    /**
     * Passes everything through to the wrapped call except enqueue, whose callback is wrapped so
     * loading finishes first.
     */
    private static final class LoadingCall<T> implements Call<T> {
        private final Call<T> delegate;

        LoadingCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // finishLoading runs before the callback, so loading ends even if the callback
                    // throws or skips super.
                    finishLoading(callback);
                    // Passing LoadingCall.this gives the callback the same object the caller
                    // holds, so cancel and the other checks act on the wrapper.
                    callback.onResponse(LoadingCall.this, response);
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    finishLoading(callback);
                    callback.onFailure(LoadingCall.this, t);
                }
            });
        }

        private static void finishLoading(Callback<?> callback) {
            // Callbacks that are not LoadingApiCallback are passed through untouched.
            if (callback instanceof LoadingApiCallback) {
                ((LoadingApiCallback<?>) callback).finishLoading();
            }
        }

        @Override
        public Response<T> execute() throws IOException {
            // execute involves no callback, so no loading is finished on this path.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // A clone is wrapped again so it keeps the loading behaviour.
            return new LoadingCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}

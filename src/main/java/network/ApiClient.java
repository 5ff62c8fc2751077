package network;

import android.os.Handler;
import android.os.Looper;

import com.cydera.rwmanila.api.ApiInterface;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the list sites: JSON through Gson, one client per base URL, answers
 * delivered on the main thread. The callers pass each request's full URL, so when the system
 * property {@code lists.url} is set, its scheme, host and port replace those of the base URL and of
 * every request the client makes; otherwise the URLs are used as given.
 */
public final class ApiClient {

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private ApiClient() {
    }

    public static ApiInterface getClient(String baseUrl) {
        OkHttpClient.Builder http = new OkHttpClient.Builder();
        HttpUrl base = HttpUrl.get(baseUrl);
        String override = System.getProperty("lists.url");
        if (override != null && !override.isEmpty()) {
            final HttpUrl target = HttpUrl.get(override);
            base = onHost(base, target);
            http.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    return chain.proceed(request.newBuilder().url(onHost(request.url(), target)).build());
                }
            });
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(http.build())
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiInterface.class);
    }

    public static ApiInterface create(String baseUrl) {
        return getClient(baseUrl);
    }

    public static ApiInterface createService(String baseUrl) {
        return getClient(baseUrl);
    }

    private static HttpUrl onHost(HttpUrl url, HttpUrl target) {
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}

/*
 * A process-wide singleton that builds the OkHttp client and the Retrofit instance, and holds a
 * pluggable encryptor, signer and header provider. init must run before the first create, because
 * create reads baseUrl and okHttpClient once and caches the Retrofit built from them. AppContext
 * must be initialized before init, because init puts the HTTP cache in the app's cache directory.
 * The interceptors read the signer and header provider through getInstance on every request, so
 * replacing them affects later calls.
 */
package app.network2;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.network2.processor.Encryptor;
import app.network2.processor.HeaderProvider;
import app.network2.processor.Signer;

import app.util.LogUtils;

import app.context.AppContext;
import lib.common.core.net.session.SessionManager;
import lib.common.core.net.ssl.SslTrustManager;
import lib.common.core.net.ssl.SslVerifier;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *  Retrofit 工厂类
 */

public class RetrofitClient {

  public static RetrofitClient instance;

  public static RetrofitClient getInstance() {
    if (instance == null) {
      synchronized (RetrofitClient.class) {
        if (instance == null) {
          instance = new RetrofitClient();
        }
      }
    }
    return instance;
  }

  public String baseUrl;
  public OkHttpClient okHttpClient;
  public Retrofit retrofit;

  public <T> T create(Class<T> service) {
    if (retrofit == null) {
      Retrofit.Builder builder = new Retrofit.Builder();
      builder.baseUrl(baseUrl);
      builder.client(okHttpClient);
      builder.addConverterFactory(GsonConverterFactory.create());
      // Callbacks are posted to the main-thread handler, so they run on the UI thread.
      builder.callbackExecutor(AppContext.getHandler()::post);
      retrofit = builder.build();
    }
    // The Retrofit instance is built only once; a later init call does not rebuild it.
    return retrofit.create(service);
  }

  public String encrypt(final String url, final String json) {
    return getEncryptor().encrypt(url, json);
  }

  public String sign(final String url, final String json) {
    return getSigner().sign(url, json);
  }

  public Map<String, String> getHeaders() {
    return getHeaderProvider().getHeaders();
  }

  public Encryptor encryptor;
  public Signer signer;
  public HeaderProvider headerProvider;

  public RetrofitClient setEncryptor(Encryptor encryptor) {
    this.encryptor = encryptor;
    return this;
  }

  public RetrofitClient setSigner(Signer signer) {
    this.signer = signer;
    return this;
  }

  public RetrofitClient setHeaderProvider(HeaderProvider headerProvider) {
    this.headerProvider = headerProvider;
    return this;
  }

  /**
   * A missing processor is replaced by a pass-through default on first use: the encryptor and
   * signer return the JSON unchanged, and the header provider returns an empty map. Setting one to
   * null brings the default back on the next get.
   */
  public final Encryptor getEncryptor() {
    if (encryptor == null) {
      encryptor = new Encryptor() {
        @Override
        public String encrypt(String url, String json) {
          return json;
        }
      };
    }
    return encryptor;
  }

  public final Signer getSigner() {
    if (signer == null) {
      signer = new Signer() {
        @Override
        public String sign(String url, String json) {
          return json;
        }
      };
    }
    return signer;
  }

  public final HeaderProvider getHeaderProvider() {
    if (headerProvider == null) {
      headerProvider = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
          return new HashMap<>();
        }
      };
    }
    return headerProvider;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public RetrofitClient init(boolean release, @NonNull String host) {
    // A null host throws NullPointerException with the message "Host is Null".
    this.baseUrl = ObjectsCompat.requireNonNull(host, "Host is Null");
    //Log打印
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
        message -> LogUtils.logDebug("RetrofitSDK", message)
    ).setLevel(release ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.HEADERS);

    // Release builds log nothing; other builds log headers only, and LogUtils drops those lines
    // unless its logging is on. Application interceptors run in the order they are added. So forms
    // become JSON before the token is merged in, and the body is signed after the token is
    // present. TimeSyncInterceptor's timing covers every interceptor after it. The cache holds
    // 10240 × 1024 = 10,485,760 bytes.
    okHttpClient = new OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .sslSocketFactory(SslVerifier.getSocketFactory(), new SslTrustManager())
        .hostnameVerifier(new SslVerifier())
        .addNetworkInterceptor(interceptor)

        .addInterceptor(new OuterInterceptor())
        .addInterceptor(new TimeSyncInterceptor())
        .addInterceptor(new FormToJsonInterceptor())
        .addInterceptor(new HeaderInterceptor())
        .addInterceptor(new BodySignInterceptor())
        .addInterceptor(new InnerInterceptor())
        .cache(new Cache(AppContext.getAppContext().getCacheDir(), 10240 * 1024))
        .cookieJar(SessionManager.getInstance())
        .build();

    return this;
  }

}

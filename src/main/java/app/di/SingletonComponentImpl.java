/*
 * Builds and holds the app-wide objects: shared preferences, two Retrofit instances with one API
 * client each, a Gson and an ad manager. Each object has its own DoubleCheck-wrapped provider, so
 * it is built on the first get and reused after that for as long as this component lives. One
 * provider class chooses what to build from an integer id, and providers reach each other through
 * this component's fields. The component also injects App and creates the builders for retained
 * and service components.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ClientMain;
import app.api.ClientString;
import app.hilt.RetainedComponentBuilder;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.tv.abbasi.App;
import com.tv.abbasi.R;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import app.utils.AdManager;
import app.utils.RemoteUrlInterceptor;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class SingletonComponentImpl extends SingletonComponentBase {
  /**
   * One class serves all seven bindings. The id selects the switch case, so each id given in the
   * constructor must match the field it is stored in.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
    public final SingletonComponentImpl singletonC;

    public final int id;

    public SingletonProvider(SingletonComponentImpl singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public final T get() {
      switch (id) {
        case 0: // shared preferences
        {
          // The module returns the application it was built with; the null check fails at first
          // use instead of passing null into getSharedPreferences.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // MODE_PRIVATE limits the file to this app; DoubleCheck means this opens the file once
          // per component.
          return (T) context.getSharedPreferences("StreamBox", Context.MODE_PRIVATE);
        }

        case 1: // main API client
        {
          // Goes through retrofitProvider (id 2), so ClientMain calls pass through the interceptor
          // and parse JSON with Gson.
          Retrofit retrofit = singletonC.retrofitProvider.get();
          return (T) retrofit.create(ClientMain.class);
        }

        case 2: // retrofit with the request interceptor and a Gson converter
        {
          RemoteUrlInterceptor interceptor = new RemoteUrlInterceptor();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
          Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
          // The base URL comes from a string resource; Retrofit's baseUrl throws
          // IllegalArgumentException if the value is not a valid URL or does not end in a slash.
          retrofitBuilder.baseUrl(context.getString(R.string.base_url));
          OkHttpClient defaultClient = new OkHttpClient();
          // Copies the default client's settings, then adds the interceptor.
          OkHttpClient.Builder clientBuilder = defaultClient.newBuilder();
          clientBuilder.addInterceptor(interceptor);
          retrofitBuilder.client(clientBuilder.build());
          // A separate Gson from gsonProvider; this converter does not share the singleton Gson.
          Gson gson = new Gson();
          GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
          retrofitBuilder.addConverterFactory(converterFactory);
          return (T) retrofitBuilder.build();
        }

        case 3: // ad manager
        {
          // Each of the three inputs comes from its own cached provider, so AdManager shares the
          // Gson and preferences that other objects get.
          Gson gson = singletonC.gsonProvider.get();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          return (T) new AdManager(gson, context, preferences);
        }

        case 4: // Gson
        // Gson with default settings, shared by every caller of gsonProvider.
        return (T) new Gson();

        case 5: // string API client
        {
          // Goes through the id 6 Retrofit, whose scalar converter returns response bodies as
          // plain strings and primitives.
          Retrofit retrofit = singletonC.retrofitStringProvider.get();
          return (T) retrofit.create(ClientString.class);
        }

        case 6: // retrofit with a plain string converter
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
          Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
          // Same base URL resource as id 2, but no client is set, so Retrofit builds its own
          // default OkHttp client without the interceptor.
          retrofitBuilder.baseUrl(context.getString(R.string.base_url));
          ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
          retrofitBuilder.addConverterFactory(converterFactory);
          return (T) retrofitBuilder.build();
        }

        // An id outside 0 to 6 means the constructor wiring is wrong, and the call fails
        // immediately.
        default: throw new AssertionError(id);
      }
    }
  }

  public final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference passed to the child builders.
   */
  public final SingletonComponentImpl singletonC = this;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ClientMain> clientMainProvider;

  public Provider<Gson> gsonProvider;

  public Provider<AdManager> adManagerProvider;

  public Provider<Retrofit> retrofitStringProvider;

  public Provider<ClientString> clientStringProvider;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // The order of these assignments is free, because providers read each other's fields only
    // inside get. For example, the first clientMainProvider.get() runs id 1, which calls
    // retrofitProvider.get() and runs id 2; both results are then cached.
    this.sharedPreferencesProvider = DoubleCheck.provider(new SingletonProvider<>(this, 0));
    this.retrofitProvider = DoubleCheck.provider(new SingletonProvider<>(this, 2));
    this.clientMainProvider = DoubleCheck.provider(new SingletonProvider<>(this, 1));
    this.gsonProvider = DoubleCheck.provider(new SingletonProvider<>(this, 4));
    this.adManagerProvider = DoubleCheck.provider(new SingletonProvider<>(this, 3));
    this.retrofitStringProvider = DoubleCheck.provider(new SingletonProvider<>(this, 6));
    this.clientStringProvider = DoubleCheck.provider(new SingletonProvider<>(this, 5));
  }

  @Override
  public final RetainedComponentBuilder retainedComponentBuilder() {
    // Retained components built here share this singleton component.
    return new RetainedComponentBuilder(singletonC);
  }

  @Override
  public final void inject(App app) {
    // Gives App the same cached preferences object that the view models and AdManager receive.
    app.preferences = sharedPreferencesProvider.get();
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no binding disables the fragment getContext fix, so that fix keeps its
    // default setting.
    return ImmutableSet.of();
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Services get this singleton component as their parent.
    return new ServiceComponentBuilder(singletonC);
  }
}

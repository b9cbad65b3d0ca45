package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ClientMain;
import app.api.ClientString;
import app.data.LocalRepository;
import app.data.RequestInterceptor;
import app.hilt.RetainedComponentBuilder;

import b7.c0_2;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.tv.abbasi.App;

import java.util.ArrayList;
import java.util.Set;

import m6.v_2;

/**
 * Singleton component. Every app-wide dependency is produced by one SingletonProvider, chosen by
 * its id.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
  /**
   * The id picks a switch case. Each id used in the constructor needs a matching case, otherwise
   * get() throws an AssertionError.
   */
  public static final class SingletonProvider<T> implements j5.a_2<T> {
    public final SingletonComponentImpl singletonC;

    public final int id;

    public SingletonProvider(SingletonComponentImpl singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public final T get() {
      switch (id) {
        // Mode 0 is Context.MODE_PRIVATE. A null application context fails with a
        // NullPointerException instead of returning null.
        case 0: // shared preferences
        {
          Context context = singletonC.applicationContextModule.a;
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          SharedPreferences sharedPreferences = context.getSharedPreferences("StreamBox", 0);
          return (T) sharedPreferences;
        }

        case 1: // main API client
        {
          c0_2 retrofit = singletonC.retrofitProvider.get();
          Object client = retrofit.b(ClientMain.class);
          return (T) client;
        }

        // Builds a client copied from a default client, then adds the interceptor to the
        // application interceptors. Because it is added last, it runs after any interceptors that
        // were copied.
        case 2: // retrofit with the request interceptor and a Gson converter
        {
          RequestInterceptor interceptor = new RequestInterceptor();
          c0_2.b_2 retrofitBuilder = new c0_2.b_2();
          retrofitBuilder.a();
          v_2 defaultClient = new v_2();
          // Copies the default client's settings, then adds the interceptor.
          v_2.a_2 clientBuilder = new v_2.a_2();
          clientBuilder.a = defaultClient.a;
          clientBuilder.b = defaultClient.b;
          ArrayList interceptors = clientBuilder.c;
          l5.j_2.P(defaultClient.c, interceptors);
          ArrayList networkInterceptors = clientBuilder.d_3;
          l5.j_2.P(defaultClient.d_3, networkInterceptors);
          clientBuilder.e = defaultClient.e;
          clientBuilder.f = defaultClient.f;
          clientBuilder.g = defaultClient.g;
          clientBuilder.h = defaultClient.h;
          clientBuilder.i = defaultClient.i;
          clientBuilder.j = defaultClient.j;
          clientBuilder.k = defaultClient.k;
          clientBuilder.l = defaultClient.l;
          clientBuilder.m = defaultClient.m;
          clientBuilder.n_2 = defaultClient.n_2;
          clientBuilder.o = defaultClient.o;
          clientBuilder.p = defaultClient.p;
          clientBuilder.q = defaultClient.q;
          clientBuilder.r = defaultClient.r;
          clientBuilder.s = defaultClient.s;
          clientBuilder.t = defaultClient.t;
          clientBuilder.u = defaultClient.u;
          clientBuilder.v = defaultClient.v;
          clientBuilder.w = defaultClient.w;
          clientBuilder.x = defaultClient.x;
          clientBuilder.y = defaultClient.y;
          clientBuilder.z = defaultClient.z;
          clientBuilder.A = defaultClient.A;
          clientBuilder.B = defaultClient.B;
          clientBuilder.C = defaultClient.C;
          // Added only after the copy, so the default client's interceptor list stays unchanged.
          clientBuilder.c.add(interceptor);
          retrofitBuilder.b = new v_2(clientBuilder);
          Gson gson = new Gson();
          c7.a_2 converterFactory = new c7.a_2(gson);
          retrofitBuilder.d.add(converterFactory);
          return (T) retrofitBuilder.b();
        }

        // Reads other providers at call time, so this works no matter in which order the fields
        // were assigned.
        case 3: // local repository
        {
          Gson gson = singletonC.gsonProvider.get();
          Context context = singletonC.applicationContextModule.a;
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          return (T) new LocalRepository(gson, context, preferences);
        }

        case 4: // Gson
        return (T) new Gson();

        case 5: // string API client
        {
          c0_2 retrofit = singletonC.retrofitStringProvider.get();
          Object client = retrofit.b(ClientString.class);
          return (T) client;
        }

        // Kept separate from case 2 because this retrofit has the string converter and neither the
        // interceptor nor Gson. ClientString is built from this one.
        case 6: // retrofit with a plain string converter
        {
          c0_2.b_2 retrofitBuilder = new c0_2.b_2();
          retrofitBuilder.a();
          d7.k_2 converterFactory = new d7.k_2();
          retrofitBuilder.d.add(converterFactory);
          return (T) retrofitBuilder.b();
        }

        // Reached only if an unknown id was passed to the constructor.
        default: throw new AssertionError(id);
      }
    }
  }

  public final e5.a_2 applicationContextModule;

  public final SingletonComponentImpl singletonC = this;

  public j5.a_2<SharedPreferences> sharedPreferencesProvider;

  public j5.a_2<c0_2> retrofitProvider;

  public j5.a_2<ClientMain> clientMainProvider;

  public j5.a_2<Gson> gsonProvider;

  public j5.a_2<LocalRepository> repositoryProvider;

  public j5.a_2<c0_2> retrofitStringProvider;

  public j5.a_2<ClientString> clientStringProvider;

  /**
   * Providers only look each other up when get() is called, so assigning one before its dependency
   * (for example 1 before 2) is fine. No get() may run in this constructor.
   */
  public SingletonComponentImpl(e5.a_2 applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    this.sharedPreferencesProvider = h5.a_2.a(new SingletonProvider<>(this, 0));
    this.retrofitProvider = h5.a_2.a(new SingletonProvider<>(this, 2));
    this.clientMainProvider = h5.a_2.a(new SingletonProvider<>(this, 1));
    this.gsonProvider = h5.a_2.a(new SingletonProvider<>(this, 4));
    this.repositoryProvider = h5.a_2.a(new SingletonProvider<>(this, 3));
    this.retrofitStringProvider = h5.a_2.a(new SingletonProvider<>(this, 6));
    this.clientStringProvider = h5.a_2.a(new SingletonProvider<>(this, 5));
  }

  @Override
  public final RetainedComponentBuilder a() {
    return new RetainedComponentBuilder(singletonC);
  }

  @Override
  public final void inject(App app) {
    // Called from AppBase.onCreate, so preferences are set before the framework's onCreate.
    app.preferences = sharedPreferencesProvider.get();
  }

  @Override
  public final Set<Boolean> c() {
    // No entries, so the returned set is always empty.
    return ImmutableSet.G();
  }

  @Override
  public final ServiceComponentBuilder d() {
    return new ServiceComponentBuilder(singletonC);
  }
}

/*
 * Builds view models for one component that carries a single saved state handle. Providers indexed
 * by id build each view model from app-wide objects in the singleton component, plus a
 * MainRepository that is new for each view model. The player client and player repository are
 * cached for each component, so every player view model from one component shares them.
 * getHiltViewModelMap exposes the six view-model providers under their class names, the same names
 * that ActivityComponentImpl lists.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import app.api.ClientMain;
import app.api.ClientPlayer;
import app.api.ClientString;
import app.repository.MainRepository;
import app.repository.PlayerRepository;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.tv.abbasi.viewmodels.ViewModelChannels;
import com.tv.abbasi.viewmodels.ViewModelHome;
import com.tv.abbasi.viewmodels.ViewModelPlayer;
import com.tv.abbasi.viewmodels.ViewModelSearch;
import com.tv.abbasi.viewmodels.ViewModelSplash;
import com.tv.abbasi.viewmodels.ViewModelWeb;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import app.utils.AdManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Builds a new MainRepository on every call from the app context and the shared ClientMain, so
   * no two view models share one; it throws NullPointerException if the module yields no context.
   */
  public static MainRepository createRepository(ViewModelComponentImpl viewModelComponentImpl) {
    SingletonComponentImpl singletonC = viewModelComponentImpl.singletonC;
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    ClientMain clientMain = singletonC.clientMainProvider.get();
    return new MainRepository(context, clientMain);
  }

  /**
   * Eight ids: 0, 1, 2, 5, 6 and 7 build view models, 3 builds the player repository and 4 builds
   * the player client. Id 2 reads id 3 and id 3 reads id 4 through the component's fields, which
   * the constructor sets before any get can run.
   */
  public static final class ViewModelProvider<T> implements Provider<T> {
    public final SingletonComponentImpl singletonC;

    public final ViewModelComponentImpl viewModelComponentImpl;

    public final int id;

    public ViewModelProvider(SingletonComponentImpl singletonC,
        ViewModelComponentImpl viewModelComponentImpl, int id) {
      this.singletonC = singletonC;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.id = id;
    }

    @Override
    public final T get() {
      switch (id) {
        case 0: // com.tv.abbasi.viewmodels.ViewModelChannels
        // Channels and player view models receive this component's saved state handle, the same
        // handle for every view model this component builds.
        return (T) new ViewModelChannels(createRepository(viewModelComponentImpl), viewModelComponentImpl.savedStateHandle);

        case 1: // com.tv.abbasi.viewmodels.ViewModelHome
        {
          // Home gets its own repository, but the ad manager and preferences are the app-wide
          // instances.
          MainRepository repository = createRepository(viewModelComponentImpl);
          AdManager adManager = singletonC.adManagerProvider.get();
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          return (T) new ViewModelHome(repository, adManager, preferences);
        }

        case 2: // com.tv.abbasi.viewmodels.ViewModelPlayer
        {
          // Reads through the cached field, so each player view model from this component shares
          // one repository.
          PlayerRepository playerRepository = viewModelComponentImpl.playerRepositoryProvider.get();
          AdManager adManager = singletonC.adManagerProvider.get();
          SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          return (T) new ViewModelPlayer(playerRepository, adManager, savedStateHandle, preferences);
        }

        case 3: // app.repository.PlayerRepository
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The player client comes from id 4, which uses the singleton Retrofit with the
          // interceptor and Gson; the string client uses the scalar Retrofit.
          ClientPlayer clientPlayer = viewModelComponentImpl.clientPlayerProvider.get();
          ClientString clientString = singletonC.clientStringProvider.get();
          Gson gson = singletonC.gsonProvider.get();
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          return (T) new PlayerRepository(context, clientPlayer, clientString, gson, preferences);
        }

        case 4: // player API client
        {
          Retrofit retrofit = singletonC.retrofitProvider.get();
          // Uses the same Retrofit as ClientMain, so both clients share the base URL, the
          // interceptor and the Gson converter.
          return (T) retrofit.create(ClientPlayer.class);
        }

        case 5: // com.tv.abbasi.viewmodels.ViewModelSearch
        // Search needs only a fresh main repository.
        return (T) new ViewModelSearch(createRepository(viewModelComponentImpl));

        case 6: // com.tv.abbasi.viewmodels.ViewModelSplash
        {
          // Splash gets a fresh repository plus the shared preferences and Gson.
          MainRepository repository = createRepository(viewModelComponentImpl);
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          Gson gson = singletonC.gsonProvider.get();
          return (T) new ViewModelSplash(repository, preferences, gson);
        }

        case 7: // com.tv.abbasi.viewmodels.ViewModelWeb
        // Web needs only the shared preferences.
        return (T) new ViewModelWeb(singletonC.sharedPreferencesProvider.get());

        // Any other id means the wiring in the constructor is wrong.
        default: throw new AssertionError(id);
      }
    }
  }

  public final SingletonComponentImpl singletonC;

  /**
   * Set by the builder; it is null if savedStateHandle was never called on the builder.
   */
  public final SavedStateHandle savedStateHandle;

  public ViewModelProvider viewModelChannelsProvider;

  public ViewModelProvider viewModelHomeProvider;

  /**
   * Cached for each component, not app-wide: a new component gets a new player client and a new
   * repository.
   */
  public Provider<ClientPlayer> clientPlayerProvider;

  public Provider<PlayerRepository> playerRepositoryProvider;

  public ViewModelProvider viewModelPlayerProvider;

  public ViewModelProvider viewModelSearchProvider;

  public ViewModelProvider viewModelSplashProvider;

  public ViewModelProvider viewModelWebProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedCParam, SavedStateHandle savedStateHandleParam,
      ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonC = singletonC;

    this.savedStateHandle = savedStateHandleParam;
    // No DoubleCheck here, so calling get twice builds two ViewModelChannels, each with its own
    // repository.
    this.viewModelChannelsProvider = new ViewModelProvider<>(singletonC, this, 0);
    this.viewModelHomeProvider = new ViewModelProvider<>(singletonC, this, 1);
    // Ids 4 and 3 are wrapped with DoubleCheck.provider; view model providers are left unwrapped.
    this.clientPlayerProvider = DoubleCheck.provider(new ViewModelProvider<>(singletonC, this, 4));
    this.playerRepositoryProvider = DoubleCheck.provider(new ViewModelProvider<>(singletonC, this, 3));
    this.viewModelPlayerProvider = new ViewModelProvider<>(singletonC, this, 2);
    this.viewModelSearchProvider = new ViewModelProvider<>(singletonC, this, 5);
    this.viewModelSplashProvider = new ViewModelProvider<>(singletonC, this, 6);
    this.viewModelWebProvider = new ViewModelProvider<>(singletonC, this, 7);
  }

  @Override
  public final ImmutableMap getHiltViewModelMap() {
    // Insertion order sets the map's iteration order, and build throws IllegalArgumentException if
    // a key repeats.
    ImmutableMap.Builder builder = ImmutableMap.builder();
    // Each key must match a name in the set from ActivityComponentImpl, or that view model cannot
    // be looked up under the same name.
    builder.put("com.tv.abbasi.viewmodels.ViewModelChannels", viewModelChannelsProvider);
    builder.put("com.tv.abbasi.viewmodels.ViewModelHome", viewModelHomeProvider);
    builder.put("com.tv.abbasi.viewmodels.ViewModelPlayer", viewModelPlayerProvider);
    builder.put("com.tv.abbasi.viewmodels.ViewModelSearch", viewModelSearchProvider);
    builder.put("com.tv.abbasi.viewmodels.ViewModelSplash", viewModelSplashProvider);
    builder.put("com.tv.abbasi.viewmodels.ViewModelWeb", viewModelWebProvider);
    return builder.build();
  }
}

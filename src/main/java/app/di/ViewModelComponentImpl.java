package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.o0_2;

import app.api.ClientMain;
import app.api.ClientPlayer;
import app.api.ClientString;
import app.data.LocalRepository;
import app.repository.MainRepository;
import app.repository.PlayerRepository;

import b7.c0_2;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.tv.abbasi.viewmodels.ViewModelChannels;
import com.tv.abbasi.viewmodels.ViewModelHome;
import com.tv.abbasi.viewmodels.ViewModelPlayer;
import com.tv.abbasi.viewmodels.ViewModelSearch;
import com.tv.abbasi.viewmodels.ViewModelSplash;
import com.tv.abbasi.viewmodels.ViewModelWeb;

/**
 * View model component, created per view model with its own saved state handle.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Each call builds a new MainRepository; view models never share one. A null application context
   * throws instead of passing null on.
   */
  public static MainRepository createRepository(ViewModelComponentImpl viewModelComponentImpl) {
    SingletonComponentImpl singletonC = viewModelComponentImpl.singletonC;
    Context context = singletonC.applicationContextModule.a;
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    ClientMain clientMain = singletonC.clientMainProvider.get();
    return new MainRepository(context, clientMain);
  }

  /**
   * Same id scheme as SingletonProvider: ids 0 to 7, each matching one case.
   */
  public static final class ViewModelProvider<T> implements j5.a_2<T> {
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
        // Uses this component's saved state handle, so each view model gets its own state.
        case 0: // com.tv.abbasi.viewmodels.ViewModelChannels
        return (T) new ViewModelChannels(createRepository(viewModelComponentImpl), viewModelComponentImpl.savedStateHandle);

        case 1: // com.tv.abbasi.viewmodels.ViewModelHome
        {
          MainRepository repository = createRepository(viewModelComponentImpl);
          LocalRepository localRepository = singletonC.repositoryProvider.get();
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          return (T) new ViewModelHome(repository, localRepository, preferences);
        }

        // The player repository comes from a wrapped provider. View models are never wrapped, so
        // each get() here builds a new one.
        case 2: // com.tv.abbasi.viewmodels.ViewModelPlayer
        {
          PlayerRepository playerRepository = viewModelComponentImpl.playerRepositoryProvider.get();
          LocalRepository localRepository = singletonC.repositoryProvider.get();
          o0_2 savedStateHandle = viewModelComponentImpl.savedStateHandle;
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          return (T) new ViewModelPlayer(playerRepository, localRepository, savedStateHandle, preferences);
        }

        // Uses the player client from this component and the string client from the singleton
        // component.
        case 3: // app.repository.PlayerRepository
        {
          Context context = singletonC.applicationContextModule.a;
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          ClientPlayer clientPlayer = viewModelComponentImpl.clientPlayerProvider.get();
          ClientString clientString = singletonC.clientStringProvider.get();
          Gson gson = singletonC.gsonProvider.get();
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          return (T) new PlayerRepository(context, clientPlayer, clientString, gson, preferences);
        }

        // Built on the retrofit with the request interceptor, the same one as ClientMain.
        case 4: // player API client
        {
          c0_2 retrofit = singletonC.retrofitProvider.get();
          Object client = retrofit.b(ClientPlayer.class);
          return (T) client;
        }

        case 5: // com.tv.abbasi.viewmodels.ViewModelSearch
        return (T) new ViewModelSearch(createRepository(viewModelComponentImpl));

        case 6: // com.tv.abbasi.viewmodels.ViewModelSplash
        {
          MainRepository repository = createRepository(viewModelComponentImpl);
          SharedPreferences preferences = singletonC.sharedPreferencesProvider.get();
          Gson gson = singletonC.gsonProvider.get();
          return (T) new ViewModelSplash(repository, preferences, gson);
        }

        case 7: // com.tv.abbasi.viewmodels.ViewModelWeb
        return (T) new ViewModelWeb(singletonC.sharedPreferencesProvider.get());

        // Reached only if an unknown id was passed to the constructor.
        default: throw new AssertionError(id);
      }
    }
  }

  public final SingletonComponentImpl singletonC;

  public final o0_2 savedStateHandle;

  public ViewModelProvider viewModelChannelsProvider;

  public ViewModelProvider viewModelHomeProvider;

  public j5.a_2<ClientPlayer> clientPlayerProvider;

  public j5.a_2<PlayerRepository> playerRepositoryProvider;

  public ViewModelProvider viewModelPlayerProvider;

  public ViewModelProvider viewModelSearchProvider;

  public ViewModelProvider viewModelSplashProvider;

  public ViewModelProvider viewModelWebProvider;

  /**
   * The retained component argument is not stored.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedCParam, o0_2 savedStateHandleParam) {
    this.singletonC = singletonC;

    this.savedStateHandle = savedStateHandleParam;
    this.viewModelChannelsProvider = new ViewModelProvider<>(singletonC, this, 0);
    this.viewModelHomeProvider = new ViewModelProvider<>(singletonC, this, 1);
    // Ids 4 and 3 are wrapped with h5.a_2.a; view model providers are left unwrapped.
    this.clientPlayerProvider = h5.a_2.a(new ViewModelProvider<>(singletonC, this, 4));
    this.playerRepositoryProvider = h5.a_2.a(new ViewModelProvider<>(singletonC, this, 3));
    this.viewModelPlayerProvider = new ViewModelProvider<>(singletonC, this, 2);
    this.viewModelSearchProvider = new ViewModelProvider<>(singletonC, this, 5);
    this.viewModelSplashProvider = new ViewModelProvider<>(singletonC, this, 6);
    this.viewModelWebProvider = new ViewModelProvider<>(singletonC, this, 7);
  }

  @Override
  public final ImmutableMap a() {
    ImmutableMap.Builder builder = ImmutableMap.a();
    builder.b("com.tv.abbasi.viewmodels.ViewModelChannels", viewModelChannelsProvider);
    builder.b("com.tv.abbasi.viewmodels.ViewModelHome", viewModelHomeProvider);
    builder.b("com.tv.abbasi.viewmodels.ViewModelPlayer", viewModelPlayerProvider);
    builder.b("com.tv.abbasi.viewmodels.ViewModelSearch", viewModelSearchProvider);
    builder.b("com.tv.abbasi.viewmodels.ViewModelSplash", viewModelSplashProvider);
    builder.b("com.tv.abbasi.viewmodels.ViewModelWeb", viewModelWebProvider);
    return builder.a();
  }
}

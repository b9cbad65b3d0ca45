/*
 * Combines the Hilt fragment component, nine per-fragment injector interfaces and the fragment
 * view-model factory entry point into one abstract type. A single fragment component can therefore
 * act as the injector for any of those nine fragments and still supply their view-model factories.
 */
package app.di;

import app.hilt.fragments.CatsFragmentComponent;
import app.hilt.fragments.ChannelBannerFragmentComponent;
import app.hilt.fragments.ChannelsFragmentComponent;
import app.hilt.fragments.HomeFragmentComponent;
import app.hilt.fragments.MovCatFragmentComponent;
import app.hilt.fragments.MoviesFragmentComponent;
import app.hilt.fragments.PlayerFragmentComponent;
import app.hilt.fragments.SearchFragmentComponent;
import app.hilt.fragments.TrendingFragmentComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements FragmentComponent, CatsFragmentComponent, ChannelBannerFragmentComponent, ChannelsFragmentComponent, HomeFragmentComponent, MovCatFragmentComponent, MoviesFragmentComponent, PlayerFragmentComponent, SearchFragmentComponent, TrendingFragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}

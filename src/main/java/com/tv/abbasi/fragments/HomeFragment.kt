/*
 * Builds the home screen from the shared view model's home result: a slide pager plus four
 * sections, each with a recycler and a "see all" button. The section adapters are made in
 * onCreate, so one set lasts the fragment's life and is reattached to every new view.
 * onViewCreated attaches them, wires the buttons and the pager callback, then observes home.
 * Loading and failure only switch the state layout, and success shows the content and refills the
 * slider and every section from one value.
 */
package com.tv.abbasi.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentHomeBinding
import com.tv.abbasi.viewmodels.ViewModelHome
import app.ui.adapter.CategoryBannerAdapter
import app.ui.adapter.ChannelGridAdapter
import app.ui.adapter.SlideAdapter
import app.hilt.fragments.ActionHomeToChannels
import app.hilt.fragments.BaseHomeFragment
import app.hilt.fragments.HomeClickListener
import app.hilt.fragments.HomeNavClickListener
import app.hilt.fragments.HomeRefreshAction
import app.hilt.fragments.HomeSlidePageCallback
import app.hilt.fragments.SlideClickAction
import app.paging.ResultState
import app.utils.safeNavigate
import app.utils.showErrorState
import kotlinx.coroutines.Job

class HomeFragment : BaseHomeFragment(R.layout.fragment_home) {

    val binding by viewBinding(FragmentHomeBinding::bind)
    val viewModel: ViewModelHome by activityViewModels()


    /**
     * The four section adapters are lateinit and are assigned in onCreate, which runs before
     * onViewCreated reads them.
     */
    private lateinit var liveEventsAdapter: ChannelGridAdapter
    private lateinit var sportsAdapter: ChannelGridAdapter
    private lateinit var catsAdapter: CategoryBannerAdapter
    private lateinit var trendingAdapter: ChannelGridAdapter
    /**
     * Replaced with a new instance on each successful home result.
     */
    private var slideAdapter: SlideAdapter? = null
    var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Live events and sports open a channel with 0 as the second argument, while trending
        // passes 1.
        liveEventsAdapter = ChannelGridAdapter({ channel ->
            (requireActivity() as MainActivity).openChannel(channel, 0)

        }, false)
        sportsAdapter = ChannelGridAdapter({ channel ->
            (requireActivity() as MainActivity).openChannel(channel, 0)
        }, false)
        trendingAdapter = ChannelGridAdapter({ channel ->
            (requireActivity() as MainActivity).openChannel(channel, 1)
        }, false)
        // A category tap navigates to the channels screen, passing the category's title as the
        // argument.
        catsAdapter = CategoryBannerAdapter({ cat ->
            findNavController().safeNavigate(
                ActionHomeToChannels(cat.title)

            )
        }, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The live events section keeps its title from the layout, because only the other three
        // titles are set here.
        binding.liveEventsSection.recycler.apply {
            setHasFixedSize(true)
            adapter = liveEventsAdapter

        }
        binding.sportsSection.apply {
            title.setText(R.string.sports)
            recycler.apply {
                setHasFixedSize(true)
                adapter = sportsAdapter

            }
        }
        // The section bound as channelsSection shows categories under the live TV title, and
        // jazzSection shows trending under the latest trending title.
        binding.channelsSection.title.setText(R.string.live_tv)
        binding.jazzSection.title.setText(R.string.latest_trending)
        binding.channelsSection.recycler.apply {
            setHasFixedSize(true)
            adapter = catsAdapter

        }
        binding.jazzSection.recycler.apply {
            setHasFixedSize(true)
            adapter = trendingAdapter
        }
        // Live events and sports share HomeNavClickListener with indices 0 and 1, while trending and
        // channels use HomeClickListener with 0 and 1.
        binding.liveEventsSection.seeAll.setOnClickListener(HomeNavClickListener(this, 0))
        binding.jazzSection.seeAll.setOnClickListener(HomeClickListener(this, 0))
        binding.sportsSection.seeAll.setOnClickListener(HomeNavClickListener(this, 1))
        binding.channelsSection.seeAll.setOnClickListener(HomeClickListener(this, 1))

        // The slider advances by itself, see HomeSlidePageCallback.
        binding.viewPager.registerOnPageChangeCallback(HomeSlidePageCallback(this))

        // Observing home ties the shared view model data to this view's lifecycle; the sections
        // and the slider are filled from it.
        viewModel.home.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> binding.stateLayout.loading()
                is ResultState.Failure -> binding.stateLayout.showErrorState(it.type, HomeRefreshAction(this))
                is ResultState.Success -> {
                    // A success fills everything at once: the slider gets a fresh adapter built
                    // from the slides, and each section gets its own list from the same value.
                    binding.stateLayout.content()
                    slideAdapter = SlideAdapter(it.value.slides, SlideClickAction(this))
                    binding.viewPager.adapter = slideAdapter
                    liveEventsAdapter.submitList(it.value.liveEvents)
                    sportsAdapter.submitList(it.value.sports)
                    catsAdapter.submitList(it.value.cats)
                    trendingAdapter.submitList(it.value.trending)
                }
            }
        }
    }
}

package com.tv.abbasi.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tv.abbasi.R

public class MovCatFragmentDirections private constructor() {
  private data class ActionCatsFragmentToMoviesFragment(val cat: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_catsFragment_to_moviesFragment

    override fun getArguments(): Bundle = Bundle().apply { putString("cat", cat) }
  }

  public companion object {
    public fun actionCatsFragmentToMoviesFragment(cat: String): NavDirections =
      ActionCatsFragmentToMoviesFragment(cat)
  }
}

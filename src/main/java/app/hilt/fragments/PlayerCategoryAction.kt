/*
 * Callback that makes the player fragment load the given slug, passing 2 and -1 as its other
 * arguments.
 */
package app.hilt.fragments

internal class PlayerCategoryAction(private val fragment: PlayerFragment) : Function1<String, Unit> {
    override fun invoke(slug: String) {
        fragment.loadChannel(2, slug, -1)
    }
}

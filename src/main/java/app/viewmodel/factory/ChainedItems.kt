package app.viewmodel.factory

import java.util.ArrayList
import b3.a_2
import r2.i_2
import r2.j_2
import u2.f_2

internal class ChainedItems(private val items: ArrayList<a_2>): f_2 {

    // A static first item selects j_2, otherwise i_2 is built.
    override fun a(): r2.a_2 =
        if (items[0].c())
            j_2(items)
        else
            i_2(items)

    override fun b(): List<a_2> = items

    /**
     * True only for a single item that is itself static.
     */
    override fun c(): Boolean =
        items.size == 1 && items[0].c()
}

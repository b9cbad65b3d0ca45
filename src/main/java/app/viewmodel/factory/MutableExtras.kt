package app.viewmodel.factory

import androidx.lifecycle.viewmodel.CreationExtras

internal class MutableExtras : CreationExtras {
    constructor() : this(CreationExtras.Empty)
    constructor(initialExtras: CreationExtras) : super() {
        // Copies the initial entries, so later puts do not change the source extras.
        this.map.putAll(initialExtras.map)
    }
}

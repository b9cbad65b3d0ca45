/*
 * Builds ViewModels by matching the requested class against the registered initializers and
 * running the matching lambda with the CreationExtras.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModelProvider.Factory that creates ViewModels from the given initializers.
 *
 * Creation requires CreationExtras; the last initializer registered for a class wins.
 */
internal class ViewModelFactory(private vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The fold visits every initializer and keeps the result of each exact class match. With
        // two matches both lambdas run and the later instance is returned, and subclasses never
        // match.
        val vm = initializers.fold<ViewModelInitializer<*>, ViewModel?>(null) { acc, initializer ->
            if (initializer.viewModelClass == modelClass) initializer.initializer(extras) else acc
        }
        // A null result means no class matched and ends in IllegalArgumentException naming the
        // class.
        @Suppress("UNCHECKED_CAST")
        return vm as? T ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}

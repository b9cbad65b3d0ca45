package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Simple ViewModel data object used with ViewModelFactory to create ViewModels
 *
 * @property viewModelClass ViewModel java class
 * @property initializer A lambda that creates a ViewModel is provided a CreationExtras as first argument
 */
internal class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: (CreationExtras) -> T
)

/*
 * Represents a result as a success value, an integer failure code, or loading.
 */
package app.paging

sealed class ResultState<out T> {
    data class Success<out T>(val value: T) : ResultState<T>()
    data class Failure(val type: Int) : ResultState<Nothing>()
    object Loading : ResultState<Nothing>()

    /**
     * Null unless this is Success.
     */
    val data: T? get() = (this as? Success)?.value
}

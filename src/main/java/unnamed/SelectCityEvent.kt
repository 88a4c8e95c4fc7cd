package unnamed

/**
 * What the city selection sheet asks of SelectCityViewModel.
 */
sealed class SelectCityEvent {

    object Dismiss : SelectCityEvent()

    class Filter(val query: String) : SelectCityEvent()

    object Refresh : SelectCityEvent()

    class SelectCity(val id: String) : SelectCityEvent()
}

/*
 * Loads repository home data into homeData; setValue must run on the main thread.
 */
package app.cleanup.home

class LoadHomeData(private val viewModel: BaseHomeViewModel) {

    suspend fun load() {
        viewModel.homeData.setValue(viewModel.repository.getHomeData())
    }
}

package app.cleanup.home

class LoadHomeData(private val viewModel: BaseHomeViewModel) {

    suspend fun load() {
        viewModel.homeData.oOOOO00o(viewModel.repository.getHomeData())
    }
}

package app.search.ui.binding

import app.feature.ui.base.binding.BaseViewModel

class SearchBinding : BaseViewModel()

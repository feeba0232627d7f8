package app.home.header

import app.ui.base.binding.BaseViewModel

/**
 * View model of the home page's storage card ([HomeHeaderFragment]): the card's scan and its state live in the
 * fragment, this model carries the base events (finish, navigation) that [app.ui.base.binding.BaseBindingFragment]
 * observes.
 */
class HomeHeaderViewModel : BaseViewModel()

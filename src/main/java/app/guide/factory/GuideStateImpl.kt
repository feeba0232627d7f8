/*
 * Declares an empty view model class extending BaseViewModel, which GuideViewModelFactory creates.
 */
package app.guide.factory

import app.ui.base.binding.BaseViewModel

class GuideStateImpl : BaseViewModel()

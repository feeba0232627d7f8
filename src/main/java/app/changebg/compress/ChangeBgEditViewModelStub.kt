/*
 * Empty view model that adds no state or behaviour to BaseViewModel.
 */
package app.changebg.compress

import app.ui.base3.BaseViewModel

class ChangeBgEditViewModelStub : BaseViewModel() {
}

/*
 * Observer that calls prepareSdk on every change and ignores the emitted value.
 */
package app.permission.ui

import androidx.lifecycle.Observer

internal class LongObserver<T>(val viewModel: SdkPrepareHelper) : Observer<T> {
    override fun onChanged(value: T) {
        viewModel.prepareSdk(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 99))
    }
}

/*
 * Observer that triggers prepareSdk for each emitted value.
 */
package app.permission.ui

import androidx.lifecycle.Observer
import app.util.codec.StringDecryptor

internal class NonNullObserver<T>(val viewModel: SdkPrepareHelper) : Observer<T> {
    override fun onChanged(value: T) {
        // Null values skip the call entirely.
        if (value != null) {
            viewModel.prepareSdk(StringDecryptor.decrypt(byteArrayOf(), 125))
        }
    }
}

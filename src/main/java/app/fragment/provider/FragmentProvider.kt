/*
 * Declares one fragment factory method whose signature declares RuntimeException.
 */
package app.fragment.provider

import androidx.fragment.app.Fragment

interface FragmentProvider {

    @Throws(RuntimeException::class)
    fun createFragment(): Fragment
}

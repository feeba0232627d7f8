/*
 * Contract for an action run against the news feed fragment.
 */
package app.di.providers

interface ClickHandler {
    fun onAction(fragment: NewsFeedFragment)
}

/*
 * Plain holder of a title, summary, optional action item list and a version that defaults to 1.
 */
package model.route

import app.ui.model.ActionItem

class Options {
    var title: String = ""

    var summary: String = ""

    var items: List<ActionItem>? = null

    var version: Int = 1
}

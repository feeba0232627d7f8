/*
 * Holds three template id values, exposed to Java as a static field.
 */
package ads.template.view

object TemplateIds {

    @JvmField
    val ids = intArrayOf(1, 2, 3)

}

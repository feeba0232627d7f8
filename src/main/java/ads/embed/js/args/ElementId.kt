package ads.embed.js.args

/** One argument of a JS function call, written into the call as it stands (a number or a JS literal). */
class ElementId(val value: String) {
    override fun toString(): String = value
}

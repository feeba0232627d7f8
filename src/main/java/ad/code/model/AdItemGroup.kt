/*
 * Holds a title and an optional TaskInfo list, both with private setters.
 */
package ad.code.model

import ad.code.model.MemberTag as JsonField

class AdItemGroup {
    @JsonField("r1")
    var title:String = ""
        private set

    @JsonField("q1")
    var items:List<TaskInfo>? = null
        private set

    /**
     * False for both a null list and an empty one.
     */
    fun hasItems():Boolean{
        return items?.isNotEmpty()==true
    }
}

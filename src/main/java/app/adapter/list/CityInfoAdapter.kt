package app.adapter.list

import com.drakeet.multitype.MultiTypeAdapter

/** The list of the cities of an area; each item type shows through the binder registered for it. */
class CityInfoAdapter : MultiTypeAdapter()

package app.config.online

import app.common.reflect.TypeToken

class StringListTypeToken: TypeToken<List<String>?>()

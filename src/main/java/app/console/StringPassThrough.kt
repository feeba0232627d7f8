package app.console

val string: (String) -> String = { it }

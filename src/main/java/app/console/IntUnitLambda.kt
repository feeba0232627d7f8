package app.console

val intUnitnull: (Int) -> Unit = { }

package app.console

val intUnitAlt: (Int) -> Unit = { }

package oo0ooOo.ooOOOoo.ooOOOoo.oO0o0o0o

/**
 * Weather event payload; receivers only react to its arrival.
 */
class oOO0o0OO

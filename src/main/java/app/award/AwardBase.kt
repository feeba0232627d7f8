/*
 * Empty abstract base type with no members or behaviour.
 */
package app.award

abstract class AwardBase

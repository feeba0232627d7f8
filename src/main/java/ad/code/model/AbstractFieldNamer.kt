/*
 * Declares an internal abstract subclass of ParamMap that adds no members of its own.
 */
package ad.code.model

internal abstract class AbstractFieldNamer : ParamMap()

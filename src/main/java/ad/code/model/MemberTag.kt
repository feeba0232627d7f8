package ad.code.model

/**
 * The short JSON name of a config field ("a", "b" ...), read by the config's Gson naming strategy
 * ([AnnotatedFieldNamer]), which maps it to the field's full name.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class MemberTag(val value: String)

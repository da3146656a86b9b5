// Stands for Retrofit's HTTP annotations on service methods and their parameters.
package retrofit2.http

@Target(AnnotationTarget.FUNCTION) annotation class GET(val value: String)

@Target(AnnotationTarget.FUNCTION) annotation class POST(val value: String)

@Target(AnnotationTarget.VALUE_PARAMETER) annotation class Body

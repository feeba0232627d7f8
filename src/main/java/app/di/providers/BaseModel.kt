/*
 * Declares an empty abstract class that other types can extend.
 */
package app.di.providers

abstract class BaseModel

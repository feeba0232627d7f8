/*
 * Holds an immutable name, kind and value, exposed as plain Java fields; kind uses the
 * ExpiringCache.Host type under a local alias.
 */
package app.di.providers

import app.data.cache.memory.core.ExpiringCache.Host as DescriptorKind

class Descriptor(
    @JvmField val name: String,
    @JvmField val kind: DescriptorKind,
    @JvmField val value: String
)

package app.di.providers

import app.sdk.api.model.meta.types.DescriptorKind

class Descriptor(
    val name: String,
    val kind: DescriptorKind,
    val value: String
)

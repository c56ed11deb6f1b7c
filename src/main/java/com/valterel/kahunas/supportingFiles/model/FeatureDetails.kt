package com.valterel.kahunas.supportingFiles.model

/**
 * One feature switch as the server sends it.
 */
data class FeatureDetails(
    val enabled: Boolean = false,
    val message: String? = null
)

/*
 * Holds the four feature switches, each described by a FeatureDetails value.
 */
package com.valterel.kahunas.supportingFiles.model

data class FeatureFlags(
    val enable_new_nutrition: FeatureDetails,
    val enable_getstream_chat: FeatureDetails,
    val enable_group_chat: FeatureDetails,
    val enable_reply_message: FeatureDetails
)

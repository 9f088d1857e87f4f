package com.calbetix.rukutv.domain.model

/** The kind of local file the file screen lists and casts. */
enum class CastType {
    Photo,
    Video,
    Audio,
}

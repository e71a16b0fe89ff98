/*
 * Pairs two integer positions in one mutable value, compared by both fields.
 */
package com.ja.xm.model

data class EventPosition(
    var position: Int,
    var contentPosition: Int
)

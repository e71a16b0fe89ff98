/*
 * Holds one region entry: id, pId, name, title and three boolean flags.
 */
package com.ja.xm.model

data class Region (
    val checked: Boolean,
    val id: Int,
    val name: String,
    val nocheck: Boolean,
    val open: Boolean,
    val pId: Int,
    val title: String
)

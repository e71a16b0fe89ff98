package com.ja.xm.model

/**
 * One breeding category from queryCategory; parentId links it to its parent category.
 */
data class BreedingCategory(
    val id: Int,
    val parentId: Int,
    val categoryName: String
)

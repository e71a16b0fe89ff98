package com.ja.xm.model

/**
 * One home-page banner slide; imageUrl is a drawable resource id.
 */
data class BannerTitleData(
    val id: Int,
    val imageUrl: Int,
    val viewType: Int
)

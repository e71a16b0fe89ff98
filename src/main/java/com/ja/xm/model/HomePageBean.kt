/*
 * Mutable home page entry holding an image id, a display name and a position.
 */
package com.ja.xm.model

import java.io.Serializable

data class HomePageBean(
    var homePageImg: Int,
    var homePageName: String,
    var position: Int) : Serializable
{

}

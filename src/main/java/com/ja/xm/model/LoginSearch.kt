/*
 * Mutable search criteria: a username plus start and end times kept as strings.
 */
package com.ja.xm.model

data class LoginSearch(
    var username: String,
    var StartTime: String,
    var EndTime: String
)

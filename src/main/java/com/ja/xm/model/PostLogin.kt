/*
 * Mutable pair of non-null strings that can be reassigned after construction.
 */
package com.ja.xm.model

data class PostLogin(var username: String, var password: String)

/*
 * Mutable holder of PageIndex and PageRows plus a Search value whose type T the caller chooses.
 */
package com.ja.xm.model

data class PostBean<T>(var PageIndex: Int, var PageRows: Int, var Search: T)

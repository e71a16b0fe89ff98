/*
 * Same two mutable Int fields as PostBean, but without a Search value.
 */
package com.ja.xm.model

data class PostBean01(var PageIndex: Int, var PageRows: Int)

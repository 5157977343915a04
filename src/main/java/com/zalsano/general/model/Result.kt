/*
 * Wraps an operation's outcome as either a value or a CustomException.
 */
package com.zalsano.general.model

import com.zalsano.general.net.CustomException

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: CustomException) : Result<Nothing>()
}

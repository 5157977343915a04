/*
 * Models an outcome: success carrying data, an error carrying a CustomException, or loading.
 */
package com.zalsano.general.model

import com.zalsano.general.net.CustomException

/**
 * 密封接口的众多实现类是“有限且固定的”。
 * 也就是说，在创建密封接口类的时候，它的全部实现类就已经确定了，开发者不能随意扩展它的实现类，编译器可以做到静态检查，杜绝实现类过载。
 * 密封接口特别适用于类的继承结构固定且有限的场景
 */
sealed interface NewResult<out R> {

    data class Success<out T>(val data: T) : NewResult<T>
    data class Error(val exception: CustomException) : NewResult<Nothing>
    /**
     * Loading fits only results typed String or a supertype.
     */
    data class Loading(val msg: String): NewResult<String>

}

package com.obtano.kotlin.deepcopy.reflect

/**
 * 可深克隆接口
 */
interface DeepCopyable

/*
 * Builds a fresh MemberRepository, passing Dispatchers.IO, each time it is invoked.
 */
package com.zalsano.phone.viewmodel

import com.zalsano.phone.repository.MemberRepository

import kotlinx.coroutines.Dispatchers

private object MemberRepositoryFactory : () -> MemberRepository {
    override fun invoke() = MemberRepository(Dispatchers.IO)
}

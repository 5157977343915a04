package com.zalsano.general.model.response

/**
 * 会员类型 (getMemberType). No field of it is read by the app yet.
 */
class MemberTypeBean

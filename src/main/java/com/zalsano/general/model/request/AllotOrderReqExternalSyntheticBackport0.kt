/*
 * Declares an empty class with no fields, constructor arguments or behaviour.
 */
package com.zalsano.general.model.request

class AllotOrderReqExternalSyntheticBackport0

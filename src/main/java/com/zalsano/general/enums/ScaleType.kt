/*
 * Pairs each supported scale kind with an integer id; SUNMI and TUO_LI_DUO both use id 3.
 */
package com.zalsano.general.enums

enum class ScaleType(val id: Int) {
    DAHUA(1),
    DING_JIAN(2),
    TUO_LI_DUO(3),
    SI_GANG(4),
    SUNMI(3);
}

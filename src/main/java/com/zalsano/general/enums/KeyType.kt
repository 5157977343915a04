/*
 * Three keypad actions: clear, confirm and delete; no data attached.
 */
package com.zalsano.general.enums

enum class KeyType{
    CLEAR, CONFIRM, DEL
}

/*
 * Declares an interface that has no members.
 */
package com.zalsano.general.contro

interface OrderContro {
}

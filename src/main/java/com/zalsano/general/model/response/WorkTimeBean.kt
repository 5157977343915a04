/*
 * Data class with one createDttm string; equality, hashCode and copy compare that value only.
 */
package com.zalsano.general.model.response

data class WorkTimeBean (val createDttm : String) {
}

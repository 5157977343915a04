/*
 * Declares the repository contract for loading the list of GuideBean entries.
 */
package com.zalsano.general.repository

import com.zalsano.general.room.GuideBean

abstract class Guide : BaseRepository() {

    abstract suspend fun getGuides(): List<GuideBean>


}

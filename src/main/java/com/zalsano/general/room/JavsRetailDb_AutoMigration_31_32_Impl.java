/*
 * Moves the schema from version 31 to 32 by creating the drp_info table, keyed on merchantId,
 * storeId and type together; IF NOT EXISTS leaves an existing table untouched.
 */
package com.zalsano.general.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation", "ALL"})
class JavsRetailDb_AutoMigration_31_32_Impl extends Migration {
  public JavsRetailDb_AutoMigration_31_32_Impl() {
    super(31, 32);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `drp_info` (`merchantId` TEXT NOT NULL, `storeId` TEXT NOT NULL, `goodsStr` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`merchantId`, `storeId`, `type`))");
  }
}

/*
 * SupplierDao implementation built from a RoomDatabase. With no queries declared, it only keeps
 * the database and reports that it needs no type converters.
 */
package com.zalsano.general.room.dao;

import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class SupplierDao_Impl implements SupplierDao {
  private final RoomDatabase __db;

  public SupplierDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room data access for two SQLite tables, eppocodes and eppocodes_names_translations, which are
 * linked by weldevo_id. The constructor prepares two insert adapters and two table-wide delete
 * statements on the shared RoomDatabase. Every write runs its statement in a transaction that
 * commits only if no exception escapes. The two find methods LEFT JOIN codes to their
 * translations, filter by language and type, and copy each cursor row into a new
 * WeldeVoWithTranslationModel. updateEppoCodes runs the WeldeVoDao default helper inside one outer
 * transaction, so the helper's writes on this database commit or roll back together.
 */
package com.lantalor.kolekti.data.weldevo.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeldeVoDaoImpl implements WeldeVoDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every batch, so the INSERT SQL is compiled once
  // per statement rather than once per call.
  private final EntityInsertionAdapter<WeldeVoDBEntity> __insertionAdapterOfWeldeVoDBEntity;

  private final EntityInsertionAdapter<WeldeVoTranslationDBEntity> __insertionAdapterOfWeldeVoTranslationDBEntity;

  // The delete statements are shared too. Each is acquired for one call and released in that
  // call's finally block, so a call that throws still frees it for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEppoCodesStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTranslationsStatement;

  public WeldeVoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeldeVoDBEntity = new EntityInsertionAdapter<WeldeVoDBEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict on any row throw. insertEppoCodes then skips
        // setTransactionSuccessful, so rows already inserted earlier in that same batch are rolled
        // back with it.
        return "INSERT OR ABORT INTO `eppocodes` (`weldevo_id`,`value`,`weldeVoType`,`imageUrl`,`latinName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WeldeVoDBEntity value) {
        // Placeholder numbers follow the column list above: 1 weldevo_id, 2 value, 3
        // weldeVoType, 4 imageUrl, 5 latinName. Each field takes the first branch when it is
        // null. Reordering the columns in the SQL means renumbering every branch.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getValue());
        }
        if (value.getWeldeVoType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getWeldeVoType());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImageUrl());
        }
        if (value.getLatinName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLatinName());
        }
      }
    };
    this.__insertionAdapterOfWeldeVoTranslationDBEntity = new EntityInsertionAdapter<WeldeVoTranslationDBEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `eppocodes_names_translations` (`weldevo_name_translation_id`,`weldevo_id`,`language`,`translation`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WeldeVoTranslationDBEntity value) {
        // Placeholders are 1 weldevo_name_translation_id, 2 weldevo_id, 3 language, 4
        // translation. weldevo_id is the column the LEFT JOIN in the find queries matches on.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getWeldeVoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getWeldeVoId());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLanguage());
        }
        if (value.getTranslation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTranslation());
        }
      }
    };
    this.__preparedStmtOfDeleteEppoCodesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of eppocodes is deleted whatever its type.
        // Translations live in their own table and are not touched by this statement.
        final String _query = "DELETE from eppocodes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTranslationsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from eppocodes_names_translations";
        return _query;
      }
    };
  }

  // No type converters are needed, because every value bound or read here is a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearEppoCodes() {
    __db.assertNotSuspendingTransaction();
    // Acquired before beginTransaction and released after endTransaction, so the shared statement
    // stays held for the whole transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEppoCodesStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEppoCodesStatement.release(_stmt);
    }
  }

  @Override
  public void updateEppoCodes(List<WeldeVoUpdateTransactionEntity> transactions) {
    __db.beginTransaction();
    try {
      // Runs the nested sync helper inside one transaction.
      WeldeVoDao.DefaultImpls.updateEppoCodes(this, transactions);
      // Reached only if the helper returns normally. An exception skips this line, and
      // endTransaction then rolls back everything the update wrote.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertTranslations(final List<WeldeVoTranslationDBEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. An empty list inserts nothing and returns an
      // empty list.
      List<Long> _result = __insertionAdapterOfWeldeVoTranslationDBEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeldeVoWithTranslationModel> findEppoCodesWithTranslation(String language,
      String weldeVoType) {
    // The LEFT JOIN keeps a code that has no translation rows, with language and translation null,
    // and the "language is null" test lets it through. Example with language "en": code 5 with no
    // translations gives one row with a null translation; code 6 with "en" and "de" rows gives
    // only the "en" row; code 7 with only a "de" row gives no row at all. A code with two "en"
    // rows appears twice.
    final String _sql = "SELECT\n\t\t\teppocodes.weldevo_id AS id,\n\t\t\teppocodes.weldeVoType,\n\t\t\teppocodes.imageUrl,\n\t\t\teppocodes.latinName,\n\t\t\teppocodes.value,\n\t\t\ttranslations.translation\n\t\t\tFROM eppocodes\n\t\t\tLEFT JOIN eppocodes_names_translations AS translations\n\t\t\tON translations.weldevo_id = eppocodes.weldevo_id\n\t\t\tWHERE (language = ? OR language is null)\n\t\t\tAND weldeVoType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order must match the placeholders: 1 is language, 2 is weldeVoType.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // A null weldeVoType matches no row, since "weldeVoType = NULL" is never true; the result is
    // then an empty list.
    if (weldeVoType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weldeVoType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so renaming the "id" alias or any selected column in the SQL
      // makes these lookups throw instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      // Sized to the row count. Each row becomes a new model, even when its id repeats because of
      // duplicate translations.
      final List<WeldeVoWithTranslationModel> _result = new ArrayList<WeldeVoWithTranslationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeldeVoWithTranslationModel _item;
        _item = new WeldeVoWithTranslationModel();
        final Long _tmpId;
        // Each column is tested for NULL first because getLong would return 0 for a NULL. This way
        // the model keeps a true null instead of a fake id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpLatinName;
        if (_cursor.isNull(_cursorIndexOfLatinName)) {
          _tmpLatinName = null;
        } else {
          _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        }
        _item.setLatinName(_tmpLatinName);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpTranslation;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmpTranslation = null;
        } else {
          _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        }
        _item.setTranslation(_tmpTranslation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws: the cursor is closed first, then the pooled query
      // object is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeldeVoWithTranslationModel> findEppoCodesWithTranslationAndName(String searchText,
      String language, String weldeVoType) {
    // Uses the same join and language rule as findEppoCodesWithTranslation, plus a substring
    // filter: a row passes if its latinName or its translation contains searchText. Example:
    // searchText "ama" matches latinName "Amaranthus", because SQLite's LIKE ignores ASCII case by
    // default. A "%" or "_" inside searchText acts as a wildcard, since no ESCAPE clause is given.
    final String _sql = "SELECT\n\t\t\teppocodes.weldevo_id AS id,\n\t\t\teppocodes.weldeVoType,\n\t\t\teppocodes.imageUrl,\n\t\t\teppocodes.latinName,\n\t\t\teppocodes.value,\n\t\t\ttranslations.translation\n\t\t\tFROM eppocodes\n\t\t\tLEFT JOIN eppocodes_names_translations AS translations\n\t\t\tON translations.weldevo_id = eppocodes.weldevo_id\n\t\t\tWHERE (language = ? OR language is null)\n\t\t\tAND (eppocodes.latinName LIKE '%' || ? || '%' OR translations.translation LIKE '%' || ? || '%' )\n\t\t\tAND weldeVoType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // searchText is bound twice, to placeholders 2 and 3, because each LIKE has its own
    // placeholder. language stays first and weldeVoType fourth.
    _argIndex = 2;
    // A null searchText makes both concatenations NULL, so neither LIKE holds and no row is
    // returned.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    if (weldeVoType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weldeVoType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latinName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final List<WeldeVoWithTranslationModel> _result = new ArrayList<WeldeVoWithTranslationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeldeVoWithTranslationModel _item;
        _item = new WeldeVoWithTranslationModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpLatinName;
        if (_cursor.isNull(_cursorIndexOfLatinName)) {
          _tmpLatinName = null;
        } else {
          _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
        }
        _item.setLatinName(_tmpLatinName);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpTranslation;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmpTranslation = null;
        } else {
          _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        }
        _item.setTranslation(_tmpTranslation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insertEppoCodes(final List<WeldeVoDBEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order. One conflicting row throws and undoes the whole batch, as
      // set out for the INSERT OR ABORT above.
      List<Long> _result = __insertionAdapterOfWeldeVoDBEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every translation but leaves the eppocodes rows. Those codes still appear in the find
  // queries afterwards, each with a null translation.
  @Override
  public void clearTranslations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTranslationsStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTranslationsStatement.release(_stmt);
    }
  }
}

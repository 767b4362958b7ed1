/*
 * Maps RspBizData to the RSP_BIZ_DATA table for greenDAO. Properties, the CREATE TABLE statement,
 * bindValues and both readEntity methods all use the same column positions: id, CONTENT_ID, TYPE,
 * DATA. greenDAO calls bindValues to write an entity, readEntity to build one from a query cursor,
 * and updateKeyAfterInsert to give a newly inserted entity its generated row id.
 */
package com.seltara.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "RSP_BIZ_DATA".
 * <p>
 * (CONTENT_ID, TYPE) is unique, so insertOrReplace of a new entity with the same pair replaces the
 * old row and a query on the pair finds at most one row.
*/
public class RspBizDataDao extends AbstractDao<RspBizData, Long> {

    public static final String TABLENAME = "RSP_BIZ_DATA";

    /**
     * Properties of entity RspBizData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the column is named _id, the usual Android name
         * for a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content_id = new Property(1, String.class, "content_id", false, "CONTENT_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Data = new Property(3, byte[].class, "data", false, "DATA");
    };


    public RspBizDataDao(DaoConfig config) {
        super(config);
    }
    
    public RspBizDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on the index as well, so a second createTable(db, true) does not
        // fail on the index that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RSP_BIZ_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT_ID\" TEXT," + // 1: content_id
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"DATA\" BLOB);"); // 3: data
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_RSP_BIZ_DATA_CONTENT_ID_TYPE ON RSP_BIZ_DATA" +
                " (\"CONTENT_ID\",\"TYPE\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RSP_BIZ_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RspBizData entity) {
        // Statements are reused, so old bindings are cleared first. A null field is then simply
        // left unbound, which SQLite stores as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes start at 1 while cursor offsets start at 0. Leaving a null id
            // unbound lets the AUTOINCREMENT column assign the next value on insert.
            stmt.bindLong(1, id);
        }
 
        String content_id = entity.getContent_id();
        if (content_id != null) {
            stmt.bindString(2, content_id);
        }
        // type is primitive and is always bound, which matches its NOT NULL column.
        stmt.bindLong(3, entity.getType());
 
        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(4, data);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code can read
        // columns that do not begin at index 0; offset + 0 is the _id column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RspBizData readEntity(Cursor cursor, int offset) {
        // Columns are read in Properties order. Each nullable column is checked with isNull first,
        // because getLong on a NULL column gives 0 rather than null.
        RspBizData entity = new RspBizData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content_id
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3) // data
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RspBizData entity, int offset) {
        // Fills an existing entity in place, in the same column order that the constructor path
        // above uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RspBizData entity, long rowId) {
        // Writes the generated SQLite row id into the entity, so getId is no longer null after
        // insert; with an INTEGER PRIMARY KEY the row id equals _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RspBizData entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Maps VideoRecordBizData to VIDEO_RECORD_BIZ_DATA for greenDAO, keyed by the content_id string
 * rather than a generated number. Properties, the CREATE TABLE statement, bindValues and both
 * readEntity methods share the column positions CONTENT_ID, DATE, DATA. Dates are written and read
 * as epoch milliseconds.
 */
package com.seltara.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "VIDEO_RECORD_BIZ_DATA".
*/
public class VideoRecordBizDataDao extends AbstractDao<VideoRecordBizData, String> {

    public static final String TABLENAME = "VIDEO_RECORD_BIZ_DATA";

    /**
     * Properties of entity VideoRecordBizData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The primary-key flag is set on a String property, which is why the DAO's key type is
         * String.
         */
        public final static Property Content_id = new Property(0, String.class, "content_id", true, "CONTENT_ID");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Data = new Property(2, byte[].class, "data", false, "DATA");
    };


    public VideoRecordBizDataDao(DaoConfig config) {
        super(config);
    }
    
    public VideoRecordBizDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // No extra index is created here; the TEXT PRIMARY KEY already gives SQLite one on
        // CONTENT_ID.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_RECORD_BIZ_DATA\" (" + //
                "\"CONTENT_ID\" TEXT PRIMARY KEY ," + // 0: content_id
                "\"DATE\" INTEGER," + // 1: date
                "\"DATA\" BLOB);"); // 2: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_RECORD_BIZ_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, VideoRecordBizData entity) {
        // Clears leftover bindings from the reused statement; a null field is then left unbound
        // and stored as NULL.
        stmt.clearBindings();
 
        String content_id = entity.getContent_id();
        if (content_id != null) {
            stmt.bindString(1, content_id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // The Date becomes getTime(), milliseconds since the epoch. A Date 1000 ms after the
            // epoch is stored as 1000 and read back as new Date(1000).
            stmt.bindLong(2, date.getTime());
        }
 
        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(3, data);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoRecordBizData readEntity(Cursor cursor, int offset) {
        // Positions 0, 1 and 2 from offset follow Properties. DATE is checked with isNull first,
        // because getLong would turn NULL into 0 and so into an epoch Date.
        VideoRecordBizData entity = new VideoRecordBizData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // content_id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2) // data
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoRecordBizData entity, int offset) {
        // Same column order and null checks as the constructor path, but writes into an existing
        // entity.
        entity.setContent_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(VideoRecordBizData entity, long rowId) {
        // The key is the entity's own content_id, so the SQLite rowId is ignored and the entity is
        // left unchanged.
        return entity.getContent_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(VideoRecordBizData entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getContent_id();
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

/*
 * Wraps the greenDAO session in a lazily built instance and routes each generic load, query, save
 * and delete call to the DAO picked by entity class. getNoteDao maps only RspBizData and
 * VideoRecordBizData; for any other class, or a null session, it returns null and each operation
 * does nothing, returning null or -1 where it has a result. The session comes from
 * SuperWifiApplication.getDaoSession, which reads the application instance set in onPreCreate, so
 * getInstance must run after that.
 */
package com.seltara.superwifi.application;

import android.content.Context;

import com.seltara.dao.DaoSession;
import com.seltara.dao.RspBizData;
import com.seltara.dao.VideoRecordBizData;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;

import java.util.List;

/**
 * 数据库操作服务
 */
public class DbService {

    private static final String TAG = DbService.class.getSimpleName();

    private DaoSession mDaoSession;
    private static DbService instance;
    private static Context appContext;

    private DbService() {

    }

    public static DbService getInstance() {

        if (instance == null) {
            instance = new DbService();
            // The context and session are fetched only when the instance is first built; later
            // calls reuse the cached session.
            if (appContext == null) {
                appContext = SuperWifiApplication.get();
            }
            instance.mDaoSession = SuperWifiApplication.getDaoSession(appContext);
        }
        return instance;
    }

    /**
     * 查询单个
     *
     * @param key
     * @param cls
     * @return
     */
    public <T, K> T loadNote(K key, Class<T> cls) {
        T result = null;
        AbstractDao<T, K> noteDao = getNoteDao(cls);
        if (noteDao != null) {
            result = noteDao.load(key);
        }

        return result;
    }

    /**
     * 获取NoteDao
     *
     * @param cls
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T> AbstractDao getNoteDao(Class<T> cls) {
        AbstractDao noteDao = null;
        // Reads the session through the static instance rather than this, so it relies on
        // getInstance having run first.
        if (instance.mDaoSession != null) {
            // Classes are compared with ==, so a subclass of either entity type matches neither
            // branch and gets null.
            if (cls == RspBizData.class) {
                noteDao = instance.mDaoSession.getRspBizDataDao();
            } else if (cls == VideoRecordBizData.class) {
                noteDao = instance.mDaoSession.getVideoRecordBizDataDao();
            }
        }
        return noteDao;
    }


    /**
     * 查询全部
     *
     * @param cls {@link Class<T>}
     * @return
     */
    public <T> List<T> loadAllBizData(Class<T> cls) {

        List result = null;
        AbstractDao noteDao = getNoteDao(cls);
        if (noteDao != null) {
            result = noteDao.loadAll();
        }
        return result;
    }

    /**
     * 条件查询
     *
     * @param cls
     * @param where
     * @param selectionArg
     * @param <T>
     * @return
     */
    public <T> List<T> queryNote(Class<T> cls, String where, String... selectionArg) {

        List result = null;
        AbstractDao dao = getNoteDao(cls);
        if (dao != null) {
            // where is raw SQL appended after the generated SELECT, and selectionArg fills its ?
            // placeholders in order.
            result = dao.queryRaw(where, selectionArg);
        }
        return result;
    }

    /**
     * 新增或修改单个
     *
     * @param note
     * @param cls
     * @param <T>
     * @return
     */
    public <T> long saveNote(T note, Class<T> cls) {

        // -1 means no DAO matched; otherwise this holds the row id returned by insertOrReplace.
        long insertOrReplace = -1;
        AbstractDao noteDao = getNoteDao(cls);
        if (noteDao != null) {

            // insertOrReplace overwrites any row with the same primary key, so one call both adds
            // and updates.
            insertOrReplace = noteDao.insertOrReplace(note);
        }
        return insertOrReplace;
    }

    /**
     * 批量添加（批量修改）
     *
     * @param list
     * @param cls
     * @param <T>
     */
    public <T> void saveNoteLists(final List<T> list, Class<T> cls) {

        // Null or empty lists return before any DAO lookup, so no empty transaction is opened.
        if (list == null || list.isEmpty()) {
            return;
        }
        final AbstractDao dao = getNoteDao(cls);
        if (dao != null) {
            AbstractDaoSession session = dao.getSession();
            // runInTx wraps all inserts in one transaction, so the batch commits together and an
            // exception midway rolls back the rows already written.
            session.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < list.size(); i++) {
                        dao.insertOrReplace(list.get(i));
                    }
                }
            });
        }
    }

    /**
     * 删除全部数据
     *
     * @param cls
     * @param <T>
     */
    public <T> void deleteAllNote(Class<T> cls) {

        AbstractDao noteDao = getNoteDao(cls);
        if (noteDao != null) {
            noteDao.deleteAll();
        }
    }

    /**
     * 根据id值删除单个
     *
     * @param key
     * @param cls
     */
    public <T> void deleteNote(long key, Class<T> cls) {

        AbstractDao noteDao = getNoteDao(cls);
        if (noteDao != null) {
            noteDao.deleteByKey(key);
        }
    }
    /**
     * 根据传entity删除单个
     *
     * @param entity
     * @param cls
     */
    public <T> void deleteNote(T entity, Class<T> cls) {

        AbstractDao noteDao = getNoteDao(cls);
        if (noteDao != null) {
            noteDao.delete(entity);
        }
    }

    /**
     * 根据ids批量删除
     *
     * @param keyList
     * @param cls
     * @param <T>
     */
    public <T> void deleteNoteByIds(List<Long> keyList, Class<T> cls) {

        AbstractDao noteDao = getNoteDao(cls);
        if (noteDao != null) {
            // All listed keys are deleted inside one transaction.
            noteDao.deleteByKeyInTx(keyList);
        }
    }
}

/*
 * Groups the greenDAO DAOs for RspBizData and VideoRecordBizData over one database. The
 * constructor clones each DAO's config from the shared map, sets up an identity scope of the given
 * type on the clone, builds the DAO and registers it under its entity class. clear empties those
 * per-session caches.
 */
package com.seltara.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig rspBizDataDaoConfig;
    private final DaoConfig videoRecordBizDataDaoConfig;

    private final RspBizDataDao rspBizDataDao;
    private final VideoRecordBizDataDao videoRecordBizDataDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that each session's identity scope lives on its own copy. The
        // map must hold both DAO classes, or get returns null here.
        rspBizDataDaoConfig = daoConfigMap.get(RspBizDataDao.class).clone();
        rspBizDataDaoConfig.initIdentityScope(type);

        videoRecordBizDataDaoConfig = daoConfigMap.get(VideoRecordBizDataDao.class).clone();
        videoRecordBizDataDaoConfig.initIdentityScope(type);

        rspBizDataDao = new RspBizDataDao(rspBizDataDaoConfig, this);
        videoRecordBizDataDao = new VideoRecordBizDataDao(videoRecordBizDataDaoConfig, this);

        registerDao(RspBizData.class, rspBizDataDao);
        registerDao(VideoRecordBizData.class, videoRecordBizDataDao);
    }
    
    /**
     * Only the in-memory identity caches are cleared; database rows are not touched.
     */
    public void clear() {
        rspBizDataDaoConfig.getIdentityScope().clear();
        videoRecordBizDataDaoConfig.getIdentityScope().clear();
    }

    public RspBizDataDao getRspBizDataDao() {
        return rspBizDataDao;
    }

    public VideoRecordBizDataDao getVideoRecordBizDataDao() {
        return videoRecordBizDataDao;
    }

}

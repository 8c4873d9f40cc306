/*
 * Builds the greenDAO session for four tables. For each DAO it clones that DAO's config from the
 * given map, gives the clone an identity scope of the requested type, builds the DAO on it and
 * registers it under its entity class. Because the configs are clones, the identity scopes belong
 * to this session, and clear empties only this session's cached entities. The map must hold all
 * four DAO classes, since a missing entry is null and calling clone on it throws a
 * NullPointerException.
 */
package com.raltania.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per table; insert/update/delete/queryBuilder pick the DAO by entity class.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs; the DAOs below and clear both work on these copies.
     */
    private final DaoConfig heartRateDaoConfig;
    private final DaoConfig dietReportDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig reportDaoConfig;

    private final HeartRateDao heartRateDao;
    private final DietReportDao dietReportDao;
    private final UserInfoDao userInfoDao;
    private final ReportDao reportDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        heartRateDaoConfig = daoConfigMap.get(HeartRateDao.class).clone();
        heartRateDaoConfig.initIdentityScope(type);
        dietReportDaoConfig = daoConfigMap.get(DietReportDao.class).clone();
        dietReportDaoConfig.initIdentityScope(type);
        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);
        reportDaoConfig = daoConfigMap.get(ReportDao.class).clone();
        reportDaoConfig.initIdentityScope(type);

        heartRateDao = new HeartRateDao(heartRateDaoConfig, this);
        dietReportDao = new DietReportDao(dietReportDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        reportDao = new ReportDao(reportDaoConfig, this);

        registerDao(HeartRate.class, heartRateDao);
        // The diet DAO is registered for DietRecord, so generic session calls given a DietRecord
        // go to the diet report table.
        registerDao(DietRecord.class, dietReportDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(Report.class, reportDao);
    }

    /**
     * Empties every table's identity scope, so entities loaded after this are read from the
     * database again.
     */
    public void clear() {
        heartRateDaoConfig.clearIdentityScope();
        dietReportDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        reportDaoConfig.clearIdentityScope();
    }

    public HeartRateDao getHeartRateDao() {
        return heartRateDao;
    }

    public DietReportDao getDietReportDao() {
        return dietReportDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public ReportDao getReportDao() {
        return reportDao;
    }
}

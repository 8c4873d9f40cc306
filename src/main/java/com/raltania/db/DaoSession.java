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

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        DaoConfig heartRateDaoConfig = daoConfigMap.get(HeartRateDao.class).clone();
        heartRateDaoConfig.initIdentityScope(type);
        DaoConfig dietReportDaoConfig = daoConfigMap.get(DietReportDao.class).clone();
        dietReportDaoConfig.initIdentityScope(type);
        DaoConfig userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);
        DaoConfig reportDaoConfig = daoConfigMap.get(ReportDao.class).clone();
        reportDaoConfig.initIdentityScope(type);

        registerDao(HeartRate.class, new HeartRateDao(heartRateDaoConfig, this));
        registerDao(DietRecord.class, new DietReportDao(dietReportDaoConfig, this));
        registerDao(UserInfo.class, new UserInfoDao(userInfoDaoConfig, this));
        registerDao(Report.class, new ReportDao(reportDaoConfig, this));
    }
}

package com.evtenor.smt.db.manager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Wraps the DAO of one table with the calls the app uses. T is the entity; K is the key type the
 * callers pass to deleteByKey (the DAO's own key type decides what matches).
 */
public class BaseBeanManager<T, K> {

    private final AbstractDao<T, K> mDao;

    @SuppressWarnings("unchecked")
    public BaseBeanManager(AbstractDao abstractDao) {
        mDao = (AbstractDao<T, K>) abstractDao;
    }

    /** Inserts the entity; a row with the same key makes it fail. */
    public void save(T item) {
        mDao.insert(item);
    }

    /** Inserts all entities in one transaction. */
    public void save(List<T> list) {
        mDao.insertInTx(list);
    }

    /** Inserts the entity, or replaces the row that has its key. */
    public void saveOrUpdate(T item) {
        mDao.insertOrReplace(item);
    }

    public void saveOrUpdate(List<T> list) {
        mDao.insertOrReplaceInTx(list);
    }

    /** Writes the entity over the row with its key. */
    public void update(T item) {
        mDao.update(item);
    }

    public void delete(T item) {
        mDao.delete(item);
    }

    public void delete(List<T> list) {
        mDao.deleteInTx(list);
    }

    @SuppressWarnings("unchecked")
    public void deleteByKey(K key) {
        ((AbstractDao) mDao).deleteByKey(key);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }
}

/*
 * Types the base manager for UserMember with String, passing the given DAO to the base.
 */
package com.evtenor.smt.db.manager;

import com.evtenor.smt.model.UserMember;

import org.greenrobot.greendao.AbstractDao;

public class UserMemberManager extends BaseBeanManager<UserMember,String> {

    public UserMemberManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}

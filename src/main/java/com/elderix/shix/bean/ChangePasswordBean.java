package com.elderix.shix.bean;

import com.elderix.shix.base.BaseBean;

public class ChangePasswordBean extends BaseBean {

    /**
     * data : {"id":29,"username":"user@mail.example","password":"123","mobile":null,"email":"user@mail.example","type":"2","status":1,"sessionKey":"<session_key>","createTime":1567490409000,"remark":null}
     * code : 1
     * message : 成功
     */

    public PasswordDataBean data;

    /**
     * Non-static inner class, so creating one needs an enclosing ChangePasswordBean instance.
     */
    public class PasswordDataBean{
        /**
         * id : 29
         * username : user@mail.example
         * password : 123
         * mobile : null
         * email : user@mail.example
         * type : 2
         * status : 1
         * sessionKey : <session_key>
         * createTime : 1567490409000
         * remark : null
         */

        public Long id;
        public String username;
        public String password;
        public String mobile;
        public String email;
        public String type;
        public int status;
        public String sessionKey;
        /**
         * The sample value 1567490409000 has 13 digits, which matches epoch milliseconds.
         */
        public Long createTime;
        public String remark;
    }

}

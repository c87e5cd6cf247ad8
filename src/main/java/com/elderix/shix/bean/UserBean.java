/*
 * User account reply: BaseBean's code and message plus a DataBean with the account's details, and
 * the outer toString nests DataBean's own toString in its text.
 */
package com.elderix.shix.bean;

import com.elderix.shix.base.BaseBean;

public class UserBean extends BaseBean {

    public DataBean data;

    @Override
    public String toString() {
        return "UserBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so every DataBean instance belongs to an enclosing UserBean;
     * createTime is held as a string, not a date type.
     */
    public class DataBean {
        public int id;
        public String username;
        public String password;
        public String type;
        public String status;
        public String mobile;
        public String email;
        public String createTime;
        public String remark;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", username='" + username + '\'' +
                    ", password='" + password + '\'' +
                    ", type='" + type + '\'' +
                    ", status='" + status + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", email='" + email + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }
}

/*
 * Device user list: a count plus one entry per user holding the name, the password value and an
 * isAdmin flag.
 */
package com.elderix.shix.bean;

import java.util.ArrayList;
import java.util.List;

public class BellUserBean extends Bell2BaseBean {

    /**
     * count : 3
     * data : [{"user":"user","pwd":"<pwd_md5>"},{"user":"user2","pwd":"<pwd_md5>"},{"user":"user3","pwd":"<pwd_md5>"}]
     */

    public int count;
    /**
     * Nothing here derives count from the size of this list. The two are filled separately.
     */
    public List<User> data = new ArrayList<>();

    @Override
    public String toString() {
        return "BellUserBean{" +
                "cmd=" + cmd +
                ", count=" + count +
                ", result=" + result +
                ", data=" + data +
                '}';
    }

    public static class User {
        /**
         * user : user
         * pwd : <pwd_md5>
         */

        public String user;
        public String pwd;
        public int isAdmin;

        @Override
        public String toString() {
            // isAdmin is left out of this output.
            return "User{" +
                    "user='" + user + '\'' +
                    ", pwd='" + pwd + '\'' +
                    '}';
        }
    }
}

/*
 * Extends AlexaResult with three strings returned for the skill: a short link, an LWA fallback
 * address and an auth code used to obtain a token.
 */
package com.elderix.shix.bean;

public class AlexaSkillBean extends AlexaResult {
    /**
     * 发现设备接口返回的信息
     */
    public AlexaSkillBean() {
    }

    /**
     * Assigns the inherited state and message directly instead of calling the two-argument parent
     * constructor.
     */
    public AlexaSkillBean(String alexa_app_url, String lwa_fallback_url, String auth_code, int state, String message) {
        this.alexa_app_url = alexa_app_url;
        this.lwa_fallback_url = lwa_fallback_url;
        this.auth_code = auth_code;
        this.state = state;
        this.message = message;
    }

    /**
     * 短码链接
     */
    public String alexa_app_url;
    /**
     * lwa回调地址
     */
    public String lwa_fallback_url;

    /**
     * auth_code，用于获取Token
     */
    public String auth_code;

    @Override
    public String toString() {
        return "AlexaSkillBean{" +
                "alexa_app_url='" + alexa_app_url + '\'' +
                ", lwa_fallback_url='" + lwa_fallback_url + '\'' +
                ", auth_code='" + auth_code + '\'' +
                ", state=" + state +
                ", message='" + message + '\'' +
                '}';
    }
}

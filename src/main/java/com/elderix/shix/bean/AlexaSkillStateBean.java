/*
 * Standalone pair of state and message that doesn't extend AlexaResult.
 */
package com.elderix.shix.bean;

public class AlexaSkillStateBean {
    /**
     * 自定义error码，验证Skill使用
     */
    public AlexaSkillStateBean() {
    }

    public AlexaSkillStateBean(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public int state;
    public String message;

    public boolean isSuccess() {
        // Success is any state from 200 to 300 inclusive. For example, 204 passes and 301 fails.
        return state >= 200 && state <= 300;
    }

    @Override
    public String toString() {
        return "AlexaResult{" +
                "state=" + state +
                ", message='" + message + '\'' +
                '}';
    }
}

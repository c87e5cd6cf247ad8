/*
 * Response holding a list of endpoints, each with an id and a friendly name, on top of
 * AlexaResult's state and message.
 */
package com.elderix.shix.bean;

import java.util.ArrayList;
import java.util.List;

public class AlexaDeviceListBean extends AlexaResult {

    /**
     * Starts as an empty list rather than null.
     */
    public List<EndpointsBean> endpoints = new ArrayList<>();

    @Override
    public String toString() {
        return "AlexaDeviceListBean{" +
                "message='" + message + '\'' +
                ", state=" + state +
                ", endpoints=" + endpoints +
                '}';
    }

    public static class EndpointsBean {
        public String endpointId;
        public String friendlyName;

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "endpointId='" + endpointId + '\'' +
                    ", friendlyName='" + friendlyName + '\'' +
                    '}';
        }
    }
}

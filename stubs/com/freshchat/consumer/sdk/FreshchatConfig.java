// Stand-in for the Freshchat SDK (freshchat-android, not served): the app id, key and domain given
// to Freshchat.init. The stand-in reaches no chat service, so nothing reads them back.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private String domain;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}

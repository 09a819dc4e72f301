// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.user;

import java.util.Objects;

public class UpdatePushTokenRequestTO implements Cloneable {
    private String appId;
    private String installationId;
    private String pushToken;

    public UpdatePushTokenRequestTO() {
    }

    public UpdatePushTokenRequestTO(String appId, String installationId, String pushToken) {
        this.appId = appId;
        this.installationId = installationId;
        this.pushToken = pushToken;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdatePushTokenRequestTO that = (UpdatePushTokenRequestTO) o;
        return Objects.equals(appId, that.appId) && Objects.equals(installationId, that.installationId) && Objects.equals(pushToken, that.pushToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, installationId, pushToken);
    }

    @Override
    public String toString() {
        return "UpdatePushTokenRequestTO{" + "appId=" + appId + ", installationId=" + installationId + ", pushToken=" + pushToken + "}";
    }
}

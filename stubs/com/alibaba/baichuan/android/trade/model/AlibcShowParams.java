// Stand-in for Alibaba Baichuan's page-opening options (see AlibcTrade): a plain bean the stand-in reads nothing from.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    private OpenType openType;
    private String clientType;
    private String backUrl;

    public OpenType getOpenType() { return openType; }

    public void setOpenType(OpenType openType) { this.openType = openType; }

    public String getClientType() { return clientType; }

    public void setClientType(String clientType) { this.clientType = clientType; }

    public String getBackUrl() { return backUrl; }

    public void setBackUrl(String backUrl) { this.backUrl = backUrl; }
}

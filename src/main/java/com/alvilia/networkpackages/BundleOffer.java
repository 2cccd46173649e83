/*
 * Holds one offer as plain values: the constructor stores each argument in its field and each
 * getter returns it unchanged, with no parsing, checks or setters, so an instance keeps what it
 * was built with.
 */
package com.alvilia.networkpackages;

/**
 * One package of a carrier's list, built by Packages and shown by PackageAdapter. The volumes are
 * display strings, and "0" stands for a volume the package doesn't have.
 */
public class BundleOffer {
    /**
     * Prices and volumes stay text, so nothing here does arithmetic or checks format, and any test
     * for a missing volume has to compare the string with "0" rather than a number.
     */
    private String name, price, priceTax, onnetMinutes, offnetMinutes, sms, netMinutes, validity,
            method, detail, color, unsub, remaining;
    private int imageId;

    /**
     * Thirteen String parameters come in a row, so swapping two still compiles and silently shows
     * the wrong value; callers must keep this order: name, price, priceTax, on-net, off-net, SMS
     * and net volumes, validity, method, detail, color, unsub, remaining, then imageId.
     */
    public BundleOffer(String name, String price, String priceTax, String onnetMinutes,
                       String offnetMinutes, String sms, String netMinutes, String validity,
                       String method, String detail, String color, String unsub, String remaining,
                       int imageId) {
        this.name = name;
        this.price = price;
        this.priceTax = priceTax;
        this.onnetMinutes = onnetMinutes;
        this.offnetMinutes = offnetMinutes;
        this.sms = sms;
        this.netMinutes = netMinutes;
        this.validity = validity;
        this.method = method;
        this.detail = detail;
        this.color = color;
        this.unsub = unsub;
        this.remaining = remaining;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceTax() {
        return priceTax;
    }

    public String getOnnetMinutes() {
        return onnetMinutes;
    }

    public String getOffnetMinutes() {
        return offnetMinutes;
    }

    public String getSms() {
        return sms;
    }

    public String getNetMinutes() {
        return netMinutes;
    }

    public String getValidity() {
        return validity;
    }

    public String getMethod() {
        return method;
    }

    public String getDetail() {
        return detail;
    }

    public String getColor() {
        return color;
    }

    public String getUnsub() {
        return unsub;
    }

    public String getRemaining() {
        return remaining;
    }

    public int getImageId() {
        return imageId;
    }
}
